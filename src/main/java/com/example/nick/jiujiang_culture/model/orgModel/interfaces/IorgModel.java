/*
 * Lists the organization calls a model must offer: paged listings, detail, notices, activities,
 * follow and unfollow, and announcement detail, each taking an HttpListener.
 */
package com.example.nick.jiujiang_culture.model.orgModel.interfaces;

import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.HttpListener;

/**
 * Organization requests. Implementations and callers go by position, not by name.
 */
public interface IorgModel {
    /**
     * Context comes first here, unlike getOrgNo and the rest, where it sits just before the
     * listener at the end.
     */
    void getOrg(Context mContext, String token, String userId, String currentPage, String pagesize, HttpListener mListener);


    void getOrgNo(String token, String userId, String currentPage, String pagesize, Context mContext, HttpListener mListener);

    void getOrgDetail(Context mContext, String token, String organizationId, HttpListener mListener);


    void getOrgAffiche(String token, String organizationId, String currentPage, String pagesize, Context mContext, HttpListener mListener);

    /**
     * The implementing class names this parameter orgID, which still binds by position.
     */
    void getOrgActivity(String organizationId, String currentPage, Context mContext, HttpListener mListener);

    void getOrgList(String currentPage, Context mContext, HttpListener mListener);

    void addFollow(String organizationId, String userId, Context mContext, HttpListener mListener);

    void cancleFollow(String organizationId, String userId, Context mContext, HttpListener mListener);

    void getAnnouncementDetailA(String announcementId, Context mContext, HttpListener mListener);
}
