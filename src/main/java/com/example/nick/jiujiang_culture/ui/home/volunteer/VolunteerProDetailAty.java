/*
 * Shows the details of one volunteer project, chosen by the "projectId" intent extra. processLogic
 * asks the presenter for the project details and, if a user ID is stored, for whether that user
 * follows the project. Every answer comes back through onSuccess, which tells them apart by
 * runtime type: a VolunteerDetailBean fills the views through upDateUI, a Boolean sets
 * isCollection and the favorite icon, and a VolunteerVoBean reports a sign-up result. The click
 * handlers depend on isCollection and status, which only hold real values once those responses
 * have arrived.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.example.nick.jiujiang_culture.Presenter.VolunteerPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerDetailBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerVoBean;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.IVolunteerView;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

public class VolunteerProDetailAty extends BaseMvpActivity implements IVolunteerView {
    private static final String TAG = "VolunteerProDetailAty";
    VolunteerPresenter presenter;
    VolunteerDetailBean bean;
    LinearLayoutManager layoutManager;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_pro_type)
    TextView tv_pro_type;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sing_number)
    TextView tv_sing_number;
    @BindView(R.id.tv_adress)
    TextView tv_adress;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_follow_num)
    TextView tv_follow_num;
    @Nullable
    @BindView(R.id.wv_volun_detail_content)
    WebView wv_volun_detail_content;

    @BindView(R.id.wv_review_content)
    WebView wv_review_content;
    @BindView(R.id.tv_service_start_time)
    TextView tv_service_start_time;
    @BindView(R.id.tv_service_time)
    TextView tv_service_time;
    @BindView(R.id.tv_sign_time)
    TextView tv_sign_time;
    @BindView(R.id.tv_enter)
    TextView tv_enter;

    @BindView(R.id.img_detail_favorite)
    ImageView img_detail_favorite;
    /**
     * projectId is the key for every presenter request made here. isCollection holds the follow
     * state from the last Boolean response. userId is read once, when the view is set up.
     */
    String projectId;
    boolean isCollection;
    String userId;

    @Override
    protected BasePresenter initPresenter() {
        // Assigns the field as well as returning it, so later calls such as getVolunteerDetail can
        // go through presenter.
        return presenter=new VolunteerPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_volun_pro_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that value is then passed
        // unchanged to every request.
        projectId=getIntent().getStringExtra("projectId");
        layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        layoutManager.setAutoMeasureEnabled(true);
        // Only processLogic uses this cached ID. The click handlers read SPUtils again at the
        // moment of the click.
        userId=SPUtils.getInstance().loadUserID();


    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The details are always requested. The follow state is requested only for a stored user,
        // so a guest keeps isCollection false and the layout's default icon.
        presenter.getVolunteerDetail(projectId);
        if(SPUtils.getInstance().loadUserID()!=null){
            presenter.selectVolunteerFollow(projectId,userId);
        }

    }
    /**
     * status is 0 until the detail response sets it, so tapping the enter button before then sends
     * nothing.
     */
    int status;
    @OnClick({R.id.back,R.id.img_detail_favorite,R.id.rl_detail_expand,R.id.rl_comment,R.id.rl_review_expand,R.id.tv_enter})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.img_detail_favorite:
                // The login check here uses loadUserVo, while processLogic checks loadUserID.
                if(SPUtils.getInstance().loadUserVo()!=null){
                    // The icon does not change here. It changes only when the presenter delivers a
                    // Boolean to onSuccess.
                    if(isCollection){
                        presenter.cancelVolunteerFollow(projectId,SPUtils.getInstance().loadUserID());
                    }else{
                        presenter.addVolunteerFollow(projectId,SPUtils.getInstance().loadUserID());
                    }

                }else{
                    ToastUtil.showToast("您还未登录");
                }

                break;
            case R.id.rl_detail_expand:
                // Tapping the row flips the HTML section between GONE and VISIBLE. Any other
                // state, such as INVISIBLE, is treated like VISIBLE and hidden.
                if(wv_volun_detail_content.getVisibility()==View.GONE){
                    wv_volun_detail_content.setVisibility(View.VISIBLE);
                }else{
                    wv_volun_detail_content.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_comment:
                Intent intent=new Intent(this,VolunteerCommentAty.class);
                // The comment screen receives the project ID under the key "activityId".
                intent.putExtra("activityId",projectId);
                startActivity(intent);
                break;
            case R.id.rl_review_expand:
                if(wv_review_content.getVisibility()==View.GONE){
                    wv_review_content.setVisibility(View.VISIBLE);
                }else{
                    wv_review_content.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_enter:
                if(SPUtils.getInstance().loadUserVo()!=null){
                    // Only status 4, labelled "立即报名" in upDateUI, sends a sign-up request. With
                    // status 5, 6 or any other value the tap is ignored.
                    if(status==4){
                        presenter.postPrejectSign(SPUtils.getInstance().loadUserID(),projectId);
                    }
                }else {
                    ToastUtil.showToast("请先登录");
                }

                break;

        }
    }

    @Override
    public void onSuccess(Object object) {
        // A null object fails every instanceof test, so a null response changes nothing.
        if(object!=null&&object instanceof VolunteerDetailBean){
            bean= (VolunteerDetailBean) object;
            upDateUI(bean);
        }else if(object instanceof Boolean){
            isCollection= (Boolean) object;
           if(isCollection){
               img_detail_favorite.setImageResource(R.drawable.like_orange);
           }else{
               img_detail_favorite.setImageResource(R.drawable.like_white);
           }
        }else if(object instanceof VolunteerVoBean){
            VolunteerVoBean bean= (VolunteerVoBean) object;
            // When flag is false, the toast shows the error text carried in the response content.
            if(bean.isFlag()){
                ToastUtil.showToast("报名成功");
            }else {
                ToastUtil.showToast(bean.getContent().getError());
            }

        }
    }

    @Override
    public void onSucceed(Object objectBean, BGARecyclerViewAdapter mAdapter, int pos) {

    }
    /**
     * The parameter is only used for the type check. Every value is read from the field bean,
     * which onSuccess assigns first.
     */
    public void upDateUI(Object object){
        if(object instanceof VolunteerDetailBean){
            // The image address is a fixed base joined with the relative image path from the data.
            ImageLoadManager.into("http://media-bucket.example/testdata/"+bean.getContent().getData().getImgUrl(),iv_img);
            tv_pro_type.setText(bean.getContent().getTypeName());
            tv_title.setText(bean.getContent().getData().getPname());
            // The ""+ prefix turns the int into a String. Otherwise setText(int) would treat the
            // number as a resource ID.
            tv_number.setText(""+bean.getContent().getData().getMaxNumber());
            tv_follow_num.setText("关注:"+bean.getContent().getAttentionNum());
            tv_sing_number.setText(""+bean.getContent().getEnrollNum());
            tv_adress.setText(bean.getContent().getData().getAddress());
            // Renders the introduction as an HTML string, with about:blank as both base URL and
            // history URL.
            wv_volun_detail_content.loadDataWithBaseURL("about:blank", bean.getContent().getData().getIntroduction(), "text/html", "utf-8", "about:blank");
            wv_review_content.loadDataWithBaseURL("about:blank", bean.getContent().getData().getReview(), "text/html", "utf-8", "about:blank");
            status=bean.getContent().getData().getStatus();

            // For a status other than 4, 5 or 6, the button keeps the text from the layout.
            switch (status){
                case 4:
                    tv_enter.setText("立即报名");
                    break;
                case 5:
                    tv_enter.setText("进行中");
                    break;
                case 6:
                    tv_enter.setText("已结束");
                    break;
            }
        }

    }
}
