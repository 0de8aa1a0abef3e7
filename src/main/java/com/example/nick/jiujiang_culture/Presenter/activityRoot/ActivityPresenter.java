/*
 * Sends activity-related requests through an IhuodongModel and hands the parsed replies to a view.
 * Each public request method passes getmContext() from BasePresenter and an HttpListener to the
 * model. On success the listener casts response.get() to the bean type it expects and checks its
 * sucflag. Filter categories and the activity list go to rootView, tagged with a type code.
 * Detail, session, collection and report results go to detailView. Methods that report to rootView
 * need the IactivityRootView constructor, and those that report to detailView need the Iview one,
 * because each constructor sets only its own view field.
 */
package com.example.nick.jiujiang_culture.Presenter.activityRoot;

import android.util.Log;

import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.entity.Hfragmen.AreaBean;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityDetail;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityListBean;
import com.example.nick.jiujiang_culture.entity.huodong.ActivitySessionDetailVo;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityTypeBean;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityinfoBeanTwo;
import com.example.nick.jiujiang_culture.entity.huodong.AgeTypeBean;
import com.example.nick.jiujiang_culture.entity.organ.OrgTypeBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.model.huodong.Ihuodong;
import com.example.nick.jiujiang_culture.model.huodong.IhuodongModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.ui.home.interfaces.IactivityRootView;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class ActivityPresenter extends BasePresenter {
    private static final String TAG = "ActivityPresenter";
    /**
     * The field starts null in every constructor, so each constructor creates its own
     * IhuodongModel.
     */
    Ihuodong ihuodong;
    /**
     * Set only by the IactivityRootView constructor; it receives the category and list results.
     */
    IactivityRootView rootView;
    /**
     * Set only by the Iview constructor; it receives the detail, session, collection and report
     * results.
     */
    Iview detailView;

    public ActivityPresenter(Iview detailView) {
        if (ihuodong == null){
            ihuodong =  new IhuodongModel();
        }
        this.detailView = detailView;
    }

    public ActivityPresenter() {
        if (ihuodong == null){
            ihuodong =  new IhuodongModel();
        }
    }

    /**
     * Codes passed as the second argument to rootView.onSucceed so one callback can tell the beans
     * apart: 1 activity categories, 2 age groups, 3 organization types, 4 areas, 0 the activity
     * list.
     */
    private int TYPE_ACTIVITY = 1;
    private int TYPE_AGE = 2;
    private int TYPE_ORGANIZATION = 3;
    private int TYPE_AREA = 4;
    private int TYPE_ACTIVITY_ROOT = 0;

    public ActivityPresenter(IactivityRootView rootView) {
        this.rootView = rootView;
        if (ihuodong == null){
            ihuodong =  new IhuodongModel();
        }
    }


    /**
     * Fetches activity categories; a bean with sucflag set reaches rootView with code 1, otherwise
     * only a toast is shown.
     */
    public void activityType(String token) {
        ihuodong.activiyType(getmContext(), token, new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // The cast relies on the model parsing this request into ActivityTypeBean; any
                // other type would throw ClassCastException here.
                ActivityTypeBean activityTypeBean = (ActivityTypeBean) response.get();
                //加载数据
                if (activityTypeBean.isSucflag()) {
                    rootView.onSucceed(activityTypeBean, TYPE_ACTIVITY);
                } else {
                    ToastUtil.showToast("对不起，暂时没有相关信息");
                }

            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });

    }

    /**
     * 获取年龄段
     */
    public void ageType(String token) {
        // Same flow as activityType, but it reports AgeTypeBean with code 2.
        ihuodong.ageType(getmContext(), token, new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                AgeTypeBean ageTypeBean = (AgeTypeBean) response.get();
                if (ageTypeBean.isSucflag()) {
                    //加载数据
                    rootView.onSucceed(ageTypeBean, TYPE_AGE);

                } else {
                    ToastUtil.showToast("对不起，暂时没有相关信息");
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });

    }


    public void orgType(String token) {

        // Reports OrgTypeBean to rootView with code 3.
        ihuodong.orgType(getmContext(), token, new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                OrgTypeBean organBean = (OrgTypeBean) response.get();
                if (organBean.isSucflag()) {
                    //加载数据
                    rootView.onSucceed(organBean, TYPE_ORGANIZATION);
                } else {
                    ToastUtil.showToast("对不起，暂时没有相关信息");
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });

    }

    public void areaType(String token) {

        // Reports AreaBean to rootView with code 4.
        ihuodong.areaType(getmContext(), token, new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {

                AreaBean areaBean = (AreaBean) response.get();
                if (areaBean.isSucflag()) {
                    //加载数据
                    rootView.onSucceed(areaBean, TYPE_AREA);
                } else {
                    ToastUtil.showToast("对不起，暂时没有相关信息");
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });

    }

    /**
     * 获取活动列表，结果总是交给列表页面
     */
    public void getActivityList(String organClass,
                                String ages,
                                String categoryid, String area, String days,
                                String currentPage,
                                String tag, String key) {
        // The filters, page number, tag and key are passed to the model unchanged and in this
        // order.
        ihuodong.getActivityList(getmContext(), organClass, ages, categoryid, area, days, currentPage,
                tag, key,
                new HttpListener() {
                    @Override
                    public void onSucceed(int what, Response response) {
                        ActivityListBean activityListBean = (ActivityListBean) response.get();
                        // Unlike the category requests, a false flag only adds a toast; the bean
                        // still goes on, so the list view gets code 0 in both cases.
                        if (!activityListBean.isSucflag()) {
                            ToastUtil.showToast("对不起，暂时没有相关信息");
                        }
                        rootView.onSucceed(activityListBean, TYPE_ACTIVITY_ROOT);
                    }

                    @Override
                    public void onFailed(int what, Response response) {

                    }
                });
    }

    public void getActivityDetail(String token,
                                  String userId, String activityId) {
        // The model takes the ids before the context here, unlike the category calls.
        ihuodong.activityDetial(token, userId, activityId, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                ActivityDetail bean = (ActivityDetail) response.get();
                if (bean.isSucflag()) {
                    detailView.onSucceed(bean, 0);
                } else {
                    ToastUtil.showToast("对不起，暂时没有相关信息");
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 获取场次详情
     */
    public void activitySignOne(String userid, String sessionID) {
        // Only null is rejected: a toast asks the user to choose a session and no request is sent.
        if (sessionID == null) {
            ToastUtil.showToast("请选择场次");
        } else {
            ihuodong.activityOne(userid, sessionID, getmContext(), new HttpListener() {
                @Override
                public void onSucceed(int what, Response response) {
                    ActivitySessionDetailVo bean = (ActivitySessionDetailVo) response.get();
                    // With a false flag nothing is shown and detailView is not called.
                    if (bean.isSucflag()) {
                        detailView.onSucceed(bean, 0);
                    }
                }

                @Override
                public void onFailed(int what, Response response) {

                }
            });
        }
    }

    /**
     * 获取场次信息
     */
    public void activitySignOne2(String sessionID) {
        if (sessionID == null) {
            ToastUtil.showToast("请选择场次");
        } else {
            // Has the same null guard as activitySignOne but sends only the session id.
            ihuodong.activityTwo(sessionID, getmContext(), new HttpListener() {
                @Override
                public void onSucceed(int what, Response response) {
                    ActivityinfoBeanTwo bean = (ActivityinfoBeanTwo) response.get();
                    if (bean.isSucflag()) {
                        detailView.onSucceed(bean, 0);
                    }
                }

                @Override
                public void onFailed(int what, Response response) {

                }
            });
        }
    }

    public void getCollection(String userID, String activityID) {
        ihuodong.getCollection(userID, activityID, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                BaseVo bean = (BaseVo) response.get();
                // The flag is inverted into the reported state: sucflag true sends false (not yet
                // collected), and sucflag false sends true, logged as already collected; both use
                // code 0.
                if (bean.isSucflag()) {
                    detailView.onSucceed(false, 0);
                } else {
                    Log.e(TAG, "onSucceed: 已收藏");
                    detailView.onSucceed(true, 0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void addCollection(String activitySessionId, String userId) {
        // The session id comes before the user id here, the reverse of getCollection.
        ihuodong.addCollection(activitySessionId, userId, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                BaseVo bean = (BaseVo) response.get();
                if (bean.isSucflag()) {
                    // The outcome goes out as a boolean with code 1, so the detail view can tell
                    // it from getCollection's code 0.
                    detailView.onSucceed(true, 1);
                } else {
                    detailView.onSucceed(false, 1);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void report(String userId, String phone, String actsesscionId, String seatsinfo) {
        // Only an empty string is caught here; any other value, null included, is sent with the
        // request.
        if ("".equals(seatsinfo)) {
            ToastUtil.showToast("您还没有选择座位");
        } else {
            ihuodong.report(userId, phone, actsesscionId, seatsinfo, getmContext(), new HttpListener() {
                @Override
                public void onSucceed(int what, Response response) {
                    BaseVo bean = (BaseVo) response.get();
                    if (bean.isSucflag()) {
                        // The server message is toasted in both branches, but detailView is called
                        // only on success.
                        ToastUtil.showToast(bean.getMsg());
                        detailView.onSucceed(bean, 0);
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                }

                @Override
                public void onFailed(int what, Response response) {

                }
            });
        }
    }

    private List<Object> mSpData5;

    public List<Object> getmSpData5() {
        // Each call builds a new list and replaces the field, so callers never share entries
        // between calls; it holds four labels.
        mSpData5 = new ArrayList<>();
        mSpData5.clear();
        mSpData5.add("区域");
        mSpData5.add("报名中");
        mSpData5.add("举办中");
        mSpData5.add("已结束");
        return mSpData5;
    }

    private List<Object> mSpData5Guid;

    public List<Object> getmSpData5Guid() {
        // Builds a fresh five-label list each call, with one more status label than getmSpData5.
        mSpData5Guid = new ArrayList<>();
        mSpData5Guid.clear();
        mSpData5Guid.add("全部");
        mSpData5Guid.add("报名中");
        mSpData5Guid.add("筹办中");
        mSpData5Guid.add("举办中");
        mSpData5Guid.add("已结束");
        return mSpData5Guid;
    }


}
