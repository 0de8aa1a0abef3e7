/*
 * Declares the requests for news: area and category lookups, a paged filtered list, a single item,
 * and an organization feed.
 */
package com.example.nick.jiujiang_culture.model.information;

import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.HttpListener;

public interface Iinformation {
    void areaType(Context context,String token, HttpListener httpListener);   //地区
    void inforType(String token, Context context, HttpListener httpListener);  //资讯类型
    /**
     * The page comes second here, but the implementation moves it to the end for noHttpUtils.
     */
    void getInforList(String token, String page, String informationCategory, String country, Context context, HttpListener httpListener);
    void getInforDetail(String token, String id, Context context, HttpListener httpListener);
    void postInfoOrg(String currentPage,String area,Context context,HttpListener httpListener);  //机构获取资讯
}
