/*
 * Callback pair for request results, each tagged with the caller's request code what.
 */
package com.example.nick.jiujiang_culture.noHttp;

import com.yolanda.nohttp.rest.Response;

public interface HttpListener<T> {
    /**
     * 成功回调
     */
    void onSucceed(int what, Response<T> response);

    /**
     * 失败回调
     */
    void onFailed(int what, Response<T> response);
}
