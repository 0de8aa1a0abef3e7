/*
 * Lists the current user's confirmed applications, with pull-to-refresh and page-by-page loading.
 * Every request goes through getMyApplyConfirmed with the stored user id and currentPage.
 * onSucceed appends each returned page to one shared list and hands that list to the adapter. A
 * pull-down sets isRefreshing and resets to page 1, so the next reply clears the list first. A
 * pull-up advances the page until it reaches the page count from the latest reply.
 */
package com.example.nick.jiujiang_culture.ui.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.my.MyApplyBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.my.adapter.MyApplyAdapter;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ConfirmedFragment extends BaseMvpFragment implements Iview, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;
    MyApplyAdapter mAdapter;
    /**
     * Page count taken from the latest reply. It is 0 until the first reply arrives, so a
     * load-more before then only shows the toast.
     */
    int pageSize;
    int currentPage;
    MyPresenter present;
    MyApplyBean bean;
    /**
     * Holds every loaded page; the same list instance is passed to the adapter on each update.
     */
    List<MyApplyBean.ApplyBean> data;
    /**
     * Set by a pull-down refresh and cleared by the next onSucceed.
     */
    boolean isRefreshing;

    @Override
    protected BasePresenter initPresenter() {
        return present = new MyPresenter(this);
    }

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_noconfirmed, null);
    }


    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        data = new ArrayList<>();
        mAdapter = new MyApplyAdapter(rv_bga, R.layout.item_my_apply);
        currentPage = 1;
        rv_bga.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_bga.setAdapter(mAdapter);
        bga_refresh.setDelegate(this);
        // Refresh header built with the application context; the true argument enables the
        // load-more footer.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(MyAppliction.getInstance(), true);
        bga_refresh.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String userID = SPUtils.getInstance().loadUserID();
        present.getMyApplyConfirmed(userID, String.valueOf(currentPage));
    }

    @Override
    protected void initListener() {
    }


    @Override
    public void onSucceed(Object o, int type) {
        // On a refresh reply, stop the header animation and drop the old rows before appending.
        // Otherwise the new page 1 would be added after the rows already shown.
        if(isRefreshing){
            bga_refresh.endRefreshing();
            isRefreshing=false;
            data.clear();
        }
        if (o != null && o instanceof MyApplyBean) {
            bean = (MyApplyBean) o;
            pageSize = bean.getPageSize();
            // Appends rather than replaces, so pages build up in the order their replies arrive.
            data.addAll(bean.getApply());
            mAdapter.setData(data);
        }
    }

    /**
     * 开始下拉监听,切换到顶部数据
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The flag and the page reset are set before the request, so its reply is treated as a
        // fresh first page.
        isRefreshing=true;
        currentPage = 1;
        present.getMyApplyConfirmed(SPUtils.getInstance().loadUserID(), String.valueOf(currentPage));
    }

    /**
     * 开始上拉监听,加载更多
     *
     * @param refreshLayout
     * @return
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: with pageSize 3, pulls starting from page 1 request pages 2 and then 3. The
        // next pull only shows the toast, because 3 < 3 is false.
        if (currentPage < pageSize) {
            ++currentPage;
            present.getMyApplyConfirmed(SPUtils.getInstance().loadUserID(), String.valueOf(currentPage));
        } else {
            ToastUtil.showToast("对不起，没有更多信息");
        }
        // Returning false keeps the layout out of its loading-more state, so nothing has to end
        // that state when the page arrives.
        return false;
    }
}
