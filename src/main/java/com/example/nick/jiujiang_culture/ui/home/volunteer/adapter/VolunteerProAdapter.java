/*
 * Fills the rows of a volunteer project list from ProjectListBean data items. Each row loads the
 * project image and writes the project name, address and formatted start time. It also writes one
 * line with the enrolled and followed counts. Taps on ll_volun_pro are routed to the adapter's
 * item-child-click listener.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.volunteer.ProjectListBean;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

/**
 * description   : 志愿者项目Adapter类
 */
public class VolunteerProAdapter extends BGARecyclerViewAdapter<Object> {
    private static final String TAG = "VolunteerProAdapter";

    public VolunteerProAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
        super(recyclerView, defaultItemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, Object model) {
        // Logs at error level on every bind, including binds whose item is then skipped.
        Log.e(TAG, "fillData: ");
        if (model != null && model instanceof ProjectListBean.ContentBean.DataBean) {
            ProjectListBean.ContentBean.DataBean data = (ProjectListBean.ContentBean.DataBean) model;
            Log.e(TAG, "fillData: " + data.getEnrollNum());
            // The image path is appended to a fixed base URL that differs from the one used for
            // organization posters.
            ImageLoadManager.into("http://media-store.example/testdata/" + data.getProject().getImgUrl(),
                    bgaViewHolderHelper.getImageView(R.id.iv_volunteer));
            bgaViewHolderHelper.getTextView(R.id.tv_pro_title).setText(data.getProject().getPname());
            bgaViewHolderHelper.getTextView(R.id.tv_huodong_address).setText("举办地区：" + data.getProject().getAddress());
            bgaViewHolderHelper.getTextView(R.id.tv_pro_time).setText("开始时间：" + DateFormatUtil.long2StringByFormat(data.getProject().getBeginTime(), DateFormatUtil.getyyyyMMddHHmmssFormat()) + "");
            // setText resets the view before the append on the next line, so rebinding a recycled
            // row does not stack counts. With enrollNum 12 and attentionNum 5 the view reads
            // "12人参加  5人关注".
            bgaViewHolderHelper.getTextView(R.id.tv_jion_num).setText(data.getEnrollNum() + "人参加");
            bgaViewHolderHelper.getTextView(R.id.tv_jion_num).append("  " + data.getAttentionNum() + "人关注");
        }


    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper holder, int viewType) {
        // Registers the whole row container, so a tap anywhere on it reaches the adapter's
        // item-child-click listener with the position.
        holder.setItemChildClickListener(R.id.ll_volun_pro);
    }

}
