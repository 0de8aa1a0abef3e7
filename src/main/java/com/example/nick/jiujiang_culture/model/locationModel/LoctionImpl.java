/*
 * Sends the organization activity request through the inherited httpRequest.
 */
package com.example.nick.jiujiang_culture.model.locationModel;

import android.content.Context;

import com.example.nick.jiujiang_culture.base.BaseModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.noHttp.noHttpUtils;

public class LoctionImpl extends BaseModel implements ILoction{
    /**
     * String.valueOf on a String returns the same text, but a null page becomes the four-letter
     * string "null".
     */
    @Override
    public void getOrgActivity(String orgId, String currentpage,Context context, HttpListener httpListener) {
         httpRequest(context, 1, noHttpUtils.getOrgActivity(orgId,String.valueOf(currentpage)), true, true, httpListener);
    }
}
