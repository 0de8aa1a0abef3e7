/*
 * Password-change screen with three fields, for the old password and the new one entered twice,
 * and a submit button. Each field's text is copied into a String field when that field loses
 * focus. The submit handler reads those copies, not the EditTexts. It first moves focus to the
 * button, so the field being edited loses focus and its value is stored. It then checks that the
 * two new entries match before calling UserLoginP, and the result returns through onSucceed.
 */
package com.example.nick.jiujiang_culture.ui.my.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nick.jiujiang_culture.Presenter.myfragment.UserLoginP;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

/**
 * 修改密码
 */
public class AlterPassAty extends BaseMvpActivity implements Iview {


    @BindView(R.id.et_pw_old)
    EditText et_pw_old;
    @BindView(R.id.et_pw_one)
    EditText et_pw_one;
    @BindView(R.id.et_pw_two)
    EditText et_pw_two;
    @BindView(R.id.bt_submit)
    Button bt_submit;
    /**
     * Copies of the field texts taken when a field loses focus; each stays null until its field
     * has lost focus once.
     */
    String oldPassword,newPassword1,newPassword2;
    UserLoginP presenter;

    @Override
    protected BasePresenter initPresenter() {
        presenter = new UserLoginP(this);
        return presenter;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_alter_pass;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("修改密码");
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        // When focus leaves the field its text is copied into oldPassword; the two listeners below
        // do the same for the new-password entries.
        et_pw_old.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    if (et_pw_old.getText()==null){
                        ToastUtil.showToast("不能为空");
                    }else {
                        oldPassword = et_pw_old.getText().toString();
                    }
                }
            }
        });
        et_pw_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    if (et_pw_one.getText()==null){
                        ToastUtil.showToast("不能为空");
                    }else {
                        newPassword1 = et_pw_one.getText().toString();
                    }
                }
            }
        });
        et_pw_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    if (et_pw_two.getText()==null){
                        ToastUtil.showToast("不能为空");
                    }else {
                        newPassword2 = et_pw_two.getText().toString();
                    }
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onSucceed(Object object, int flag) {
        // flag 1 is the presenter's success result; anything else leaves the screen open.
        if (flag == 1){
            ToastUtil.showToast("修改成功");
            finish();
        }
    }

    @OnClick(R.id.bt_submit)
    void onClick(View view){
        switch (view.getId()){
            case R.id.bt_submit:
                // Focusing the button takes focus from the field being edited, so that field's
                // listener stores its latest text before the comparison below reads it.
                bt_submit.setFocusable(true);
                bt_submit.setFocusableInTouchMode(true);
                bt_submit.requestFocus();

                // The two new-password entries must match; then the old password, the stored user
                // id and the second entry are sent.
                if (!TextUtils.equals(newPassword1, newPassword2)){
                    ToastUtil.showToast("两次输入的密码不一致");
                    break;
                }
                // TextUtils.equals counts two nulls as equal, so if neither new-password field has
                // lost focus the request is still sent with null values.
                presenter.getRevisePassword(oldPassword, SPUtils.getInstance().loadUserID(),newPassword2);
                break;
            default:break;
        }

    }
}
