package com.example.nick.jiujiang_culture.model.registModel;

import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.HttpListener;

/**
 * Registration checks. Each result comes back asynchronously through the listener.
 */
public interface IRegist {
    /**
     * 检测用户名是否有重复项的网络请求
     * @param user_name
     * @param listener
     */
    void isUserName(String user_name, Context mContext, HttpListener listener);

    /**
     * 检测电话号是不是已经注册过账号的请求
     * @param iphone
     * @param listener
     */
    void isIphone(String iphone,Context mContext, HttpListener listener);
    /**
     * 点击免费获取验证码提交的请求
     * @param iphone
     * @param listener
     */
    void getCode(String iphone,Context mContext, HttpListener listener);


    /**
     * 完成用户注册的请求
     * @param username
     * @param password
     * @param iphone
     * @param code
     * @param listener
     */
    void regist(String username,  String password,String iphone,String code, Context mContext, HttpListener listener);

}
