/*
 * Shows the signed-in user's score records in a paged list that supports pull-to-refresh and
 * load-more. processLogic asks MyPresenter for page 1, passing the token and user id from SPUtils.
 * Each result arrives in onSucceed, which appends that page's items to mData and hands the whole
 * list to the adapter. Pull-to-refresh resets currentPage to 1 and sets isRefreshing, so the next
 * result replaces the list instead of extending it. Load-more asks for the next page only while
 * currentPage is below the page count taken from the last response.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.my.ScoreListBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.my.adapter.MyFragmentAdapter;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyScoreActivity extends BaseMvpActivity implements Iview, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;
    /**
     * Kept as MyPresenter so getScoreList can be called on it, and also returned to the base class
     * from initPresenter.
     */
    MyPresenter presenter;
    LinearLayoutManager layoutManager;
    MyFragmentAdapter mAdapter;
    List<Object> mData;
    /**
     * 1-based number of the last page requested; it is sent to the presenter as a string.
     */
    int currentPage;
    /**
     * Set by pull-to-refresh and cleared by the next successful result, which then clears mData
     * before adding.
     */
    boolean isRefreshing;
    /**
     * Used as the number of pages. It stays 0 until the first response arrives, and while it is 0
     * load-more only shows the no-more toast.
     */
    int pageSize;

    @Override
    protected BasePresenter initPresenter() {
        return presenter = new MyPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_score;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        bga_refresh.setDelegate(this);
        // The second argument enables the load-more footer, which
        // onBGARefreshLayoutBeginLoadingMore relies on.
        bga_refresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(MyAppliction.getInstance(), true));
        setBack();
        title.setText("我的积分");
        mData = new ArrayList<>();
        // The adapter gets no data here; mData reaches it through setData in onSucceed.
        mAdapter = new MyFragmentAdapter(recyclerview, R.layout.item_score);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(mAdapter);

    }

    @Override
    protected void initVariable() {
        currentPage = 1;
        isRefreshing = false;

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // First load; later pages come only from the refresh and load-more callbacks.
        presenter.getScoreList(SPUtils.getInstance().loadToken(), SPUtils.getInstance().loadUserID(), String.valueOf(currentPage));
    }

    @Override
    public void onSucceed(Object object, int type) {
        // Results of any other type are ignored, and the instanceof test alone already rejects
        // null.
        if (object != null && object instanceof ScoreListBean) {
            ScoreListBean bean = (ScoreListBean) object;
            // The page count is refreshed from every response, so load-more always checks against
            // the latest value.
            pageSize = bean.getPageSize();
            // Clearing before adding page 1 avoids duplicates. With three pages loaded, a refresh
            // leaves only the new page 1 items.
            if (isRefreshing) {
                bga_refresh.endRefreshing();
                isRefreshing = false;
                mData.clear();
            }
            mData.addAll(bean.getIntegralList());
            Log.e("MyFragmentAdapter", "onSucceed: " + mData.size());
            // The full accumulated list is passed every time, not just the new page.
            mAdapter.setData(mData);
        }

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always restarts from page 1, whatever page was reached before.
        currentPage = 1;
        isRefreshing = true;
        presenter.getScoreList(SPUtils.getInstance().loadToken(), SPUtils.getInstance().loadUserID(), String.valueOf(currentPage));

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: with pageSize 3, pages 2 and 3 are fetched, and the next attempt at currentPage
        // 3 shows the toast.
        if (currentPage < pageSize) {
            currentPage++;
            presenter.getScoreList(SPUtils.getInstance().loadToken(), SPUtils.getInstance().loadUserID(), String.valueOf(currentPage));
        } else {
            ToastUtil.showToast("对不起，没有更多信息");
        }
        // Returning false keeps the layout out of its loading-more state, so no endLoadingMore
        // call is needed when the page arrives.
        return false;
    }
}
