/*
 * Shows one user's comments in a paged vertical list alongside a three-column visitor grid, both
 * fetched through a VolunteerPresenter that reports back to onSuccess. initView reads userId from
 * the arguments and sets up both adapters. processLogic requests page 1 of comments, using the
 * stored login token, and also requests the visitor list. Each successful comment reply appends
 * its rows to mData, and loadMore steps cuurentPage forward to request the following page.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.example.nick.jiujiang_culture.Presenter.VolunteerPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.huodongComment.MyCommentListBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerVisiterListBean;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.IVolunteerView;
import com.example.nick.jiujiang_culture.ui.home.volunteer.adapter.VolunteerStarAdapter;
import com.example.nick.jiujiang_culture.ui.home.volunteer.adapter.VolunteerVisiterAdapter;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.views.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class VolunteerStarCommentFragment extends BaseMvpFragment implements IVolunteerView {
    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    @BindView(R.id.rv_visiter)
    RecyclerView rv_visitter;
    VolunteerStarAdapter adapter;
    VolunteerVisiterAdapter visiterAdapter;
    CustomViewPager viewPager;
    VolunteerPresenter presenter;
    String userId;
    VolunteerVisiterListBean visiterListBean;
    MyCommentListBean bean;
    /**
     * All comment rows loaded so far, across pages; the whole list is handed to the adapter after
     * each reply.
     */
    List<Object> mData;
    /**
     * Set to 1 in initView; loadMore raises it before each request, so the first loadMore asks for
     * page 2.
     */
    int cuurentPage;
    int pageSize;
    @Override
    protected BasePresenter initPresenter() {
        // The presenter is stored as well as returned, so that processLogic and loadMore can call
        // it.
        return presenter = new VolunteerPresenter(this);

    }

    /**
     * Puts only userId into the arguments; initView reads it back under the same key.
     */
    public static VolunteerStarCommentFragment newIsntance(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId",userId);
        VolunteerStarCommentFragment fragment = new VolunteerStarCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_volun_star_comment, null);

    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        userId=getArguments().getString("userId");
        // No value is put under this key by newIsntance, so for fragments made that way the result
        // is null until a visitor reply sets the field.
        visiterListBean= (VolunteerVisiterListBean) getArguments().getSerializable("VolunteerVisiterListBean");
        cuurentPage=1;
        mData=new ArrayList<>();
        adapter = new VolunteerStarAdapter(rv_bga, R.layout.item_volun_star_comment);
        rv_bga.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_bga.setAdapter(adapter);
        mData=new ArrayList<>();
        visiterAdapter = new VolunteerVisiterAdapter(rv_visitter, R.layout.item_volun_visiter);
        rv_visitter.setLayoutManager(new GridLayoutManager(getActivity(),3));
        rv_visitter.setAdapter(visiterAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The token is read from SPUtils on every call, so each request uses whatever token is
        // stored at that moment; userId and the page follow, with the page sent as "1" here.
        presenter.getCommentList(SPUtils.getInstance().loadToken(), userId, cuurentPage + "");
        presenter.getVolunteerStarVisiter(userId);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup viewGroup, View view, int position) {
                switch (view.getId()){
                }
            }
        });
    }

    @Override
    public void onSuccess(Object object) {
        // Only MyCommentListBean and VolunteerVisiterListBean replies are handled; a failed
        // comment reply leaves mData and the list as they were.
        if (object instanceof MyCommentListBean){
            if (((MyCommentListBean) object).isSucflag()){
                // Rows are appended rather than replaced, so page 2 follows page 1 in the list.
                mData.addAll(((MyCommentListBean) object).getActivityCommentVos());
                adapter.setData(mData);

            }

        }
        else if (object instanceof VolunteerVisiterListBean){
            visiterListBean= (VolunteerVisiterListBean) object;
            // The visitor grid is replaced with each reply's list.
            visiterAdapter.setData(visiterListBean.getVisiterBeanList());
        }

    }

    @Override
    public void onSucceed(Object objectBean, BGARecyclerViewAdapter mAdapter, int pos) {

    }
    /**
     * Requests the next page; each success appends its rows to mData.
     */
    public void loadMore(){
        LogUtils.iLoger("加载更多");
        // The counter is raised before the request is sent, so successive calls starting from 1
        // ask for pages 2, 3, 4 and so on.
        cuurentPage++;
        presenter.getCommentList(SPUtils.getInstance().loadToken(), userId, cuurentPage + "");
    }
}
