/*
 * Shows an organization's announcements with pull-to-refresh and opens an announcement's detail
 * screen when one is tapped. Both the first load and a refresh call the presenter with the saved
 * token, the organization id and the current page. onSucceed puts at most six results into mData,
 * the list the click handler looks up by position. A refresh sets isRefreshing, so the response
 * that answers it clears the old items first; a response that arrives without the flag is
 * appended.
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
import com.example.nick.jiujiang_culture.entity.organ.AnnouncementBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.orgaination.AnnouncementDetailAty;
import com.example.nick.jiujiang_culture.ui.orgaination.adapter.OrganizationAdapter;
import com.example.nick.jiujiang_culture.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class OrganiAfficheFragment extends BaseMvpFragment implements Iview {

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    OrganizationAdapter mAdapter;
    /**
     * Holds only AnnouncementBean.ListBean items, in the same order as the adapter's positions.
     */
    List<Object> mData;
    OrganPresenter  presenter;
    int currentpage = 1;
    int currentsize;
    String organizationId;
    /**
     * Set by onRefresh and cleared in onSucceed. It decides whether the next result replaces the
     * list or adds to it.
     */
    boolean isRefreshing;

    private static final String TAG = "OrganiAfficheFragment";


    public static OrganiAfficheFragment newInstance(String argument) {
        Bundle bundle=new Bundle();
        bundle.putString("organiID",argument);
        OrganiAfficheFragment  fragment = new OrganiAfficheFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.franment_org_affiche,container,false);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        organizationId = (String) getArguments().get("organiID");
        mData=new ArrayList<>();
        mAdapter=new OrganizationAdapter(recyclerView, R.layout.item_org_affiche);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // currentsize is never assigned, so this request and a refresh both send size "0".
        presenter.getOrgAffiche(SPUtils.getInstance().loadToken(),organizationId,""+currentpage,""+currentsize);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                Intent intent=new Intent(getActivity(), AnnouncementDetailAty.class);
                // An item with a null id is ignored, so no detail screen opens without an "id"
                // extra.
                if(((AnnouncementBean.ListBean) mData.get(position)).getId() != null) {
                    intent.putExtra("id",((AnnouncementBean.ListBean) mData.get(position)).getId());
                    Log.e(TAG, "onItemChildClick: "+((AnnouncementBean.ListBean) mData.get(position)).getId());
                    startActivity(intent);
                }
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set before the request, so the reply that answers this refresh
                // clears the list first.
                isRefreshing=true;
                currentpage=1;
                presenter.getOrgAffiche(SPUtils.getInstance().loadToken(),organizationId,""+currentpage,""+currentsize);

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
        if (object != null && object instanceof AnnouncementBean){
            AnnouncementBean bean=(AnnouncementBean) object;
            // The clear runs only for a refresh. The first load adds to the empty list, and
            // setRefreshing(false) stops the spinner.
            if (isRefreshing){
                mData.clear();
                isRefreshing=false;
                swipe.setRefreshing(isRefreshing);
            }
            // Each response adds at most six items. For example, 10 items add the first 6 and 4
            // items add all 4. After a refresh the list holds at most six; without one, each
            // success can add six more.
            if (bean.getList().size()<=6){
                mData.addAll(bean.getList());
            }else {
                for (int i = 0; i <6; i++) {
                    mData.add(bean.getList().get(i));
                }
            }

            mAdapter.setData(mData);
        }
    }
}
