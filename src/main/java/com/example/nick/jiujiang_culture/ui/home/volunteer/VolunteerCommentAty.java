/*
 * Shows the comment list for one project and lets the user post a new comment. initView reads the
 * id from the "activityId" extra, processLogic asks the presenter for page "1" of comments, and
 * onSuccess dispatches on the result's type: a VolunteerCommentListBean replaces the list
 * contents, while a BaseVo is taken as the reply to a post, shown as a toast, and closes the
 * screen. The send button is wired in setListener and calls the presenter only when the input is
 * non-empty.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.VolunteerPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerCommentListBean;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.ActivityCommentAdapter;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.IVolunteerView;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VolunteerCommentAty extends BaseMvpActivity implements IVolunteerView {
    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;
    @BindView(R.id.tv_comemnt)
    TextView tv_comemnt;
    @BindView(R.id.et_comment)
    EditText et_comment;

    ActivityCommentAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each list result rather
     * than appended to, so a later response replaces an earlier one.
     */
    List<Object> data;
    VolunteerPresenter presenter;
    /**
     * Read from the "activityId" intent extra in initView and passed unchanged to both the list
     * and the add-comment requests.
     */
    String projectId;
    @Override
    protected BasePresenter initPresenter() {
        // Assigns the field as well as returning it, so setListener and processLogic can call the
        // VolunteerPresenter methods directly.
        return presenter = new VolunteerPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_activity_conmment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("活动评论");
        mAdapter = new ActivityCommentAdapter(rv_bga, R.layout.item_pro_comment);
        rv_bga.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_bga.setAdapter(mAdapter);
        data=new ArrayList<>();
        projectId=getIntent().getStringExtra("activityId");

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        tv_comemnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empty text is rejected; input made of spaces passes this check and is sent.
                if(et_comment.getText()==null||et_comment.getText().toString().equals("")){
                    ToastUtil.showToast("内容不能为空");
                }else {
                    presenter.getVolunteerCommentAdd(SPUtils.getInstance().loadUserID(),projectId,et_comment.getText().toString());
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The page is sent as the string "1", and no other page is requested from this screen.
        presenter.getVolunteerCommentList(projectId,"1");
    }

    @Override
    public void onSuccess(Object object) {
        if(object instanceof VolunteerCommentListBean){
            VolunteerCommentListBean bean= (VolunteerCommentListBean) object;
            data.clear();
            data.addAll(bean.getFrontActivityCommentVos());
            mAdapter.setData(data);
        }else if(object instanceof BaseVo){
            ToastUtil.showToast("评论成功");
            finish();
        }

    }

    @Override
    public void onSucceed(Object objectBean, BGARecyclerViewAdapter mAdapter, int pos) {

    }
}
