/*
 * Shows a splash image as the window background and, one second later, either opens Main3Activity
 * or reveals the guide banners, depending on a boolean stored under key "log" in the "isLog"
 * preferences. onCreate runs initView, which reads that flag and schedules the delayed step, then
 * setListener and processLogic, which give both banners the same three images. The flag defaults
 * to false, so a first launch shows the guide. Pressing enter or skip opens Main3Activity, stores
 * true and finishes, so later launches skip the guide.
 */
package com.example.nick.jiujiang_culture;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

public class GuideActivity extends Activity {

    //启动页显示后为true，用于决定是否延时执行后续操作
    private boolean customSplash = false;
    private BGABanner mBackgroundBanner;
    private BGABanner mForegroundBanner;
    TextView tv_guide_skip;
    Button btn_guide_enter;
    /**
     * Opened first in initView; both loadLog and saveLog need it, so nothing may call them before
     * initView.
     */
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        initView();
        setListener();
        processLogic();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initView() {
        preferences=getSharedPreferences("isLog",MODE_PRIVATE);
        mBackgroundBanner = (BGABanner) findViewById(R.id.banner_guide_background);
        mForegroundBanner = (BGABanner) findViewById(R.id.banner_guide_foreground);
        tv_guide_skip = (TextView) findViewById(R.id.tv_guide_skip);
        btn_guide_enter = (Button) findViewById(R.id.btn_guide_enter);
        // True only after an earlier enter or skip click stored it; a missing key reads as false.
        if (loadLog()){
            showSplashView();
            // Posted to run one second after onCreate on the main thread; finish takes the guide
            // out of the back stack, so Back from Main3Activity does not return here.
            final Runnable r = new Runnable() {
                public void run() {
                    startActivity(new Intent(GuideActivity.this,Main3Activity.class));
                    finish();
                }
            };


            // showSplashView has just set customSplash to true, so the delayed step is posted on
            // this path.
            if (customSplash) {
                new Handler().postDelayed(r, 1000);
            }
        }else{
            showSplashView();
            // Reveals the guide banners and their controls once the splash second has passed.
            final Runnable r = new Runnable() {
                public void run() {
                    mBackgroundBanner.setVisibility(View.VISIBLE);
                    mForegroundBanner.setVisibility(View.VISIBLE);
                    tv_guide_skip.setVisibility(View.VISIBLE);
                    btn_guide_enter.setVisibility(View.VISIBLE);
                }
            };


            if (customSplash) {
                new Handler().postDelayed(r, 1000);
            }
        }
    }

    private void processLogic() {
        // 设置数据源
        mBackgroundBanner.setData(
                R.drawable.guide_bg_1,
                R.drawable.guide_bg_2,
                R.drawable.guide_bg_3
        );
        mForegroundBanner.setData(
                R.drawable.guide_bg_1,
                R.drawable.guide_bg_2,
                R.drawable.guide_bg_3
        );
    }

    private void setListener() {
        // The enter button and the skip text share this one callback.
        mForegroundBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                startActivity(new Intent(GuideActivity.this,Main3Activity.class));
                // Stores the flag so the next launch takes the branch that skips the guide.
                saveLog(true);
                finish();
            }
        });
    }

    private void showSplashView() {
        mBackgroundBanner.setVisibility(View.GONE);
        // The splash drawable shows through while the background banner is GONE.
        getWindow().getDecorView().setBackgroundResource(R.drawable.splash);
        customSplash = true;
    }

    public void saveLog(boolean islog) {
        // commit writes synchronously, so the flag is on disk before finish runs.
        preferences.edit().putBoolean("log", islog).commit();
    }
    public boolean loadLog() {
        return preferences.getBoolean("log", false);
    }

}
