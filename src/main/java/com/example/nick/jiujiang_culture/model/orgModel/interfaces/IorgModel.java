package com.example.nick.jiujiang_culture.model.orgModel.interfaces;

import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.HttpListener;

/**
 * The parameter names here do not match OrgModelImpl. Implementations and callers go by position,
 * not by name.
 */
public interface IorgModel {
    /**
     * The context comes first here, while most other methods put it near the end.
     */
    void getOrg(Context mContext, String token, String user_cell, String currentPage, String pagesize, HttpListener mListener);


    void getOrgNo(String token, String user_cell, String currentPage, String pagesize, Context mContext, HttpListener mListener);

    void getOrgDetail(Context mContext, String user_cell, String token, HttpListener mListener);


    void getOrgAffiche(String user_cell, String token, String currentPage, String pagesize, Context mContext, HttpListener mListener);

    void getOrgActivity(String user_cell, String currentPage, Context mContext, HttpListener mListener);

    void getOrgList(String currentPage, Context mContext, HttpListener mListener);

    void addFollow(String user_cell, String token, Context mContext, HttpListener mListener);

    void cancleFollow(String user_cell, String token, Context mContext, HttpListener mListener);

    void getAnnouncementDetailA(String user_cell, Context mContext, HttpListener mListener);
}
