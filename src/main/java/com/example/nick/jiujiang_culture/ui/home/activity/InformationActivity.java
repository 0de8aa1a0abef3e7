/*
 * Shows a paged list of news items filtered by two spinners, a category (spinner4) and an area
 * (spinner5). processLogic asks the presenter for categories and areas, and onSucceed fills the
 * spinner adapters. Each spinner selection resets currentPage to 1 and calls doPost, which picks
 * the organisation endpoint or the general list endpoint from sp4Key. List responses come back
 * through onSucceed into the shared mData that the adapter shows: pull-to-refresh replaces mData,
 * and load-more appends the next page until currentPage reaches pageSize. Tapping an item opens a
 * detail screen chosen by the same sp4Key, so mData must hold the bean type that key selects.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.information.InformationPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.Hfragmen.AreaBean;
import com.example.nick.jiujiang_culture.entity.information.InforListBean;
import com.example.nick.jiujiang_culture.entity.information.InforOrgListBean;
import com.example.nick.jiujiang_culture.entity.information.InforTypeBean;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.InformationAdapter;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.MySpinnerAdapter;
import com.example.nick.jiujiang_culture.ui.home.interfaces.IinforView;
import com.example.nick.jiujiang_culture.ui.orgaination.AnnouncementDetailAty;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseMvpActivity implements IinforView, BGARefreshLayout.BGARefreshLayoutDelegate{
    String area;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.spinner3)
    Spinner spinner3;
    @BindView(R.id.spinner4)
    Spinner spinner4;
    @BindView(R.id.spinner5)
    Spinner spinner5;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;
    @BindView(R.id.recycler_activityroot)
    RecyclerView recyclerView;
    MySpinnerAdapter mSpinnerAdapter5;
    MySpinnerAdapter mSpinnerAdapter4;
    List<Object> mSpData4;
    List<Object> mSpData5;
    /**
     * Category ids kept index-aligned with mSpData4, so spinner position i maps to
     * mSpGuid4.get(i); "" means all categories, and the "机构资讯" entry doubles as the key for the
     * organisation list.
     */
    List<Object> mSpGuid4;
    List<Object> mSpData4Guid;
    List<Object> mSpData5Guid;
    /**
     * Items shown by mAdapter, holding InforListBean.ListBean or InforOrgListBean.ListBean
     * depending on the sp4Key used for the last request; cleared on every new filter or refresh.
     */
    List<Object> mData;
    /**
     * 1-based page number sent with each request.
     */
    int currentPage;
    /**
     * Page count reported by the last list response, or 0 when the list was null, which stops
     * load-more.
     */
    int pageSize;
    /**
     * Set when a pull-to-refresh starts, so that onSucceed replaces the list instead of appending
     * and then ends the refresh animation.
     */
    boolean isRefreshing;
    InformationPresenter presenter;

    private String sp4Key;
    private String sp5Key;
    /**
     * Becomes true once a category other than the first has been picked; only after that does
     * picking the first entry again reload.
     */
    private boolean autoSpinner4 = false;
    private boolean autoSpinner5 = false;
    LinearLayoutManager layoutManager;
    /**
     * Initial area index read from the "position" intent extra, defaulting to 0.
     */
    int areaPosition;

    InforListBean bean;

    InforOrgListBean orgListBean;

    InformationAdapter mAdapter;

    private static final String TAG = "InformationActivity";

    @Override
    protected BasePresenter initPresenter() {
        return presenter = new InformationPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_acitvity_root;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("资讯");
        setBack();
        bga_refresh.setDelegate(this);
        bga_refresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(MyAppliction.getInstance(), true));
        spinner1.setVisibility(View.GONE);
        spinner2.setVisibility(View.GONE);
        spinner3.setVisibility(View.GONE);
        mSpData4 = new ArrayList<>();
        mSpData5 = new ArrayList<>();
        mSpGuid4 = new ArrayList<>();
        mData = new ArrayList<>();
        // Both spinner adapters start without data; onSucceed supplies the lists when the
        // presenter answers.
        mSpinnerAdapter4 = new MySpinnerAdapter(this, null);
        mSpinnerAdapter5 = new MySpinnerAdapter(this, null);
        areaPosition = getIntent().getIntExtra("position", 0);
        mAdapter = new InformationAdapter(recyclerView, R.layout.item_huodongroot_list);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initVariable() {
        // Uses the adapters built in initView, so it must run after that; the area selection is
        // applied again in onSucceed because the area list is still empty here.
        spinner4.setAdapter(mSpinnerAdapter4);
        spinner5.setAdapter(mSpinnerAdapter5);
        spinner4.setSelection(0, true);
        spinner5.setSelection(areaPosition, true);
    }

    @Override
    protected void setListener() {
        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // sp4Key is read by doPost and by the item click handler; it is set to null when
                // the selected row is not a TextView.
                if (view instanceof TextView) {
                    // Position i indexes mSpGuid4 rather than the label list, giving the id that
                    // is sent to the server.
                    sp4Key = (String) mSpGuid4.get(i);
                    doSetTextDraw((TextView) view);
                    Log.e(TAG, "onItemSelected: " + sp4Key + "---" + mSpGuid4.get(0));
                    // Picking a category resets paging and reloads. Picking the first reloads only
                    // after another category has been chosen before.
                    if (!sp4Key.equals(mSpGuid4.get(0))) {
                        mData.clear();
                        currentPage = 1;
                        doPost();
                        autoSpinner4 = true;//控制第一次为真时，点第一个不刷新
                    } else {
                        if (autoSpinner4) {
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                            currentPage = 1;
                            doPost();
                        }
                    }
                } else {
                    sp4Key = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (view instanceof TextView) {
                    // The area key is the displayed area name itself, taken from mSpData5 at the
                    // chosen position.
                    sp5Key = (String) mSpData5.get(i);

                    doSetTextDraw((TextView) view);
                    Log.e(TAG, "onItemSelected: " + sp5Key + "---" + mSpData5.get(0));
                    // A non-null area name clears the list and reloads from page 1 with the
                    // current category.
                    if (sp5Key != null) {
                        mData.clear();
                        currentPage = 1;
                        doPost();
                        autoSpinner5 = true;//控制第一次为真时，点第一个不刷新
                    } else {
                        if (autoSpinner5) {
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                            doPost();
                        }

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup viewGroup, View view, int i) {
                Intent intent;
                switch (view.getId()) {
                    case R.id.ll_huodong:
                        // The "机构资讯" key means mData was filled from the organisation endpoint, so
                        // items are cast to InforOrgListBean.ListBean and opened in
                        // AnnouncementDetailAty; every other key uses InforListBean.ListBean and
                        // InforDetailActivity.
                        if (!"机构资讯".equals(sp4Key)) {
                            intent = new Intent(InformationActivity.this, InforDetailActivity.class);
                            intent.putExtra("informationID", ((InforListBean.ListBean) mData.get(i)).getId());
                        } else {
                            intent = new Intent(InformationActivity.this, AnnouncementDetailAty.class);
                            intent.putExtra("id", ((InforOrgListBean.ListBean) mData.get(i)).getId());
                        }

                        startActivity(intent);

                        break;

                }
            }
        });
    }

    /**
     * Puts the down arrow at the right of the selected spinner text; setBounds is needed because
     * setCompoundDrawables draws with the drawable's own bounds rather than its intrinsic size.
     */
    private void doSetTextDraw(TextView view) {
        Drawable drawable = getResources().getDrawable(R.drawable.down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Both calls answer through onSucceed: categories fill spinner4, and areas fill spinner5.
        presenter.getInforType(SPUtils.getInstance().loadToken());
        presenter.areaType(SPUtils.getInstance().loadToken());
    }

    @Override
    public void onSucceed(Object object, int type) {
        // The response type decides the branch; the refresh end at the bottom runs for every type.
        if (object instanceof AreaBean) {
            if (mSpData5 != null) {
                mSpData5.clear();
            }
            AreaBean bean = (AreaBean) object;

            for (int i = 0; i < bean.getList().size(); i++) {
                mSpData5.add(bean.getList().get(i).getArea());

            }
            mSpinnerAdapter5.setmDatas(mSpData5);
            // Re-applies the area passed in the intent now that the list has entries.
            spinner5.setSelection(areaPosition, true);
        } else if (object instanceof InforTypeBean) {

            InforTypeBean bean = (InforTypeBean) object;
            if (mSpData4 != null) {
                mSpData4.clear();
            }
            // Example with categories A and B: labels become [全部资讯, A, B, 机构资讯] and ids ["", idA,
            // idB, "机构资讯"], so position 3 sets sp4Key to the organisation key and position 0 sends
            // an empty category.
            mSpData4.add("全部资讯");
            mSpGuid4.add("");
            for (int i = 0; i < bean.getInformationCategoryT().size(); i++) {
                mSpGuid4.add(bean.getInformationCategoryT().get(i).getId());
                mSpData4.add(bean.getInformationCategoryT().get(i).getName());
            }
            mSpData4.add("机构资讯");
            mSpGuid4.add("机构资讯");
            mSpinnerAdapter4.setmDatas(mSpData4);

        } else if (object instanceof InforListBean) {
            // During a refresh the old items are dropped; otherwise the new page is appended after
            // the existing ones.
            if (mData != null && isRefreshing) {
                mData.clear();
                bean = null;
            }
            bean = (InforListBean) object;
            if (bean.getList() != null) {
                mData.addAll(bean.getList());
                pageSize = bean.getPageSize();
            } else {
                mData.clear();
                pageSize = 0;
            }

            mAdapter.setData(mData);
        } else if (object instanceof InforOrgListBean) {
            if (mData != null && isRefreshing) {
                mData.clear();
                orgListBean = null;
            }
            orgListBean = (InforOrgListBean) object;
            if (orgListBean.getList() != null) {
                mData.addAll(orgListBean.getList());
                pageSize = orgListBean.getPageSize();
            } else {
                mData.clear();
                pageSize = 0;
            }

            mAdapter.setData(mData);
        }
        // Ending the refresh here, after any response type, stops the pull animation once data has
        // arrived.
        if (isRefreshing) {
            bga_refresh.endRefreshing();
            isRefreshing = false;
        }
    }

    @Override
    public void outDate() {

    }

    public void doPost() {
        LogUtils.iLoger(sp4Key);
        // The organisation endpoint gets only the page and area; the general endpoint also gets
        // the token and the category id.
        if ("机构资讯".equals(sp4Key)) {
            presenter.postInfoOrg(currentPage + "", sp5Key);
        } else {
            presenter.InforList(SPUtils.getInstance().loadToken(), String.valueOf(currentPage), sp4Key, sp5Key);
        }

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Restarts at page 1; isRefreshing makes onSucceed replace mData rather than append to it.
        currentPage = 1;
        doPost();
        isRefreshing = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Example: with pageSize 3 and currentPage 1, two load-more gestures fetch pages 2 and 3,
        // and the third shows the toast without sending a request.
        if (currentPage < pageSize) {
            ++currentPage;
            doPost();
        } else {
            ToastUtil.showToast("对不起，没有更多信息");
        }
        return false;
    }

}
