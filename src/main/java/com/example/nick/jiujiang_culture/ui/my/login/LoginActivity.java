/*
 * Collects a user name and password for ILoginPresenterImpl. The login button calls
 * presenter.login with no arguments, so the entered values are offered through getUserName and
 * getUserPassword. The outcome comes back through onSucceed or onFailed. The other two links open
 * the registration and forgot-password screens.
 */
package com.example.nick.jiujiang_culture.ui.my.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nick.jiujiang_culture.Presenter.myfragment.ILoginPresenterImpl;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.ui.my.ForgetPasswordAty;
import com.example.nick.jiujiang_culture.ui.my.interfaces.ILoginView;
import com.example.nick.jiujiang_culture.util.ToastUtil;

/**
 * 用户登录，成功后以 200 返回
 */
public class LoginActivity extends BaseMvpActivity implements ILoginView {

    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_password)
    EditText et_password;

    ILoginPresenterImpl presenter;
    /**
     * The result code the caller sees after a successful login; onSucceed sets it just before
     * finishing.
     */
    private final int RESULT_LOGINONSUCCESS = 200;

    @Override
    protected BasePresenter initPresenter() {
        return presenter = new ILoginPresenterImpl(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("登录");
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @OnClick({R.id.bt_login, R.id.tv_regist, R.id.tv_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                presenter.login();
                break;
            case R.id.tv_regist:
                startActivity(new Intent(this, RegistAty.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetPasswordAty.class));
                break;
        }
    }

    @Override
    public String getUserName() {
        // Returns the text exactly as typed, with no trimming or checks.
        return et_user_name.getText().toString();
    }

    @Override
    public String getUserPassword() {
        return et_password.getText().toString();
    }

    @Override
    public void onSucceed() {
        setResult(RESULT_LOGINONSUCCESS);
        finish();
    }

    @Override
    public void onFailed() {
        // Every failure shows the same message and leaves the activity open so the user can try
        // again.
        ToastUtil.showToast("用户名或密码不对");
    }
}
