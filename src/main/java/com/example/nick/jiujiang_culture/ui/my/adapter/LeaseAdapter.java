/*
 * Adapter for untyped rows whose fillData sets nothing, so each row shows its inflated item layout
 * unchanged.
 */
package com.example.nick.jiujiang_culture.ui.my.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

public class LeaseAdapter extends BGARecyclerViewAdapter<Object> {
    public LeaseAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Object model) {

    }
}
