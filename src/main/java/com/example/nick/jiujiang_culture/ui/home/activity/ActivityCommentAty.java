/*
 * Lists the comments for one activity and lets the user post a new one. The activity id comes from
 * the launching intent, and processLogic asks CommentPresenter for page one. Results return
 * through onSucceed, which either replaces the adapter's rows or, after a post, clears the input
 * box.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.comment.CommentPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityCommentListBean;
import com.example.nick.jiujiang_culture.entity.my.CommentStateBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.ActivityCommentAdapter;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityCommentAty extends BaseMvpActivity implements Iview {
    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;
    ActivityCommentAdapter mAdapter;
    String activityId;
    /**
     * Page number sent to the presenter as a string; set to 1 in initView and not changed
     * elsewhere here.
     */
    int currentPage;
    /**
     * Rows handed to the adapter; each list result replaces its whole contents.
     */
    List<Object> data;
    CommentPresenter presenter;
    @BindView(R.id.tv_comemnt)
    TextView tv_comemnt;
    @BindView(R.id.et_comment)
    EditText et_comment;
    ActivityCommentListBean bean;

    @Override
    protected BasePresenter initPresenter() {
        return presenter = new CommentPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_activity_conmment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("活动评论");
        // Null if the launching intent lacks the activityId extra; it goes unchanged to both
        // presenter calls.
        activityId = getIntent().getStringExtra("activityId");
        mAdapter = new ActivityCommentAdapter(rv_bga, R.layout.item_pro_comment);
        rv_bga.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rv_bga.setAdapter(mAdapter);
        currentPage = 1;
        data = new ArrayList<>();
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        tv_comemnt.setOnClickListener((View v) -> {
            // An empty box is rejected with a toast before any request. Otherwise the token and
            // user id stored in SPUtils are sent with the typed text.
            if (et_comment.getText() == null || et_comment.getText().toString().equals("")){
                ToastUtil.showToast("内容不能为空");
                return;
            }
            presenter.addComment(SPUtils.getInstance().loadToken(),activityId, SPUtils.getInstance().loadUserID(),et_comment.getText().toString());

        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // currentPage is 1 at this point, so this requests page "1".
        presenter.selectComment(activityId,"" +currentPage);

    }

    @Override
    public void onSucceed(Object object, int flag) {
        if (object instanceof ActivityCommentListBean){
            bean = (ActivityCommentListBean) object;
            // Clearing first means a repeated load replaces the rows instead of appending
            // duplicates.
            data.clear();
            data.addAll(bean.getActivityCommentAppVos());
            mAdapter.setData(data);
        }else if (object instanceof CommentStateBean){
            // A CommentStateBean reply to a post only empties the input box.
            et_comment.setText("");
        }

    }
}
