/*
 * Shows the user's comments in a pull-to-refresh list loaded through CommentPresenter with the
 * stored token and user ID. processLogic makes the first request, and a pull-down repeats it with
 * isRefreshing set. onSuccess replaces the adapter's data with the reply's comment list and, if a
 * refresh was pending, stops the refresh indicator. The paging fields only drive the load-more
 * check and are never sent with a request.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.comment.CommentPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.huodongComment.MyCommentListBean;
import com.example.nick.jiujiang_culture.ui.my.adapter.CommentAdapter;
import com.example.nick.jiujiang_culture.ui.my.interfaces.ICommentView;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

public class MyCommentAty extends BaseMvpActivity implements ICommentView, BGARefreshLayout.BGARefreshLayoutDelegate {
    private static final String TAG = "MyCommentAty";
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;

    CommentAdapter mAdapter;
    CommentPresenter presenter;
    int currentPage;//当前页数，每次请求后需要修改
    int pageSize;
    /**
     * Marks a pending pull-down so that onSuccess knows to stop the refresh indicator.
     */
    boolean isRefreshing;
    @Override
    protected BasePresenter initPresenter() {
        return presenter = new CommentPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAdapter = new CommentAdapter(rv_comment, R.layout.item_comment);
        rv_comment.setLayoutManager(layoutManager);
        rv_comment.setAdapter(mAdapter);
        setBack();
        setTitle("我的评论");
        bga_refresh.setDelegate(this);
        bga_refresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(MyAppliction.getInstance(), true));
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        presenter.getConmmentList(SPUtils.getInstance().loadToken(), SPUtils.getInstance().loadUserID());
    }

    @Override
    public void onSuccess(MyCommentListBean bean) {
        Log.e(TAG, "onSucceed: " + bean);
        Log.e(TAG, "onSucceed: " + (bean != null ? bean.getActivityCommentVos() : null));
        // A null reply leaves the list unchanged. A pending refresh is still ended, because the
        // check below does not depend on bean.
        if (bean != null) {
            // The whole list is replaced, not appended, so each reply shows exactly what that
            // request returned.
            mAdapter.setData(bean.getActivityCommentVos());
        }
        if (isRefreshing) {
            bga_refresh.endRefreshing();
            isRefreshing = false;
        }
    }
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        currentPage = 1;
        isRefreshing = true;
        // Sends the same request as the first load, so a refresh reloads the whole comment list.
        presenter.getConmmentList(SPUtils.getInstance().loadToken(), SPUtils.getInstance().loadUserID()); }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (currentPage < pageSize) {
            currentPage++;
        }else{
            ToastUtil.showToast("对不起，没有更多信息");
        }
        // Returning false keeps the refresh layout out of its loading-more state, so it never
        // waits for an end call.
        return false;
    }
}
