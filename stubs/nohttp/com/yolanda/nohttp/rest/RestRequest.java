// Stand-in for the NoHttp library (not served by any registry): base of the typed requests.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.RequestMethod;

public abstract class RestRequest<T> extends Request<T> {
    public RestRequest(String url, RequestMethod method) {
        super(url, method);
    }
}
