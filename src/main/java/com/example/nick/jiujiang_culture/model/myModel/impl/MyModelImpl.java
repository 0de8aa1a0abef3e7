/*
 * Sends each account and volunteer call as one request. Every method passes its arguments to the
 * matching noHttpUtils builder and hands the result, with the context and listener, to the
 * inherited httpRequest, always with 1 and true as the first flags. updatePortrait, getQiniuToken,
 * updateHead and getScoreCount pass false as the last flag; every other method passes true. No
 * method keeps state or checks its input, and each returns void.
 */
package com.example.nick.jiujiang_culture.model.myModel.impl;

import android.content.Context;

import com.example.nick.jiujiang_culture.base.BaseModel;
import com.example.nick.jiujiang_culture.model.myModel.interfaces.ImyModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.noHttp.noHttpUtils;
import com.yolanda.nohttp.FileBinary;

public class MyModelImpl extends BaseModel implements ImyModel{
    @Override
    public void login(Context context, HttpListener httpListener, String token, String userName,String password) {
        // The user name is forwarded as the login's userName field together with the password.
        httpRequest(context, 1, noHttpUtils.login(token,userName,password), true, true, httpListener);
    }

    /**
     * The page is sent third, after the token and the user id.
     */
    @Override
    public void getScoreList(Context context, String token, String userId, String currentpage, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.getScoreList(token,userId,currentpage), true, true, httpListener);
    }

    /**
     * This is the only list call here that also sends a page size, and both the page and the size
     * stay strings.
     */
    @Override
    public void getOrderList(Context context, String token, String userId,String currentPage,String currentSize, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.getOrderList(token,userId,currentPage,currentSize), true, true, httpListener);
    }

    /**
     * Only a URL string is sent here, while updateHead sends the file itself.
     */
    @Override
    public void updatePortrait(String usertoken,String userId,String url,Context context,HttpListener httpListener) {
        httpRequest(context,1,noHttpUtils.updatePortrait(usertoken,userId,url),true,false,httpListener);
    }

    /**
     * Only the user token is sent.
     */
    @Override
    public void getQiniuToken(String usertoken, Context context, HttpListener httpListener) {
        httpRequest(context,1,noHttpUtils.getQiniuToken(usertoken),true,false,httpListener);
    }

    /**
     * This is the only call that carries file content, and the FileBinary goes to noHttpUtils as
     * is, with no token or user id.
     */
    @Override
    public void updateHead(FileBinary fileBinary,Context context, HttpListener httpListener) {
        httpRequest(context,1,noHttpUtils.updateHead(fileBinary),true,false,httpListener);
    }

    /**
     * Unlike getScoreList, no page is sent.
     */
    @Override
    public void getScoreCount(String usertoken,String userId, Context context, HttpListener httpListener) {
        httpRequest(context,1,noHttpUtils.getScoreCount(usertoken,userId),true,false,httpListener);
    }

    /**
     * No page argument is taken, unlike the other list calls in this class.
     */
    @Override
    public void getMyOrgFollow(String userId, Context context, HttpListener httpListener) {
        httpRequest(context,1,noHttpUtils.getMyOrgFollow(userId),true,true,httpListener);
    }

    /**
     * This call and the following list calls send the user id, then the current page.
     */
    @Override
    public void getMyCollect(String userId, String currentPage, Context context, HttpListener httpListener) {
         httpRequest(context,1,noHttpUtils.getMyCollect(userId,currentPage),true,true,httpListener);
    }

    @Override
    public void getMyApply(String userId, String currentPage, Context context, HttpListener httpListener) {
         httpRequest(context,1,noHttpUtils.getMyApply(userId,currentPage),true,true,httpListener);
    }

    @Override
    public void getMyApplyConfirmed(String userId, String currentPage, Context context, HttpListener httpListener) {
            httpRequest(context,1,noHttpUtils.getMyApplyConfirmed(userId,currentPage),true,true,httpListener);
    }

    @Override
    public void getMySign(String userId, String currentPage, Context context, HttpListener httpListener) {
            httpRequest(context,1,noHttpUtils.getMySign(userId,currentPage),true,true,httpListener);
    }

    @Override
    public void getMySignEnd(String userId, String currentPage, Context context, HttpListener httpListener) {
        httpRequest(context,1,noHttpUtils.getMySignEnd(userId,currentPage),true,true,httpListener);
    }

    @Override
    public void getRevisePassword(String oldPassword,String userId,String newPassword, Context context, HttpListener httpListener) {
        // The old password is sent along with the user id and the new password.
        httpRequest(context,1,noHttpUtils.getRevisePassword(oldPassword,userId,newPassword),true,true,httpListener);
    }

    @Override
    public void getMessage(String userId, String currentPage, Context context, HttpListener httpListener) {
          httpRequest(context,1,noHttpUtils.getMessage(userId,currentPage),true,true,httpListener);
    }

    @Override
    public void getReviseName(String userId, String newName, Context context, HttpListener httpListener) {
          httpRequest(context,1,noHttpUtils.getReviseName(userId,newName),true,true,httpListener);
    }

    /**
     * The target id goes first, then the sender's user id, then the text.
     */
    @Override
    public void getSendMessage(String targetId, String userId, String content, Context context, HttpListener httpListener) {
          httpRequest(context,1,noHttpUtils.getSendMessage(targetId,userId,content),true,true,httpListener);
    }

    @Override
    public void getForgetPassword(String phoneNumber, String code, String password, Context context, HttpListener httpListener) {
         // The SMS code and the new password are forwarded, and neither is checked on this side.
         httpRequest(context,1,noHttpUtils.getForgetPassword(phoneNumber,code,password),true,true,httpListener);
    }

    @Override
    public void getMyfollowVolun(String userId, String currentPage, Context context, HttpListener httpListener) {
         httpRequest(context,1,noHttpUtils.getMyfollowVolun(userId,currentPage),true,true,httpListener);
    }

    /**
     * Only the user id is sent, with no page.
     */
    @Override
    public void getVolunteerInfo(String userId, Context context, HttpListener httpListener) {
        httpRequest(context,1,noHttpUtils.getVolunteerInfo(userId),true,true,httpListener);
    }

    @Override
    public void getMyEnrollList(String userId, String currentPage, Context context, HttpListener httpListener) {
        httpRequest(context,1,noHttpUtils.getMyEnrollList(userId,currentPage),true,true,httpListener);
    }

    @Override
    public void getMyVolunteerJoin(String userId, String currentPage, Context context, HttpListener httpListener) {
        httpRequest(context,1,noHttpUtils.getMyVolunteerJoin(userId,currentPage),true,true,httpListener);
    }

    @Override
    public void getMyVolunApplyRecord(String userId, String currentPage, Context context, HttpListener httpListener) {
        httpRequest(context,1,noHttpUtils.getMyVolunApplyRecord(userId,currentPage),true,true,httpListener);
    }

    /**
     * The ten strings go in the same order, with the user id last, and because all of them are
     * Strings, a swapped pair would still compile, so this order must match
     * noHttpUtils.getVolunteerInfoChange.
     */
    @Override
    public void getVolunteerInfoChange(String sex, String nation, String politics, String area, String address, String phone, String qqNumber, String wxNumber, String introduction, String userId, Context context, HttpListener httpListener) {
           httpRequest(context,1,noHttpUtils.getVolunteerInfoChange(sex,
                   nation, politics, area, address, phone, qqNumber, wxNumber, introduction,userId), true, true, httpListener);
    }

    @Override
    public void postcChangeApplyStatus(String userId, String applyId, String type, String status, Context context, HttpListener httpListener) {
            // The user id, apply id, type and status are all sent, as strings, in arriving order.
            httpRequest(context,1,noHttpUtils.postcChangeApplyStatus(userId,applyId,type,status),true,true,httpListener);
    }

    /**
     * The plan string is sent together with the user id.
     */
    @Override
    public void anewJoin(String userId, String plan, Context context, HttpListener httpListener) {
        httpRequest(context,1,noHttpUtils.anewJoin(userId,plan),true,true,httpListener);
    }
}
