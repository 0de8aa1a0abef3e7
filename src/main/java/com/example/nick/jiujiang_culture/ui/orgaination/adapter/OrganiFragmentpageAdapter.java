/*
 * Pages come from the fragment list handled by the parent adapter, and each tab's title is the
 * string at the same index in titleList.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.example.nick.jiujiang_culture.ui.my.adapter.MyVolunteerFragmentPagerAdapter;

import java.util.List;

/**
 * 机构详情 ViewPager 适配器，带 TabLayout 标题
 */
public class OrganiFragmentpageAdapter extends MyVolunteerFragmentPagerAdapter {
    List<String> titleList;

    public OrganiFragmentpageAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm, fragmentList);
        this.titleList = titleList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException if titleList is shorter than the page position asked
        // for.
        return titleList.get(position);
    }
}
