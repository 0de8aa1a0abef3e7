/*
 * Keeps one lazily created NoHttp request queue behind a synchronized getter. add wraps each
 * callback in an HttpResponseListener built from the activity, the request and the two flags, then
 * queues it under the what code.
 */
package com.example.nick.jiujiang_culture.noHttp;

import android.app.Activity;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;

/**
 * The app's one request queue; each request answers through an HttpResponseListener.
 */
public class CallServer {
    private static CallServer callServer;
    private RequestQueue requestQueue;

    private CallServer() {
        requestQueue = NoHttp.newRequestQueue();
    }

    /**
     * Synchronized so that two threads calling it at once cannot create two instances and two
     * queues.
     */
    public synchronized static CallServer getRequestInstance() {
        if (callServer == null)
            callServer = new CallServer();
        return callServer;
    }

    public <T> void add(Activity activity, int what, Request<T> request, HttpListener<T> callback, boolean canCancel, boolean isLoading) {
        requestQueue.add(what, request, new HttpResponseListener<T>(activity, request, callback, canCancel, isLoading));
    }
}
