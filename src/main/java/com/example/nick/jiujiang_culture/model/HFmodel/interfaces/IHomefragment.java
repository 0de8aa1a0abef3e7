/*
 * Declares six request methods. Each takes a Context and an HttpListener and returns nothing, so
 * results come back through the listener. Parameter order varies: getToken takes the listener
 * before uuid.
 */
package com.example.nick.jiujiang_culture.model.HFmodel.interfaces;

import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.HttpListener;

public interface IHomefragment {
    void getBanner(Context context, String token, HttpListener listener);
    void getArea(Context context, HttpListener listener);
    void getZixun(String token, Context context, HttpListener listener);
    void getHomeActivity(String token, Context context, String currentpage, String currentSize, HttpListener listener);
    void doHomePost(String siteId, String order, String topNumber, Context context, HttpListener listener);
    void getToken(Context context, HttpListener listener, String uuid);
}
