/*
 * Lets the user rate a course on a rating bar and submit the rating. The course comes from the
 * intent under the kcbean key. Its guid is sent with the stored user id and the score, and any
 * successful reply closes the screen.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.example.nick.jiujiang_culture.Presenter.KechengPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBean;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.example.nick.jiujiang_culture.views.CustomRatingBar;

/**
 * 评分
 */

public class KechengScoreAty extends BaseMvpActivity implements IkechengView{
    
    @BindView(R.id.tv_kc_submit_score)
    TextView tv_kc_submit_score;
    
    CustomRatingBar ratingBar;
    KechengPresenter presenter;
    KCBean bean;
    /**
     * Score sent to the server: twice the star count; 0 means nothing has been chosen and blocks
     * submission.
     */
    int score;
    String rsGuid;
    
    @Override
    protected BasePresenter initPresenter() {
        presenter=new KechengPresenter(this);
        return presenter;
    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_kecheng_score;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("评分");
        ratingBar = (CustomRatingBar) findViewById(R.id.rb);
        ratingBar.setClickable(true);
        // Starts at zero stars, matching the initial score of 0.
        ratingBar.setStar(0);
        ratingBar.setStepSize(CustomRatingBar.StepSize.Full);

        bean = (KCBean) getIntent().getSerializableExtra("kcbean");
        rsGuid=bean.getGuid();
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        ratingBar.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                Log.d("RatingBar", "RatingBar-Count=" + ratingCount);
                // Doubles the star count and truncates to int, e.g. 4 stars gives 8 and 3.5 would
                // give 7.
                score= (int) (ratingCount*2);
            }
        });
        
        tv_kc_submit_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero means no rating was picked, so a toast asks for a score and no request is
                // sent.
                if(score==0){
                    ToastUtil.showToast("请选择评分");
                }else{
                    // The user id is loaded from stored preferences, and the score is sent as a
                    // string.
                    presenter.getKCScore("YOUR_APP_ID", rsGuid,
                            SPUtils.getInstance().loadUserID(),
                            String.valueOf(score));
                }
            }
        });

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        
    }

    @Override
    public void onSuccess(Object object) {
        // Any successful reply closes the screen; the reply object itself is not inspected.
        finish();
    }

    @Override
    public void onSuccess(Object objectBean, BGARecyclerViewAdapter mAdapter, int pos) {

    }
}
