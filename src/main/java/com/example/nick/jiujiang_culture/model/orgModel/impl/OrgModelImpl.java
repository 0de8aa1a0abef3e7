/*
 * Sends organization requests, one per method. Each method asks noHttpUtils for a request built
 * from its arguments. It then passes that request, with the context, the listener and the what
 * code 1, to the inherited BaseModel.httpRequest. The two boolean flags are set per call: getOrg
 * passes false twice, getOrgNo passes false then true, and every other method passes true twice.
 * When editing one method, its own flag pair has to be kept.
 */
package com.example.nick.jiujiang_culture.model.orgModel.impl;

import android.content.Context;

import com.example.nick.jiujiang_culture.base.BaseModel;
import com.example.nick.jiujiang_culture.model.orgModel.interfaces.IorgModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.noHttp.noHttpUtils;

public class OrgModelImpl extends BaseModel implements IorgModel {
    @Override
    public void getOrg(Context context, String token, String userId, String currentPage, String pagesize, HttpListener mListener) {
        // Context comes first here but last in getOrgNo, matching IorgModel. userId, currentPage
        // and pagesize reach noHttpUtils unchanged.
        httpRequest(context, 1, noHttpUtils.getOrg(token, userId, currentPage, pagesize), false, false, mListener);

    }

    @Override
    public void getOrgNo(String token, String userId, String currentPage, String pagesize, Context mContext, HttpListener mListener) {
        // The parameters are passed by position, so argument order is what matters.
        httpRequest(mContext, 1, noHttpUtils.getOrgNo(token, userId, currentPage, pagesize), false, true, mListener);

    }

    @Override
    public void getOrgDetail(Context mContext, String token, String organizationId, HttpListener mListener) {
        // organizationId is the third argument. Callers must follow this order.
        httpRequest(mContext, 1, noHttpUtils.getOrgDetail(token, organizationId), true, true, mListener);

    }

    @Override
    public void getOrgAffiche(String token, String organizationId, String currentPage, String pagesize, Context mContext, HttpListener mListener) {
        // token, organizationId and the two paging strings go to noHttpUtils.getOrgAffiche in
        // declared order.
        httpRequest(mContext, 1, noHttpUtils.getOrgAffiche(token, organizationId, currentPage, pagesize), true, true, mListener);

    }

    @Override
    public void getOrgActivity(String orgID, String currentPage, Context mContext, HttpListener mListener) {
        // The parameter is named orgID here and organizationId in IorgModel; only its position
        // links the two.
        httpRequest(mContext, 1, noHttpUtils.getOrgActivity(orgID, currentPage), true, true, mListener);

    }

    @Override
    public void getOrgList(String currentPage, Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.getOrgList(currentPage), true, true, mListener);

    }

    @Override
    public void addFollow(String organizationId, String userId, Context mContext, HttpListener mListener) {
        // The organization id and the user id are passed straight to noHttpUtils.addFollow.
        httpRequest(mContext, 1, noHttpUtils.addFollow(organizationId, userId), true, true, mListener);

    }

    @Override
    public void cancleFollow(String organizationId, String userId, Context mContext, HttpListener mListener) {
        // Uses the same organizationId-then-userId order as addFollow, so a follow and its undo
        // take identical arguments.
        httpRequest(mContext, 1, noHttpUtils.cancleFollow(organizationId, userId), true, true, mListener);

    }

    @Override
    public void getAnnouncementDetailA(String announcementId, Context mContext, HttpListener mListener) {
        httpRequest(mContext, 1, noHttpUtils.getAnnouncementDetailA(announcementId), true, true, mListener);

    }
}
