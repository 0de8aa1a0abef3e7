/*
 * Declares the volunteer calls. These cover home figures and banners, project and area lists,
 * project detail, follows, comments, organizations, application and identity checks, sign-in,
 * rejoin, volunteer star pages, private messages and a comment list. Every method returns void and
 * ends with a Context and an HttpListener, so no result comes back as a return value.
 */
package com.example.nick.jiujiang_culture.model.volunteer;

import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.HttpListener;

public interface IVolunteer {

    void getTotalNumber(Context mContext,HttpListener mListener);

    void getHomeProjectList(Context mContext,HttpListener mListener);

    void getArea(Context mContext,HttpListener mListener);

    /**
     * The filters and the page are strings bound by position: project type first, then area, then
     * status, then page.
     */
    void getProjectList(String project_type_id, String area_id, String status_id, String currentPage, Context mContext,HttpListener mListener);

    void getVolunteerBanner(Context mContext,HttpListener mListener);

    void getVolunteerDetail(String projectId, Context mContext,HttpListener mListener);

    void getVolunteerStarList(Context mContext,HttpListener mListener);

    void getProTypeList(Context mContext,HttpListener mListener);

    /**
     * The three follow calls put projectId before userId, the reverse of postPrejectSign and
     * anewJoin, which put userId first.
     */
    void selectVolunteerFollow(String projectId, String userId, Context mContext,HttpListener mListener);

    void addVolunteerFollow(String projectId,String userId, Context mContext,HttpListener mListener);

    void cancelVolunteerFollow(String projectId,String userId, Context mContext,HttpListener mListener);

    void getVolunteerCommentList(String projectId, String currentPage, Context mContext,HttpListener mListener);

    void getVolunteerCommentAdd(String userId, String originId, String content, Context mContext,HttpListener mListener);

    void getVolunteerOrg(String page, Context mContext,HttpListener mListener);
    //是否已经注册过志愿者
    void postIsApply(String userId, String planId, Context mContext,HttpListener mListener);
    //验证身份证
    void postIsIdCard(String idNumber, Context mContext, HttpListener mListener);
    //发起申请
    void getVolunteerApply(String realName, String sex, String idNumber, String nation, String politicsStatus, String area, String address, String phone, String qqNumber, String wxNumber, String introduction, String planId, String userId, Context mContext, HttpListener mListener);

    /**
     * Takes a userId and a projectId, in the same order as anewJoin below.
     */
    void postPrejectSign(String userId, String projectId, Context mContext, HttpListener mListener);

    /**
     * Same name and argument order as ImyModel.anewJoin: userId, then planId.
     */
    void anewJoin(String userId, String planId, Context mContext, HttpListener mListener);
    //志愿之星
    void getVolunteerStarInfo(String userId, Context mContext, HttpListener mListener);

    /**
     * The star pages page by a parameter named page, where project lists use currentPage.
     */
    void getVolunteerStarJoinVo(String userId, String page, Context mContext, HttpListener mListener);

    void getVolunteerStarJoinAcitvity(String userId, String page, Context mContext, HttpListener mListener);

    void getVolunteerStarVisiter(String userId, Context mContext, HttpListener mListener);

    void getMyOrgFollow(String userId, Context mContext, HttpListener mListener);

    /**
     * targetId and userId are passed straight to noHttpUtils.getSendMessage.
     */
    void getSendMessage(String targetId, String userId, String content, Context mContext, HttpListener mListener);

    /**
     * The only method in this interface that takes a token; its page parameter is named page
     * rather than currentPage.
     */
    void getCommentList(String token, String userId, String page, Context context, HttpListener listener);
}
