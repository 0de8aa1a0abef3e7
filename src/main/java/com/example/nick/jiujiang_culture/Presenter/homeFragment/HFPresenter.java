/*
 * Drives the home screen: each public method asks a model for one kind of data, casts the parsed
 * NoHttp response to its entity type and hands it to the IHomeFragmentView given at construction.
 * Banner, area, news and token results go to the single-argument onSucceed. List sections instead
 * append their items to a caller-owned list and then call onSucceed with the adapter and section
 * position, so the view can refresh that section. doSiteCodePostFromScan routes by position to
 * getHomeActivity, getVolunteerStar or a site-code request. Each list request shows bgView while
 * loading and hides it only on a successful response, and every failure calls the view's onFailed.
 */
package com.example.nick.jiujiang_culture.Presenter.homeFragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.Hfragmen.AreaBean;
import com.example.nick.jiujiang_culture.entity.Hfragmen.HomeBanner;
import com.example.nick.jiujiang_culture.entity.Hfragmen.ZixunNewBean;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityHomeBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCListBean;
import com.example.nick.jiujiang_culture.entity.user.UuidandToaken;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerStarBean;
import com.example.nick.jiujiang_culture.model.HFmodel.impl.HFmodelImpl;
import com.example.nick.jiujiang_culture.model.HFmodel.interfaces.IHomefragment;
import com.example.nick.jiujiang_culture.model.volunteer.IVolunteerImpl;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.ui.home.interfaces.IHomeFragmentView;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

public class HFPresenter extends BasePresenter {
    /**
     * Receives every callback; it is set once by the constructor and then used from inside the
     * HTTP listeners.
     */
    IHomeFragmentView IHomeFragmentView;
    /**
     * Each presenter creates its own HFmodelImpl, and every home request except the volunteer list
     * goes through it.
     */
    IHomefragment homefragment = new HFmodelImpl();
    Context mContext;
    private static final String TAG = "HFPresenter";

    public HFPresenter(IHomeFragmentView myiView) {
        IHomeFragmentView = myiView;
    }

    //    获取banner的方法
    public void getHomeBanner(String Token) {
        // The context passed to each model call comes from getmContext in BasePresenter.
        homefragment.getBanner(getmContext(), Token, new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // response.get() holds the parsed entity; the cast assumes this request was built
                // to yield a HomeBanner, otherwise a ClassCastException is thrown here.
                HomeBanner homeBanner = (HomeBanner) response.get();
                IHomeFragmentView.onSucceed(homeBanner);
            }

            @Override
            public void onFailed(int what, Response response) {
                IHomeFragmentView.onFailed();
            }
        });
    }

    //   获取区域的地址
    public void getArea() {
        homefragment.getArea(getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                AreaBean areaBean = (AreaBean) response.get();
                IHomeFragmentView.onSucceed(areaBean);
            }

            @Override
            public void onFailed(int what, Response response) {
                IHomeFragmentView.onFailed();
            }
        });
    }

    /*
    获取新闻资讯
     */
    public void getZixun(String token) {
        homefragment.getZixun(token, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                ZixunNewBean zixunNewBean = (ZixunNewBean) response.get();
                IHomeFragmentView.onSucceed(zixunNewBean);

            }

            @Override
            public void onFailed(int what, Response response) {
                IHomeFragmentView.onFailed();
            }
        });
    }

    /**
     * 请求最新活动
     *
     * @param currenPage
     */
    public void getHomeActivity(String token, String currenPage, String currenSize
            , List<Object> beans, BGARecyclerViewAdapter mAdapter, View bgView, int pos) {
        // Shown before the request so the section has a visible background while loading; it stays
        // visible on failure and when sucflag is false, since only the success branch hides it.
        bgView.setVisibility(View.VISIBLE);
        homefragment.getHomeActivity(token, getmContext(), currenPage, currenSize, new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                ActivityHomeBean activityVo = (ActivityHomeBean) response.get();
                // Only a successful flag changes anything; with sucflag false neither the list nor
                // the view is touched.
                if (activityVo.isSucflag()) {
                    // Items are appended, not replaced: the list belongs to the caller and nothing
                    // here clears it, so repeating a call adds the returned items again.
                    beans.addAll(activityVo.getRecomment());
                    // The list is filled before the view is told, so the adapter already holds the
                    // new items when the view refreshes position pos.
                    IHomeFragmentView.onSucceed(activityVo, mAdapter, pos);
                    bgView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int what, Response response) {
                bgView.setVisibility(View.VISIBLE);
                IHomeFragmentView.onFailed();
            }
        });
    }

    /**
     * 根据pos选择请求类型：0 最新活动，2 志愿者明星，1 和 3 按站点请求资源
     *
     * @param beans
     * @param mAdapter
     * @param bgView
     * @param pos
     * @param paramsSize 每页条数的倍数
     */
    public void doSiteCodePostFromScan(RecyclerView mRec, List<Object> beans, BGARecyclerViewAdapter mAdapter
            , View bgView, int pos, int paramsSize) {
        // Sent unchanged as the model's order argument for both site-code sections.
        String orderNum = "3";
        // Example: pos 1 with paramsSize 2 gives 4 * 2 = 8, sent as "8"; pos 0 instead asks
        // getHomeActivity for page "1" with size "4".
        int currenSize = 0;
        String siteURl = null;
        // Positions 0 and 2 delegate and return at once, so only the remaining positions reach the
        // shared request below.
        switch (pos) {
            case 0:
                // Uses the token stored through SPUtils rather than one passed in by the caller.
                getHomeActivity(SPUtils.getInstance().loadToken(), "1", String.valueOf(4), beans, mAdapter, bgView, pos);
                return;
            case 1:
                currenSize = 4 * paramsSize;
                siteURl = "160a85b9-3e98-47fb-8908-4879c0dfb13a";
                break;
            case 2:
                getVolunteerStar(beans, mAdapter, bgView, pos);
                return;
            case 3:
                Log.e(TAG, "doSiteCodePostFromScan:精品资源 ");
                currenSize = 4 * paramsSize;
                siteURl = "099ba624-fcbc-439b-a46c-62b9c9ddb857";
                break;
        }
        bgView.setVisibility(View.VISIBLE);
        homefragment.doHomePost(siteURl, orderNum, String.valueOf(currenSize), getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // Hidden before parsing, so the background goes away on every response that
                // reaches onSucceed, unlike the flag-checked sections.
                bgView.setVisibility(View.GONE);
                // This model yields a raw list; it is wrapped in a KCListBean so the view receives
                // one entity like the other sections, while the loose items go into the shared
                // list.
                List<KCBean> kcBeanList = (List<KCBean>) response.get();
                KCListBean bean = new KCListBean();
                bean.setListBean(kcBeanList);
                beans.addAll(kcBeanList);
                Log.e(TAG, "onSucceed: " + beans.size());
                IHomeFragmentView.onSucceed(bean, mAdapter, pos);
            }

            @Override
            public void onFailed(int what, Response response) {
                bgView.setVisibility(View.VISIBLE);
                IHomeFragmentView.onFailed();
            }
        });
    }


    /**
     * The uuid goes to the model as its last argument, and the resulting UuidandToaken reaches the
     * same single-argument onSucceed as the banner and news results.
     */
    public void getToken(String uuid) {
        homefragment.getToken(getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                UuidandToaken uuidandToaken = (UuidandToaken) response.get();
                IHomeFragmentView.onSucceed(uuidandToaken);
            }

            @Override
            public void onFailed(int what, Response response) {
                IHomeFragmentView.onFailed();
            }
        }, uuid);
    }


    public void getVolunteerStar(List<Object> beans, BGARecyclerViewAdapter mAdapter, View bgView
            , int pos) {
        // A new volunteer model is created on every call instead of using the shared homefragment.
        IVolunteerImpl model = new IVolunteerImpl();
        model.getVolunteerStarList(getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {

                VolunteerStarBean bean = (VolunteerStarBean) response.get();
                // When flag is false the view is never told and the placeholder keeps its
                // current visibility.
                if (bean.isFlag()) {
                    // Appends the entries nested under the response's content to the caller's list
                    // before notifying the view.
                    beans.addAll(bean.getContent().getData());
                    IHomeFragmentView.onSucceed(bean, mAdapter, pos);
                    bgView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int what, Response response) {
                bgView.setVisibility(View.VISIBLE);
                IHomeFragmentView.onFailed();
            }
        });
    }

}
