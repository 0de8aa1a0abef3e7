/*
 * Requests a token by forwarding the given UUID to noHttpUtils.getToken and passing the request to
 * httpRequest.
 */
package com.example.nick.jiujiang_culture.model.mainModel;

import android.content.Context;

import com.example.nick.jiujiang_culture.base.BaseModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.noHttp.noHttpUtils;

public class mainModelImpl extends BaseModel implements ImainModel {
    @Override
    public void getToken(Context context, HttpListener httpListener,String UUID) {
        httpRequest(context, 1, noHttpUtils.getToken(UUID), true, true, httpListener);
    }
}
