/*
 * Carries out each IVolunteer call by asking noHttpUtils for a request built from the method's
 * arguments. That request goes, with the context and listener, to the inherited
 * BaseModel.httpRequest. Every call uses the what code 1 and passes true for both flags, so the
 * what value is the same for all of them. getCommentList differs by building the request first and
 * then adding the page to it before sending. getVolunteerApply writes a log line before its
 * request goes out.
 */
package com.example.nick.jiujiang_culture.model.volunteer;

import android.content.Context;

import com.example.nick.jiujiang_culture.base.BaseModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.noHttp.noHttpUtils;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.yolanda.nohttp.rest.Request;

public class IVolunteerImpl extends BaseModel implements IVolunteer {
    @Override
    public void getTotalNumber(Context mContext,HttpListener mListener) {
        // Needs no arguments beyond context and listener; noHttpUtils builds the whole request.
        httpRequest(mContext, 1, noHttpUtils.getTotalNumber(), true, true, mListener);
    }

    @Override
    public void getHomeProjectList(Context mContext,HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.getHomeProjectList(), true, true, mListener);
    }

    @Override
    public void getArea(Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.getArea(), true, true, mListener);
    }

    @Override
    public void getProjectList(String project_type_id, String area_id, String status_id, String currentPage, Context mContext, HttpListener mListener) {
        // The four values are forwarded unchanged in the same order. A caller who swaps area_id
        // and status_id would not be caught at compile time, since all are Strings.
        httpRequest(mContext, 1, noHttpUtils.getProjectList(project_type_id, area_id, status_id, currentPage), true, true, mListener);
    }

    @Override
    public void getVolunteerBanner(Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.getVolunteerBanner(), true, true, mListener);

    }

    @Override
    public void getVolunteerDetail(String projectId, Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.getVolunteerDetail(projectId), true, true, mListener);

    }

    @Override
    public void getVolunteerStarList(Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.getVolunteerStarList(), true, true, mListener);
    }

    @Override
    public void getProTypeList(Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.getProTypeList(), true, true, mListener);
    }

    @Override
    public void selectVolunteerFollow(String projectId, String userId, Context mContext, HttpListener mListener) {
        // selectVolunteerFollow, addVolunteerFollow and cancelVolunteerFollow all forward
        // projectId then userId. A check, a follow and an unfollow for one project therefore take
        // identical arguments.
        httpRequest(mContext, 1, noHttpUtils.selectVolunteerFollow(projectId, userId), true, true, mListener);
    }

    @Override
    public void addVolunteerFollow(String projectId, String userId, Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.addVolunteerFollow(projectId, userId), true, true, mListener);
    }

    @Override
    public void cancelVolunteerFollow(String projectId, String userId, Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.cancelVolunteerFollow(projectId, userId), true, true, mListener);

    }

    @Override
    public void getVolunteerCommentList(String projectId, String currentPage, Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.getVolunteerCommentList(projectId, currentPage), true, true, mListener);
    }

    @Override
    public void getVolunteerCommentAdd(String userId, String originId, String content, Context mContext, HttpListener mListener) {
        // userId, originId and content reach noHttpUtils in that order, and the text is neither
        // checked nor trimmed here.
        httpRequest(mContext, 1, noHttpUtils.getVolunteerCommentAdd(userId, originId, content), true, true, mListener);
    }

    @Override
    public void getVolunteerOrg(String page, Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.getVolunteerOrg(page), true, true, mListener);

    }

    @Override
    public void postIsApply(String userId, String planId, Context mContext, HttpListener mListener) {
        // postIsApply and anewJoin both forward userId then planId.
        httpRequest(mContext, 1, noHttpUtils.postIsApply(userId, planId), true, true, mListener);

    }

    @Override
    public void postIsIdCard(String idNumber, Context mContext, HttpListener mListener) {
        // The ID number is sent as given; this method does no format check.
        httpRequest(mContext, 1, noHttpUtils.postIsIdCard(idNumber), true, true, mListener);

    }

    @Override
    public void getVolunteerApply(String realName, String sex, String idNumber, String nation, String politicsStatus, String area, String address, String phone, String qqNumber, String wxNumber, String introduction, String planId, String userId, Context mContext, HttpListener mListener) {
        // Logs a fixed info message before each application is sent.
        LogUtils.iLoger("申请加入志愿者1");
        // All thirteen strings are forwarded in declared order, with realName first, introduction
        // eleventh, and planId and userId last.
        httpRequest(mContext, 1, noHttpUtils.getVolunteerApply(realName, sex, idNumber, nation, politicsStatus, area, address, phone, qqNumber, wxNumber, introduction, planId, userId), true, true, mListener);
    }

    @Override
    public void postPrejectSign(String userId, String projectId, Context mContext, HttpListener mListener) {
        // userId comes before projectId here, the reverse of the follow calls.
        httpRequest(mContext, 1, noHttpUtils.postPrejectSign(userId, projectId), true, true, mListener);
    }

    @Override
    public void anewJoin(String userId, String planId, Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.anewJoin(userId, planId), true, true, mListener);
    }

    @Override
    public void getVolunteerStarInfo(String userId, Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.getVolunteerStarInfo(userId), true, true, mListener);
    }

    @Override
    public void getVolunteerStarJoinVo(String userId, String page, Context mContext, HttpListener mListener) {
        // page is forwarded as is, and getVolunteerStarJoinAcitvity below does the same.
        httpRequest(mContext, 1, noHttpUtils.getVolunteerStarJoinVo(userId, page), true, true, mListener);

    }

    @Override
    public void getVolunteerStarJoinAcitvity(String userId, String page, Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.getVolunteerStarJoinAcitvity(userId, page), true, true, mListener);

    }

    @Override
    public void getVolunteerStarVisiter(String userId, Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.getVolunteerStarVisiter(userId), true, true, mListener);

    }

    @Override
    public void getMyOrgFollow(String userId, Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.getMyOrgFollow(userId), true, true, mListener);

    }

    @Override
    public void getSendMessage(String targetId, String userId, String content, Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.getSendMessage(targetId, userId, content), true, true, mListener);

    }

    @Override
    public void getCommentList(String token, String userId, String page, Context context, HttpListener listener) {
        // Only token and userId go into the builder; the page is attached afterwards.
        Request request = noHttpUtils.getCommentList(token, userId);
        // Adds the page as a parameter named currentPage, so page "2" gives currentPage "2". This
        // must come before httpRequest below, which is handed this same Request object.
        request.add("currentPage", page);
        // The Request, now carrying the page, is sent with the same code 1 and flags as the other
        // calls.
        httpRequest(context, 1, request, true, true, listener);
    }
}
