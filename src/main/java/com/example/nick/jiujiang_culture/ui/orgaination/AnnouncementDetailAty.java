/*
 * Shows one announcement: processLogic asks OrganPresenter for the detail of the id passed in the
 * launching Intent. onSucceed then fills the title, time, source and view-count labels and renders
 * the HTML body in the WebView. The id must be read in initView before processLogic sends the
 * request.
 */
package com.example.nick.jiujiang_culture.ui.orgaination;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.Presenter.orgPresenter.OrganPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.organ.AnnouncementDetailBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;

/*
* 资讯详情
* */
public class AnnouncementDetailAty extends BaseMvpActivity implements Iview {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_sourse)
    TextView tv_sourse;
    @BindView(R.id.tv_number)
    TextView tv_number;
    /**
     * Kept from initPresenter so processLogic can request the detail; initPresenter also returns
     * this same instance.
     */
    OrganPresenter presenter;
    AnnouncementDetailBean bean;
    String id;

    @Override
    protected BasePresenter initPresenter() {
        return presenter=new OrganPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_announcement_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("资讯详情");
        setBack();
        // Null if the launcher passed no "id" extra; it goes to the presenter as read.
        id=getIntent().getStringExtra("id");
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        presenter.getAnnouncementDetailA(id);

    }

    @Override
    public void onSucceed(Object object, int flag) {
     if (object!= null&&object instanceof AnnouncementDetailBean){
         bean= (AnnouncementDetailBean) object;
         // Wraps the body fragment in a full page. The style strips paragraph spacing and caps
         // images at the screen width. The viewport meta fixes the scale at 1 with zoom disabled,
         // so the text fits the device width.
         String htmlString = "<html><head>" +
                 "<style>p{padding:0;margin:0;}img{max-width:100%}</style>" +
                 "<meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\"/>"+
                 "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /></head><body>"+ bean.getInformation().getContent()+"</body></html>";
         tv_title.setText(bean.getInformation().getTitle());
         tv_time.setText("时间:"+ DateFormatUtil.long2StringByFormat(bean.getInformation().getCreateTime(),DateFormatUtil.getyyyyMMddHHmmssFormat()));
         tv_sourse.setText("来源:"+bean.getInformation().getSource());
         tv_number.setText("浏览量："+bean.getInformation().getRedCount());
        // With a null base URL the page loads as about:blank, so relative resource paths in the
        // body have no server to resolve against.
        webView.loadDataWithBaseURL(null, htmlString,
                 "text/html", "utf-8", null);
     }
    }
}
