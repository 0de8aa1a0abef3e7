// Stand-in for the NoHttp library (not served by any registry): only what this app calls.
package com.yolanda.nohttp.error;

public class TimeoutError extends Exception {
    public TimeoutError(String message) {
        super(message);
    }
}
