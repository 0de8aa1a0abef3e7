/*
 * Sends each activity call as one network request. Every method builds its request with a
 * noHttpUtils helper and passes it, with the context and listener, to the inherited httpRequest,
 * always with 1 and true as the first flags. orgType, activiyType, ageType, activityOne,
 * activityTwo, addCollection and report pass false as the last flag, while areaType,
 * getActivityList, activityDetial and getCollection pass true. Nothing is stored between calls, so
 * the methods can be called in any order.
 */
package com.example.nick.jiujiang_culture.model.huodong;

import android.content.Context;

import com.example.nick.jiujiang_culture.base.BaseModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.noHttp.noHttpUtils;

public class IhuodongModel extends BaseModel implements Ihuodong {

    @Override
    public void orgType(Context context, String token, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.orgType(token), true, false, httpListener);
    }


    @Override
    public void activiyType(Context context, String token, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.activityType(token), true, false, httpListener);
    }

    @Override
    public void ageType(Context context, String token, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.ageType(token), true, false, httpListener);
    }

    /**
     * getArea takes no arguments, so the token is accepted but not sent, and unlike the other type
     * lookups here this one passes true as the last flag.
     */
    @Override
    public void areaType(Context context, String token, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.getArea(), true, true, httpListener);
    }
                               //机构 年龄 活动 地址 日期
    @Override
    public void getActivityList(Context context,String orgId,String age,String typeId,String areaId, String status,String page,String tag,String key,HttpListener httpListener) {
        // The arguments go to noHttpUtils.activityList in the same order as they arrive:
        // organization, age, type, area, status, page, tag, key.
        httpRequest(context, 1, noHttpUtils.activityList(orgId,age,typeId,areaId,status,page,tag,key), true, true, httpListener);
    }

    @Override
    public void activityDetial(String token, String userId, String activityId, Context context, HttpListener httpListener) {
         // The token and the user id are both forwarded to getActivityDetial2.
         httpRequest(context, 1, noHttpUtils.getActivityDetial2(token,userId,activityId), true, true,httpListener);
    }

    @Override
    public void activityOne(String userId, String sessionId,Context context, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.activitySignOne(userId,sessionId), true, false, httpListener);
    }

    @Override
    public void activityTwo(String sessionId,Context context, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.getSignTwo(sessionId), true, false, httpListener);
    }

    /**
     * The lookup is keyed by user id and activity id.
     */
    @Override
    public void getCollection(String userid, String activityId,Context context,HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.getCollection(userid,activityId), true, true, httpListener);
    }

    /**
     * Unlike getCollection, this call sends the session id rather than the activity id.
     */
    @Override
    public void addCollection(String sessionid, String userid,Context context,HttpListener httpListener) {
         httpRequest(context, 1, noHttpUtils.addCollection(sessionid,userid), true, false, httpListener);
    }

    /**
     * All four values are strings sent as given, so the seat info is not parsed or checked here.
     */
    @Override
    public void report(String userId, String phone, String sessionId, String seatInfo, Context context, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.report(userId,phone,sessionId,seatInfo), true, false, httpListener);
    }


}
