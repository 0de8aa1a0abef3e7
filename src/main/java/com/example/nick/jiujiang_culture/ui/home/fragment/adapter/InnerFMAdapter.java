/*
 * Serves a caller-supplied list of fragments to the home ViewPager, one page per position.
 */
package com.example.nick.jiujiang_culture.ui.home.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 ViewPager 里内部 fragment 的适配器
 */
public class InnerFMAdapter extends FragmentPagerAdapter {

    List<Fragment> fragmentList = new ArrayList<>();

    public InnerFMAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<Fragment> fragmentList) {
        // Stores the caller's list itself rather than a copy, so later changes to that list change
        // what the pager sees.
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie in the range 0 to size minus 1.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
