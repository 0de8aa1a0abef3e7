/*
 * Declares a paged fetch of one organization's activities, with the result handed to a listener.
 */
package com.example.nick.jiujiang_culture.model.locationModel;

import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.HttpListener;

public interface ILoction {
    void getOrgActivity(String orgId,String currentpage,Context context,HttpListener httpListener);
}
