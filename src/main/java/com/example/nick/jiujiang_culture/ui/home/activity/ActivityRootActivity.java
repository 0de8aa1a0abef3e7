/*
 * Shows a paged list of cultural activities that five spinner filters narrow, with pull-to-refresh
 * and load-more handled by a BGARefreshLayout. processLogic asks the presenter for four filter
 * category lists and the first unfiltered page, and each answer comes back through onSucceed,
 * keyed by an int type. Each filter keeps a label list for display and a parallel key list, and a
 * selection's key is read from the key list at the same position. Every filter change, refresh or
 * load-more goes through doPost with all five current keys and currentPage, while beans collects
 * the rows across pages.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.activityRoot.ActivityPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.Hfragmen.AreaBean;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityListBean;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityTBean;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityTypeBean;
import com.example.nick.jiujiang_culture.entity.huodong.AgeTypeBean;
import com.example.nick.jiujiang_culture.entity.organ.OrgTypeBean;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.ActivityRootAdapter;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.MySpinnerAdapter;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.IactivitityItemClickListener;
import com.example.nick.jiujiang_culture.ui.home.interfaces.IactivityRootView;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  活动根目录
 */
public class ActivityRootActivity extends BaseMvpActivity implements IactivityRootView, BGARefreshLayout.BGARefreshLayoutDelegate {
    private static final String TAG = "ActivityRootActivity";

    /**
     * Same object that initPresenter hands to the base class; the callbacks here call it directly
     * for every request.
     */
    ActivityPresenter presenter;

    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;

    @BindView(R.id.spinner1)
    Spinner spinner1;
    MySpinnerAdapter mSpinnerAdapter;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    MySpinnerAdapter mSpinnerAdapter2;
    @BindView(R.id.spinner3)
    Spinner spinner3;
    MySpinnerAdapter mSpinnerAdapter3; //机构分类
    @BindView(R.id.spinner4)
    Spinner spinner4;
    MySpinnerAdapter mSpinnerAdapter4; //区域

    @BindView(R.id.spinner5)
    Spinner spinner5;
    MySpinnerAdapter mSpinnerAdapter5; //类别展示按时间查询

    //spinner 数据
    List<Object> mSpData1;//活动类型
    /**
     * Parallel to mSpData1: index i holds the key sent to the server for the label at index i, so
     * both lists must always keep the same length and order.
     */
    List<Object> mSpData1Guid;
    List<Object> mSpData2;//年龄
    List<Object> mSpData2Guid;
    List<Object> mSpData3;//机构分类
    List<Object> mSpData3Guid;
    List<Object> mSpData4; //区域
    List<Object> mSpData4Guid;
    List<Object> mSpData5; //按时间
    List<Object> mSpData5Guid;

    /**
     * Key currently chosen in each spinner, taken from its key list. It stays null until that
     * spinner reports a selection, and doPost then receives that null.
     */
    private String sp1Key; //活动类型
    private String sp2Key; //年龄
    private String sp3Key; //机构分类
    private String sp4Key; //区域
    private String sp5Key; //按时间


    @BindView(R.id.recycler_activityroot)
    RecyclerView recyclerView;
    ActivityRootAdapter mAdapter;
    LinearLayoutManager layoutManager;
    /**
     * One-based page index of the last request. Filter changes and refresh reset it to 1, and
     * load-more raises it by one.
     */
    int currentPage;
    /**
     * Taken from each list response and used in onBGARefreshLayoutBeginLoadingMore as the highest
     * page that may be requested.
     */
    int pageSize;
    boolean isRefreshing;//是刷新
    /**
     * Rows shown so far. List responses append to it, and filter changes or a refresh clear it
     * first, so it holds every page loaded since the last reset.
     */
    List<ActivityListBean.ActivityFrontListsBean> beans;

    /**
     * Set once the user picks a non-header entry in the matching spinner. Until then, a selection
     * of the header row (position 0) posts nothing, so the spinner's automatic initial selection
     * does not trigger an extra request.
     */
    private boolean autoSpinner = false;
    private boolean autoSpinner2 = false;
    private boolean autoSpinner3 = false;
    private boolean autoSpinner4 = false;
    private boolean autoSpinner5 = false;

    @Override
    protected BasePresenter initPresenter() {
        // Stores the presenter in the field as well as returning it, so the rest of the class can
        // reach it without a cast.
        return presenter = new ActivityPresenter(this);

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_acitvity_root;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("文化菜单");
        bga_refresh.setDelegate(this);
        // true makes the holder show the load-more footer, which setIsShowLoadingMoreView below
        // keeps enabled.
        bga_refresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(MyAppliction.getInstance(), true));
        bga_refresh.setIsShowLoadingMoreView(true);
        mSpData1 = new ArrayList<>();
        mSpData2 = new ArrayList<>();
        mSpData3 = new ArrayList<>();
        mSpData4 = new ArrayList<>();
        mSpData5 = new ArrayList<>();
        mSpData1Guid = new ArrayList<>();
        mSpData2Guid = new ArrayList<>();
        mSpData3Guid = new ArrayList<>();
        mSpData4Guid = new ArrayList<>();
        mSpData5Guid = new ArrayList<>();
        // Adapters start with no data; the spinner lists are filled later through setmDatas when
        // the category responses arrive in onSucceed.
        mSpinnerAdapter = new MySpinnerAdapter(this, null);
        mSpinnerAdapter2 = new MySpinnerAdapter(this, null);
        mSpinnerAdapter3 = new MySpinnerAdapter(this, null);
        mSpinnerAdapter4 = new MySpinnerAdapter(this, null);
        mSpinnerAdapter5 = new MySpinnerAdapter(this, null);

        mAdapter = new ActivityRootAdapter(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initVariable() {
        // Uses the adapters created in initView, so initView must run before this.
        spinner1.setAdapter(mSpinnerAdapter);
        spinner2.setAdapter(mSpinnerAdapter2);
        spinner3.setAdapter(mSpinnerAdapter3);
        spinner4.setAdapter(mSpinnerAdapter4);
        spinner5.setAdapter(mSpinnerAdapter5);
        // Moves each spinner to its header row; the matching autoSpinner flags keep that selection
        // from starting a request.
        spinner1.setSelection(0,true);
        spinner2.setSelection(0,true);
        spinner3.setSelection(0,true);
        spinner4.setSelection(0,true);
        spinner5.setSelection(0,true);

        beans = new ArrayList<>();

        // Time filter options come straight from the presenter, not from a server callback, so
        // this spinner is filled before any request is made.
        mSpData5 = presenter.getmSpData5();
        mSpData5Guid = presenter.getmSpData5Guid();
        mSpinnerAdapter5.setmDatas(mSpData5Guid);
    }

    @Override
    protected void setListener() {
        // All five listeners follow one pattern: read the key for the new position, and if it
        // differs from the header key, clear the rows, restart at page 1 and request. If the
        // header was chosen again after a real choice, reset the list the same way so that filter
        // drops out.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Checking instanceof also filters out a null view, because instanceof is false
                // for null, so doSpinnerKey never casts a missing row.
                if (view instanceof TextView) {
                    sp1Key = doSpinnerKey(view, mSpinnerAdapter, position, spinner1, mSpData1, mSpData1Guid);
                    Log.e(TAG, "onItemSelected:------------- spinner1" + sp1Key);
                    // Example: with labels [活动类型, A] and keys [全部, x], picking position 1 gives
                    // key x, which differs from 全部, so the list reloads with type x and
                    // autoSpinner becomes true.
                    if (!sp1Key.equals(mSpData1Guid.get(0))) {
                        beans.clear();
                        currentPage = 1;
                        doPost(sp1Key, sp2Key, sp3Key, sp4Key,sp5Key);
                        autoSpinner = true;
                    } else if (autoSpinner) {
                        beans.clear();
                      mAdapter.notifyDataSetChanged();
                        currentPage = 1;
                        doPost(sp1Key, sp2Key, sp3Key, sp4Key,sp5Key);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (view instanceof TextView) {
                    sp2Key = doSpinnerKey(view, mSpinnerAdapter2, position, spinner2, mSpData2, mSpData2Guid);

                    if (!sp2Key.equals(mSpData2Guid.get(0))) {
                        beans.clear();
                        currentPage = 1;
                        doPost(sp1Key, sp2Key, sp3Key, sp4Key,sp5Key);
                        autoSpinner2 = true;
                    } else if (autoSpinner2) {
                        beans.clear();
                      mAdapter.notifyDataSetChanged();
                        currentPage = 1;
                        doPost(sp1Key, sp2Key, sp3Key, sp4Key,sp5Key);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.iLoger("机构分类");
                if (view instanceof TextView) {
                    sp3Key = doSpinnerKey(view, mSpinnerAdapter3, position, spinner3, mSpData3, mSpData3Guid);

                    if (!sp3Key.equals(mSpData3Guid.get(0))) {
                        beans.clear();
                        currentPage = 1;
                        doPost(sp1Key, sp2Key, sp3Key, sp4Key,sp5Key);
                        autoSpinner3 = true;
                    } else if (autoSpinner3) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                        currentPage = 1;
                        doPost(sp1Key, sp2Key, sp3Key, sp4Key,sp5Key);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (view instanceof TextView) {
                    // Area entries use the area name as both label and key, so the key sent to the
                    // server is the displayed name.
                    sp4Key = doSpinnerKeyForArea(view, mSpinnerAdapter4, position, spinner4, mSpData4, mSpData4Guid);

                    // The header test here compares against a fixed label string instead of the
                    // first entry of mSpData4Guid.
                    if (!sp4Key.equals("全部区域")) {
                        beans.clear();
                        currentPage = 1;
                        doPost(sp1Key, sp2Key, sp3Key, sp4Key,sp5Key);
                        autoSpinner4 = true;
                    } else if (autoSpinner4) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                        currentPage = 1;
                        doPost(sp1Key, sp2Key, sp3Key, sp4Key,sp5Key);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (view instanceof TextView) {
                    // Time filter reads its key with the area helper, which behaves exactly like
                    // doSpinnerKey.
                    sp5Key = doSpinnerKeyForArea(view, mSpinnerAdapter5, position, spinner5, mSpData5, mSpData5Guid);

                    if (!sp5Key.equals(mSpData5Guid.get(0))) {
                        beans.clear();
                        currentPage = 1;
                        doPost(sp1Key, sp2Key, sp3Key, sp4Key,sp5Key);
                        autoSpinner5 = true;
                    } else if (autoSpinner5) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                        currentPage = 1;
                        doPost(sp1Key, sp2Key, sp3Key, sp4Key,sp5Key);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Only taps on the row view with id ll_huodong open a detail screen. The tapped row's bean
        // must be an ActivityFrontListsBean, and its nested ActivityT id is passed on.
        mAdapter.setItemClickListener(new IactivitityItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int subPosition, Object object) {
                switch (view.getId()) {
                    case R.id.ll_huodong:
                        if (object != null && object instanceof ActivityListBean.ActivityFrontListsBean) {
                            ActivityListBean.ActivityFrontListsBean frontListsBean = (ActivityListBean.ActivityFrontListsBean) object;
                            ActivityTBean bean = frontListsBean.getActivityT();
                            Intent intent = new Intent(ActivityRootActivity.this, ActivityDetailActivity.class);
                            // ActivityDetailActivity reads this extra under the key activityID.
                            intent.putExtra("activityID", bean.getId());
                            startActivity(intent);
                        }
                        break;

                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Fires all four category requests and the first list request back to back. Their answers
        // may arrive in any order, and each is routed by type in onSucceed.
        final String token = SPUtils.getInstance().loadToken();
        //活动类型
        presenter.activityType(token);
        //年龄分类
        presenter.ageType(token);
        //区域分类
        presenter.areaType(token);
        //机构分类
        presenter.orgType(token);

        // These literals match the header Guids, so the first load is unfiltered; it is page 1.
        currentPage = 1;
        doPost("全部", "全部", "全部", "全部区域", "全部");
    }

    @Override
    public void onSucceed(Object objectBean, int type) {
        // A null response skips the switch, but the refresh-ending block below still runs.
        if (objectBean != null)
            switch (type) {
                case 0:
                    // During a pull-to-refresh, the old rows are dropped before page 1 is added,
                    // so the refreshed page replaces the list. Otherwise the new page is appended
                    // after the current rows.
                    if (beans != null && isRefreshing)
                        beans.clear();
                    bga_refresh.endLoadingMore();
                    ActivityListBean activityListBean = (ActivityListBean) objectBean;
                    // Each list response overwrites the page limit used by load-more.
                    pageSize = activityListBean.getPageSize();
                    if (activityListBean.getActivityFrontLists() != null) {
                        beans.addAll(activityListBean.getActivityFrontLists());
                        mAdapter.setData(beans);
                    }else {
                        // With no rows in the response, the adapter is cleared while beans keeps
                        // its earlier rows.
                        mAdapter.setData(null);
                    }
                    break;

                case 1:
                    // Rebuilds both activity type lists from scratch, so a repeated response does
                    // not duplicate entries. Index 0 is always the header label with key 全部, and
                    // server entries follow from index 1.
                    ActivityTypeBean activityTypeBean = (ActivityTypeBean) objectBean;
                    mSpData1.clear();
                    mSpData1Guid.clear();
                    mSpData1.add("活动类型");
                    mSpData1Guid.add("全部");
                    List<ActivityTypeBean.ListcategoryBean> listcategory = activityTypeBean.getListcategory();
                    for (int i=0; i<listcategory.size(); i++) {
                        mSpData1.add(listcategory.get(i).getName());
                        mSpData1Guid.add(listcategory.get(i).getId());
                    }
                    mSpinnerAdapter.setmDatas(mSpData1);

                    break;
                case 2:
                    mSpData2.clear();
                    mSpData2Guid.clear();
                    // Same header-then-entries layout for ages, with ids as keys.
                    mSpData2.add("年龄");
                    mSpData2Guid.add("全部");

                    AgeTypeBean ageTypeBean = (AgeTypeBean) objectBean;
                    List<AgeTypeBean.ListBean> ageList = ageTypeBean.getList();
                    for (int i = 0; i < ageList.size(); i++) {
                        mSpData2.add(ageList.get(i).getAgeDesc());
                        mSpData2Guid.add(ageList.get(i).getId());
                    }

                    mSpinnerAdapter2.setmDatas(mSpData2);
                    break;
                case 3:
                    mSpData3.clear();
                    mSpData3Guid.clear();
                    mSpData3.add("机构分类");
                    mSpData3Guid.add("");
                    OrgTypeBean orgTypeBean = (OrgTypeBean) objectBean;
                    List<OrgTypeBean.OrganizationTypeTsBean> orgTypes = orgTypeBean.getOrganizationTypeTs();
                    for (int i = 0; i < orgTypes.size(); i++) {
                        mSpData3.add(orgTypes.get(i).getTypeName());
                        mSpData3Guid.add(orgTypes.get(i).getId());
                    }
                    mSpinnerAdapter3.setmDatas(mSpData3);
                    break;
                case 4:
                    // Area entries are appended to the existing lists, and each area name serves
                    // as both label and key.
                    AreaBean areaBean = (AreaBean) objectBean;
                    List<AreaBean.ListBean> areaList = areaBean.getList();
                    for (int i = 0; i < areaList.size(); i++) {
                        mSpData4.add(areaList.get(i).getArea());
                        mSpData4Guid.add(areaList.get(i).getArea());
                    }
                    mSpinnerAdapter4.setmDatas(mSpData4);
                    break;

            }
        // Runs after every successful callback, whatever its type, so the first answer that
        // arrives during a refresh stops the spinner animation and clears the flag.
        if (isRefreshing) {
            bga_refresh.endRefreshing();
            isRefreshing = false;
        }
    }

    /** 仅仅用到活动列表接口*/
    public void doPost(String sp1, String sp2, String sp3, String sp4, String sp5) {
        Log.i(TAG, "活动类型" + sp1 + "  年龄" + sp2 + "机构" + sp3 + "  区域" + sp4 + " 时间 " + sp5 + " 当前页" + currentPage + " 标记 key");
        // The presenter takes the filters in a different order from this method: organization,
        // age, activity type, area, time, then the page number as a string.
        presenter.getActivityList(sp3, sp2, sp1, sp4,sp5, String.valueOf(currentPage), "0", null);
    }


    /**
     * Records the position in the adapter, adds the drop-down arrow to the selected row's text,
     * and returns the key at that position. The key list must be at least position + 1 long, or
     * get throws.
     */
    private String doSpinnerKey(View view, MySpinnerAdapter spinnerAdapter, int position, Spinner spinner, List<Object> spData, List<Object> spGuidData) {
        spinnerAdapter.setCurrentPos(position);
        TextView txtSelected = (TextView) view;
        if (null != txtSelected)
            doSetTextDraw(txtSelected);
        return (String) spGuidData.get(position);
    }


    /**
     * Same steps as doSpinnerKey; used by the area and time spinners.
     */
    private String doSpinnerKeyForArea(View view, MySpinnerAdapter spinnerAdapter, int position, Spinner spinner, List<Object> spData, List<Object> spGuidData) {
        spinnerAdapter.setCurrentPos(position);
        TextView txtSelected = (TextView) view;
        if (null != txtSelected)
            doSetTextDraw(txtSelected);
        return (String) spGuidData.get(position);
    }


    //给选中文字设置下拉图标
    private void doSetTextDraw(TextView textView) {
        // Places the down arrow on the right of the selected text, sized to the drawable's own
        // minimum width and height.
        Drawable drawable = getResources().getDrawable(R.drawable.down);
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);//只放右边
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Restarts at page 1 with the current filter keys. isRefreshing tells onSucceed to replace
        // the rows rather than append them.
        currentPage = 1;
        doPost(sp1Key, sp2Key, sp3Key, sp4Key,sp5Key);
        isRefreshing = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: with pageSize 3, pages 2 and 3 are requested on successive pulls. When
        // currentPage is 3, the toast shows and false tells the layout that no loading started.
        if (currentPage < pageSize) {
            currentPage++;
            doPost(sp1Key, sp2Key, sp3Key, sp4Key,sp5Key);
            return true;
        } else {
            ToastUtil.showToast("对不起，没有更多信息");
            return false;
        }
    }
}
