/*
 * Presenter for the organisation screens. Each public method passes its arguments and the attached
 * context to an IorgModel call and supplies a listener that casts the response body to the
 * expected bean. Most checks the bean's success flag before handing it to the view given to the
 * constructor, with an int code. Follow results use 1 and 2, and most other results use 0.
 * getmContext() comes from BasePresenter.attach, so the presenter must be attached before any
 * request method runs.
 */
package com.example.nick.jiujiang_culture.Presenter.orgPresenter;

import android.util.Log;

import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.entity.organ.AnnouncementBean;
import com.example.nick.jiujiang_culture.entity.organ.AnnouncementDetailBean;
import com.example.nick.jiujiang_culture.entity.organ.OrgActivityListBean;
import com.example.nick.jiujiang_culture.entity.organ.OrgDetailBean;
import com.example.nick.jiujiang_culture.entity.organ.OrganizationListBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.model.orgModel.impl.OrgModelImpl;
import com.example.nick.jiujiang_culture.model.orgModel.interfaces.IorgModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yolanda.nohttp.rest.Response;

public  class OrganPresenter extends BasePresenter {
    /**
     * Each presenter creates its own OrgModelImpl, and every request below goes through it.
     */
    IorgModel iorgModel = new OrgModelImpl();
    /**
     * Receives the results. This is separate from BasePresenter.mView, so detach() does not clear
     * it and callbacks still reach this view.
     */
    Iview orgView;
    private static final String TAG = "OrganPresenter";
    public OrganPresenter(Iview iorgFragmentView){
        orgView = iorgFragmentView;
    }
    /**
     * Counts as logged in when SPUtils returns a stored user object, and as logged out when it
     * returns null.
     */
    public boolean isLogin(){
        return SPUtils.getInstance().loadUserVo() != null;
    }

    /**
     *  通过id获取机构信息
     * @param token
     * @param orgID
     */
    public void getOrgnizationDetail(String token ,String orgID){
        // Uses the same model call as getOrgDetail below. This version differs only in showing a
        // toast when the success flag is false.
        iorgModel.getOrgDetail(getmContext(), token, orgID, new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                OrgDetailBean orgDetailBean = (OrgDetailBean) response.get();
                // When the flag is false, the view gets no call and the user sees only the toast.
                if (orgDetailBean.isSucflag()){
                    orgView.onSucceed(orgDetailBean,0);
                }else  {
                    ToastUtil.showToast("对不起，暂时没有相关信息");
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }
    /**
     *  获取机构公告
     */
    public void getOrgAffiche(String token, String organizationId, String currentPage, String currentSize){
        // Page number and page size are passed as strings, unchanged, to the model.
        iorgModel.getOrgAffiche(token,organizationId,currentPage,currentSize, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                AnnouncementBean annoncementListBean = (AnnouncementBean) response.get();
                // A false flag is dropped with no toast and no view call.
                if (annoncementListBean.isSucflag()){
                    orgView.onSucceed(annoncementListBean,0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }
    /**
     * 获取机构活动列表
     */
    public void getOrgActivity(String organizationId,String currentPage){
        iorgModel.getOrgActivity(organizationId,currentPage,getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // The cast relies on the model having built the request for OrgActivityListBean.
                OrgActivityListBean  orgActivityListBean= (OrgActivityListBean) response.get();
                if (orgActivityListBean.isSucflag()){
                    Log.e(TAG, "onSucceed: "+orgActivityListBean.getList().size());
                    orgView.onSucceed(orgActivityListBean,0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }
    /**
     * Fetches one page of all organisations and delivers it under code 0. Code 0 is shared with
     * the detail, notice and activity results, so the code alone does not show which request
     * answered.
     */
    public void  getOrgList(String currentPage){
        iorgModel.getOrgList(currentPage, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                OrganizationListBean organizationList = (OrganizationListBean) response.get();
                if (organizationList.isSucflag()){
                orgView.onSucceed(organizationList,0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });

    };

    /**
     * 获取已关注机构列表，结果以 1 回调
     * @param token
     * @param userID
     * @param currentPage
     * @param pagesize
     */
    public void getOrg(String token, String userID , String currentPage, String pagesize){
        // The listener is typed, so response.get() needs no cast here.
        iorgModel.getOrg(getmContext(), token, userID, currentPage, pagesize, new HttpListener<OrganizationListBean>() {
            @Override
            public void onSucceed(int what, Response<OrganizationListBean> response) {
                OrganizationListBean organizationListBean = response.get();
                // The bean is forwarded under code 1 without checking its success flag. A bean
                // with the flag false therefore still reaches the view.
                orgView.onSucceed(organizationListBean,1);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }
    /**
     * 获取未关注机构列表，结果以 2 回调
     */
    public void getOrgNo(String token, String userID , String currentPage, String pagesize){
        // Same as getOrg but for organisations the user does not follow. The result goes to the
        // view under code 2, again with no success-flag check.
        iorgModel.getOrgNo( token, userID, currentPage, pagesize,getmContext(), new HttpListener<OrganizationListBean>() {
            @Override
            public void onSucceed(int what, Response<OrganizationListBean> response) {
                OrganizationListBean organizationListBean = response.get();
                orgView.onSucceed(organizationListBean,2);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }
    /**
     * 获取机构详情
     * @param userid
     * @param orgid
     */
    public void getOrgDetail(String userid,String orgid){
        // Passes a user id where getOrgnizationDetail passes a token. A false success flag is
        // dropped silently.
        iorgModel.getOrgDetail(getmContext(), userid, orgid, new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                OrgDetailBean orgDetailBean = (OrgDetailBean) response.get();
                if (orgDetailBean.isSucflag()){
                    orgView.onSucceed(orgDetailBean,0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }
    /**
     * 添加关注
     * @param organizationId
     * @param userId
     */
    public void  addFollow(String organizationId,String userId){
        // A successful follow comes back as a plain BaseVo under code 1, the same code getOrg uses
        // for the followed list. If one view handles both, it must tell them apart by type.
        iorgModel.addFollow(organizationId, userId, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                BaseVo addBean = (BaseVo) response.get();
                if (addBean.isSucflag()){
                    orgView.onSucceed(addBean,1);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 取消关注
     */
    public void cancelFollow(String organizationId,String userId){
        // The model method is spelled cancleFollow. A successful cancel reaches the view under
        // code 2, shared with getOrgNo.
        iorgModel.cancleFollow(organizationId, userId, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                BaseVo cancelBean  = (BaseVo) response.get();
                if (cancelBean.isSucflag()){
                    orgView.onSucceed(cancelBean,2);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 根据公告id获取公告详情
     * @param id
     */
    public void getAnnouncementDetailA(String id) {
        iorgModel.getAnnouncementDetailA(id,getmContext(),new HttpListener(){

            @Override
            public void onSucceed(int what, Response response) {
                AnnouncementDetailBean announcementDetailBean = (AnnouncementDetailBean) response.get();
                // Unlike the other callbacks, this checks only for a null bean, not the success
                // flag.
                if(announcementDetailBean!=null){
                    orgView.onSucceed(announcementDetailBean,0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }


}
