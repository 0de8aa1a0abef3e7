/*
 * Presenter for the "my" screens that forwards each request to a model and hands the reply to a
 * single view. Each public method passes its arguments plus the presenter's context to one
 * ImyModel call, or the IRegist call for getCode, and casts the response body to the bean that
 * request returns. Most callbacks give the bean to Iview.onSucceed with tag 0, so the view tells
 * results apart by the bean's class. Some first check sucflag or flag and then either drop the
 * result or show a toast. Every onFailed handler is empty, so a network failure never reaches the
 * view.
 */
package com.example.nick.jiujiang_culture.Presenter.myfragment;

import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.entity.BaseVolunteer;
import com.example.nick.jiujiang_culture.entity.my.MessageBean;
import com.example.nick.jiujiang_culture.entity.my.MyApplyBean;
import com.example.nick.jiujiang_culture.entity.my.MyCollectBean;
import com.example.nick.jiujiang_culture.entity.my.MyFollowBean;
import com.example.nick.jiujiang_culture.entity.my.MyFollowVolunListBean;
import com.example.nick.jiujiang_culture.entity.my.MySignBean;
import com.example.nick.jiujiang_culture.entity.my.MyVolunApplyRecordBean;
import com.example.nick.jiujiang_culture.entity.my.MyVolunteerEnrollBean;
import com.example.nick.jiujiang_culture.entity.my.ScoreListBean;
import com.example.nick.jiujiang_culture.entity.my.ScroeCountBean;
import com.example.nick.jiujiang_culture.entity.my.VolunteerInfoBean;
import com.example.nick.jiujiang_culture.entity.order.OrderListBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerVoBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.model.myModel.impl.MyModelImpl;
import com.example.nick.jiujiang_culture.model.myModel.interfaces.ImyModel;
import com.example.nick.jiujiang_culture.model.registModel.IRegist;
import com.example.nick.jiujiang_culture.model.registModel.IRegistImpl;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yolanda.nohttp.rest.Response;

public class MyPresenter extends BasePresenter {
    /**
     * Receives every result; each call here uses tag 0.
     */
    Iview view;
    ImyModel model;
    IRegist regist;

    /**
     * Fields start null in a new object, so both checks pass and each presenter gets its own
     * MyModelImpl and IRegistImpl.
     */
    public MyPresenter(Iview imyView) {
        this.view = imyView;
        if (model == null) {
            model = new MyModelImpl();
        }
        if (regist == null) {
            regist = new IRegistImpl();
        }
    }

    /**
     * 我的 用户积分情况
     *
     * @param token
     */
    public void getScoreCount(String token, String userId) {
        model.getScoreCount(token, userId, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {

                // The bean goes to the view without a sucflag check, unlike getScoreList.
                ScroeCountBean bean = (ScroeCountBean) response.get();
                view.onSucceed(bean, 0);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 我的 用户积分记录
     *
     * @param token
     */
    public void getScoreList(String token, String userID, String currentpage) {
        model.getScoreList(getmContext(), token, userID, currentpage, new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {

                ScoreListBean bean = (ScoreListBean) response.get();
                // With sucflag false a fixed "sorry, the information was not found" toast is shown
                // and the view gets nothing.
                if (bean.isSucflag() == true) {
                    view.onSucceed(bean, 0);
                } else {
                    ToastUtil.showToast("对不起，找不到您要的信息");
                }


            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 订单列表
     *
     * @param token
     * @param userId
     * @param currentPage
     * @param currentSize
     */
    public void getOrederList(String token, String userId, String currentPage, String currentSize) {

        // Page number and page size are passed on as strings, unchanged.
        model.getOrderList(getmContext(), token, userId, currentPage, currentSize, new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                OrderListBean bean = (OrderListBean) response.get();
                if (bean.isSucflag() == true) {
                    view.onSucceed(bean, 0);
                } else {
                    ToastUtil.showToast("对不起，找不到您要的信息");
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 获取我的关注
     *
     * @param userId
     */
    public void getMyOrgFollow(String userId) {
        model.getMyOrgFollow(userId, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                MyFollowBean bean = (MyFollowBean) response.get();
                // With sucflag false the result is dropped, with no toast or view call.
                if (bean.isSucflag()) {
                    view.onSucceed(bean, 0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 获取我的收藏
     *
     * @param userId
     */
    public void getMyCollect(String userId, String currentPage) {
        model.getMyCollect(userId, currentPage, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                MyCollectBean bean = (MyCollectBean) response.get();
                if (bean.isSucflag()) {
                    view.onSucceed(bean, 0);

                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });

    }

    /**
     * 我的报名(未确认)
     *
     * @param userId
     * @param currentPage
     */
    public void getMyApply(String userId, String currentPage) {
        model.getMyApply(userId, currentPage, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // This and getMyApplyConfirmed both deliver a MyApplyBean with tag 0, so the view
                // cannot tell the two lists apart by class or tag.
                MyApplyBean bean = (MyApplyBean) response.get();
                if (bean.isSucflag()) {
                    view.onSucceed(bean, 0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });

    }

    /**
     * 我的报名(已确认)
     *
     * @param userId
     * @param currentPage
     */
    public void getMyApplyConfirmed(String userId, String currentPage) {
        model.getMyApplyConfirmed(userId, currentPage, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                MyApplyBean bean = (MyApplyBean) response.get();
                if (bean.isSucflag()) {
                    view.onSucceed(bean, 0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });

    }

    /**
     * 我的签到(进行中)
     *
     * @param userId
     * @param currentPage
     */
    public void getMySign(String userId, String currentPage) {
        model.getMySign(userId, currentPage, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // This and getMySignEnd both deliver a MySignBean with tag 0, so the caller must
                // track which list it asked for.
                MySignBean bean = (MySignBean) response.get();
                if (bean.isSucflag()) {
                    view.onSucceed(bean, 0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });

    }

    /**
     * 我的签到(已结束)
     *
     * @param userId
     * @param currentPage
     */
    public void getMySignEnd(String userId, String currentPage) {
        model.getMySignEnd(userId, currentPage, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                MySignBean bean = (MySignBean) response.get();
                if (bean.isSucflag()) {
                    view.onSucceed(bean, 0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });

    }

    /**
     * 站内消息
     *
     * @param userId
     */
    public void getMessage(String userId, String currentPage) {
        model.getMessage(userId, currentPage, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {

                // Messages are passed on without any success-flag check.
                MessageBean bean = (MessageBean) response.get();
                view.onSucceed(bean, 0);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 发送信息
     *
     * @param targetId
     * @param userId
     * @param content
     */
    public void getSendMessage(String targetId, String userId, String content) {
        model.getSendMessage(targetId, userId, content, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {

                // Success is judged by the HTTP status code, not the body. Only 200 shows the
                // "reply succeeded" toast and sends that same string to the view. Any other code
                // that reaches this callback does nothing.
                int code = response.getHeaders().getResponseCode();
                switch (code) {
                    case 200:
                        ToastUtil.showToast("回复成功");
                        view.onSucceed("回复成功", 0);
                        break;
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 忘记密码
     *
     * @param phone
     * @param code
     * @param password
     */
    public void getForgetPassword(String phone, String code, String password) {
        model.getForgetPassword(phone, code, password, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                BaseVo bean = (BaseVo) response.get();
                // On refusal the server's own msg is shown as the toast, not a fixed text.
                if (bean.isSucflag() == true) {
                    view.onSucceed(bean, 0);
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 获取验证码
     */
    public void getCode(String iphone) {
        // This is the only call that goes through IRegist. The reply body is shown as-is through
        // toString, and the view is not called.
        regist.getCode(iphone, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                ToastUtil.showToast(response.get().toString());
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 我的志愿者
     * @param userId
     */
    public void getMyfollowVolun(String userId,String currentPage){
       model.getMyfollowVolun(userId,currentPage,getmContext(), new HttpListener() {
           @Override
           public void onSucceed(int what, Response response) {
               MyFollowVolunListBean bean = (MyFollowVolunListBean) response.get();
               // The volunteer beans are checked with isFlag, not isSucflag. With flag false a "no
               // more data" toast is shown, which suits paging past the last page.
               if(bean.isFlag()){
                   view.onSucceed(bean,0);
               }else{
                   ToastUtil.showToast("没有更多数据");
               }
           }

           @Override
           public void onFailed(int what, Response response) {

           }
       });
    }

    /**
     * 查询我的志愿者信息
     * @param userId
     */
    public void getVolunteerInfo(String userId){
        model.getVolunteerInfo(userId,getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                VolunteerInfoBean bean = (VolunteerInfoBean) response.get();
                view.onSucceed(bean,0);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 志愿者报名列表
     * @param userId
     * @param currentPage
     */
    public void getMyEnrollList(String userId,String currentPage){
        model.getMyEnrollList(userId,currentPage,getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                MyVolunteerEnrollBean bean = (MyVolunteerEnrollBean) response.get();
                // With flag false the result is dropped silently, unlike getMyfollowVolun, which
                // shows a toast.
                if(bean.isFlag()) {
                    view.onSucceed(bean, 0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 志愿者申请历史列表
     * @param userId
     * @param currentPage
     */
    public void getMyVolunApplyRecord(String userId,String currentPage){
        model.getMyVolunApplyRecord(userId,currentPage,getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                MyVolunApplyRecordBean bean = (MyVolunApplyRecordBean) response.get();
                // With flag false the record list is dropped, with no toast or view call.
                if(bean.isFlag()){
                    view.onSucceed(bean,0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 修改志愿者报名信息
     * @param sex
     * @param nation
     */
    public void getVolunteerInfoChange(String sex, String nation, String politicsStatus, String area, String address, String phone, String qqNumber, String wxNumber, String introduction,String userId){
        // All ten fields go to the model in the order given here, with userId last.
        model.getVolunteerInfoChange(sex, nation, politicsStatus, area, address, phone, qqNumber, wxNumber,introduction,userId,getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                BaseVolunteer bean = (BaseVolunteer) response.get();
                view.onSucceed(bean,0);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 修改报名状态
     * @param userId
     * @param applyId
     * @param type
     * @param status
     */
    public void postcChangeApplyStatus(String userId,String applyId,String type,String status){
        model.postcChangeApplyStatus(userId, applyId, type,status,getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // The bean is passed on unchecked, so the view must read its result fields itself.
                VolunteerVoBean bean = (VolunteerVoBean) response.get();
                view.onSucceed(bean,0);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 再次报名
     * @param userId
     * @param planId
     */
    public void anewJoin(String userId,String planId){
        model.anewJoin(userId, planId,getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // As with postcChangeApplyStatus, the view receives the VolunteerVoBean unchecked.
                VolunteerVoBean bean = (VolunteerVoBean) response.get();
                view.onSucceed(bean,0);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }
}
