// Stand-in for the NoHttp library (not served by any registry): only what this app calls.
package com.yolanda.nohttp.error;

public class NotFoundCacheError extends Exception {
    public NotFoundCacheError(String message) {
        super(message);
    }
}
