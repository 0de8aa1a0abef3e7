// Stand-in for the NoHttp library (not served by any registry): only what this app calls.
package com.yolanda.nohttp.error;

public class UnKnownHostError extends Exception {
    public UnKnownHostError(String message) {
        super(message);
    }
}
