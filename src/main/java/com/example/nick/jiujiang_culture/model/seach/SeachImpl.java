/*
 * Runs a title search by building the request with noHttpUtils.seachSubmit and sending it through
 * BaseModel.httpRequest with what code 1 and both flags true.
 */
package com.example.nick.jiujiang_culture.model.seach;

import android.content.Context;

import com.example.nick.jiujiang_culture.base.BaseModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.noHttp.noHttpUtils;

public class SeachImpl extends BaseModel implements Iseach {

    @Override
    public void seachSubmit(String title,String currentPage,String pageSize,Context mContenxt, HttpListener mListener) {

        // title, currentPage and pageSize are passed on in declared order.
        httpRequest(mContenxt, 1, noHttpUtils.seachSubmit(title,currentPage,pageSize), true, true, mListener);
    }

    @Override
    public void seachChange(String name, String token, Context mContenxt, HttpListener mListener) {

    }
}
