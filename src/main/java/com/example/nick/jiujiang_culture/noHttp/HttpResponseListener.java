/*
 * Handles one NoHttp request's lifecycle for one screen: it owns an optional loading dialog,
 * filters responses by HTTP status and forwards results to an HttpListener. The dialog is created
 * in the constructor, shown in onStart and closed in onFinish or onFailed, whichever runs first.
 * onSucceed forwards only status 200 and 304. Any other status is rebuilt as a failed response
 * carrying a ParseError and routed through onFailed, which shows a toast for the error type before
 * calling the callback.
 */
package com.example.nick.jiujiang_culture.noHttp;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.example.nick.jiujiang_culture.views.CustomProgressDialog;
import com.yolanda.nohttp.Logger;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.NotFoundCacheError;
import com.yolanda.nohttp.error.ParseError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.error.URLError;
import com.yolanda.nohttp.error.UnKnownHostError;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.yolanda.nohttp.rest.RestResponse;

import java.net.ProtocolException;

public class HttpResponseListener<T> implements OnResponseListener<T> {
    private static final String TAG = "HttpResponseListener";
    /**
     * Activity
     */
    private Activity mActivity;

    /**
     * Dialog
     */
    private CustomProgressDialog pd;

    /**
     * Request
     */
    private Request<?> mRequest;

    /**
     * 结果回调
     */
    private HttpListener<T> callback;

    /**
     * @param context      context用来实例化dialog
     * @param request      请求对象
     * @param httpCallback 回调对象
     * @param canCancel    是否允许用户取消请求
     * @param isLoading    是否显示dialog
     */
    public HttpResponseListener(Activity context, Request<?> request, HttpListener<T> httpCallback,
                                boolean canCancel, boolean isLoading) {
        mActivity = context;
        mRequest = request;
        // The dialog exists only with a non-null activity and isLoading true. Otherwise pd stays
        // null, every dialog step below is skipped, and onStart never calls isFinishing on a null
        // activity.
        if (context != null && isLoading) {
            if (pd == null) {
                pd = CustomProgressDialog.show(mActivity,
                        context.getResources().getString(R.string.loading),
                        canCancel,
                        canCancel ? new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Cancelling is offered only when canCancel is true, so backing
                                // out of the dialog also cancels the request.
                                mRequest.cancel();//取消请求
                            }
                        } : null);
            }
        }
        callback = httpCallback;
    }

    /**
     * 开始请求, 这里显示一个dialog
     */
    @Override
    public void onStart(int what) {
        if (pd != null && !pd.isShowing()) {
            // A finishing activity's window is going away, so the dialog is not shown then.
            if (!mActivity.isFinishing()) {
                pd.show();
            }
        }
    }

    /**
     * 结束请求, 这里关闭dialog
     */
    @Override
    public void onFinish(int what) {
        LogUtils.i("onFinish--------", mRequest.isCanceled() + "");
        // pd is null if onFailed already dismissed it, so the dialog is never dismissed twice.
        if (pd != null) {
            pd.dismiss();
            pd = null;
        }
    }

    /**
     * 成功回调
     */
    @Override
    public void onSucceed(int what, Response<T> response) {
        // With no callback set, the response is dropped here, so a bad status is neither forwarded
        // nor shown as a toast.
        if (callback != null) {
            //根据具体需求，可以在这里统一处理与服务器约定的其他错误。
            int code = response.responseCode();
            Log.e(TAG, "onSucceed: " + code);
            // Example: a 404 reply takes the else branch, becomes a response with a null result
            // and a ParseError, and onFailed shows the parse-error message, since 404 is neither
            // 401 nor 500, before calling callback.onFailed.
            if (code == 200 || code == 304) {
                callback.onSucceed(what, response);
            } else {
                // The rebuilt response keeps the request, cache flag, headers and timing but has
                // no result. Its headers still carry the real status, which onFailed reads first.
                RestResponse<T> responseT = new RestResponse<>(response.request(), response.isFromCache(), response.getHeaders(), null, response.getNetworkMillis(), new ParseError("数据错误"));
                onFailed(what, responseT);
            }

        }
    }

    /**
     * 失败回调
     */
    @Override
    public void onFailed(int what, Response<T> response) {
        if (pd != null) {
            pd.dismiss();
            pd = null;
        }
        // The status is read from the headers, not the exception, so 401 or 500 gets the generic
        // server-error toast and skips the exception-type checks.
        int responseCode = response.getHeaders().getResponseCode();
        Log.e(TAG, "onFailed: " + responseCode);
        if (responseCode == 401 || responseCode == 500) {
            ToastUtil.showToast("服务器异常");
            if (callback != null) {
                callback.onFailed(what, response);
            }
        } else {
            // Each known exception type maps to one message resource; anything unmatched shows the
            // unknown-error message.
            Exception exception = response.getException();
            if (exception instanceof NetworkError) {// 网络不好
                ToastUtil.show(mActivity, R.string.error_please_check_network);//请检查网络连接
            } else if (exception instanceof TimeoutError) {// 请求超时
                ToastUtil.show(mActivity, R.string.error_timeout);//请求超时
            } else if (exception instanceof UnKnownHostError) {// 找不到服务器
                ToastUtil.show(mActivity, R.string.error_not_found_server);//找不到服务器
            } else if (exception instanceof URLError) {// URL是错的
                ToastUtil.show(mActivity, R.string.error_url_error);//URL错误
            } else if (exception instanceof NotFoundCacheError) {
                // 这个异常只会在仅仅查找缓存时没有找到缓存时返回
                ToastUtil.show(mActivity, R.string.error_not_found_cache);//未发现缓存
            } else if (exception instanceof ProtocolException) {
                ToastUtil.show(mActivity, R.string.error_system_unsupport_method);//系统不支持请求方法
            } else if (exception instanceof ParseError) {
                ToastUtil.show(mActivity, R.string.error_parse_data_error);//数据解析异常
            } else {
                ToastUtil.show(mActivity, R.string.error_unknow);//未知错误
            }
            Logger.e("错误：" + exception.getMessage());
            // The callback receives the failed response in both branches, after the toast.
            if (callback != null) {
                callback.onFailed(what, response);
            }
        }
    }
}
