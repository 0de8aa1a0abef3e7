// Stand-in for the NoHttp library (not served by any registry): only what this app calls.
package com.yolanda.nohttp.error;

public class URLError extends Exception {
    public URLError(String message) {
        super(message);
    }
}
