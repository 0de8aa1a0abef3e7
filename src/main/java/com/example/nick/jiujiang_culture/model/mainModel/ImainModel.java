/*
 * Declares the token request, with the listener typed by T.
 */
package com.example.nick.jiujiang_culture.model.mainModel;

import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.HttpListener;

public interface ImainModel<T> {
    void getToken(Context context, HttpListener<T> httpListener, String UUID);
}
