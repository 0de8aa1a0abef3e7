/*
 * Implements IField by building each request with the matching noHttpUtils method and handing it
 * to the inherited BaseModel.httpRequest, together with the caller's context and listener. Results
 * arrive only through that HttpListener, and none of the methods returns anything.
 */
package com.example.nick.jiujiang_culture.model.FieldModel;

import android.content.Context;

import com.example.nick.jiujiang_culture.base.BaseModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.noHttp.noHttpUtils;

public class IFieldImpl extends BaseModel implements IField {
    @Override
    public void getFieldList(String organizationId, String currentPage, Context context, HttpListener httpListener) {
        // All three methods pass the same arguments 1, true and true, so they differ only in the
        // request that is built.
        super.httpRequest(context, 1, noHttpUtils.getFieldList(organizationId, currentPage), true, true, httpListener);
    }

    @Override
    public void getFieldLease(String fieldId, String date, Context context, HttpListener httpListener) {
        super.httpRequest(context, 1, noHttpUtils.getFieldLease(fieldId, date), true, true, httpListener);
    }

    @Override
    public void postFieldApply(String userId, String fieldleasetimeid, String contact, String phone, String summary, String startTime, String endTime, Context context, HttpListener httpListener) {
        super.httpRequest(context, 1, noHttpUtils.postFieldApply(userId, fieldleasetimeid, contact, phone, summary, startTime, endTime), true, true, httpListener);
    }
}
