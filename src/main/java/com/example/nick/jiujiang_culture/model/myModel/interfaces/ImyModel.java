package com.example.nick.jiujiang_culture.model.myModel.interfaces;

import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.yolanda.nohttp.FileBinary;

/**
 * Network calls for the "my" pages. Each method only starts a request; the result arrives later
 * through the listener, so nothing is returned here.
 */
public interface ImyModel {
    /*获取七牛token*/
    void getQiniuToken(String user_cell, Context context, HttpListener listener);

    /*修改密码和验证原密码*/
    void getRevisePassword(String user_cell, String password, String newpassword, Context context, HttpListener listener);
    /*修改用户昵称*/
    void getReviseName(String user_cell, String nickname, Context context, HttpListener listener);

    /*获取个人积分*/
    void getScoreCount(String orgId, String userId, Context mContext, HttpListener mListener);

    /*获取个人信息*/
    void getVolunteerInfo(String userId, Context mContext, HttpListener mListener);

    /*修改个人信息*/
    void getVolunteerInfoChange(String isIntergalactic, String realName, String sex, String idNumber, String nation, String politicsStatus, String area, String address, String phone, String introduction, Context mContext, HttpListener mListener);

    /*获取用户评论留言积分*/
    void getScoreList(Context mContext, String orgId, String userId, String page, HttpListener mListener);

    /**获取登入信息**/
    void login(Context mContext, HttpListener mListener, String phone, String pwd, String clientId);
    //获取订单列表
    void getOrderList(Context mContext, String oid, String page, String userid, String limit, HttpListener mListener);
    //发私信
    void getSendMessage(String targetId, String userId, String content, Context context, HttpListener listener);

    //获取私信列表
    void getMessage(String oid, String userid, Context context, HttpListener listener);

    //获取志愿项目报名列表
    void getMyVolunApplyRecord(String oid, String userid, Context context, HttpListener listener);

    /**
     * Takes the same oid and userid pair as the sign-up list above it; results come back through
     * the listener.
     */
    void getMyfollowVolun(String oid, String userid, Context context, HttpListener listener);

    //重新加入志愿项目
    void anewJoin(String oid, String userid, Context context, HttpListener listener);

    //关注的组织项目报名列表
    void getMyOrgFollow(String oid, Context context, HttpListener listener);

    //获取我的项目
    void getMyVolunteerJoin(String oid, String userid, Context context, HttpListener listener);

    //获取我参加的活动
    void getMyEnrollList(String userId, String page, Context context, HttpListener mListener);

    //获取我的签到
    void getMySign(String oid, String userid, Context context, HttpListener listener);

    //签退
    void getMySignEnd(String oid, String userid, Context context, HttpListener listener);

    //获取收藏列表
    void getMyCollect(String oid, String userid, Context context, HttpListener listener);

    //获取申请列表
    void getMyApply(String oid, String userid, Context context, HttpListener listener);

    //获取已申请列表
    void getMyApplyConfirmed(String oid, String userid, Context context, HttpListener listener);
    //修改头像
    void updatePortrait(String oid, String userid, String uri, Context context, HttpListener listener);
    //修改报名状态
    void postcChangeApplyStatus(String oid, String userid, String status, String hasupdate, Context context, HttpListener listener);

    /**
     * 上传图像
     */
    void updateHead(FileBinary userID, Context context, HttpListener listener);

    /*根据taskName获取用户手机号对应的验证码*/
    void getForgetPassword(String phoneNumber, String password, String taskName, Context mContext, HttpListener mListener);
}
