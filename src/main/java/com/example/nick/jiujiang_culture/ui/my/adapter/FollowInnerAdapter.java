/*
 * Shows the name of each activity in a nested list, and reports taps on that name through the
 * library's item-child click mechanism, which MyFollowAdapter uses to pass the chosen activity
 * outward.
 */
package com.example.nick.jiujiang_culture.ui.my.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityTBean;

public class FollowInnerAdapter extends BGARecyclerViewAdapter<ActivityTBean> {

    public FollowInnerAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    /**
     * tv_name is registered once per view holder, so its clicks reach whatever listener is set
     * with setOnItemChildClickListener.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.tv_name);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ActivityTBean model) {
        helper.getTextView(R.id.tv_name).setText(model.getName());
    }
}
