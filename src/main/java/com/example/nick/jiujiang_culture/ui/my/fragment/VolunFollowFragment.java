/*
 * Lists the volunteer projects the signed-in user follows, with paging, pull-to-refresh and
 * load-more, and opens a project's detail screen when its row is tapped. Requests go through the
 * presenter with the stored user id and a page number. Responses come back in onSucceed, which
 * clears data on a refresh response and otherwise appends, then hands the list to the adapter.
 * currentPage, pageSize and isRefreshing are shared between the refresh callbacks and onSucceed.
 */
package com.example.nick.jiujiang_culture.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.my.MyFollowVolunListBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.home.volunteer.VolunteerProDetailAty;
import com.example.nick.jiujiang_culture.ui.my.adapter.MyVolunAdapter;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 志愿者關註
 */
public class VolunFollowFragment extends BaseMvpFragment implements Iview, BGARefreshLayout.BGARefreshLayoutDelegate {


    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;
    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    MyVolunAdapter mAdapter;
    /**
     * Rows of all pages loaded so far; the adapter receives this list after each response.
     */
    List<Object> data;
    int currentPage;
    /**
     * Total page count from the last response; it is 0 until a response arrives.
     */
    int pageSize;
    /**
     * True between a refresh request and its response.
     */
    boolean isRefreshing;

    MyPresenter present;
    MyFollowVolunListBean bean;
    @Override
    protected BasePresenter initPresenter() {
        return present=new MyPresenter(this);
    }

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_volun_follow, null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Setting the delegate makes the layout call this fragment's refresh and load-more
        // callbacks.
        bga_refresh.setDelegate(this);
        bga_refresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(MyAppliction.getInstance(), true));
        currentPage = 1;
        data = new ArrayList<>();
        mAdapter = new MyVolunAdapter(rv_bga, R.layout.item_my_volun_follow);
        rv_bga.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_bga.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Asks for page 1 of the followed projects; the result comes back through onSucceed.
        present.getMyfollowVolun(SPUtils.getInstance().loadUserID(),currentPage+"");
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()){
                    // Only taps on this child view open the detail screen, and the project id is
                    // passed under the key "projectId".
                    case R.id.ll_volun_pro:
                        Intent intent=new Intent(getActivity(), VolunteerProDetailAty.class);
                        // The id comes from the accumulated list, which holds the rows of every
                        // page loaded so far in the adapter's order.
                        intent.putExtra("projectId",((MyFollowVolunListBean.ContentBean.DataBean) data.get(position)).getId());
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    @Override
    public void onSucceed(Object object, int type) {
        if(object instanceof MyFollowVolunListBean){
            bean= (MyFollowVolunListBean) object;
            // Only a refresh response clears the list and stops the spinner; other responses
            // append and end the loading-more state.
            if(isRefreshing){
                data.clear();
                isRefreshing = false;
                bga_refresh.endRefreshing();
            }
            // endLoadingMore runs for every list response, refresh responses included.
            bga_refresh.endLoadingMore();
            // The total page count is taken from each response, so load-more always compares
            // against the latest value.
            pageSize = bean.getContent().getTotalPage();

            data.addAll(bean.getContent().getData());
            mAdapter.setData(data);
        }

    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting to page 1 and setting the flag makes the response replace the list rather than
        // append to it.
        isRefreshing = true;
        currentPage = 1;
        present.getMyfollowVolun(SPUtils.getInstance().loadUserID(),currentPage+"");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Before the first response pageSize is 0, so only the toast is shown.
        if (currentPage < pageSize) {
            // With pageSize 3, calls starting from page 1 request pages 2 and then 3. Returning
            // true leaves the loading-more state on until onSucceed calls endLoadingMore.
            currentPage++;
            present.getMyfollowVolun(SPUtils.getInstance().loadUserID(),currentPage+"");
            return true;
        } else {
            ToastUtil.showToast("没有更多数据了");
            return false;
        }
    }
}
