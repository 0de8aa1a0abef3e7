/*
 * Connects an Iview to IFieldImpl for field listing, lease lookup and lease applications. Each
 * public method hands its arguments and getmContext() to the model together with an HttpListener.
 * The success callback casts response.get() to the expected bean and passes it to view.onSucceed
 * with code 0. onFailed is empty in every method, so a failed request leaves the view without any
 * callback.
 */
package com.example.nick.jiujiang_culture.Presenter;

import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.field.ApplyLeaseBean;
import com.example.nick.jiujiang_culture.entity.field.FieldLeaseBeanList;
import com.example.nick.jiujiang_culture.entity.field.FieldListBean;
import com.example.nick.jiujiang_culture.entity.field.FieldevicevoBean;
import com.example.nick.jiujiang_culture.entity.field.VenueBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.model.FieldModel.IField;
import com.example.nick.jiujiang_culture.model.FieldModel.IFieldImpl;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class FieldPresenter extends BasePresenter {
    IField iField;
    Iview view;

    private List<FieldevicevoBean> fieldeviceList;
    private List<VenueBean> listVenue;

    /**
     * The given view receives every successful result; the model is created here, one per
     * presenter.
     */
    public FieldPresenter(Iview fieldView) {
        view=fieldView;
        iField = new IFieldImpl();
        fieldeviceList = new ArrayList<>();
        listVenue = new ArrayList<>();
    }



    public void getFieldList(String organizationId ,String currentPage){
        iField.getFieldList(organizationId,currentPage,getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // The view is told only when the bean is present and its sucflag is set; otherwise
                // nothing happens.
                FieldListBean bean = (FieldListBean) response.get();
                if (bean!=null&&bean.isSucflag()) {
                    view.onSucceed(bean,0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getFieldLease(String fieldId,String time){
        iField.getFieldLease(fieldId,time,getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // Unlike getFieldList, the bean goes to the view without a null or sucflag check.
                FieldLeaseBeanList bean = (FieldLeaseBeanList) response.get();
                    view.onSucceed(bean,0);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * All seven values go to the model as strings, unchanged.
     */
    public void postFieldApply(String userId,String fieldleasetimeid,String contact,String phone,
                            String summary,String startTime,String endTime){
        iField.postFieldApply(userId, fieldleasetimeid, contact, phone, summary, startTime, endTime,getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                ApplyLeaseBean bean = (ApplyLeaseBean) response.get();
                // A toast is shown in both cases, but only a successful application reaches the
                // view.
                if (bean.isSucflag())   {
                    ToastUtil.showToast("申请成功");
                    view.onSucceed(bean,0);
                }else ToastUtil.showToast("申请失败");
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }





}
