/*
 * Password reset screen. The user enters a phone number and asks for a code (tv_code), then types
 * the code and the new password twice, and submits (tv_regist) through
 * MyPresenter.getForgetPassword. Three flags gate the calls. isPhone records whether the number
 * passed the format check at the last code request. isPw records whether the two passwords
 * matched. isTimer blocks a new code request while the countdown runs. Every onSucceed result
 * closes the screen.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.util.AnticlockwiseUtil;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.TextValidateUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

public class ForgetPasswordAty extends BaseMvpActivity implements  Iview {

    @BindView(R.id.et_pw_one)
    EditText et_pw_one;
    @BindView(R.id.et_pw_two)
    EditText et_pw_two;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_regist)
    TextView tv_regist;
    @BindView(R.id.timer)
    AnticlockwiseUtil timer;

    private String userName;
    private String userPwOne;
    private String userPwTwo;
    private String iphone;
    private String code;
    /**
     * isPhone changes only when a code is requested. isTimer is true from a sent code request
     * until the countdown completes.
     */
    private boolean isName, isPw, isPhone, isTimer;
    MyPresenter present;
    @Override
    protected BasePresenter initPresenter() {
        present = new MyPresenter(this);
        return present;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("忘记密码");
        // The countdown is shown in seconds and starts at 10.
        timer.setTimeFormat("ss");
        timer.initTime(10);

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        et_pw_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // These cached values only feed the mismatch toast shown when the second field
                // loses focus; submitting reads every field again.
                if (!b) {
                    userPwOne = et_pw_one.getText().toString();

                }
            }
        });
        et_pw_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    userPwTwo = et_pw_two.getText().toString();
                    // If the first field has never lost focus, userPwOne is still null and any
                    // text here counts as a mismatch.
                    if (!userPwTwo.equals(userPwOne)) {
                        ToastUtil.showToast("两次输入的密码不一致");
                        isPw = false;
                    } else {
                        isPw = true;
                    }

                }
            }
        });
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        });
        et_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if (et_code.getText() != null) {
                        code = et_code.getText().toString();
                    } else {
                        code = "";
                    }
                }

            }
        });
        timer.setOnTimeCompleteListener(new AnticlockwiseUtil.OnTimeCompleteListener() {
            @Override
            public void onTimeComplete() {
                // The end of the countdown allows a new code request and restores the red
                // background of the code button.
                isTimer = false;
                timer.setVisibility(View.GONE);
                tv_code.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corner_selectpro_red));
            }
        });
    }
    @OnClick({R.id.tv_code,R.id.tv_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_regist:
                userPwTwo = et_pw_two.getText().toString();
                userPwOne = et_pw_one.getText().toString();
                code = et_code.getText().toString();
                // Reading the fields again here means stale focus caches cannot affect the check.
                if (!userPwOne.equals(userPwTwo)) {
                    ToastUtil.showToast("两次输入的密码不一致");
                    isPw = false;
                } else {
                    isPw = true;
                }
                LogUtils.iLoger("---" + isPw + "---" + isPhone + "---" + code);
                // The number sent is the one saved at the last valid code request, not what the
                // phone field holds now. Example: the user requests a code for one number, edits
                // the field, then submits; the first number is sent.
                if (isPw && isPhone && !"".equals(code)) {
                    ToastUtil.showToast("aaa");
                    present.getForgetPassword(iphone,code,userPwTwo);

                }
                break;
            case R.id.tv_code:
                iphone = et_phone.getText().toString();
                // A valid number shows and restarts the countdown even while one is running, but
                // the isTimer check below stops a second code request.
                if (TextValidateUtils.isPhoneNum(iphone)) {
                    timer.setVisibility(View.VISIBLE);
                    timer.reStart();
                    iphone = et_phone.getText().toString();
                    isPhone = true;
                } else {
                    isPhone = false;
                    ToastUtil.showToast("格式不正确");
                }
                // The background stays bg_code until the countdown completes and sets it back.
                if (isPhone && !isTimer) {
                    isTimer = true;
                    present.getCode(iphone);
                    tv_code.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_code));
                }

                break;
        }

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onSucceed(Object object, int flag) {
        // Closes the screen for any object and any flag.
        finish();
    }
}
