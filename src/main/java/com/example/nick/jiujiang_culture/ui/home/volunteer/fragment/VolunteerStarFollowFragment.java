/*
 * Shows the follows returned for one user in a vertical list alongside a three-column visitor
 * grid, both fetched once through a VolunteerPresenter that reports back to onSuccess. initView
 * reads userId from the arguments and builds both adapters, processLogic sends the two requests,
 * and onSuccess handles each reply according to its type. There is no paging: a single call loads
 * the follow list.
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

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.example.nick.jiujiang_culture.Presenter.VolunteerPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.my.MyFollowBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerVisiterListBean;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.IVolunteerView;
import com.example.nick.jiujiang_culture.ui.home.volunteer.adapter.VolunteerStarAdapter;
import com.example.nick.jiujiang_culture.ui.home.volunteer.adapter.VolunteerVisiterAdapter;
import com.example.nick.jiujiang_culture.views.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class VolunteerStarFollowFragment extends BaseMvpFragment implements IVolunteerView {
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
    /**
     * Collects follow rows from every successful MyFollowBean reply; a repeated delivery would be
     * appended as a second copy rather than replacing the first.
     */
    List<Object> mData;
    @Override
    protected BasePresenter initPresenter() {
        // The presenter is kept in a field as well as returned, so that processLogic can call it.
        return presenter = new VolunteerPresenter(this);

    }

    /**
     * Puts only userId into the arguments; initView reads it back under the same key.
     */
    public static VolunteerStarFollowFragment newIsntance(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId",userId);
        VolunteerStarFollowFragment fragment = new VolunteerStarFollowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_volun_star_follow, null);

    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        userId=getArguments().getString("userId");
        // newIsntance stores nothing under this key, so for fragments made that way this is null
        // until a visitor reply overwrites the field.
        visiterListBean= (VolunteerVisiterListBean) getArguments().getSerializable("VolunteerVisiterListBean");
        adapter = new VolunteerStarAdapter(rv_bga, R.layout.item_volun_star_follow);
        rv_bga.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_bga.setAdapter(adapter);
        mData=new ArrayList<>();
        visiterAdapter = new VolunteerVisiterAdapter(rv_visitter, R.layout.item_volun_visiter);
        rv_visitter.setLayoutManager(new GridLayoutManager(getActivity(),3));
        rv_visitter.setAdapter(visiterAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Needs initView to have set userId; only userId is sent for follows, with no page number
        // or token.
        presenter.getMyOrgFollow(userId);
        presenter.getVolunteerStarVisiter(userId);
    }

    /**
     * This fragment registers no listeners on either list.
     */
    @Override
    protected void initListener() {

    }

    @Override
    public void onSuccess(Object object) {
        // A failed follow reply changes nothing, and any type other than the two handled here is
        // ignored; because replies are matched by type, their arrival order does not matter.
        if (object instanceof MyFollowBean) {
           MyFollowBean bean= (MyFollowBean) object;
           if (bean.isSucflag()){
               mData.addAll(bean.getFollowVos());
               // The adapter receives the accumulated list, the same list object each time.
               adapter.setData(mData);
           }

        }
        else if (object instanceof VolunteerVisiterListBean){
            visiterListBean= (VolunteerVisiterListBean) object;
            // The visitor grid shows only the latest reply's list.
            visiterAdapter.setData(visiterListBean.getVisiterBeanList());
        }

    }

    @Override
    public void onSucceed(Object objectBean, BGARecyclerViewAdapter mAdapter, int pos) {

    }
}
