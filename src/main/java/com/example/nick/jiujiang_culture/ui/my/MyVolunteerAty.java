/*
 * Shows five volunteer fragments in one ViewPager and uses four spinners as the way to move
 * between them. The entries of each spinner map onto a block of pager pages: spinner1 to page 0,
 * spinner2 to pages 1–2, spinner3 to page 3 and spinner4 to page 4. Each handler finds its page by
 * adding the sizes of the earlier spinners' data lists to the selected position. initView must run
 * before initVariable, because it allocates the lists and adapters that initVariable fills and
 * attaches. Spinners fire onItemSelected for position 0 as soon as an adapter is set. The
 * autoSpinner2–4 flags swallow that first call so the pager is not moved on its own.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.MySpinnerAdapter;
import com.example.nick.jiujiang_culture.ui.my.adapter.MyVolunteerFragmentPagerAdapter;
import com.example.nick.jiujiang_culture.ui.my.fragment.VolunApplyRecordFragment;
import com.example.nick.jiujiang_culture.ui.my.fragment.VolunEssentialInfoFragment;
import com.example.nick.jiujiang_culture.ui.my.fragment.VolunFollowFragment;
import com.example.nick.jiujiang_culture.ui.my.fragment.VolunPartakeFragment;
import com.example.nick.jiujiang_culture.ui.my.fragment.VolunSignFragment;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.views.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

public class MyVolunteerAty extends BaseMvpActivity {
    @BindView(R.id.spinner1)
    CustomSpinner spinner1;
    @BindView(R.id.spinner2)
    CustomSpinner spinner2;
    @BindView(R.id.spinner3)
    CustomSpinner spinner3;
    @BindView(R.id.spinner4)
    CustomSpinner spinner4;
    @BindView(R.id.vp_viewpage)
    ViewPager vp_viewpage;
    private boolean autoSpinner = false;
    /**
     * These flags start false and become true at each spinner's first onItemSelected; spinner1's
     * handler uses none.
     */
    private boolean autoSpinner2 = false;
    private boolean autoSpinner3 = false;
    private boolean autoSpinner4 = false;
    /**
     * The order of this list fixes the page numbers that the spinner handlers compute.
     */
    List<Fragment> fragmentList;
    MyVolunteerFragmentPagerAdapter mAdapter;
    MySpinnerAdapter mSpinnerAdapter, mSpinnerAdapter2, mSpinnerAdapter3, mSpinnerAdapter4;
    /**
     * One list per spinner. Besides feeding the adapters, their sizes act as page offsets: 1, 2, 1
     * and 1 entries.
     */
    List<Object> mSpData1;
    List<Object> mSpData2;
    List<Object> mSpData3;
    List<Object> mSpData4;

    @Override
    protected BasePresenter initPresenter() {
        // A plain BasePresenter is enough here, because this screen loads no data itself.
        return new BasePresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_volunteer;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("我的志愿");
        fragmentList = new ArrayList<>();
        mSpData1 = new ArrayList<>();
        mSpData2 = new ArrayList<>();
        mSpData3 = new ArrayList<>();
        mSpData4 = new ArrayList<>();
        // The adapters start with null data and get their lists through setmDatas in initVariable.
        mSpinnerAdapter = new MySpinnerAdapter(this, null);
        mSpinnerAdapter2 = new MySpinnerAdapter(this, null);
        mSpinnerAdapter3 = new MySpinnerAdapter(this, null);
        mSpinnerAdapter4 = new MySpinnerAdapter(this, null);
        fragmentList.add(new VolunEssentialInfoFragment());
        fragmentList.add(new VolunSignFragment());
        fragmentList.add(new VolunPartakeFragment());
        fragmentList.add(new VolunFollowFragment());
        fragmentList.add(new VolunApplyRecordFragment());
        // The child fragment manager is not used here, because the pager belongs to the activity
        // and not to a fragment.
        mAdapter = new MyVolunteerFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        vp_viewpage.setAdapter(mAdapter);
    }

    @Override
    protected void initVariable() {

        // Each added entry shifts the pages of every later spinner, so these counts must match the
        // fragment order in initView.
        mSpData1.add("基本信息");
        mSpData2.add("我的报名");
        mSpData2.add("我的参与");
        mSpData3.add("关注项目");
        mSpData4.add("申请记录");
        // Setting each adapter triggers the automatic position-0 selection that the handlers in
        // setListener must absorb.
        spinner1.setAdapter(mSpinnerAdapter);
        spinner2.setAdapter(mSpinnerAdapter2);
        spinner3.setAdapter(mSpinnerAdapter3);
        spinner4.setAdapter(mSpinnerAdapter4);
        mSpinnerAdapter.setmDatas(mSpData1);
        mSpinnerAdapter2.setmDatas(mSpData2);
        mSpinnerAdapter3.setmDatas(mSpData3);
        mSpinnerAdapter4.setmDatas(mSpData4);
    }

    @Override
    protected void setListener() {
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The row view is passed to doSetTextDraw only when it is a TextView, and the page
                // changes only in that case too.
                if (view instanceof TextView) {
                    doSetTextDraw((TextView) view);
                    // spinner1 holds one entry, so position is always 0 and this goes to page 0.
                    // Passing false jumps there without the scroll animation.
                    vp_viewpage.setCurrentItem(position, false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                LogUtils.iLoger("我的报名");
                if (view instanceof TextView) {
                    doSetTextDraw((TextView) view);
                    if (position != 0) {
                        // Example: "我的参与" is position 1, so the target is 1 + 1 = page 2.
                        vp_viewpage.setCurrentItem(mSpData1.size() + position, false);
                        // The flag is also set here, so that a later return to position 0 does
                        // move the pager.
                        autoSpinner2 = true;
                    } else {
                        // the first selection is fired automatically when the adapter is set; skip it
                        if (autoSpinner2) {
                            // Example: position 0 gives 1 + 0 = page 1, the first fragment of this
                            // spinner's block.
                            vp_viewpage.setCurrentItem(mSpData1.size() + position, false);
                        } else {
                            autoSpinner2 = true;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (view instanceof TextView) {
                    doSetTextDraw((TextView) view);
                    if (position != 0) {
                        // Spinner3's block starts after spinner1 and spinner2: 1 + 0 + 2 = page 3
                        // for its only entry.
                        vp_viewpage.setCurrentItem(mSpData1.size() + position + mSpData2.size(), false);
                        autoSpinner3 = true;
                    } else {
                        if (autoSpinner3) {
                            doSetTextDraw((TextView) view);
                            vp_viewpage.setCurrentItem(mSpData1.size() + position + mSpData2.size(), false);
                        } else {
                            autoSpinner3 = true;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (view instanceof TextView) {
                    doSetTextDraw((TextView) view);
                    if (position != 0) {
                        vp_viewpage.setCurrentItem(mSpData1.size() + position + mSpData2.size(), false);
                        autoSpinner4 = true;
                    } else {
                        if (autoSpinner4) {
                            doSetTextDraw((TextView) view);
                            // Example: 1 + 0 + 2 + 1 = page 4, the last fragment.
                            vp_viewpage.setCurrentItem(mSpData1.size() + position + mSpData2.size() + mSpData3.size(), false);
                        } else {
                            autoSpinner4 = true;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Puts the down-arrow drawable on the right side of the selected spinner text.
     */
    private void doSetTextDraw(TextView view) {
        Drawable drawable = getResources().getDrawable(R.drawable.down);
        // setCompoundDrawables draws the drawable within its own bounds. Without these bounds it
        // would be zero-sized and would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
}
