/*
 * Declares the network calls behind a signed-in user's own pages. These cover password, nickname
 * and portrait changes, profile reading and editing, scores, orders, private messages, volunteer
 * sign-ups and follows, check-ins, favourites, applications, and a password reset by phone code.
 * Every method returns void and takes an Android Context and an HttpListener, so a caller gets
 * nothing back directly and depends on the listener it passes in. Paging values such as
 * currentPage travel as strings, not numbers. Most methods put the Context and listener last, but
 * getScoreList, login and getOrderList put the Context first.
 */
package com.example.nick.jiujiang_culture.model.myModel.interfaces;

import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.yolanda.nohttp.FileBinary;

/**
 * An implementation must accept the arguments in exactly these positions. Many neighbouring
 * parameters are all Strings, so the compiler cannot catch a swapped userId and currentPage.
 * updateHead is the one method that carries a FileBinary instead of plain strings. login takes its
 * listener second, before the token, user name and password.
 */
public interface ImyModel {
    /*获取七牛token*/
    void getQiniuToken(String token, Context context, HttpListener listener);

    /*修改密码和验证原密码*/
    void getRevisePassword(String oldPassword, String userId, String newPassword, Context context, HttpListener listener);
    /*修改用户昵称*/
    void getReviseName(String userId, String nickname, Context context, HttpListener listener);

    /*获取个人积分*/
    void getScoreCount(String token, String userId, Context mContext, HttpListener mListener);

    /*获取个人信息*/
    void getVolunteerInfo(String userId, Context mContext, HttpListener mListener);

    /*修改个人信息*/
    void getVolunteerInfoChange(String sex, String nation, String politicsStatus, String area, String address, String phone, String qqNumber, String wxNumber, String introduction, String userId, Context mContext, HttpListener mListener);

    /*获取用户评论留言积分*/
    void getScoreList(Context mContext, String token, String userId, String currentPage, HttpListener mListener);

    /**获取登入信息**/
    void login(Context mContext, HttpListener mListener, String token, String userName, String password);
    //获取订单列表
    void getOrderList(Context mContext, String token, String userId, String currentPage, String currentSize, HttpListener mListener);
    //发私信
    void getSendMessage(String targetId, String userId, String content, Context context, HttpListener listener);

    //获取私信列表
    void getMessage(String userId, String currentPage, Context context, HttpListener listener);

    //获取志愿项目报名列表
    void getMyVolunApplyRecord(String userId, String currentPage, Context context, HttpListener listener);

    /**
     * Takes the same userId and currentPage pair as the sign-up list above it; results come back
     * through the listener.
     */
    void getMyfollowVolun(String userId, String currentPage, Context context, HttpListener listener);

    //重新加入志愿项目
    void anewJoin(String userId, String planId, Context context, HttpListener listener);

    //关注的组织项目报名列表
    void getMyOrgFollow(String userId, Context context, HttpListener listener);

    //获取我的项目
    void getMyVolunteerJoin(String userId, String currentPage, Context context, HttpListener listener);

    //获取我参加的活动
    void getMyEnrollList(String userId, String page, Context context, HttpListener mListener);

    //获取我的签到
    void getMySign(String userId, String currentPage, Context context, HttpListener listener);

    //签退
    void getMySignEnd(String userId, String currentPage, Context context, HttpListener listener);

    //获取收藏列表
    void getMyCollect(String userId, String currentPage, Context context, HttpListener listener);

    //获取申请列表
    void getMyApply(String userId, String currentPage, Context context, HttpListener listener);

    //获取已申请列表
    void getMyApplyConfirmed(String userId, String currentPage, Context context, HttpListener listener);
    //修改头像
    void updatePortrait(String token, String userId, String portrait, Context context, HttpListener listener);
    //修改报名状态
    void postcChangeApplyStatus(String userId, String applyId, String type, String status, Context context, HttpListener listener);

    /**
     * 上传图像
     */
    void updateHead(FileBinary fileBinary, Context context, HttpListener listener);

    /*凭手机号收到的验证码重设密码*/
    void getForgetPassword(String phoneNumber, String code, String password, Context mContext, HttpListener mListener);
}
