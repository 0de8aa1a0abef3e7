/*
 * Shows the stored user's volunteer enrollment list as a paged vertical list with pull-to-refresh
 * and load-more. The presenter is made in initPresenter, and initView sets up the list, its
 * adapter and the refresh layout. processLogic asks for page 1, and every response comes back
 * through onSucceed. The refresh and load-more callbacks set currentPage and isRefreshing before
 * they send a request. onSucceed then reads isRefreshing to choose between replacing the rows and
 * appending to them. data and mAdapter are created in initView and used by onSucceed, so a result
 * must not arrive before initView has run.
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

public class VolunPartakeFragment extends BaseMvpFragment implements Iview, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Created in initPresenter with this fragment as its view; every page request goes through it.
     */
    MyPresenter presenter;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;
    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    /**
     * Holds the rows of every page loaded so far; after each page this same list is handed to the
     * adapter.
     */
    List<Object> data;
    MyVolunAdapter mAdapter;
    /**
     * Set by pull-to-refresh and cleared in onSucceed when that page arrives, so only that one
     * result replaces the rows instead of appending.
     */
    boolean isRefreshing;
    /**
     * Total page count from the last response. It stays 0 until a page arrives, so a load-more
     * before then finds 1 < 0 false and only shows the toast.
     */
    int pageSize;
    /**
     * 1-based number of the last requested page, sent to the presenter as a string.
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
        return inflater.inflate(R.layout.fragment_volun_partake,null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        currentPage = 1;
        data = new ArrayList<>();
        mAdapter = new MyVolunAdapter(rv_bga,R.layout.item_my_volun_sign);
        rv_bga.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL,false));
        rv_bga.setAdapter(mAdapter);
        bga_refresh.setDelegate(this);
        bga_refresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(MyAppliction.getInstance(),true));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Asks for page 1 for the stored user id; currentPage+"" turns 1 into "1".
        presenter.getMyEnrollList(SPUtils.getInstance().loadUserID(),currentPage+"");
    }


    @Override
    public void onSucceed(Object object, int type) {
        if (object instanceof MyVolunteerEnrollBean){
            if (object instanceof MyVolunteerEnrollBean){
                bean = (MyVolunteerEnrollBean) object;
                // A refresh first drops the earlier pages, so the new page 1 does not follow stale
                // rows, and then stops the refresh spinner.
                if (isRefreshing){
                    data.clear();
                    isRefreshing = false;
                    bga_refresh.endRefreshing();
                }
                // For example, a TotalPage of 3 lets load-more move currentPage from 1 to 2 to 3
                // before it reports no more data.
                pageSize =  bean.getContent().getTotalPage();
                data.addAll(bean.getContent().getData());
                mAdapter.setData(data);
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        isRefreshing = true;
        // A refresh always goes back to page 1, so later load-more calls count up from there
        // again.
        currentPage = 1;
        presenter.getMyEnrollList(SPUtils.getInstance().loadUserID(),currentPage+"");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // With pageSize 3, calls made on pages 1 and 2 request pages 2 and 3; on page 3 only the
        // no-more-data toast is shown.
        if (currentPage<pageSize){
            currentPage++;
            presenter.getMyEnrollList(SPUtils.getInstance().loadUserID(),currentPage+"");
        }else {
            ToastUtil.showToast("没有更多数据了");
        }
        return false;
    }
    
}
