/*
 * Runs the user registration screen: it checks the name, the two passwords, the phone number and
 * the verification code, then sends valid values to RegistPresenter. Focus-loss listeners copy
 * field text into the String fields and set the isName and isPw flags. Tapping tv_code checks the
 * phone, sets isPhone and requests a code only while no countdown is running. The timer's
 * completion listener clears isTimer. Tapping tv_regist re-reads the code and passwords, then
 * registers only when every flag holds. onSucceed closes the screen when a BaseVo result arrives.
 */
package com.example.nick.jiujiang_culture.ui.my.login;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nick.jiujiang_culture.Presenter.RegistPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.util.AnticlockwiseUtil;
import com.example.nick.jiujiang_culture.util.TextValidateUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

/**
 * 用户注册页面
 */

public class RegistAty extends BaseMvpActivity implements Iview{

    @BindView(R.id.et_user_name)
    EditText et_user_name;//用户姓名
    @BindView(R.id.et_pw_one)
    EditText et_pw_one;//密码
    @BindView(R.id.et_pw_two)
    EditText et_pw_two;//确认密码
    @BindView(R.id.et_phone)
    EditText et_phone;//手机号
    @BindView(R.id.et_code)
    EditText et_code;//验证码
    @BindView(R.id.tv_code)
    TextView tv_code;//获取验证码
    @BindView(R.id.tv_regist)
    TextView tv_regist;//注册
    @BindView(R.id.timer)
    AnticlockwiseUtil timer;//验证码倒计时


    /**
     * Set only when the name field loses focus. Registration therefore needs that field to have
     * lost focus at least once.
     */
    private String userName;//用户姓名
    private String userPwOne;//密码
    private String userPwTwo;//确认密码
    private String code;//验证码
    private String iphone;//手机号
    private static final String TAG="RegistAty";
    private boolean isName;//用户名是否合法
    private boolean isPhone;//手机是否合法
    /**
     * Compared when the confirm field loses focus, and again from both fields when register is
     * tapped.
     */
    private boolean isPw;//两次密码是否一致
    /**
     * Set true when a code request is sent and cleared by the timer's completion listener, so
     * requests cannot overlap during a countdown.
     */
    private boolean isTimer;//是否正在倒计时
    RegistPresenter presenter;

    @Override
    protected BasePresenter initPresenter() {
        presenter = new RegistPresenter(this);
        return presenter;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("用户注册");
    }

    @Override
    protected void initVariable() {
        // Starting settings for the countdown shown beside the code button. onClick restarts it on
        // each code request.
        timer.setTimeFormat("ss");
        timer.initTime(10L);
    }



    @Override
    protected void setListener() {
        et_user_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    userName=et_user_name.getText().toString();
                    if(TextValidateUtils.isNickname2(userName)){
                        isName = true;
                        // The presenter is asked about the name only after the local format check
                        // passes. isName is set from that local check alone.
                        presenter.isUserName(userName);
                    }else {
                        isName = false;
                        ToastUtil.showToast("用户名格式不对，汉字数字英文大小写下划线 6-12位数");
                    }
                }
            }
        });

        et_pw_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    userPwOne=et_pw_one.getText().toString();
                }
            }
        });
        et_pw_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    userPwTwo=et_pw_two.getText().toString();
                    // If the first password field never lost focus, userPwOne is still null, so
                    // equals returns false and the mismatch toast shows.
                    if (!userPwTwo.equals(userPwOne)){
                        ToastUtil.showToast("两次输入的密码不一致");
                        isPw = false;
                    }else {
                        isPw = true;
                    }
                }
            }
        });
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        et_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    // Falls back to an empty string so the later non-empty check on code has a
                    // value to compare.
                    if (et_code.getText()!= null){
                        code =et_code.getText().toString();
                    }else {
                        code = "";
                    }
                }
            }
        });

        timer.setOnTimeCompleteListener(new AnticlockwiseUtil.OnTimeCompleteListener() {
            @Override
            public void onTimeComplete() {
                isTimer = false;
                timer.setVisibility(View.GONE);
                // Restores the red background that the code button loses when a request starts at
                // the bg_code switch in onClick.
                tv_code.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corner_selectpro_red));

            }
        });

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_code, R.id.tv_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                //获取验证码
                timer.setVisibility(View.VISIBLE);
                timer.reStart();
                iphone =et_phone.getText().toString();
                if (TextValidateUtils.isPhoneNum(iphone)){
                    presenter.isIphone(iphone);
                    isPhone = true;
                }else {
                    isPhone = false;
                    ToastUtil.showToast("格式不正确");
                }
                Log.e(TAG, "onClick: ");
                // Only a valid phone with no running countdown sends a request. A second tap
                // during the countdown passes the format check but skips getCode.
                if (isPhone && !isTimer){
                    isTimer = true;
                    Log.e(TAG, "onFocusChange: ");
                    presenter.getCode(iphone);
                    tv_code.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_code));
                }
                break;
            case R.id.tv_regist:
                // Read directly here because a field may still have focus, so its focus listener
                // would not have stored it yet.
                code= et_code.getText().toString();
                userPwTwo = et_pw_two.getText().toString();
                isPw = userPwTwo.equals(et_pw_one.getText().toString());
                Log.e(TAG, "onClick: "+isName+"--"+isPw );
                // Worked case: the name passed its check, both passwords are "abc123" so isPw is
                // true, and a valid phone was submitted via tv_code. Even then, an empty code
                // field skips presenter.regist without any message.
                if (isName && isPw && isPhone && !"".equals(code)){
                    presenter.regist(userName,userPwTwo,iphone,code);

                }
                break;
        }
    }

    @Override
    public void onSucceed(Object object, int type) {
        // Results that are not a BaseVo are ignored and leave the screen open.
        if (object instanceof BaseVo){
            ToastUtil.showToast("注册成功");
            finish();
        }
    }
}
