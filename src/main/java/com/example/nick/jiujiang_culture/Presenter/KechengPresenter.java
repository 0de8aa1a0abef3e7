/*
 * Connects an IkechengView to IKechengImpl for KC titles, banners, paged lists, new and hot lists,
 * scores and comments. Each method passes its arguments and getmContext() to the model with an
 * HttpListener. The success callback casts response.get() and, where the model returns a bare
 * list, wraps it in KCBannerListBean or KCListBean, so the view always receives a bean. Every
 * onFailed is empty, and getKCDetail and addNumber ignore success too, so those two only send
 * their request.
 */
package com.example.nick.jiujiang_culture.Presenter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBannerListBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCCommentListBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCListBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCScoreBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KechengParts;
import com.example.nick.jiujiang_culture.model.Kecheng.IKecheng;
import com.example.nick.jiujiang_culture.model.Kecheng.IKechengImpl;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.ui.home.kecheng.IkechengView;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class KechengPresenter extends BasePresenter {
    IKecheng kecheng;
    IkechengView view;
    /**
     * Tag used by the Log.e calls in this class.
     */
    private static final String TAG = "KechengPresenter";

    public KechengPresenter(IkechengView view) {
        this.view = view;
        this.kecheng = new IKechengImpl();
    }

    public void getKechengTitle(String siteId, String getType) {
        kecheng.getKechengTitle(siteId, getType, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // Passed to the view without a null check.
                KechengParts bean = (KechengParts) response.get();
                view.onSuccess(bean);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }


    /**
     * The model delivers a bare list of BannerBean; wrapping it lets the view handle it through
     * the same onSuccess as the other beans.
     */
    public void getNetBanner(String siteId, String themeId, String areaCode) {
        kecheng.getNetBanner(siteId, themeId, areaCode, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                List<KCBannerListBean.BannerBean> listBeen = (List<KCBannerListBean.BannerBean>) response.get();
                Log.e(TAG, "onSucceed: " + response.get());
                // Element 0 is logged only when there is one; an empty list still reaches the view.
                if (listBeen.size() != 0) Log.e(TAG, "onSucceed: " + listBeen.get(0).getName());
                KCBannerListBean bean = new KCBannerListBean();
                bean.setBannerBeanList(listBeen);
                view.onSuccess(bean);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }


    /**
     * All six values go to the model unchanged; page and pageSize stay strings.
     */
    public void getKCroot(String siteId, String partId, String aId, String page,
                          String pageSize, String of) {
        kecheng.getKCroot(siteId, partId, aId, page, pageSize, of, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                List<KCBean> kcBeanList = (List<KCBean>) response.get();
                // An empty or null page is treated as the end of paging: a toast, and the view gets
                // an empty page.
                if (kcBeanList != null && kcBeanList.size() != 0) {
                    KCListBean bean = new KCListBean();
                    bean.setListBean(kcBeanList);
                    view.onSuccess(bean);
                } else {
                    ToastUtil.showToast("没有更多数据");
                    KCListBean bean = new KCListBean();
                    bean.setListBean(new ArrayList<KCBean>());
                    view.onSuccess(bean);
                }

            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }


    /**
     * Both callbacks are empty, so the view gets no result from this call.
     */
    public void getKCDetail(String albumId) {
        kecheng.getKCDetail(albumId, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {

            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }


    /**
     * pos picks the sort order: 0 sends "1", 1 sends "3", and any other value keeps "0". For
     * example, pos 1 requests the top "10" items with order "3". The site id is fixed here instead
     * of being passed in.
     */
    public void doSiteCodePostFromScan(final RecyclerView mRec, final List<Object> beans, final BGARecyclerViewAdapter mAdapter, final int pos, final int paramsSize) {
        String siteId = "160a85b9-3e98-47fb-8908-4879c0dfb13a";
        String topnumber = "10";
        String order = "0";
        switch (pos) {
            case 0:
                order = "1";
                break;
            case 1:
                order = "3";
                break;
        }
        Log.e(TAG, "doSiteCodePostFromScan: " + order);
        kecheng.getKCNewHot(siteId, order, topnumber, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {

                List<KCBean> kcBeanList = (List<KCBean>) response.get();
                // The fetched items are appended to the caller's list before the view is called,
                // so that list already holds them inside the callback.
                beans.addAll(kcBeanList);
                KCListBean bean = new KCListBean();
                bean.setListBean(kcBeanList);
                // The three-argument onSuccess also hands back the adapter and pos, so the view
                // can tell which section the data is for.
                view.onSuccess(bean, mAdapter, pos);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * Both callbacks are empty; the call only sends the request.
     */
    public void addNumber(String siteId, String rsGuid) {
        kecheng.addNumber(siteId, rsGuid, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {

            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getKCScore(String siteId, String rsGuid, String userId, String score) {
        kecheng.getKCScore(siteId, rsGuid, userId, score, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                KCScoreBean bean = (KCScoreBean) response.get();
                // A resultMsg of "2" means failure; any other value, null included, takes the
                // success branch, because "2".equals(null) is false.
                if (!"2".equals(bean.getResultMsg())) {
                    ToastUtil.showToast("评论成功");
                    // The view gets null on both branches; it learns that the request finished but
                    // not its outcome.
                    view.onSuccess(null);
                } else {
                    ToastUtil.showToast("评论失败");
                    view.onSuccess(null);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getKCComment(String typeId, String currentSize, String currentPage) {
        kecheng.getKCComment(typeId, currentSize, currentPage, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                KCCommentListBean bean = (KCCommentListBean) response.get();
                // Passed to the view without a null or sucflag check.
                view.onSuccess(bean);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }


    public void addKCComment(String typeId, String userId, String content) {
        kecheng.addKCComment(typeId, userId, content, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                BaseVo baseVo = (BaseVo) response.get();
                // The result only drives a toast; the view is not called either way.
                if (baseVo.isSucflag()) {
                    ToastUtil.showToast("评论成功，等待审核");
                } else {
                    ToastUtil.showToast("评论失败");
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

}
