// Stand-in for the NoHttp library (not served by any registry): runs requests on worker threads
// and hands the replies to the listener on the main thread.
package com.yolanda.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yolanda.nohttp.NoHttp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private final ExecutorService workers;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RequestQueue(int threadPoolSize) {
        workers = Executors.newFixedThreadPool(threadPoolSize);
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!request.isCanceled()) listener.onStart(what);
            }
        });
        workers.execute(new Runnable() {
            @Override
            public void run() {
                final Response<T> response = NoHttp.startRequestSync(request);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (request.isCanceled()) return;
                        if (response.isSucceed()) listener.onSucceed(what, response);
                        else listener.onFailed(what, response);
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

}
