package com.example.nick.jiujiang_culture.model.Kecheng;

import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.HttpListener;

/**
 * Course requests; every argument is a String forwarded to the request builder, and the results go
 * to httpListener.
 */
public interface IKecheng {

    /**
     * 获取课程二级导航
     * @param siteId
     * @param getType
     * @param context
     * @param httpListener
     */
    void getKechengTitle(String siteId, String getType, Context context, HttpListener httpListener);

    /**
     * 获取课程首页banner
     * @param siteId
     * @param themeId
     * @param areaCode
     * @param context
     * @param httpListener
     */
    void getNetBanner(String siteId, String themeId, String areaCode, Context context, HttpListener httpListener);

    /**
     * 获取二级导航下内容
     * @param siteId
     * @param partId
     * @param aId
     * @param page
     * @param pageSize
     * @param of
     * @param context
     * @param httpListener
     */
    void getKCroot(String siteId, String partId, String aId, String page, String pageSize, String of, Context context, HttpListener httpListener);

    /**
     * 获取课程首页热门和最新
     * @param siteId
     * @param order
     * @param topNumber
     * @param context
     * @param httpListener
     */
    void getKCNewHot(String siteId, String order, String topNumber, Context context, HttpListener httpListener);

    /**
     * 获取课程详情
     * @param albumId
     * @param context
     * @param httpListener
     */
    void getKCDetail(String albumId, Context context, HttpListener httpListener);

    /**
     * 点击增加播放数
     * @param siteId
     * @param rsGuid
     * @param context
     * @param httpListener
     */
    void addNumber(String siteId, String rsGuid, Context context, HttpListener httpListener);

    /**
     * 课程评分
     * @param siteId
     * @param rsGuid
     * @param userId
     * @param score
     * @param context
     * @param httpListener
     */
    void getKCScore(String siteId, String rsGuid, String userId, String score, Context context, HttpListener httpListener);

    /**
     * 课程评论
     * @param typeId
     * @param currentSize
     * @param currentPage
     * @param context
     * @param httpListener
     */
    void getKCComment(String typeId, String currentSize, String currentPage, Context context, HttpListener httpListener);

    /**
     * 提交评论
     * @param typeId
     * @param userId
     * @param content
     * @param context
     * @param httpListener
     */
    void addKCComment(String typeId, String userId, String content, Context context, HttpListener httpListener);
}
