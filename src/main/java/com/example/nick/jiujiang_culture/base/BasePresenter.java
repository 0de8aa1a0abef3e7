package com.example.nick.jiujiang_culture.base;

import android.app.Activity;
import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.CallServer;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

/**
 * Base presenter holding the view and the context of the screen it was attached to.
 */
public class BasePresenter<V> {
    public V mView;

    public Context mContext;

    public void attach(V mView, Context context) {

        this.mView = mView;
        this.mContext = context;

    }
    public Context getmContext(){
        return mContext;
    }
    /**
     * Only the view is cleared; the context goes with this presenter and its screen.
     */
    public void detach() {

        this.mView = null;

    }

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
        // Blocks the calling thread, so it must not run on the main thread; the result goes to the
        // callback on that thread, and the flags are unused.
        Response<T> response = NoHttp.startRequestSync(request);
        if (response.isSucceed()) callback.onSucceed(0, response);
        else callback.onFailed(0, response);
    }
}
