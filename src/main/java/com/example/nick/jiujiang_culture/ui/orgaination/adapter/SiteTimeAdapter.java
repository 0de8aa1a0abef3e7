/*
 * Declares a raw-typed list adapter that inflates rows from the given layout id but writes no data
 * into them.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

public class SiteTimeAdapter extends  BGARecyclerViewAdapter {
    public SiteTimeAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Object model) {

    }

    /**
     * Overridden with an empty body and no call to super, so binding a row does no work for any
     * position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }
}
