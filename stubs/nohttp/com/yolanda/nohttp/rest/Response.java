// Stand-in for the NoHttp library (not served by any registry): a finished request.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Headers;

public interface Response<T> {
    Request<T> request();

    int responseCode();

    boolean isSucceed();

    boolean isFromCache();

    Headers getHeaders();

    T get();

    Exception getException();

    long getNetworkMillis();
}
