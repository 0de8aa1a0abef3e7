// Stand-in for the NoHttp library (not served by any registry): a request with its parameters;
// subclasses turn the reply body into the result.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class Request<T> {
    private final String url;
    private final RequestMethod method;
    private final List<Map.Entry<String, Object>> params = new ArrayList<>();
    private Object cancelSign;
    private volatile boolean canceled;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public String url() {
        return url;
    }

    public RequestMethod getRequestMethod() {
        return method;
    }

    public List<Map.Entry<String, Object>> getParams() {
        return params;
    }

    private Request<T> put(String key, Object value) {
        params.add(new java.util.AbstractMap.SimpleEntry<>(key, value));
        return this;
    }

    public Request<T> add(String key, String value) {
        return put(key, value == null ? "" : value);
    }

    public Request<T> add(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public Request<T> add(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public Request<T> add(String key, double value) {
        return put(key, String.valueOf(value));
    }

    public Request<T> add(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public Request<T> add(String key, FileBinary value) {
        return put(key, value);
    }

    public void setCancelSign(Object sign) {
        cancelSign = sign;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public abstract T parseResponse(Headers headers, byte[] body) throws Exception;
}
