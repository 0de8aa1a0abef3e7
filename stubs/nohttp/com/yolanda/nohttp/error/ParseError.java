// Stand-in for the NoHttp library (not served by any registry): only what this app calls.
package com.yolanda.nohttp.error;

public class ParseError extends Exception {
    public ParseError(String message) {
        super(message);
    }
}
