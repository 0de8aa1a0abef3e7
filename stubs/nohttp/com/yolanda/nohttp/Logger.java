// Stand-in for the NoHttp library (not served by any registry): only what this app calls.
package com.yolanda.nohttp;

import android.util.Log;

public class Logger {
    private static boolean debug;
    private static String tag = "NoHttp";

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setTag(String t) {
        tag = t;
    }

    public static void e(Object msg) {
        if (debug) Log.e(tag, String.valueOf(msg));
    }
}
