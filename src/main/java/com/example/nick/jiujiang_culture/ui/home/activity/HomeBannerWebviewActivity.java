/*
 * Loads the URL given in the "path" extra into a WebView with JavaScript on and the page scaled to
 * the screen. Links clicked inside the page load in the same view.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;

public class HomeBannerWebviewActivity extends BaseMvpActivity {

    private static final String TAG = "HomeBannerWebviewActivi";
    @BindView(R.id.wv_banner)
    WebView wv_banner;
    String path;

    @Override
    public int getContentViewId() {
        return R.layout.activity_home_banner;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        path = getIntent().getStringExtra("path");
        Log.e(TAG, "initView: ----" + path);
        WebSettings settings = wv_banner.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);//support zoom,default true
        settings.setDisplayZoomControls(false);//不显示缩放按钮
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应手机屏幕
        // Using a wide viewport with overview mode zooms the page out so its width fits the
        // screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    @Override
    protected void initVariable() {
        wv_banner.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside this view
                // instead of passing it to another app.
                wv_banner.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        wv_banner.loadUrl(path);
    }

    @Override
    protected BasePresenter initPresenter() {
        // A plain BasePresenter is enough here because this screen makes no requests.
        return new BasePresenter();
    }
}
