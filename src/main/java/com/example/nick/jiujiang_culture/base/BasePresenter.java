package com.example.nick.jiujiang_culture.base;

import android.app.Activity;
import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.CallServer;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.rest.Request;

/**
 * Base presenter holding the view; the context is static and shared by every presenter.
 */
public class BasePresenter<V> {
    public V mView;

    public  static Context mContext;

    public void attach(V mView, Context context) {

        this.mView = mView;
        // Writing the static field through this means each attach replaces the context for all
        // presenters.
        this.mContext = context;

    }
    public Context getmContext(){
        return mContext;
    }
    /**
     * Only the view is cleared; the static context keeps the last Activity referenced.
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
        // Blocks the calling thread, so it must not run on the main thread; the callback and flags
        // are unused.
        NoHttp.startRequestSync(request);
    }
}
