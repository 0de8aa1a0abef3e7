/*
 * Lists the user's saved items in a pull-to-refresh list, fetched a page at a time through
 * MyPresenter. processLogic asks for page 1. A pull-down resets currentPage to 1 and sets
 * isRefreshing. Loading more raises currentPage while it is below pageSize. Each reply arrives in
 * onSucceed, which first clears the accumulated data if a refresh is pending, then appends the new
 * page, gives the whole list to the adapter and stores the server's page count.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.my.MyCollectBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.my.adapter.MyCollectAdapter;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCollectAty extends BaseMvpActivity implements Iview, BGARefreshLayout.BGARefreshLayoutDelegate {
    private static final String TAG = "MyCollectAty";
    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;

    MyPresenter present;
    MyCollectAdapter mAdapter;
    MyCollectBean bean;
    List<MyCollectBean.CollocationBean> data;
    /**
     * Page numbers start at 1 and are sent to the presenter as strings.
     */
    int currentPage;//当前页数，每次请求后需要修改
    /**
     * Total page count from the latest reply. It stays 0 until the first reply, so a load-more
     * gesture before then only shows the no-more toast.
     */
    int pageSize;
    /**
     * Set by a pull-down so that the next reply replaces the list instead of extending it.
     */
    boolean isRefreshing;

    @Override
    protected BasePresenter initPresenter() {
        return present = new MyPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("我的收藏");
        currentPage = 1;
        data = new ArrayList<>();

        bga_refresh.setDelegate(this);
        bga_refresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(MyAppliction.getInstance(), true));

       mAdapter = new MyCollectAdapter(rv_bga,R.layout.item_my_collect);
                rv_bga.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                rv_bga.setAdapter(mAdapter);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
            present.getMyCollect(SPUtils.getInstance().loadUserID(), String.valueOf(currentPage));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        currentPage = 1;
        isRefreshing = true;
        present.getMyCollect(SPUtils.getInstance().loadUserID(), String.valueOf(currentPage));
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: with pageSize 3, two load-more gestures move currentPage from 1 to 2 and then
        // to 3. A third gesture finds 3 < 3 false and shows the toast instead of sending a
        // request.
        if (currentPage < pageSize) {
            currentPage++;
            present.getMyCollect(SPUtils.getInstance().loadUserID(), String.valueOf(currentPage));
        }else{
            ToastUtil.showToast("对不起，没有更多信息");
        }
        // Returning false tells the refresh layout not to enter its loading-more state, so nothing
        // has to end it when the reply comes back.
        return false;
    }

    @Override

    public void onSucceed(Object object, int flag) {
        // Clearing before appending makes a refresh replace the list with page 1, rather than
        // adding page 1 again after the pages already shown.
        if(isRefreshing){
            isRefreshing = false;
            bga_refresh.endRefreshing();
            data.clear();
        }
        if (object != null && object instanceof MyCollectBean) {
            bean = (MyCollectBean) object;
            Log.e(TAG, "onSucceed: " + bean+"---"+data+"-----"+bean.getCollocation());

            data.addAll(bean.getCollocation());
            // The adapter receives the full accumulated list, not just this page.
            mAdapter.setData(data);
            // pageSize is updated from every reply, so later load-more checks use the newest
            // count.
            pageSize = bean.getPageSize();
        }

    }
}
