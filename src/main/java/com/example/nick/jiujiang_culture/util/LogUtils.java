/*
 * Three thin wrappers that pass a message straight through to the platform info log or to Logger's
 * info and error levels.
 */
package com.example.nick.jiujiang_culture.util;

import android.util.Log;

import com.orhanobut.logger.Logger;

/**
 * 日志：i 走 android.util.Log，iLoger / eLoger 走 Logger
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void iLoger(String msg) {
        Logger.i(msg);
    }

    public static void eLoger(String msg) {
        Logger.e(msg);
    }
}
