/*
 * Connects the volunteer screens to the network model. Each public method sends one request
 * through the IVolunteerImpl built in the constructor, passing the context from BasePresenter and
 * an anonymous HttpListener. On success the listener takes the parsed body from response.get(),
 * often gates it on the bean's isFlag or isSucflag, and hands it to one IVolunteerView callback,
 * sometimes with a toast. The view and model fields are the only state the requests share. The two
 * home-list methods also append rows into a caller-owned list before notifying the view.
 */
package com.example.nick.jiujiang_culture.Presenter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.entity.BaseVolunteer;
import com.example.nick.jiujiang_culture.entity.Hfragmen.AreaBean;
import com.example.nick.jiujiang_culture.entity.huodongComment.MyCommentListBean;
import com.example.nick.jiujiang_culture.entity.my.MyFollowBean;
import com.example.nick.jiujiang_culture.entity.volunteer.HomeProjectListBean;
import com.example.nick.jiujiang_culture.entity.volunteer.IsApplyBean;
import com.example.nick.jiujiang_culture.entity.volunteer.ProTypeListBean;
import com.example.nick.jiujiang_culture.entity.volunteer.ProjectListBean;
import com.example.nick.jiujiang_culture.entity.volunteer.TotalNumberBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerActivtyBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerApplyBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerBannerBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerCommentListBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerDetailBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerFollowBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerOrgBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerProBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerStarBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerStarInfoBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerVisiterBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerVisiterListBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerVoBean;
import com.example.nick.jiujiang_culture.model.volunteer.IVolunteer;
import com.example.nick.jiujiang_culture.model.volunteer.IVolunteerImpl;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.IVolunteerView;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

/**
 * Keeps nothing per request between calls, so overlapping requests share only the view and model
 * references fixed at construction.
 */
public class VolunteerPresenter extends BasePresenter {
    /**
     * Receives every result this presenter delivers, and each success path calls it without a null
     * check, so it must stay non-null for as long as a response can arrive.
     */
    IVolunteerView volunteerView;
    /**
     * Built once in the constructor, and every method below sends its request through this one
     * instance.
     */
    IVolunteer model;
    private static final String TAG = "VolunteerPresenter";

    /**
     * Stores the view as given and builds the model here, so requests can be issued right after
     * construction, while the context is fetched through getmContext() at each call.
     */
    public VolunteerPresenter(IVolunteerView volunteerView) {
        this.volunteerView = volunteerView;
        model = new IVolunteerImpl();
    }

    public void getTotalNumber() {
        model.getTotalNumber(getmContext(), new HttpListener<TotalNumberBean>() {
            @Override
            public void onSucceed(int what, Response<TotalNumberBean> response) {
                TotalNumberBean bean = response.get();
                // Only a bean whose flag is true reaches the view, and a false flag ends here with
                // no callback, so the screen keeps whatever total it showed before.
                if (bean.isFlag()) {
                    volunteerView.onSuccess(bean);
                }
            }

            @Override
            public void onFailed(int what, Response<TotalNumberBean> response) {

            }
        });
    }

    /**
     * Appends the fetched rows to beans, the caller's list, instead of replacing its contents, so
     * two calls without clearing leave both result sets in it. mAdapter and pos are handed back to
     * the view unchanged.
     */
    public void getHomeProjectList(RecyclerView mRec, List<Object> beans, BGARecyclerViewAdapter mAdapter, int pos, int paramsSize) {
        model.getHomeProjectList(getmContext(), new HttpListener<HomeProjectListBean>() {
            @Override
            public void onSucceed(int what, Response<HomeProjectListBean> response) {
                HomeProjectListBean bean = response.get();
                if (bean.isFlag()) {
                    // The append runs before the view callback, so when the view is notified with
                    // mAdapter and pos, the new rows are already in beans.
                    beans.addAll(bean.getContent().getData());
                    volunteerView.onSucceed(bean, mAdapter, pos);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * Follows the same append-then-notify flow as getHomeProjectList but fetches the volunteer
     * star list, so the same view overload receives a VolunteerStarBean.
     */
    public void getHomeVolunteerStarList(RecyclerView mRec, List<Object> beans, BGARecyclerViewAdapter mAdapter, int pos, int paramsSize) {
        model.getVolunteerStarList(getmContext(), new HttpListener<VolunteerStarBean>() {
            @Override
            public void onSucceed(int what, Response<VolunteerStarBean> response) {
                VolunteerStarBean bean = response.get();
                if (bean.isFlag()) {
                    beans.addAll(bean.getContent().getData());
                    volunteerView.onSucceed(bean, mAdapter, pos);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getArea() {
        model.getArea(getmContext(), new HttpListener<AreaBean>() {
            @Override
            public void onSucceed(int what, Response<AreaBean> response) {
                AreaBean areaBean = response.get();
                // AreaBean reports success through isSucflag rather than isFlag, and when it is
                // false the view is not called.
                if (areaBean.isSucflag()) {
                    volunteerView.onSuccess(areaBean);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * All four arguments go to the model as strings exactly as given, including the page number,
     * and none of them is checked or converted here.
     */
    public void getProjectList(String projectTypeId, String area, String status, String currentPage) {
        model.getProjectList(projectTypeId, area, status, currentPage, getmContext(), new HttpListener<ProjectListBean>() {
            @Override
            public void onSucceed(int what, Response<ProjectListBean> response) {
                ProjectListBean bean = response.get();
                if (bean.isFlag()) {
                    volunteerView.onSuccess(bean);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getVolunteerBanner() {
        model.getVolunteerBanner(getmContext(), new HttpListener<VolunteerBannerBean>() {
            @Override
            public void onSucceed(int what, Response<VolunteerBannerBean> response) {
                VolunteerBannerBean bean = response.get();
                // No flag is checked, so the view gets the banner bean whatever the server
                // reported and has to read the outcome from the bean itself.
                volunteerView.onSuccess(bean);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getVolunteerDetail(String projectId) {
        model.getVolunteerDetail(projectId, getmContext(), new HttpListener<VolunteerDetailBean>() {
            @Override
            public void onSucceed(int what, Response<VolunteerDetailBean> response) {
                VolunteerDetailBean bean = response.get();
                // On a false flag the view gets no detail callback and keeps its current state.
                if (bean.isFlag()) {
                    volunteerView.onSuccess(bean);
                }
            }

            @Override
            public void onFailed(int what, Response<VolunteerDetailBean> response) {

            }
        });

    }

    public void getProTypeList() {
        model.getProTypeList(getmContext(), new HttpListener<ProTypeListBean>() {
            @Override
            public void onSucceed(int what, Response<ProTypeListBean> response) {
                ProTypeListBean bean = response.get();
                // Like the banner, the type list is forwarded without any flag check.
                volunteerView.onSuccess(bean);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });

    }

    public void selectVolunteerFollow(String objectId, String userId) {
        model.selectVolunteerFollow(objectId, userId, getmContext(), new HttpListener<VolunteerFollowBean>() {
            @Override
            public void onSucceed(int what, Response<VolunteerFollowBean> response) {
                VolunteerFollowBean bean = response.get();
                // The view gets the bean's flag as a plain boolean, not the bean. For this query
                // and for addVolunteerFollow, that boolean is exactly what the server reported.
                volunteerView.onSuccess(bean.isFlag());
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void addVolunteerFollow(String objectId, String userId) {
        model.addVolunteerFollow(objectId, userId, getmContext(), new HttpListener<VolunteerFollowBean>() {
            @Override
            public void onSucceed(int what, Response<VolunteerFollowBean> response) {
                VolunteerFollowBean bean = response.get();
                // Sends the same boolean shape as selectVolunteerFollow, so the view's
                // follow-state handler serves both calls.
                volunteerView.onSuccess(bean.isFlag());
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void cancelVolunteerFollow(String objectId, String userId) {
        model.cancelVolunteerFollow(objectId, userId, getmContext(), new HttpListener<VolunteerFollowBean>() {
            @Override
            public void onSucceed(int what, Response<VolunteerFollowBean> response) {
                VolunteerFollowBean bean = response.get();
                // Unlike select and add, cancel turns success into a constant false, meaning not
                // followed. On failure it only shows a toast, so the view gets no callback when
                // the server refuses.
                if (bean.isFlag()) {
                    volunteerView.onSuccess(false);
                } else {
                    ToastUtil.showToast("操作失败");
                }

            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getVolunteerCommentList(String activityId, String currentPage) {
        model.getVolunteerCommentList(activityId, currentPage, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // A raw HttpListener hands the body over as Object, so it is cast here, and if the
                // model parsed it into another type the cast throws ClassCastException inside
                // onSucceed.
                VolunteerCommentListBean bean = (VolunteerCommentListBean) response.get();
                // Success is read from isSucflag, and a false flag shows a generic failure toast
                // without notifying the view.
                if (bean.isSucflag()) {
                    volunteerView.onSuccess(bean);
                } else {
                    ToastUtil.showToast("失败");
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getVolunteerCommentAdd(String userId, String originId, String content) {
        model.getVolunteerCommentAdd(userId, originId, content, getmContext(), new HttpListener<BaseVo>() {
            @Override
            public void onSucceed(int what, Response<BaseVo> response) {
                BaseVo bean = response.get();
                // The BaseVo is forwarded only when isSucflag is true, and otherwise a failure
                // toast is shown and the view is not called.
                if (bean.isSucflag()) {
                    volunteerView.onSuccess(bean);
                } else {
                    ToastUtil.showToast("操作失败");
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getVolunteerOrg(String currentPage) {
        model.getVolunteerOrg(currentPage, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // The body is cast as in the comment list, and a false flag ends with no callback.
                VolunteerOrgBean bean = (VolunteerOrgBean) response.get();
                if (bean.isFlag()) {
                    volunteerView.onSuccess(bean);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void postIsApply(String userId, String planId) {  // 判断它是否报名
        model.postIsApply(userId, planId, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // The IsApplyBean is forwarded with no check, so the view has to read the
                // registration state from the bean itself.
                IsApplyBean bean = (IsApplyBean) response.get();
                volunteerView.onSuccess(bean);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void postIsIdCard(String idNumber) { // 判断他该身份证号是否存在
        model.postIsIdCard(idNumber, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // The BaseVolunteer result is forwarded unchecked, so the view decides from its
                // fields whether the number is already taken.
                BaseVolunteer bean = (BaseVolunteer) response.get();
                volunteerView.onSuccess(bean);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getVolunteerApply(String realName, String sex, String idNumber,   // 成为志愿者
                                  String nation, String politicsStatus,
                                  String area, String address,
                                  String phone, String qqNumber, String wxNumber,
                                  String introduction, String planId, String userId) {
        // All thirteen form fields go to the model in the same order they are declared, followed
        // by the context and listener, so they must be passed positionally in this order.
        model.getVolunteerApply(realName, sex, idNumber, nation, politicsStatus, area, address,
                phone, qqNumber, wxNumber, introduction, planId, userId, getmContext(), new HttpListener() {

                    @Override
                    public void onSucceed(int what, Response response) {
                        VolunteerApplyBean bean = (VolunteerApplyBean) response.get();
                        if (bean.isFlag()) {
                            // The view is notified first, then the server's success text from the
                            // content is shown as a toast. getContent() must be non-null whenever
                            // the flag is true, or that toast line throws.
                            volunteerView.onSuccess(bean);
                            ToastUtil.showToast(bean.getContent().getSuccess());
                        } else {
                            ToastUtil.showToast("失败");

                        }
                    }

                    @Override
                    public void onFailed(int what, Response response) {

                    }
                });
    }

    public void postPrejectSign(String userId, String projectId) { //  签到
        model.postPrejectSign(userId, projectId, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // The VolunteerVoBean is forwarded without checking its flag, leaving the view to
                // decide whether the sign-in took effect.
                VolunteerVoBean bean = (VolunteerVoBean) response.get();
                volunteerView.onSuccess(bean);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * Sends userId and planId and forwards the resulting VolunteerVoBean unchecked, the same bean
     * type the sign-in delivers.
     */
    public void anewJoin(String userId, String planId) {
        model.anewJoin(userId, planId, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                VolunteerVoBean bean = (VolunteerVoBean) response.get();
                volunteerView.onSuccess(bean);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getVolunteerStarInfo(String userId) { // 志愿者个人主页信息
        model.getVolunteerStarInfo(userId, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // The profile bean is forwarded with no flag check.
                VolunteerStarInfoBean bean = (VolunteerStarInfoBean) response.get();
                volunteerView.onSuccess(bean);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getVolunteerStarJoinVo(String userId, String currentPage) { // 志愿者参加的项目
        model.getVolunteerStarJoinVo(userId, currentPage, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // The cast result goes straight to the view, and the requested page only affects
                // what the model fetches.
                VolunteerProBean bean = (VolunteerProBean) response.get();
                volunteerView.onSuccess(bean);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getVolunteerStarJoinAcitvity(String userId, String currentPage) {
        model.getVolunteerStarJoinAcitvity(userId, currentPage, getmContext(), new HttpListener() {

            @Override
            public void onSucceed(int what, Response response) {
                // The log line runs before the cast, so it appears even when the cast then fails.
                LogUtils.iLoger("获取志愿者参加的活动");
                VolunteerActivtyBean bean = (VolunteerActivtyBean) response.get();
                volunteerView.onSuccess(bean);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getVolunteerStarVisiter(String userId) {
        model.getVolunteerStarVisiter(userId, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // This endpoint returns a bare list, which is wrapped in a
                // VolunteerVisiterListBean so the view gets one bean type. The generic cast is
                // unchecked, so a wrong element type only fails later, when the elements are read.
                List<VolunteerVisiterBean> listbean = (List<VolunteerVisiterBean>) response.get();
                VolunteerVisiterListBean bean = new VolunteerVisiterListBean();
                bean.setVisiterBeanList(listbean);
                volunteerView.onSuccess(bean);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getMyOrgFollow(String userId) {
        model.getMyOrgFollow(userId, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // The follow list is forwarded as cast, with no flag check.
                MyFollowBean bean = (MyFollowBean) response.get();
                volunteerView.onSuccess(bean);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * Only the HTTP status code is forwarded, and the body is ignored. targetId is whom the
     * message goes to and userId the sender; both are passed on in this order.
     */
    public void getSendMessage(String targetId, String userId, String content) {
        model.getSendMessage(targetId, userId, content, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // For example, a 200 reply reaches the view as the int 200 even when the body
                // reports a failure.
                int code = response.getHeaders().getResponseCode();
                volunteerView.onSuccess(code);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getCommentList(String token, String userId, String currentPage) {
        // Passes token to the model ahead of userId and currentPage, and the resulting list is
        // forwarded without a flag check.
        model.getCommentList(token, userId, currentPage, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                MyCommentListBean bean = (MyCommentListBean) response.get();
                volunteerView.onSuccess(bean);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }
}
