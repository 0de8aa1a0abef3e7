/*
 * Lists the activity rows carried by VolunteerProBean replies for one user in a vertical list
 * alongside a three-column visitor grid; both come from a VolunteerPresenter that reports back to
 * onSuccess. initView reads userId and builds the adapters. processLogic sends one join request
 * and one visitor request, and onSuccess either appends or replaces data depending on the reply's
 * type. Nothing here requests further pages.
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
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerProBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerVisiterListBean;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.IVolunteerView;
import com.example.nick.jiujiang_culture.ui.home.volunteer.adapter.VolunteerStarAdapter;
import com.example.nick.jiujiang_culture.ui.home.volunteer.adapter.VolunteerVisiterAdapter;
import com.example.nick.jiujiang_culture.views.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class VolunteerStarVolunFragment extends BaseMvpFragment implements IVolunteerView {
    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    @BindView(R.id.rv_visiter)
    RecyclerView rv_visitter;
    VolunteerStarAdapter adapter;
    VolunteerVisiterAdapter visiterAdapter;
    CustomViewPager viewPager;
    VolunteerPresenter presenter;
    VolunteerVisiterListBean visiterListBean;
    VolunteerProBean bean;
    /**
     * Appended to by each successful VolunteerProBean reply and passed whole to the list adapter.
     */
    List<Object> mData;
    private String userId;
    /**
     * Not assigned anywhere in this class, so it holds int's default of 0 and processLogic sends
     * the page as "0".
     */
    private int currentPage;

    @Override
    protected BasePresenter initPresenter() {
        // The presenter is stored as well as returned, so that processLogic can call it.
        return presenter = new VolunteerPresenter(this);

    }

    /**
     * Puts only userId into the arguments; initView reads it back under the same key.
     */
    public static VolunteerStarVolunFragment newIsntance(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        VolunteerStarVolunFragment fragment = new VolunteerStarVolunFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_volun_star_volun, null);

    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        userId = getArguments().getString("userId");
        // Must exist before any reply reaches onSuccess, which appends into it.
        mData = new ArrayList<>();
        // newIsntance puts nothing under this key, so for fragments made that way the cast yields
        // null until a visitor reply sets the field.
        visiterListBean = (VolunteerVisiterListBean) getArguments().getSerializable("VolunteerVisiterListBean");
        adapter = new VolunteerStarAdapter(rv_bga, R.layout.item_volun_star_volun);
        rv_bga.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_bga.setAdapter(adapter);
        visiterAdapter = new VolunteerVisiterAdapter(rv_visitter, R.layout.item_volun_visiter);
        // Lays out three visitors per row.
        rv_visitter.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_visitter.setAdapter(visiterAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Requires initView to have set userId; onSuccess tells the two replies apart by type, so
        // it does not depend on which one arrives first.
        presenter.getVolunteerStarJoinVo(userId, currentPage + "");
        presenter.getVolunteerStarVisiter(userId);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof VolunteerProBean) {
            bean = (VolunteerProBean) object;
            // A failed reply leaves mData and the list unchanged, and any reply of another type is
            // ignored.
            if (bean.isSucflag()) {
                mData.addAll(bean.getActivity());
                adapter.setData(mData);
            }

        } else if (object instanceof VolunteerVisiterListBean) {
            visiterListBean = (VolunteerVisiterListBean) object;
            // The grid shows only the latest visitor list, replacing the one before it.
            visiterAdapter.setData(visiterListBean.getVisiterBeanList());
        }

    }

    @Override
    public void onSucceed(Object objectBean, BGARecyclerViewAdapter mAdapter, int pos) {

    }
}
