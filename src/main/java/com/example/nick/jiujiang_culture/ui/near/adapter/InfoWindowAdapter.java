/*
 * Shows each activity list entry as its name in tv_item_pop within a RecyclerView row. It also
 * registers that same text view for item-child clicks, so a listener attached to the adapter can
 * react to taps on it.
 */
package com.example.nick.jiujiang_culture.ui.near.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.organ.OrgActivityListBean;

public class InfoWindowAdapter extends BGARecyclerViewAdapter<OrgActivityListBean.ListBean> {
    public InfoWindowAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.tv_item_pop);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, OrgActivityListBean.ListBean model) {
        helper.getTextView(R.id.tv_item_pop).setText(model.getName());
    }
}
