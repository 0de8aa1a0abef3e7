/*
 * Implements IHomefragment. Each method builds a request through noHttpUtils and passes it to the
 * inherited httpRequest together with the caller's context and listener, so responses are
 * delivered only through that listener.
 */
package com.example.nick.jiujiang_culture.model.HFmodel.impl;

import android.content.Context;

import com.example.nick.jiujiang_culture.base.BaseModel;
import com.example.nick.jiujiang_culture.model.HFmodel.interfaces.IHomefragment;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.noHttp.noHttpUtils;

public class HFmodelImpl extends BaseModel implements IHomefragment {
    @Override
    public void getBanner(Context context, String token, HttpListener listener) {
        // Passes false, true as the two flags, unlike getArea (false, false) and the remaining
        // methods (true, false).
        httpRequest(context, 1, noHttpUtils.getHomeBarner(token), false, true, listener);
    }

    @Override
    public void getArea(Context context, HttpListener listener) {
        super.httpRequest(context, 1, noHttpUtils.getArea(), false, false, listener);
    }

    @Override
    public void getZixun(String token, Context context, HttpListener listener) {
        httpRequest(context, 1, noHttpUtils.zixunNew(token), true, false, listener);
    }

    @Override
    public void getHomeActivity(String token, Context context, String currentpage, String currentSize, HttpListener listener) {
        httpRequest(context, 1, noHttpUtils.getHomeActivity(token, currentpage, currentSize), true, false, listener);
    }

    @Override
    public void doHomePost(String siteId, String order, String topNumber, Context context, HttpListener listener) {
        // Reuses noHttpUtils.getKCNewHot, the same builder that IKechengImpl.getKCNewHot calls,
        // but passes true, false where IKechengImpl passes true, true.
        httpRequest(context, 1, noHttpUtils.getKCNewHot(siteId, order, topNumber), true, false, listener);
    }

    @Override
    public void getToken(Context context, HttpListener listener, String uuid) {
        httpRequest(context, 1, noHttpUtils.getToken(uuid), true, false, listener);
    }
}
