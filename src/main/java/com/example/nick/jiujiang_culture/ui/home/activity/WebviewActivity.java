/*
 * Full-screen WebView page that loads the "url" intent extra, takes its title from the integer
 * "flag" extra, and keeps a progress dialog up while pages load. initVariable creates the dialog,
 * processLogic starts the load, and the WebViewClient shows the dialog on each page start and
 * hides it on finish. mHandler is the other path that hides it: once at setup and, when flag is 4,
 * five seconds after a page finishes. The back key walks the WebView's own history before closing
 * the activity.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.views.CustomProgressDialog;
import com.example.nick.jiujiang_culture.views.CustomProgressRound;

public class WebviewActivity extends BaseMvpActivity {
    String url;
    private static final String TAG = "WebviewActivity";
    int flag;
    @BindView(R.id.webView_activity)
    WebView webView;
    @BindView(R.id.progress_round)
    CustomProgressRound progress_round;
    private ProgressBar mProgress;
    private int progress;
    /**
     * The handler does not check the message code, so any message sent to it hides the dialog.
     */
    private static final int MSG_PROGRESS_UPDATE = 0x110;
    private CustomProgressDialog pd;
    Thread t ;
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
        url = getIntent().getStringExtra("url");
        // A missing flag defaults to 0, which matches no case and leaves the title unchanged.
        flag = getIntent().getIntExtra("flag", 0);
        Log.e(TAG, "initView: " + flag);
        switch (flag) {
            case 1:
                setTitle("市民课堂");
                break;
            case 2:
                setTitle("精品资源");
                break;
            case 3:
                setTitle("特色资源");
                break;
            case 4:
                setTitle("数字展馆");
                break;
            case 5:
                setTitle("用户注册");
                break;
            case 6:
                // Flag 6 takes the title from the "title" extra instead of a fixed string.
                setTitle(getIntent().getStringExtra("title"));
            default:
                break;
        }
        WebSettings webSettings = webView.getSettings();
        //  设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //  启用内置缩放
        webSettings.setBuiltInZoomControls(true);
        //  设置支持缩放
        webSettings.setSupportZoom(true);
        //  隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);
        //  单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The message is queued on the handler rather than handled here, so the dismiss runs after
        // the current setup callback returns.
        mHandler.sendEmptyMessage(MSG_PROGRESS_UPDATE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            //  新的网址在当前WebView中加载
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same WebView and returning true keeps navigation inside
                // the page instead of handing the link to another app.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e(TAG, "onProgressChanged:   完成");
                webView.setVisibility(View.VISIBLE);
                // For flag 4 the dialog stays up for another five seconds after the page finishes;
                // a background thread sleeps and then posts to mHandler so the dismiss runs on the
                // handler's thread.
                if (flag == 4){

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(5000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Log.e(TAG, "onProgressChanged:   3miao ");
                            mHandler.sendEmptyMessage(MSG_PROGRESS_UPDATE);
                        }
                    }).start();
                }else {
                    // Every other flag hides the dialog as soon as the page finishes.
                    pd.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The dialog is shown again for every page load, including links followed inside
                // the WebView.
                pd.show();

            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e(TAG, "onProgressChanged: " + newProgress);
                // Keeps the latest load percentage, 0 to 100, reported by the WebView.
                progress = newProgress;

            }

        });
    }

    /**
     * Created as a field initializer, so it is bound to the looper of the thread that constructs
     * the activity.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            pd.dismiss();
        }
    };
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {       //点击系统的返回键时会调用到这个  判断有木有可以返回的记录  没有销毁Activity
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back first steps through pages visited in this WebView; only with no history left
            // does the activity finish.
            if (webView.canGoBack()) {
                webView.goBack();//返回上一个页面
                return true;
            }
            else {
                finish();//退出当前Activity
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void initVariable() {
        // The dialog is created here and only shown or hidden later, so pd must exist before the
        // first page starts loading.
        pd = CustomProgressDialog.show(this,"加载中",true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Log.e(TAG, "processLogic: 加载结束");
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Log.e(TAG, "processLogic: " + url);
        // Starts the first load; the WebViewClient set in initView handles every page after it.
        webView.loadUrl(url);
    }

    /**
     * AsyncTask that makes the WebView visible before running, then sleeps five seconds in the
     * background and returns its first argument.
     */
    private class LongTimeTask extends AsyncTask{
        @Override
        protected Object doInBackground(Object[] params) {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return params[0];
        }

        @Override
        protected void onPreExecute() {
            Log.e(TAG, "processLogic: =============");
            webView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void onDestroy() {
        if (webView != null){
            // Destroys the WebView before the activity goes away, then hides the dialog in case a
            // load was still in progress.
            webView.destroy();
        }
        pd.dismiss();
        super.onDestroy();
    }
}
