/*
 * Sends the four registration requests: user name check, phone check, code request and final
 * sign-up. Each builds its request with noHttpUtils and hands it to BaseModel.httpRequest with the
 * shared what code and both flags false.
 */
package com.example.nick.jiujiang_culture.model.registModel;

import android.content.Context;
import android.util.Log;

import com.example.nick.jiujiang_culture.base.BaseModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.noHttp.noHttpUtils;

public class IRegistImpl extends BaseModel implements IRegist {
    private static final String TAG = "IRegistImpl";
    /**
     * All four requests use this value, unlike the code 1 used by the organization, search and
     * volunteer models.
     */
    private static final int WHAT = 100;

    /**
     * 检测用户名是否有重复项的网络请求
     *
     * @param user_name
     * @param mContext
     * @param listener
     */
    @Override
    public void isUserName(String user_name, Context mContext, HttpListener listener) {
        httpRequest(mContext, WHAT, noHttpUtils.isUserName(user_name), false, false, listener);
    }

    /**
     * 检测电话号是不是已经注册过账号的请求
     *
     * @param iphone
     * @param listener
     */
    @Override
    public void isIphone(String iphone,Context mContext, HttpListener listener) {
        httpRequest(mContext, WHAT, noHttpUtils.isIphone(iphone), false, false, listener);
    }

    /**
     * 点击免费获取验证码提交的请求
     *
     * @param iphone
     * @param listener
     */
    @Override
    public void getCode(String iphone,Context mContext, HttpListener listener) {
        // Logs at error level under TAG on each code request, before it is sent.
        Log.e(TAG, "getCode: ");
        httpRequest(mContext, WHAT, noHttpUtils.getCode(iphone), false, false, listener);
    }

    /**
     * 完成用户注册的请求
     *
     * @param username
     * @param password
     * @param iphone
     * @param code
     * @param listener
     */
    @Override
    public void regist(String username, String password, String iphone, String code, Context mContext, HttpListener listener) {
        // username, password, iphone and code go to noHttpUtils.postRegist in the same order they
        // arrive.
        httpRequest(mContext, WHAT, noHttpUtils.postRegist(username, password, iphone, code), false, false, listener);
    }
}
