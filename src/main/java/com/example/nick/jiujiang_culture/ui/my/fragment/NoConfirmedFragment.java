/*
 * Lists the user's applications in a pull-to-refresh RecyclerView, loading them page by page from
 * MyPresenter.getMyApply with the saved user ID. processLogic requests page 1. A pull-down resets
 * to page 1 and flags a refresh, and load-more requests the next page while currentPage is below
 * the reported pageSize. Every reply comes back through onSucceed, which appends to the shared
 * data list and pushes it to the adapter, clearing the list first when a refresh is pending.
 */
package com.example.nick.jiujiang_culture.ui.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

/*
* 未通过
* */
public class NoConfirmedFragment extends BaseMvpFragment implements Iview, BGARefreshLayout.BGARefreshLayoutDelegate{

    private static final String TAG = "NoConfirmedFragment";

    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;

    /**
     * Set from each reply and compared with currentPage as the last page number.
     */
    int pageSize;
    int currentPage;
    /**
     * Set when a pull-down starts so that the next reply replaces the list instead of being
     * appended to it.
     */
    boolean isRefreshing;
    MyPresenter present;
    MyApplyAdapter mAdapter;
    List<MyApplyBean.ApplyBean> data;
    MyApplyBean bean;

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
        // Pages are numbered from 1; the first request in processLogic uses page 1.
        currentPage = 1;
        data = new ArrayList<>();
        mAdapter = new MyApplyAdapter(rv_bga, R.layout.item_my_apply);
        rv_bga.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_bga.setAdapter(mAdapter);
        bga_refresh.setDelegate(this);
        bga_refresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(MyAppliction.getInstance(), true));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        present.getMyApply(SPUtils.getInstance().loadUserID(), String.valueOf(currentPage));
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onSucceed(Object object, int type) {
        // The first reply after a pull-down stops the refresh indicator and clears the list, even
        // if that reply is not a MyApplyBean.
        if (isRefreshing){
            bga_refresh.endRefreshing();
            isRefreshing =false;
            data.clear();
        }
        if (object != null && object instanceof MyApplyBean) {
           bean = (MyApplyBean) object;
           pageSize =bean.getPageSize();
           // Example: page 1 with 10 items, then page 2 with 10 items, leaves 20 in data; a
           // pull-down then clears it and page 1 refills it with 10.
           data.addAll(bean.getApply());
           Log.e(TAG, "onSucceed: " );
           mAdapter.setData(data);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        isRefreshing =true;
        currentPage =1;
        present.getMyApply(SPUtils.getInstance().loadUserID(), String.valueOf(currentPage));
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // With pageSize 3, successive load-more gestures request pages 2 and 3, and the next one
        // shows the no-more toast. Before the first reply pageSize is 0, so no page is requested.
        if (currentPage < pageSize) {
            currentPage++;
            present.getMyApply(SPUtils.getInstance().loadUserID(), String.valueOf(currentPage));
        } else {
            ToastUtil.showToast("对不起，没有更多信息");
        }

        return false;
    }
}
