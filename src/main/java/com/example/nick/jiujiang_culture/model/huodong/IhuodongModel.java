package com.example.nick.jiujiang_culture.model.huodong;

import android.content.Context;

import com.example.nick.jiujiang_culture.base.BaseModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.noHttp.noHttpUtils;

/**
 * The filter-type lookups pass false as the last httpRequest flag, while the list and detail calls
 * pass true. Keep each call's flags when adding or moving requests.
 */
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

    @Override
    public void areaType(Context context, String token, HttpListener httpListener) {
        // The area list is requested without the token, unlike the other filter types, and it uses
        // true as the last flag.
        httpRequest(context, 1, noHttpUtils.getArea(), true, true, httpListener);
    }
                               //机构 年龄 活动 地址 日期
    @Override
    public void getActivityList(Context context,String orgId,String age,String typeId,String areaId, String monthId,String page,String token,String dateTime,HttpListener httpListener) {
        // The arguments go to noHttpUtils.activityList in the same order as they arrive:
        // organization, age, type, area, month, page, token, date.
        httpRequest(context, 1, noHttpUtils.activityList(orgId,age,typeId,areaId,monthId,page,token,dateTime), true, true, httpListener);
    }

    @Override
    public void activityDetial(String acToken, String usToken, String activityId, Context context, HttpListener httpListener) {
         // The activity token and the user token are both forwarded to getActivityDetial2.
         httpRequest(context, 1, noHttpUtils.getActivityDetial2(acToken,usToken,activityId), true, true,httpListener);
    }

    @Override
    public void activityOne(String token, String activitySession,Context context, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.activitySignOne(token,activitySession), true, false, httpListener);
    }

    @Override
    public void activityTwo(String token,Context context, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.getSignTwo(token), true, false, httpListener);
    }

    @Override
    public void getCollection(String userid, String sessionid,Context context,HttpListener httpListener) {
        // getCollection takes the user id first, but addCollection below takes the session id
        // first. Check the order at each call site.
        httpRequest(context, 1, noHttpUtils.getCollection(userid,sessionid), true, true, httpListener);
    }

    @Override
    public void addCollection(String sessionid, String userid,Context context,HttpListener httpListener) {
         // The session id and the user id are forwarded in the order they arrive.
         httpRequest(context, 1, noHttpUtils.addCollection(sessionid,userid), true, false, httpListener);
    }

    @Override
    public void report(String userId, String form, String number, String name, Context context, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.report(userId,form,number,name), true, false, httpListener);
    }


}
