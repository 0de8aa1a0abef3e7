/*
 * Static helpers that show a short toast, either from a string or from a string resource id.
 */
package com.example.nick.jiujiang_culture.util;

import android.content.Context;
import android.widget.Toast;

import com.example.nick.jiujiang_culture.appliction.MyAppliction;

/**
 * 短时提示
 */
public class ToastUtil {

    public static void showToast(String msg) {
        // The toast uses the application instance as its context, so this can be called where no
        // Activity context is at hand.
        Toast.makeText(MyAppliction.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
