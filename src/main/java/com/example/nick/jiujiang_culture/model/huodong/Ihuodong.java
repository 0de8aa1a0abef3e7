package com.example.nick.jiujiang_culture.model.huodong;

import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.HttpListener;

/**
 * Activity endpoints. Filter lists, list, detail, sign-up steps, collection and report all reply
 * through the HttpListener.
 */
public interface Ihuodong {

    void orgType(Context context , String token, HttpListener httpListener);   //机构
    void activiyType(Context context ,String token,HttpListener httpListener); //活动类型
    void ageType(Context context ,String token,HttpListener httpListener);     //年龄
    void areaType(Context context ,String token,HttpListener httpListener);     //地区
    /**
     * The filter values and the page are passed as strings, as noHttpUtils expects them.
     */
    void getActivityList(Context context,String orgId,String age,String typeId,String areaId,String status,String page,String tag,String key,HttpListener httpListener);  //获取活动列表
    void activityDetial(String token ,String userId,String activityId,Context context,HttpListener httpListener);  //点击活动进入详情
    /**
     * Sign-up runs in two steps. activityOne takes the user and the chosen session, while
     * activityTwo needs only the session.
     */
    void activityOne(String userId,String sessionId,Context context,HttpListener httpListener);  //获取报名第一步
    void activityTwo(String sessionId, Context context, HttpListener httpListener);     //获取报名第二步
    void getCollection(String userid,String activityId,Context context,HttpListener httpListener);  //活动详情的收藏
    void addCollection(String sessionid,String userid,Context context,HttpListener httpListener);  //添加收藏
    void report(String userId,String phone,String sessionId,String seatInfo, Context context,HttpListener httpListener);  //报名
}
