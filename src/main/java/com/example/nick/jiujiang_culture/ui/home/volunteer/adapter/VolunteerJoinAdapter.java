/*
 * Fills the rows of a volunteer organization list from VolunteerOrgBean data items. Each row loads
 * the organization poster and writes the organization name. It also writes the recruit plan's
 * start time, planned head count and content. Taps on the tv_jion child are routed to the
 * adapter's item-child-click listener.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerOrgBean;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

public class VolunteerJoinAdapter extends BGARecyclerViewAdapter<Object> {


    public VolunteerJoinAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
        super(recyclerView, defaultItemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper holder, int viewType) {
        // Registering the id sends taps on that child to the listener set on the adapter, together
        // with the row position.
        holder.setItemChildClickListener(R.id.tv_jion);
    }

    /**
     * Every fillData call overwrites this, so it holds the item of the row bound most recently,
     * not the row a user taps.
     */
    VolunteerOrgBean.ContentBean.DataBean bean;

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, Object model) {
        if (model instanceof VolunteerOrgBean.ContentBean.DataBean) {
            bean = (VolunteerOrgBean.ContentBean.DataBean) model;
            // The poster path is appended to a fixed base URL before loading.
            ImageLoadManager.into("http://image-store.example/" +
                    bean.getOrganizationT().getHposter(), bgaViewHolderHelper.getImageView(R.id.iv_orgain));
            bgaViewHolderHelper.setText(R.id.tv_title, bean.getOrganizationT().getName());
            bgaViewHolderHelper.setText(R.id.tv_time, DateFormatUtil.
                    long2StringByFormat(bean.getRecruitPlan().getBeginTime(), DateFormatUtil.
                            getyyyyMMddHHmmss2Format()));
            // With getMaxNumber 30 the label reads "计划招募：30".
            bgaViewHolderHelper.setText(R.id.tv_number, "计划招募：" +
                    bean.getRecruitPlan().getMaxNumber());
            bgaViewHolderHelper.setText(R.id.tv_summary, bean.getRecruitPlan().getContent());
        }

    }


}
