/*
 * Shows one activity's details and handles its sign-up, favorite, location and comment actions.
 * processLogic asks ActivityPresenter for the detail and, if a user is stored, whether the
 * activity is collected. onSucceed receives either an ActivityDetail, which upDateUI writes into
 * the views and keeps for later clicks, or a Boolean collection state, which sets the favorite
 * icon. Click handling reads state that exists only after the detail arrives: baan, sessionID,
 * outUrl and status.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nick.jiujiang_culture.Presenter.activityRoot.ActivityPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityDetail;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.my.login.LoginActivity;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

/**
 * Function:活动详情页面
 */
public class ActivityDetailActivity extends BaseMvpActivity implements Iview {
    private static final String TAG = "ActivityDetailActivity";
    @BindView(R.id.wv_detail_content)
    WebView wv_detail_content;
    @BindView(R.id.txt_detail_headtitle)
    TextView txtHeadTitle;
    @BindView(R.id.tv_detail__start_time)
    TextView startTime;
    @BindView(R.id.tv_detail_end_time)
    TextView endTime;
    @BindView(R.id.txt_detail_local)
    TextView txtLocal;
    @BindView(R.id.txt_detail_account)
    TextView txtAccout;
    @BindView(R.id.txt_detail_describe_one)
    TextView txtDescribeOne;
    @BindView(R.id.txt_detail_describe_two)
    TextView txtDescribeTwo;
    @BindView(R.id.txt_detail_describe_three)
    TextView txtDescribeThree;
    @BindView(R.id.txt_detail_describe_four)
    TextView txtDescribeFour;
    @BindView(R.id.txt_detail_describe_five)
    TextView txtDescribeFive;
    @BindView(R.id.txt_detail_comment)
    TextView txtComment;
    @BindView(R.id.tv_immediately)
    TextView tv_immediately;
    @BindView(R.id.img_detail_headpic)
    ImageView imgHeadPic;
    @BindView(R.id.img_detail_favorite)
    ImageView imFavorite;
    /**
     * Tracks whether the WebView body is shown; the expand row toggles it.
     */
    boolean isContentExpand = false;
    ActivityPresenter presenter;
    String activityID;
    /**
     * Last loaded detail. It is null until the first ActivityDetail result and is checked before
     * sign-up and location.
     */
    ActivityDetail baan;
    String outUrl;
    /**
     * Id of the first session in the detail, sent when adding a favorite; null before the detail
     * loads.
     */
    String sessionID;
    boolean isCollection;
    int isField = 100;

    @Override
    protected BasePresenter initPresenter() {
        return presenter = new ActivityPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_activitydetail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The id must arrive as the activityID extra; processLogic sends it with both presenter
        // calls.
        activityID = getIntent().getStringExtra("activityID");
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        presenter.getActivityDetail(SPUtils.getInstance().loadToken(), SPUtils.getInstance().loadUserID(), activityID);
        // Collection state is requested only when a user object is stored.
        if (SPUtils.getInstance().loadUserVo() != null)
            presenter.getCollection(SPUtils.getInstance().loadUserID(), activityID);
    }

    @OnClick({R.id.tv_immediately, R.id.back, R.id.img_detail_favorite, R.id.rl_detail_local, R.id.rl_detail_expand, R.id.rl_detail_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_immediately://立即报名
                // With no stored user id, or with no detail loaded yet, the button opens login
                // instead.
                if (TextUtils.isEmpty(SPUtils.getInstance().loadUserID()) || baan == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                Intent intentSelect = null;
                if (outUrl != "") {
                    intentSelect = new Intent(this, ActivitySignAty.class);
                    intentSelect.putExtra("ActivityDetail", baan);
                }
                // Only status 3, labeled as open for sign-up in upDateUI, starts the sign-up
                // screen with the detail attached; other statuses do nothing on tap.
                if (status == 3)
                    this.startActivity(intentSelect);
                break;
            case R.id.back:
                this.finish();
                break;
            case R.id.img_detail_favorite:
                // Without a stored user, the tap only shows a not-logged-in toast.
                if (SPUtils.getInstance().loadUserVo() == null) {
                    ToastUtil.showToast("您还未登陆");
                    return;
                }
                // Sends the first session's id, which is null if the detail has not loaded yet.
                presenter.addCollection(sessionID, SPUtils.getInstance().loadUserID());
                break;
            case R.id.rl_detail_local://地址
                // Before the detail has loaded, or when it failed, there is no place to show.
                if (baan == null)
                    break;
                Intent intent = new Intent(this, ActivityLocationAty.class);
                intent.putExtra("locationName", baan.getActivityInfo().getVenueName());
                intent.putExtra("adress", baan.getActivityInfo().getFieldInfo());
                this.startActivity(intent);
                break;
            case R.id.rl_detail_expand://展开全部
                // Each tap flips the WebView between gone and visible.
                if (isContentExpand) {
                    wv_detail_content.setVisibility(View.GONE);
                    isContentExpand = false;
                } else {
                    wv_detail_content.setVisibility(View.VISIBLE);
                    isContentExpand = true;

                }
                break;
            case R.id.rl_detail_comment:
                // Comments are keyed by the same id this screen was opened with.
                Intent mIntent = new Intent(this, ActivityCommentAty.class);
                mIntent.putExtra("activityId", activityID);
                this.startActivity(mIntent);
                break;
        }
    }


    /**
     * Activity status from the loaded detail. It stays 0 until then, so sign-up never starts
     * before the detail loads.
     */
    private int status;

    /**
     * 将活动详情数据更新到界面上
     *
     * @param bean
     */
    public void upDateUI(ActivityDetail bean) {
        txtHeadTitle.setText(bean.getActivityT().getName());
        // Start and end times, and sessionID below, all come from the first entry in the session
        // list.
        startTime.setText(DateFormatUtil.long2StringByFormat(bean.getSessionTList().get(0).getHoldStartTime(), DateFormatUtil.getyyyyMMddHHmmFormat()));
        endTime.setText(DateFormatUtil.long2StringByFormat(bean.getSessionTList().get(0).getHoldEndTime(), DateFormatUtil.getyyyyMMddHHmmFormat()));
        ImageLoadManager.into("http://oss-images.example/" + bean.getActivityT().getHPoster(), imgHeadPic);
        // A price of 0 shows as free; any other value is shown as its number, so 30 shows "30".
        if (bean.getActivityInfo().getPrice() == 0) {
            txtAccout.setText("免费");
        } else {
            txtAccout.setText("" + bean.getActivityInfo().getPrice());
        }
        txtLocal.setText(bean.getActivityInfo().getFieldInfo());
        // The HTML is rendered with about:blank as its base, so relative links in it have no host
        // to resolve against.
        wv_detail_content.loadDataWithBaseURL("about:blank", bean.getActivityT().getContent(), "text/html", "utf-8", "about:blank");
        outUrl = baan.getActivityT().getOutUrl();
        txtDescribeTwo.setVisibility(View.GONE);
        sessionID = bean.getSessionTList().get(0).getId();
        status = bean.getActivityT().getStatus();
        // Statuses 3, 4, 7 and 8 set matching labels on the badge and the button; any other value
        // leaves both unchanged.
        switch (status) {
            case 3:
                txtDescribeOne.setText("报名中");
                tv_immediately.setText("报名中");
                break;
            case 4:
                txtDescribeOne.setText("筹办中");
                tv_immediately.setText("筹办中");
                break;
            case 7:
                txtDescribeOne.setText("举办中");
                tv_immediately.setText("举办中");
                break;
            case 8:
                txtDescribeOne.setText("已结束");
                tv_immediately.setText("已结束");
                break;


        }
        if (status == 8) {
        }

    }

    /**
     * 将获取活动是否已经收藏更新到界面上
     *
     * @param isCollected
     */
    public void Collection(boolean isCollected) {
        Log.e(TAG, "Collection: " + isCollected);
        // Keeps isCollection in step with the icon: orange when collected, white otherwise.
        if (isCollected) {
            imFavorite.setImageResource(R.drawable.like_orange);
            isCollection = true;
        } else {
            imFavorite.setImageResource(R.drawable.like_white);
            isCollection = false;
        }
    }

    @Override
    public void onSucceed(Object object, int flag) {
        // baan is set before upDateUI runs because upDateUI also reads the field.
        if (object != null && object instanceof ActivityDetail) {
            baan = (ActivityDetail) object;
            upDateUI(baan);
        } else if (object instanceof Boolean) {
            isCollection = (boolean) object;
            // Any Boolean updates the icon; only flag 1 also shows a toast saying whether the
            // activity is now collected or removed.
            if (flag == 1) {
                if (isCollection) {
                    ToastUtil.showToast("收藏成功");
                } else {
                    ToastUtil.showToast("取消收藏");
                }
            }
            Collection(isCollection);


        }
    }
}
