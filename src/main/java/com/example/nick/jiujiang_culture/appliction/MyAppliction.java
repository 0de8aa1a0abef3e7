/*
 * Application class that keeps a static reference to itself. At startup it sets up logging, the
 * Baidu map SDK and the NoHttp client with OkHttp, 30-second timeouts and a disabled cookie store.
 */
package com.example.nick.jiujiang_culture.appliction;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.cookie.DBCookieStore;

public class MyAppliction extends Application {
    /**
     * Null until onCreate has run, so getInstance() returns null if it is called earlier.
     */
    private static MyAppliction mInstance;
    public static MyAppliction getInstance() {
        return mInstance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls, so code they trigger can already use getInstance().
        mInstance = this;
       initLogger();
        initBD();
        initNoHttp();
    }
    /**
     * logger  调用Logger.d()即可
     */
    private void initLogger() {
        // Logs two stack frames per call at full level, starting with no offset.
        Logger.init("log")
                .methodCount(2)
                .logLevel(LogLevel.FULL)
                .methodOffset(0);

    }
public  void  initBD(){
    SDKInitializer.initialize(this);
}
    /**
     * 初始化网络请求框架函数
     */
    public void initNoHttp(){
        // NoHttp初始化。
        NoHttp.initialize(this, new NoHttp.Config()
                .setConnectTimeout(30 * 1000)  // 设置全局连接超时时间，单位毫秒
                .setReadTimeout(30 * 1000)     // 设置全局服务器响应超时时间，单位毫秒
                .setNetworkExecutor(new OkHttpNetworkExecutor())// 使用OkHttp请求网络。
                .setCookieStore(new DBCookieStore(this).setEnable(false)));// 不保存cookies。
        // 打开日志开关。
        com.yolanda.nohttp.Logger.setDebug(true); // 开始NoHttp的调试模式, 这样就能看到请求过程和日志。
        // With debug on, NoHttp logs each request under this tag.
        com.yolanda.nohttp.Logger.setTag("NoHttpSample"); // 设置NoHttp打印Log的TAG。
    }

}
