/*
 * Shows the home screen as a ViewPager whose one page is a HomeFragmentInner, supplied by
 * InnerFMAdapter. initView builds the one-entry page list, attaches the adapter to the pager and
 * only then gives it the list. processLogic and initListener do nothing, and the presenter is a
 * plain BasePresenter, so all loading happens inside the inner page.
 */
package com.example.nick.jiujiang_culture.ui.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.Presenter.mainActivityPresenter.MainPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.ui.home.fragment.adapter.InnerFMAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment {

    MainPresenter mainPresenter;

    @BindView(R.id.viewPager_home)
    ViewPager viewPager_home;

    List<Fragment> fragmentList;
    InnerFMAdapter adapter;//内部fm的adapter
    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homefragment,null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {

        fragmentList = new ArrayList<>();
        HomeFragmentInner homeFragmentInner = new HomeFragmentInner();
        fragmentList.add(homeFragmentInner);
        // The child fragment manager makes the inner page a child of this fragment, so it follows
        // this fragment's lifecycle rather than the activity's.
        adapter = new InnerFMAdapter(getChildFragmentManager());

        viewPager_home.setAdapter(adapter);
        adapter.setData(fragmentList);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BasePresenter initPresenter() {
        return new BasePresenter();
    }


}
