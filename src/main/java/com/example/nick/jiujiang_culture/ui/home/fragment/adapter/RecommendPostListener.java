/*
 * Callback the home adapter uses to ask its host to fill a section's grid.
 */
package com.example.nick.jiujiang_culture.ui.home.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import java.util.List;

public interface RecommendPostListener {

    void postItem(RecyclerView mRec, List list, BGARecyclerViewAdapter mAdapter, View bgView,int pos);
}
