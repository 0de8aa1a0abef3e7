/*
 * Shows a screen with two tabs, each backed by its own fragment, under a back button and a title.
 * initView builds a title list and a fragment list in matching order and hands both to a pager
 * adapter. The tab layout, linked to the pager, takes its tab labels from that adapter. The
 * presenter is a plain BasePresenter and onSucceed ignores every result, so the screen sends no
 * requests of its own.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.my.fragment.ConfirmedFragment;
import com.example.nick.jiujiang_culture.ui.my.fragment.NoConfirmedFragment;
import com.example.nick.jiujiang_culture.ui.orgaination.adapter.OrganiFragmentpageAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyApplyAty extends BaseMvpActivity implements Iview {

    @BindView(R.id.vp_viewpage)
    ViewPager vp_viewpage;
    @BindView(R.id.tl_tab)
    TabLayout tl_tab;

    List<Fragment> fragmentList;
    List<String> list_Title;
    @Override
    protected BasePresenter initPresenter() {
        return new BasePresenter<>();
    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_my_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("我的申请");

        // MODE_FIXED spreads the tabs evenly across the width instead of letting them scroll, so
        // both tabs stay visible.
        tl_tab.setTabMode(TabLayout.MODE_FIXED);
        //让tablayout和viewpage关联起来
        tl_tab.setupWithViewPager(vp_viewpage);
        // Titles and fragments are paired by index: position 0 is the confirmed tab with
        // ConfirmedFragment and position 1 is the pending tab with NoConfirmedFragment. Reordering
        // one list means reordering the other.
        list_Title = new ArrayList<>(Arrays.asList("已确认", "待确认"));
        fragmentList = new ArrayList<>();
        fragmentList.add(new ConfirmedFragment());
        fragmentList.add(new NoConfirmedFragment());

        OrganiFragmentpageAdapter adapter = new OrganiFragmentpageAdapter(getSupportFragmentManager(), fragmentList, list_Title);
        // Once the adapter is attached to the pager, the tab labels come from its page titles.
        vp_viewpage.setAdapter(adapter);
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
    public void onSucceed(Object object, int flag) {

    }
}
