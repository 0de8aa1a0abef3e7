/*
 * Fetches one information article by the id in the intent, using the stored login token. The
 * presenter answers through the IinforView callbacks. onSucceed with an InformationBean fills the
 * title, time and source labels, the head image, and the WebView body. outDate closes the screen
 * instead.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.Presenter.information.InformationPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.information.InformationBean;
import com.example.nick.jiujiang_culture.ui.home.interfaces.IinforView;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.views.CircleImageView2;

/**
 * 资讯详情
 */

public class InforDetailActivity extends BaseMvpActivity implements IinforView {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_head)
    CircleImageView2 imgHead;
    @BindView(R.id.tv_name)
    TextView txtTopName;
    @BindView(R.id.tv_time)
    TextView txtTime;
    @BindView(R.id.tv_sourse)
    TextView txtSource;

    private String informationId;
    private String isJigou;
    InformationPresenter presenter;

    @Override
    protected BasePresenter initPresenter() {
        presenter = new InformationPresenter(this);
        return presenter;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_information_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        // The intent key is "informationID", and the value is sent unchanged with the request.
        informationId = getIntent().getStringExtra("informationID");
        setTitle("资讯详情");
        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);//support zoom,default true
        settings.setDisplayZoomControls(false);//不显示缩放按钮
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应手机屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Pairs the saved token with the article id; the result arrives later in onSucceed or
        // outDate.
        presenter.getInforDetail(SPUtils.getInstance().loadToken(), informationId);
    }

    @Override
    public void onSucceed(Object object, int type) {
        if (object != null) {
            if (object instanceof InformationBean) {
                InformationBean bean = (InformationBean) object;
                // The article content is a body fragment, so it is wrapped in a full page. The
                // style removes paragraph spacing and caps images at the view width. The viewport
                // tag fixes the scale to the device width, and the charset tag declares UTF-8 for
                // the Chinese text.
                String htmlString = "<html><head><style>p{padding:0;margin:0;}img{max-width:100%}</style>" +
                        "<meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\"/>" +
                        "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />" +
                        "</head><body>" + bean.getInformationT().getContent() + "</body></html>";

                txtTopName.setText("标题:" + bean.getInformationT().getTitle());
                // createTime is a long timestamp, formatted with DateFormatUtil's pattern that
                // includes seconds.
                txtTime.setText("时间:" + DateFormatUtil.long2StringByFormat(bean.getInformationT().getCreateTime(), DateFormatUtil.getyyyyMMddHHmmssFormat()));
                txtSource.setText("来源:" + bean.getInformationT().getSource());

                // With a null base URL, relative image or link paths in the content have nothing
                // to resolve against, so they need to be absolute.
                webView.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);
                ImageLoadManager.into(bean.getInformationT().getImagepath(), imgHead);
            }
        }
    }

    @Override
    public void outDate() {
        // On this callback the screen closes without showing any content.
        finish();
    }


}
