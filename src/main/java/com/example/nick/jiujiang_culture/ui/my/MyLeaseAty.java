/*
 * Sets up a screen that has a list view and a LeaseAdapter created for it with the
 * item_include_kecheng_top_rating row layout. initPresenter returns null and the other hooks are
 * empty, so the screen sends no requests of its own and has no reply handler.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.ui.my.adapter.LeaseAdapter;

public class MyLeaseAty extends BaseMvpActivity {

    @BindView(R.id.rv_bga)
    RecyclerView recyclerview;

    MyPresenter present;
    LeaseAdapter mAdapter;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_mylease;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter is created with the RecyclerView and the row layout id.
        mAdapter = new LeaseAdapter(recyclerview,R.layout.item_include_kecheng_top_rating);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
}
