/*
 * Shows the stored user's volunteer enrollment list as a paged vertical list with pull-to-refresh
 * and load-more. initView wires the refresh layout to this fragment and puts the adapter's
 * header-and-footer wrapper on the list. processLogic asks for page 1, and results come back
 * through onSucceed. The refresh and load-more callbacks set currentPage and isRefreshing before
 * they send a request. onSucceed then reads isRefreshing to choose between replacing the rows and
 * appending to them, and it ends the layout's load-more state for every result.
 */
package com.example.nick.jiujiang_culture.ui.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.example.nick.jiujiang_culture.entity.my.MyVolunteerEnrollBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.my.adapter.MyVolunAdapter;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VolunSignFragment extends BaseMvpFragment implements Iview, BGARefreshLayout.BGARefreshLayoutDelegate {

    MyPresenter presenter;
    /**
     * Holds the rows of every page loaded so far; after each page the whole list is handed to the
     * adapter.
     */
    List<Object> data;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;
    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    /**
     * True from a pull-to-refresh until its response is handled in onSucceed.
     */
    boolean isRefreshing;
    MyVolunAdapter mAdapter;
    /**
     * Total page count from the last response. It stays 0 until then, so an early load-more
     * returns false.
     */
    int pageSize;
    /**
     * 1-based number of the last requested page; it is reset to 1 by initView and by refresh.
     */
    int currentPage;
    MyVolunteerEnrollBean bean;
    @Override
    protected BasePresenter initPresenter() {
        presenter = new MyPresenter(this);
        return presenter;
    }

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_volun_sign,null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Sends the pull and load-more gestures of this layout back to the two callbacks below.
        bga_refresh.setDelegate(this);
        bga_refresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(MyAppliction.getInstance(),true));
        currentPage = 1;
        data = new ArrayList<>();
        mAdapter = new MyVolunAdapter(rv_bga,R.layout.item_my_volun_sign);
        rv_bga.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL,false));
        // The list is given the adapter's header-and-footer wrapper, not mAdapter itself.
        rv_bga.setAdapter(mAdapter.getHeaderAndFooterAdapter());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Asks for page 1 for the stored user id, sent as the string "1".
        presenter.getMyEnrollList(SPUtils.getInstance().loadUserID(),currentPage+"");
    }

    @Override
    public void onSucceed(Object object, int type) {
        if (object instanceof MyVolunteerEnrollBean){
            if (object instanceof MyVolunteerEnrollBean){
                bean = (MyVolunteerEnrollBean) object;
                // On a refresh the earlier pages are cleared and the spinner is stopped. Otherwise
                // the page is appended to the rows already shown and loading-more ends.
                if (isRefreshing){
                    data.clear();
                    isRefreshing = false;
                    bga_refresh.endRefreshing();
                }
                // Called for every result, from refresh and load-more alike, so the load-more
                // state ends whichever request produced the page.
                bga_refresh.endLoadingMore();
                // For example, a TotalPage of 2 allows one load-more, from page 1 to page 2.
                pageSize =  bean.getContent().getTotalPage();
                data.addAll(bean.getContent().getData());
                mAdapter.setData(data);
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        isRefreshing = true;
        // A refresh always restarts at page 1, and the isRefreshing flag makes its result replace
        // the rows.
        currentPage = 1;
        presenter.getMyEnrollList(SPUtils.getInstance().loadUserID(),currentPage+"");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // The return value tells the refresh layout whether a page was requested. With pageSize 2,
        // the call on page 1 requests page 2 and returns true. On page 2 it shows the toast and
        // returns false.
        boolean isMore=true;
        if (currentPage<pageSize){
            currentPage++;
            presenter.getMyEnrollList(SPUtils.getInstance().loadUserID(),currentPage+"");
        }else {
            isMore = false;
            ToastUtil.showToast("没有更多数据了");
        }
        return isMore;
    }

}
