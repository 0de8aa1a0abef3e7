/*
 * Serves ViewPager pages from a caller-supplied list of fragments: page n is the fragment at index
 * n.
 */
package com.example.nick.jiujiang_culture.ui.my.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 我的志愿 ViewPager 适配器
 */
public class MyVolunteerFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Stored by reference as passed. An empty list gives zero pages, and a position outside the
     * list makes List.get throw IndexOutOfBoundsException.
     */
    List<Fragment> fragmentList;

    public MyVolunteerFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
