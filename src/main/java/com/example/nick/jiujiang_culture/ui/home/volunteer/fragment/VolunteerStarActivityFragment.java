/*
 * Shows one user's joined activities in a paged vertical list alongside a three-column grid of
 * visitors, both fetched through a VolunteerPresenter that reports back to onSuccess. initView
 * reads userId from the arguments and builds both adapters. processLogic then asks for page 1 of
 * activities and for the visitor list, and onSuccess handles each reply according to its type.
 * Pages accumulate in mData, and loadMore fetches the next page only while cuurentPage is below
 * the pageSize from the last successful reply.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.example.nick.jiujiang_culture.Presenter.VolunteerPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerActivtyBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerVisiterListBean;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityDetailActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.IVolunteerView;
import com.example.nick.jiujiang_culture.ui.home.volunteer.adapter.VolunteerStarAdapter;
import com.example.nick.jiujiang_culture.ui.home.volunteer.adapter.VolunteerVisiterAdapter;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.views.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class VolunteerStarActivityFragment extends BaseMvpFragment implements IVolunteerView {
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
    VolunteerActivtyBean bean;
    /**
     * Every successfully loaded page of activities, in load order; the item click handler indexes
     * into it, so it must stay in step with the rows the list adapter shows.
     */
    List<Object> mData;
    int cuurentPage;
    /**
     * Set from each successful reply and used by loadMore as the last page number; it is 0 until
     * the first reply, so loadMore sends nothing before then.
     */
    int pageSize;

    @Override
    protected BasePresenter initPresenter() {
        // The presenter is kept in a field as well as returned, because processLogic and loadMore
        // call it directly.
        return presenter = new VolunteerPresenter(this);

    }

    /**
     * Puts only userId into the arguments; initView reads it back under the same key.
     */
    public static VolunteerStarActivityFragment newIsntance(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId",userId);
        VolunteerStarActivityFragment fragment = new VolunteerStarActivityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_volun_star_activity, null);

    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        userId=getArguments().getString("userId");
        // newIsntance puts no value under this key, so for fragments made that way getSerializable
        // returns null and the cast gives null until a visitor reply replaces the field.
        visiterListBean= (VolunteerVisiterListBean) getArguments().getSerializable("VolunteerVisiterListBean");
        cuurentPage=1;
        adapter = new VolunteerStarAdapter(rv_bga, R.layout.item_volun_star_volun);
        rv_bga.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_bga.setAdapter(adapter);
        // Must exist before any reply reaches onSuccess, which appends into it.
        mData=new ArrayList<>();
        visiterAdapter = new VolunteerVisiterAdapter(rv_visitter, R.layout.item_volun_visiter);
        rv_visitter.setLayoutManager(new GridLayoutManager(getActivity(),3));
        rv_visitter.setAdapter(visiterAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Needs initView to have set userId and the adapters first; the page number goes to the
        // presenter as a string, here "1".
        presenter.getVolunteerStarJoinAcitvity(userId, cuurentPage + "");
        presenter.getVolunteerStarVisiter(userId);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener((parent, childView, position) -> {
            switch (childView.getId()){
                case R.id.tv_detail:
                    // Only the tv_detail child opens the detail screen; the cast expects every
                    // item in mData to have come from a VolunteerActivtyBean activity list.
                    Intent intent=new Intent(getActivity(), ActivityDetailActivity.class);
                    // position indexes the accumulated list of all loaded pages
                    intent.putExtra("activityID",((VolunteerActivtyBean.ActivityBean) mData.get(position)).getId());
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    public void onSuccess(Object object) {
        // Replies are told apart by type, so the order in which the two replies arrive does not
        // matter; any other object is ignored.
        if (object instanceof VolunteerActivtyBean) {
            bean= (VolunteerActivtyBean) object;
            // On an unsuccessful reply nothing is appended and pageSize keeps its previous value.
            if (bean.isSucflag()){
                pageSize=bean.getPageSize();
                mData.addAll(bean.getActivity());
                // The whole accumulated list is handed over each time, so page 2 appears after
                // page 1's rows rather than replacing them.
                adapter.setData(mData);

            }

        }
        else if (object instanceof VolunteerVisiterListBean){
            visiterListBean= (VolunteerVisiterListBean) object;
            // The visitor grid is replaced, not appended to, on each reply.
            visiterAdapter.setData(visiterListBean.getVisiterBeanList());
        }

    }

    @Override
    public void onSucceed(Object objectBean, BGARecyclerViewAdapter mAdapter, int pos) {

    }
    /**
     * Example: with pageSize 3 and cuurentPage 1, two calls request pages 2 and 3; a third call
     * finds 3 < 3 false and sends nothing. Each new page is appended by onSuccess.
     */
    public void loadMore(){
        LogUtils.iLoger("加载更多");
        if (cuurentPage<pageSize){
            cuurentPage++;
            presenter.getVolunteerStarJoinAcitvity(userId, cuurentPage+"");
        }

    }
}
