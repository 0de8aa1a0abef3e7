/*
 * Keeps login and search state in one private SharedPreferences file through a lazily created
 * singleton. Each save writes one key with apply, so the write to disk is asynchronous. Each load
 * reads the key back with a default of null, or an empty string for the search history. The user
 * object is stored as a JSON string and parsed back on load, and clearUser removes the per-user
 * keys in a single edit.
 */
package com.example.nick.jiujiang_culture.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.entity.UserVo;

/**
 * 本地存储：token、用户id、用户信息（UserVo 以 JSON 存）、积分、手机号和搜索历史。
 */
public class SPUtils {
    private static final String SP_NAME = "user_info";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "userID";
    private static final String KEY_USER_VO = "userVo";
    private static final String KEY_SCORE = "score";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_SEACH_HISTORY = "seachHistory";

    private static SPUtils mInstance;

    /**
     * The file is fetched from the application object on every call, so the application instance
     * must already exist before any method runs.
     */
    private SharedPreferences sp() {
        return MyAppliction.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (mInstance == null) {
            mInstance = new SPUtils();
        }
        return mInstance;
    }

    public void saveToken(String token) {
        sp().edit().putString(KEY_TOKEN, token).apply();
    }

    public String loadToken() {
        return sp().getString(KEY_TOKEN, null);
    }

    public void saveUserID(String userID) {
        sp().edit().putString(KEY_USER_ID, userID).apply();
    }

    public String loadUserID() {
        return sp().getString(KEY_USER_ID, null);
    }

    public void saveUserVo(UserVo userVo) {
        sp().edit().putString(KEY_USER_VO, JSON.toJSONString(userVo)).apply();
    }

    /**
     * 未登录时返回 null
     */
    public UserVo loadUserVo() {
        String json = sp().getString(KEY_USER_VO, null);
        // An absent or empty value means no user was saved; anything else is parsed with fastjson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, UserVo.class);
    }

    public void saveScore(String score) {
        sp().edit().putString(KEY_SCORE, score).apply();
    }

    public void saveMobile(String mobile) {
        sp().edit().putString(KEY_MOBILE, mobile).apply();
    }

    /**
     * 历史以逗号连成一个字符串，新的放最前，重复的只留一条
     */
    public void saveSeachHistory(String text) {
        StringBuilder builder = new StringBuilder(text);
        // Example: stored "b,a" and new text "a" give "a" followed by ",b", while the old "a" is
        // skipped, so "a,b" is saved. With no history the split yields one empty entry, which is
        // dropped, leaving just the new text.
        for (String old : loadSeachHistory().split(",")) {
            if (!old.equals("") && !old.equals(text)) {
                builder.append(",").append(old);
            }
        }
        sp().edit().putString(KEY_SEACH_HISTORY, builder.toString()).apply();
    }

    /**
     * 没有历史时返回 ""
     */
    public String loadSeachHistory() {
        return sp().getString(KEY_SEACH_HISTORY, "");
    }

    public void clearSeachHistory() {
        sp().edit().remove(KEY_SEACH_HISTORY).apply();
    }

    /**
     * 退出登录：清掉用户id、用户信息、积分和手机号（token 和搜索历史保留）
     */
    public void clearUser() {
        sp().edit().remove(KEY_USER_ID)
                .remove(KEY_USER_VO)
                .remove(KEY_SCORE)
                .remove(KEY_MOBILE)
                .apply();
    }
}
