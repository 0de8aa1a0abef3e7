/*
 * Sends each news call as one request through the inherited httpRequest, which receives the
 * context, the listener, 1 and true. Only the two lookups pass false as the last flag; the list,
 * detail and organization calls pass true.
 */
package com.example.nick.jiujiang_culture.model.information;

import android.content.Context;

import com.example.nick.jiujiang_culture.base.BaseModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.noHttp.noHttpUtils;

public class InformationImpl extends BaseModel implements Iinformation {
    /**
     * getArea takes no arguments, so the token is not sent.
     */
    @Override
    public void areaType(Context context, String token, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.getArea(), true, false, httpListener);
    }

    @Override
    public void inforType(String token, Context context, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.getInforType(token), true, false, httpListener);
    }

    /**
     * The arguments are reordered for noHttpUtils: token, category, country, then page, so the
     * page that arrives second is sent last.
     */
    @Override
    public void getInforList(String token, String page, String informationCategory, String country, Context context, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.getInforList(token, informationCategory, country, page), true, true, httpListener);
    }

    @Override
    public void getInforDetail(String token, String id, Context context, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.getInforDetail(token, id), true, true, httpListener);
    }

    @Override
    public void postInfoOrg(String currentPage, String area,Context context,HttpListener httpListener) {
       httpRequest(context,1,noHttpUtils.postInfoOrg(currentPage,area),true,true,httpListener);
    }
}
