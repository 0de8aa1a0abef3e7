/*
 * Shows the scrollable home feed: one vertical RecyclerView whose InnerItemAdapter renders the
 * banner, area, news and recommendation rows, while HFPresenter fetches the data and calls back
 * into onSucceed or onFailed. Startup requests a token keyed by the device's ANDROID_ID, and also
 * the area list. The token callback then requests the banner and the news, so those two wait on
 * the token. Each recommendation row's nested list is filled on demand through the post listener,
 * which either serves a per-row cache or starts a fetch whose result lands in that cache. Taps are
 * routed by view id and row position to detail, list, web and login screens.
 */
package com.example.nick.jiujiang_culture.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.example.nick.jiujiang_culture.Presenter.homeFragment.HFPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.Hfragmen.ActivityVo;
import com.example.nick.jiujiang_culture.entity.Hfragmen.AreaBean;
import com.example.nick.jiujiang_culture.entity.Hfragmen.HomeBanner;
import com.example.nick.jiujiang_culture.entity.Hfragmen.ZixunNewBean;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityHomeBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCListBean;
import com.example.nick.jiujiang_culture.entity.user.UuidandToaken;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerStarBean;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityDetailActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityRootActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.HomeBannerWebviewActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.InforDetailActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.InformationActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.SeachActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.WebviewActivity;
import com.example.nick.jiujiang_culture.ui.home.fragment.adapter.HomeItemClickListener;
import com.example.nick.jiujiang_culture.ui.home.fragment.adapter.InnerItemAdapter;
import com.example.nick.jiujiang_culture.ui.home.fragment.adapter.RecommendPostListener;
import com.example.nick.jiujiang_culture.ui.home.interfaces.IHomeFragmentView;
import com.example.nick.jiujiang_culture.ui.home.kecheng.KechengDetailAty;
import com.example.nick.jiujiang_culture.ui.home.kecheng.KechengHomeAty;
import com.example.nick.jiujiang_culture.ui.home.volunteer.VolunteersHomeAty;
import com.example.nick.jiujiang_culture.ui.home.volunteer.VolunteersStarAty;
import com.example.nick.jiujiang_culture.ui.home.ziyuan.ZYHomeAty;
import com.example.nick.jiujiang_culture.ui.my.login.LoginActivity;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页里面的 fragment
 */
public class HomeFragmentInner extends BaseMvpFragment implements IHomeFragmentView {
    private static final String TAG = "HomeFragmentInner";

    /**
     * Created in initPresenter with this fragment as its view; every data request in this class
     * goes through it.
     */
    HFPresenter hfPresenter;

    /**
     * Set to false whenever a callback ends a load; its value is what setRefreshing receives to
     * hide the pull-to-refresh spinner.
     */
    boolean isRefreshing;

    /**
     * Copy of the token stored by SPUtils, set when the token result arrives; a refresh passes
     * whatever this holds at swipe time, which is null before the first token has come back.
     */
    String token;


    @BindView(R.id.rv_include)
    RecyclerView rv_innerfm;
    @BindView(R.id.ref_swiperefresh)
    SwipeRefreshLayout ref_swiperefresh;
    /**
     * Renders every feed row; results are pushed into it with setDatas, and it calls back through
     * the post and click listeners registered in initListener.
     */
    InnerItemAdapter itemAdapter;

    LinearLayoutManager layoutManager;//布局管理器
    /**
     * Per-row caches for the nested lists: row 0 activities, 1 courses, 2 volunteers, 3 resources.
     * Null or empty means the row is not loaded yet, and a cache must already be non-null when its
     * result arrives, or the second onSucceed drops the data.
     */
    List<Object> listHuodong;//精品活动数据
    List<Object> listKecheng;//精品课程数据
    List<Object> listTushu;//精品图书数据
    List<Object> listVolunteer;//精品志愿者数据
    List<Object> listZiyuan;//精品资源数据
    List<Object> listZhishi;//精品知识数据

    /**
     * Drawable ids of the four venue images shown in row 4; their order matches the subPosition
     * cases that pick each venue's web page in the click handler.
     */
    List<Integer> integerList;

    /**
     * Set from the tapped area item in the click handler; the area screen itself receives only the
     * position.
     */
    AreaBean areaBean;

    @Override
    protected BasePresenter initPresenter() {

        // Assigns the field and returns the same instance to the base class, so both work with one
        // presenter.
        return hfPresenter = new HFPresenter(this);
    }

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the view itself; the container is
        // used only for layout params.
        return inflater.inflate(R.layout.fragment_homefragmentinner,container,false);
    }

    /**
     * Only the search icon acts; a tap on the input box falls through with no effect.
     */
    @OnClick({R.id.home_search, R.id.home_input_box})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.home_search:
                intent = new Intent(getActivity(), SeachActivity.class);
                startActivity(intent);
                break;
            case R.id.home_input_box:
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {

        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        itemAdapter = new InnerItemAdapter(mActivity);
        rv_innerfm.setLayoutManager(layoutManager);
        rv_innerfm.setAdapter(itemAdapter);

        //场馆图片
        integerList = new ArrayList<>();
        integerList.add(R.drawable.tsg360);
        integerList.add(R.drawable.msg360);
        integerList.add(R.drawable.whg360);
        integerList.add(R.drawable.bwg360);

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // ANDROID_ID is a per-device string from system settings, used here as the uuid for the
        // token request.
        String uuid = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        // The token does not come back here: it arrives later in onSucceed as a UuidandToaken,
        // which is what starts the banner and news requests.
        hfPresenter.getToken(uuid);
        // The area list needs no token, so it is requested right away rather than after the token
        // arrives.
        hfPresenter.getArea();//地域

    }

    @Override
    protected void initListener() {

        //刷新
        ref_swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads banner, area and news with the token held at that moment. No new
                // token is requested, and the recommendation caches are left alone, so those rows
                // keep their data.
                hfPresenter.getHomeBanner(token);//banner
                hfPresenter.getArea();//地域
                hfPresenter.getZixun(token);//资讯

            }
        });

        // The adapter calls postItem when a recommendation row needs its nested list. markPos is
        // the row (0 activities, 1 courses, 2 volunteers, 3 resources, 4 venues), and list is the
        // list that row's adapter is given.
        itemAdapter.setOnPostListener(new RecommendPostListener() {
            @Override
            public void postItem(RecyclerView mRec, List list, BGARecyclerViewAdapter mAdapter, View bgView, int markPos) {

                // The passed list is emptied first, so each call replaces its contents rather than
                // appending, whichever branch runs.
                list.clear();
                switch (markPos) {
                    case 0:
                        // Empty cache: create it before fetching so the result callback has a list
                        // to fill, then hand the request this row's views. For example, the first
                        // time row 0 is posted, listHuodong goes from null to empty, and the
                        // result later fills it and is set on mAdapter. A row whose fetch returns
                        // nothing is fetched again the next time it is posted.
                        if (listHuodong == null || listHuodong.size() == 0) {
                            listHuodong = new ArrayList<>();
                            hfPresenter.doSiteCodePostFromScan(mRec,list,mAdapter,bgView,markPos,1);
                        } else {
                            // Cached path: bgView is made GONE if it is showing, and the cached
                            // items are copied into list before it is set on the row's adapter.
                            if(bgView.getVisibility()==View.VISIBLE){
                                bgView.setVisibility(View.GONE);
                            }
                            list.addAll(listHuodong);
                            mAdapter.setData(list);
                        }
                        break;
                    case 1:
                        // Same pattern for the course row; its result comes back as a KCListBean
                        // with pos 1.
                        if (listKecheng == null || listKecheng.size() == 0) {
                            listKecheng = new ArrayList<>();
                            hfPresenter.doSiteCodePostFromScan(mRec,list,mAdapter,bgView,markPos,1);
                        } else {
                            if(bgView.getVisibility()==View.VISIBLE){
                                bgView.setVisibility(View.GONE);
                            }
                            list.addAll(listKecheng);
                            mAdapter.setData(list);
                        }
                        break;
                    case 2:
                        // Same pattern for the volunteer row; its result comes back as a
                        // VolunteerStarBean.
                        if (listVolunteer == null || listVolunteer.size() == 0) {
                            listVolunteer = new ArrayList<>();
                            hfPresenter.doSiteCodePostFromScan(mRec,list,mAdapter,bgView,markPos,1);
                        } else {
                            if(bgView.getVisibility()==View.VISIBLE){
                                bgView.setVisibility(View.GONE);
                            }
                            list.addAll(listVolunteer);
                            mAdapter.setData(list);
                        }
                        break;
                    case 3:
                        // Same pattern for the resource row; its result comes back as a KCListBean
                        // with pos 3.
                        if (listZiyuan == null || listZiyuan.size() == 0) {
                            listZiyuan = new ArrayList<>();
                            hfPresenter.doSiteCodePostFromScan(mRec,list,mAdapter,bgView,markPos,1);
                        } else {
                            if(bgView.getVisibility()==View.VISIBLE){
                                bgView.setVisibility(View.GONE);
                            }
                            list.addAll(listZiyuan);
                            mAdapter.setData(list);
                        }
                        break;
                    case 4:
                        // Row 4 never fetches: it always shows the four drawable ids built in
                        // initView.
                        list.addAll(integerList);
                        mAdapter.setData(list);
                        break;
                    default:
                        break;
                }
            }
        });
        //条目点击
        itemAdapter.setItemClickListener(new HomeItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int subPosition, Object data) {
                // The view id picks which kind of widget was tapped, and position is then the menu
                // entry or the feed row. The type of data depends on that row, so each cast below
                // matches what postItem or the results put there.
                switch (view.getId()) {
                    case R.id.item_menu:
                        // Menu entries 0 to 3 open the section screens in the same order as the
                        // recommendation rows; entry 4 only shows a toast.
                        switch (position) {
                            case 0:
                                //活动
                                Intent intent = new Intent(getActivity(), ActivityRootActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                //课程
                                Intent intent2 = new Intent(getActivity(), KechengHomeAty.class);
                                startActivity(intent2);
                                break;
                            case 2:
                                //志愿者
                                Intent intent1 = new Intent(getActivity(), VolunteersHomeAty.class);
                                startActivity(intent1);
                                break;
                            case 3:
                                //资源
                                Intent intent3 = new Intent(getActivity(), ZYHomeAty.class);
                                startActivity(intent3);
                                break;
                            case 4:
                                ToastUtil.showToast("暂无更多");
                                break;
                            default:
                                break;
                        }
                        break;
                    case R.id.item_rl_click:
                        // Here position is the recommendation row that the tapped card belongs to,
                        // the same number as markPos in postItem.
                        switch (position) {
                            case 0:
                                Intent intent = new Intent(getActivity(), ActivityDetailActivity.class);
                                ActivityHomeBean.RecommentBean recommentBean = (ActivityHomeBean.RecommentBean) data;
                                // The activity id is the text after the first "=" in the URL; an
                                // item without data, or without an id there, opens nothing.
                                if (recommentBean != null && recommentBean.getUrl() != null && recommentBean.getUrl().split("=").length > 1) {
                                    String id = recommentBean.getUrl().split("=")[1];
                                    intent.putExtra("activityID", id);
                                    startActivity(intent);
                                }
                                break;
                            case 1:
                                if (data != null) {
                                    Intent intent2 = new Intent(getActivity(), KechengDetailAty.class);
                                    // The whole KCBean goes into the Intent, so it must be
                                    // Serializable or Parcelable for putExtra to accept it.
                                    KCBean kcbean = (KCBean) data;
                                    intent2.putExtra("KCbean", kcbean);
                                    startActivity(intent2);
                                }
                                break;
                            case 2:
                                if (data != null) {
                                    //志愿者之星
                                    Intent intent1 = new Intent(getActivity(), VolunteersStarAty.class);
                                    // Cast to the item type that the result callback stores in
                                    // listVolunteer; only the user id is passed on.
                                    intent1.putExtra("userId", ((VolunteerStarBean.ContentBean.DataBean) data).getUserId());
                                    startActivity(intent1);
                                }
                                break;
                            case 3:
                                if (data != null) {
                                    // Resource items need a signed-in user; with no saved user,
                                    // the tap opens LoginActivity instead.
                                    if (SPUtils.getInstance().loadUserVo() != null) {
                                        //课程系列
                                        String url = null;
                                        Intent intent2 = new Intent(getActivity(), WebviewActivity.class);
                                        KCBean kcbean = (KCBean) data;
                                        Log.e(TAG, "onItemClick: " + kcbean.getProperty().size() + "---" + subPosition);
                                        // Scans every property and keeps the cleared value of the
                                        // last one tagged Creator as the page URL. For example,
                                        // tags [X, Creator, Creator] yield the third property's
                                        // value.
                                        for (int i = 0; i < kcbean.getProperty().size(); i++) {
                                            switch (kcbean.getProperty().get(i).getElementPTagName()) {
                                                case "Creator":
                                                    url = kcbean.getProperty().get(i).getPropertyClearValue();
                                                    Log.e(TAG, "onItemClick: " + url + "1111");
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        Log.e(TAG, "onItemClick: " + url + "-----");
                                        // The saved token is appended as a token query parameter,
                                        // and flag 2 is passed alongside the URL.
                                        intent2.putExtra("url", url + "?token=" + SPUtils.getInstance().loadToken());
                                        intent2.putExtra("flag", 2);
                                        startActivity(intent2);
                                    } else {
                                        Intent intent3 = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(intent3);
                                    }
                                }
                                break;
                            case 4:
                                //馆外网站
                                Intent intent1 = new Intent(getActivity(), WebviewActivity.class);
                                // subPosition picks one of the four venue sites in the same order
                                // as integerList; flag 4 is sent for every one of them.
                                switch (subPosition) {
                                    case 0:
                                        intent1.putExtra("url", "http://360.whjjyun.gov.cn/tsg/index.html");
                                        break;
                                    case 1:
                                        intent1.putExtra("url", "http://360.whjjyun.gov.cn/msg/index.html");
                                        break;
                                    case 2:
                                        intent1.putExtra("url", "http://360.whjjyun.gov.cn/whg/index.html");
                                        break;
                                    case 3:
                                        intent1.putExtra("url", "http://360.whjjyun.gov.cn/bwg/index.html");
                                        break;
                                    default:
                                        break;
                                }

                                intent1.putExtra("flag", 4);
                                startActivity(intent1);
                                break;
                            default:
                                break;
                        }
                        break;
                    case R.id.banner:
                        // The banner's data is used as a link only when it is a String; any other
                        // type is ignored.
                        if (data != null && data instanceof String) {
                            Intent intent3 = new Intent(getActivity(), HomeBannerWebviewActivity.class);
                            String link = (String) data;
                            intent3.putExtra("path", link);
                            startActivity(intent3);
                        }
                        break;

                    case R.id.tv_item_area:
                        Intent intentInfo = new Intent(getActivity(), InformationActivity.class);
                        // The cast bean is kept in the field, while InformationActivity receives
                        // only the tapped area's position.
                        areaBean =  (AreaBean) data;
                        intentInfo.putExtra("position",position);
                        startActivity(intentInfo);
                        break;
                    case R.id.txt_morehot:
                        LogUtils.iLoger("点击了吗");
                        //点击更多
                        Intent intentInfor = new Intent(getActivity(), InformationActivity.class);
                        // Opened with no extras, unlike the area tap, which passes a position.
                        startActivity(intentInfor);
                        break;
                    case R.id.txt_hot_one:
                        //1
                        ZixunNewBean.InformationTBean bean1 = (ZixunNewBean.InformationTBean) data;
                        // The two hot-news taps differ only in which item's id is sent as
                        // informationID.
                        Intent intentInfoDetail = new Intent(getActivity(), InforDetailActivity.class);
                        intentInfoDetail.putExtra("informationID",bean1.getId());
                        startActivity(intentInfoDetail);

                        break;
                    case R.id.txt_hot_two:
                        //2
                        ZixunNewBean.InformationTBean bean = (ZixunNewBean.InformationTBean) data;
                        Intent intentInfoDetail2 = new Intent(getActivity(), InforDetailActivity.class);
                        intentInfoDetail2.putExtra("informationID",bean.getId());
                        startActivity(intentInfoDetail2);
                        break;
                    default:
                        break;
                }
            }
        });
    }



    /**
     * Single-result callback from HFPresenter. The branch is chosen by the result's class, so one
     * call feeds one part of the feed, and any non-null result ends the refresh spinner.
     */
    @Override
    public void onSucceed(Object objectBean) {
        if(objectBean!=null){

            if (objectBean instanceof UuidandToaken) {//用户token获取
                UuidandToaken uuidandToaken = (UuidandToaken) objectBean;
                // The token is saved, then read back from SPUtils so the field matches what later
                // calls will load. Only after that are the banner and news requested, which is why
                // those two depend on the token.
                SPUtils.getInstance().saveToken(uuidandToaken.getToken());
                token = SPUtils.getInstance().loadToken();
                hfPresenter.getHomeBanner(token);
                hfPresenter.getZixun(token);//资讯栏
            }
            if (objectBean instanceof HomeBanner) {
                HomeBanner homeBanner = (HomeBanner) objectBean;
                itemAdapter.setDatas(homeBanner);
            }
            if (objectBean instanceof AreaBean) {
                AreaBean areaBean = (AreaBean) objectBean;
                itemAdapter.setDatas(areaBean);
            }
            if(objectBean instanceof ZixunNewBean){
                ZixunNewBean zixunNewBean = (ZixunNewBean) objectBean;
                itemAdapter.setDatas(zixunNewBean);
            }

            if (objectBean instanceof ActivityVo) {
                ActivityVo activityVo = (ActivityVo) objectBean;
                itemAdapter.setDatas(activityVo);
            }

            // Runs for a non-null result of any type; a null result changes nothing here. The
            // layout is checked in case the bound view is not present when a late callback
            // arrives.
            isRefreshing = false;
            if(ref_swiperefresh!=null){
                ref_swiperefresh.setRefreshing(isRefreshing);
            }
        }
    }

    /**
     * Result of a row fetch started from postItem: that row's cache is refilled and handed to the
     * row adapter that came with the request. A cache is filled only if postItem created it first,
     * so a result for a row that was never posted is dropped.
     */
    @Override
    public void onSucceed(Object objectBean, BGARecyclerViewAdapter adapter, int pos) {
        if (objectBean != null && objectBean instanceof KCListBean) {
            KCListBean dataBean = (KCListBean) objectBean;
            // pos is the row index (markPos) passed to doSiteCodePostFromScan; only 1 and 3 are
            // handled, so a course-list result for any other value is ignored.
            switch (pos) {
                case 1:
                    if (listKecheng != null) {
                        listKecheng.clear();
                        listKecheng.addAll(dataBean.getListBean());
                        adapter.setData(listKecheng);
                    }
                    break;
                case 3:
                    if (listZiyuan != null) {
                        listZiyuan.clear();
                        listZiyuan.addAll(dataBean.getListBean());
                        Log.e(TAG, "onSucceed: 精品资源" + listZiyuan.size());
                        adapter.setData(listZiyuan);
                    }
                    break;
                default:
                    break;
            }
        } else if (objectBean != null && objectBean instanceof ActivityHomeBean) {
            // Activity and volunteer results are matched by type alone, without looking at pos.
            ActivityHomeBean activityHomeBean = (ActivityHomeBean) objectBean;
            if (listHuodong != null) {
                listHuodong.clear();
                listHuodong.addAll(activityHomeBean.getRecomment());
                adapter.setData(listHuodong);
            }
        } else if (objectBean != null && objectBean instanceof VolunteerStarBean) {
            VolunteerStarBean bean = (VolunteerStarBean) objectBean;
            if (listVolunteer != null) {
                listVolunteer.clear();
                listVolunteer.addAll(bean.getContent().getData());
                adapter.setData(listVolunteer);
            }
        }
        // Runs for every call, including null or unrecognised results, so the spinner always
        // stops.
        isRefreshing = false;
        if(ref_swiperefresh!=null){
            ref_swiperefresh.setRefreshing(isRefreshing);
        }

    }

    /**
     * A failure only stops the spinner. Caches and adapters keep what they had, and a cache that
     * was created empty before its fetch stays empty, so that row fetches again the next time it
     * is posted.
     */
    @Override
    public void onFailed() {
        isRefreshing = false;
        if(ref_swiperefresh!=null){
            ref_swiperefresh.setRefreshing(isRefreshing);
        }

    }

}
