/*
 * Lets the user write a comment on one activity. The activity's id comes from the launching
 * intent. The submit button sends the stored token and user ID, that id and the typed text through
 * CommentPresenter. The presenter's answer arrives in onSucceed, where the state text of a
 * CommentStateBean is shown as a toast.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.Presenter.comment.CommentPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.my.CommentStateBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

public class CommentAty extends BaseMvpActivity implements  Iview {


    @BindView(R.id.et_comment_content)
    EditText et_comment_content;
    @BindView(R.id.tv_comment_submit)
    TextView tv_comment_submit;

    /**
     * Null when the intent carries no "activityId" extra; it is passed on unchanged.
     */
    String activityId;
    private CommentPresenter presenter;

    @Override
    protected BasePresenter initPresenter() {
        // Kept in a field because the submit listener calls it directly, so setListener relies on
        // initPresenter having run first.
        presenter = new CommentPresenter(this);
        return presenter;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_addcomment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("评论");
        activityId = getIntent().getStringExtra("activityId");

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        tv_comment_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is sent exactly as typed, including when it is empty.
                String content = et_comment_content.getText().toString();
                presenter.addComment(SPUtils.getInstance().loadToken(), activityId, SPUtils.getInstance().loadUserID(), content);
            }
        });

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }


    @Override
    public void onSucceed(Object object, int flag) {
        // Results of any other type are ignored, and so is the flag.
        if (object != null && object instanceof CommentStateBean
                ) {
            CommentStateBean bean = (CommentStateBean) object;
            // A non-empty state from the server is shown as a toast.
            if (!TextUtils.isEmpty(bean.getState())) {
                ToastUtil.showToast(bean.getState());
            }
        }
    }
}
