/*
 * Shows the user's sign-ups as two tabs, upcoming and past activities, each a fragment in a
 * ViewPager driven by a TabLayout. The tab labels come from list_Title, which
 * OrganiFragmentpageAdapter receives together with the fragments. A MyPresenter is created for the
 * base class, but this screen sends no requests: processLogic and onSucceed are empty, and the
 * fragments hold the content.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.my.fragment.ConductFragment;
import com.example.nick.jiujiang_culture.ui.my.fragment.PreviousFragment;
import com.example.nick.jiujiang_culture.ui.orgaination.adapter.OrganiFragmentpageAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MysignAty extends BaseMvpActivity implements Iview {
    @BindView(R.id.vp_viewpage)
    ViewPager vp_viewpage;
    @BindView(R.id.tl_tab)
    TabLayout tl_tab;
    List<Fragment> fragmentList;
    MyPresenter present;

    @Override
    protected BasePresenter initPresenter() {
        // The presenter is stored in present as well as being returned, though nothing in this
        // class calls it.
        return present = new MyPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_mysign;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("我的报名");

        // In fixed mode the two tabs share the bar width instead of scrolling.
        tl_tab.setTabMode(TabLayout.MODE_FIXED);
        tl_tab.setupWithViewPager(vp_viewpage);
        // The title order must match fragmentList, because index i of each list forms one tab.
        List<String> list_Title = new ArrayList<String>(Arrays.asList("即将进行", "往期活动"));
        fragmentList = new ArrayList<>();
        fragmentList.add(new ConductFragment());
        fragmentList.add(new PreviousFragment());
        // The adapter is attached after setupWithViewPager, so the tab labels come from this
        // adapter's page titles.
        vp_viewpage.setAdapter(new OrganiFragmentpageAdapter(getSupportFragmentManager(), fragmentList, list_Title));
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onSucceed(Object object, int type) {

    }
}
