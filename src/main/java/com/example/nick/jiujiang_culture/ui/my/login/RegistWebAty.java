/*
 * Shows a registration web page whose address arrives in the launching intent under "url", with
 * JavaScript on and a round progress view visible while each page loads. initView reads the
 * address and installs the web client, and processLogic loads the address that initView stored, so
 * it relies on initView running first. onDestroy destroys the web view before the activity
 * finishes tearing down.
 */
package com.example.nick.jiujiang_culture.ui.my.login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.views.CustomProgressRound;

/**
 * 网页注册，地址由 "url" 传入
 */
public class RegistWebAty extends BaseMvpActivity {

    @BindView(R.id.webView_activity)
    WebView webView;
    @BindView(R.id.progress_round)
    CustomProgressRound progress_round;
    String url;

    @Override
    protected BasePresenter initPresenter() {
        return new BasePresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("用户注册");
        url = getIntent().getStringExtra("url");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Stays visible from each page start until onPageFinished hides it again.
                progress_round.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress_round.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
