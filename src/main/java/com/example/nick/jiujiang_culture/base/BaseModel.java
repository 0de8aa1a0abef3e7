package com.example.nick.jiujiang_culture.base;

import android.app.Activity;
import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.CallServer;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

/**
 * Shared request helper for models; the same code also exists in BasePresenter.
 */
public class BaseModel {
    /**
     * 网络请求（各个model里通用框架）
     *
     * @param what
     * @param request
     * @param canCancel 该请求是否可以取消
     * @param isLoading 是否显示加载进度
     * @param callback  请求回调
     */
    public <T> void httpRequest(Context context, int what, Request<T> request, boolean canCancel, boolean isLoading, HttpListener<T>
            callback) {
        // Tagging the request with the context lets requests be cancelled per screen.
        request.setCancelSign(context);
        // The context must be an Activity, or the cast throws ClassCastException.
        CallServer.getRequestInstance().add((Activity) context, what, request, callback, canCancel, isLoading);
    }

    /**
     * 网络请求（各个model层里通用框架）同步
     */
    public <T> void httpRequestSync(Context context, Request<T> request, boolean canCancel, boolean isLoading,
                                    HttpListener<T> callback) {
        request.setCancelSign(context);
        // Runs on the calling thread, and the result goes to the callback on that thread.
        Response<T> response = NoHttp.startRequestSync(request);
        if (response.isSucceed()) callback.onSucceed(0, response);
        else callback.onFailed(0, response);
    }
}
