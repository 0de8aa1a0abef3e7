/*
 * Fills the rows of one list holding two kinds of item, chosen by runtime class. A ProjectBean row
 * gets its image, name and formatted time. A star volunteer data item gets its portrait, name and
 * introduction. Taps on rl_project and ll_star are routed to the adapter's item-child-click
 * listener with the row position.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.volunteer.ProjectBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerStarBean;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

public class VolunteersInnerAdapter extends BGARecyclerViewAdapter<Object> {
    private static final String TAG = "VolunteersInnerAdapter";

    public VolunteersInnerAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
        super(recyclerView, defaultItemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper holder, int viewType) {
        // Both ids are registered for every row, whichever kind of item the row shows.
        holder.setItemChildClickListener(R.id.rl_project);
        holder.setItemChildClickListener(R.id.ll_star);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, Object model) {
        if (model instanceof ProjectBean) {
            ProjectBean bean = (ProjectBean) model;
            // Project images use a different fixed base URL from the star portraits below.
            ImageLoadManager.into("http://media-store.example/testdata/" + bean.getImgUrl(), bgaViewHolderHelper.getImageView(R.id.iv_volunteer));
            bgaViewHolderHelper.getTextView(R.id.tv_title).setText(bean.getPname());
            // The time shown is getCreateTime, formatted with the getyyMMddHHmmFormat pattern from
            // DateFormatUtil.
            bgaViewHolderHelper.getTextView(R.id.tv_time).setText("开始时间：" + DateFormatUtil.long2StringByFormat(bean.getCreateTime(), DateFormatUtil.getyyMMddHHmmFormat()));
        } else if (model instanceof VolunteerStarBean.ContentBean.DataBean) {
            VolunteerStarBean.ContentBean.DataBean data = (VolunteerStarBean.ContentBean.DataBean) model;
            ImageLoadManager.into("http://image-store.example/" + data.getImageUrl(), bgaViewHolderHelper.getImageView(R.id.iv_head_star));
            bgaViewHolderHelper.getTextView(R.id.tv_name).setText(data.getVname());
            bgaViewHolderHelper.getTextView(R.id.tv_introduction).setText(data.getIntroduce());
        }

    }

}
