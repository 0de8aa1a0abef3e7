package com.example.nick.jiujiang_culture.model.FieldModel;

import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.HttpListener;

/**
 * Venue requests; every parameter is passed as a String and the result arrives through
 * httpListener.
 */
public interface IField {

    /**
     * 获取场馆列表
     * @param organizationId
     * @param currentPage
     * @param context
     * @param httpListener
     */
    void getFieldList(String organizationId, String currentPage, Context context, HttpListener httpListener);

    /**
     * 获取场馆时间
     * @param fieldId
     * @param date
     * @param context
     * @param httpListener
     */
    void getFieldLease(String fieldId, String date, Context context, HttpListener httpListener);

    /**
     * 场馆预约
     * @param userId
     * @param fieldleasetimeid
     * @param contact
     * @param phone
     * @param summary
     * @param startTime
     * @param endTime
     * @param context
     * @param httpListener
     */
    void postFieldApply(String userId, String fieldleasetimeid, String contact, String phone, String summary, String startTime, String endTime, Context context, HttpListener httpListener);
}
