/*
 * Callback that asks a listener to post items into a row, handing it a RecyclerView, a list, a BGA
 * adapter and that row's position.
 */
package com.example.nick.jiujiang_culture.ui.home.activity.interfaces;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import java.util.List;

public interface VolunteerPostListener {
    void postItem(RecyclerView mPostRecyclerView, List mPostList, BGARecyclerViewAdapter mAdapter, int position);
}
