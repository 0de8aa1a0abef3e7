/*
 * Lists an organization's activities with pull-to-refresh and opens an activity's detail page when
 * one is tapped. onSucceed fills mData and the click handler reads from it by position, so both
 * see the same order. A refresh sets isRefreshing and goes back to page one; the next onSucceed
 * then clears mData before adding the new results. A result that arrives while the flag is clear
 * is appended to what is already there.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.fargment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.example.nick.jiujiang_culture.Presenter.orgPresenter.OrganPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.organ.OrgActivityListBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityDetailActivity;
import com.example.nick.jiujiang_culture.ui.orgaination.adapter.OrganizationAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrganiAcitivityFragment extends BaseMvpFragment implements Iview {

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    OrganizationAdapter mAdapter;

    /**
     * Backs the adapter. It holds only OrgActivityListBean.ListBean items, and adapter positions
     * index straight into it.
     */
    List<Object> mData;
    String organizationId;
    int currentsize;
    int currentpage = 1;
    /**
     * Set by the refresh listener and cleared by onSucceed. While it is set, the next result
     * replaces the list instead of extending it.
     */
    boolean isRefreshing;
    OrganPresenter presenter;

    private static final String TAG = "OrganiAcitivityFragment";

    public static OrganiAcitivityFragment newInstance(String argument) {
        Bundle bundle=new Bundle();
        bundle.putString("organiID",argument);
        OrganiAcitivityFragment  fragment = new OrganiAcitivityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.franment_org_affiche,container,false);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        mData=new ArrayList<>();
        organizationId = (String) getArguments().get("organiID");
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mAdapter=new OrganizationAdapter(recyclerView, R.layout.item_org_affiche);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The page goes out as a string, for example 1 becomes "1". presenter must already exist
        // from initPresenter.
        presenter.getOrgActivity(organizationId,""+currentpage);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                Intent intent=new Intent(getActivity(), ActivityDetailActivity.class);
                // The cast holds because onSucceed only ever adds entries from bean.getList(). The
                // activity id goes out as the "activityID" extra.
                intent.putExtra("activityID",((OrgActivityListBean.ListBean) mData.get(position)).getActivityId());
                Log.e(TAG, "onItemChildClick: "+((OrgActivityListBean.ListBean) mData.get(position)).getActivityId());
                startActivity(intent);
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set before the request, so the response that answers this refresh
                // clears the old items.
                isRefreshing=true;
                currentpage=1;
                presenter.getOrgActivity(organizationId,""+currentpage);

            }
        });



    }

    @Override
    protected BasePresenter initPresenter() {
        presenter=new OrganPresenter(this);
        return presenter;
    }

    @Override
    public void onSucceed(Object object, int type) {
        if (object != null && object instanceof OrgActivityListBean){
           OrgActivityListBean bean=(OrgActivityListBean) object;
            // The first load finds the flag clear and appends to the empty list; a refresh swaps
            // in the new page. setRefreshing(false) then stops the spinner. If no successful
            // result arrives, the flag and the spinner stay on.
            if (isRefreshing){
                mData.clear();
                isRefreshing=false;
                swipe.setRefreshing(isRefreshing);
            }
            // getList() must be non-null here. If it is empty after a refresh, the list shows no
            // items.
            mData.addAll(bean.getList());
            mAdapter.setData(mData);

        }
    }
}
