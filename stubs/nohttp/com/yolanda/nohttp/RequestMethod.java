// Stand-in for the NoHttp library (not served by any registry): only what this app calls.
package com.yolanda.nohttp;

public enum RequestMethod {
    GET, POST
}
