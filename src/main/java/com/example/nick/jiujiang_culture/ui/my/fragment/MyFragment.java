/*
 * Shows the user's profile tab. It reads the saved user from SPUtils to decide the login state,
 * fills in the avatar and username, and asks MyPresenter for the score count, which comes back
 * through onSucceed into tv_my_score. The isLogin flag set here decides what every row click does:
 * logged-in users open the chosen screen, and others are sent to LoginActivity. onActivityResult
 * updates the same views and flag when the login or logout screen finishes. initView and
 * onActivityResult both call present, so they rely on initPresenter having run first.
 */
package com.example.nick.jiujiang_culture.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.UserVo;
import com.example.nick.jiujiang_culture.entity.my.ScroeCountBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.my.MessageAty;
import com.example.nick.jiujiang_culture.ui.my.MyApplyAty;
import com.example.nick.jiujiang_culture.ui.my.MyCollectAty;
import com.example.nick.jiujiang_culture.ui.my.MyCommentAty;
import com.example.nick.jiujiang_culture.ui.my.MyFollowAty;
import com.example.nick.jiujiang_culture.ui.my.MyScoreActivity;
import com.example.nick.jiujiang_culture.ui.my.MyVolunteerAty;
import com.example.nick.jiujiang_culture.ui.my.MysignAty;
import com.example.nick.jiujiang_culture.ui.my.login.ExitLoginActivity;
import com.example.nick.jiujiang_culture.ui.my.login.LoginActivity;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.SPUtils;

/*
* 个人中心
* */
public class MyFragment extends BaseMvpFragment implements Iview {

    private static final String TAG = "MyFragment";

    @BindView(R.id.iv_my_head)
    ImageView iv_my_head;
    @BindView(R.id.rl_my_login)
    RelativeLayout rl_my_login;
    @BindView(R.id.tv_my_login)
    TextView tv_my_login;
    @BindView(R.id.tv_my_score)
    TextView tv_my_score;
    /**
     * True only when both a saved user ID and a saved UserVo were found; set back to false on
     * logout.
     */
    boolean isLogin;//判断是否登录
    UserVo userVo;//记录登录用户的信息
    MyPresenter present;
    /**
     * Result code that onActivityResult treats as a successful login.
     */
    private final int RESULT_LOGINONSUCCESS = 200;
    /**
     * Request code used when launching LoginActivity; onActivityResult switches on the result code
     * only, so this value is not read there.
     */
    private final int REQUEST_CHANGGMSG = 2;
    /**
     * Serves both as the request code when opening ExitLoginActivity and as the result code that
     * onActivityResult treats as a logout.
     */
    private final int RESULT_EXIT_LOGIN = 3;
    private final int REQUEST_LOGIN = 1;

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_myfragment, null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Both the user ID and the UserVo must be stored to count as logged in. If either is null,
        // only the default avatar is set and the username label keeps its layout text.
        if (SPUtils.getInstance().loadUserID() != null && SPUtils.getInstance().loadUserVo() != null) {
            isLogin = true;
            userVo = SPUtils.getInstance().loadUserVo();
            LogUtils.iLoger(userVo.getPortrait());
            // A null or empty portrait path falls back to the bundled default avatar. A non-empty
            // path is appended to a fixed storage host prefix and loaded remotely.
            if (userVo.getPortrait() != null && !"".equals(userVo.getPortrait())) {
                ImageLoadManager.into("http://oss.example/" + userVo.getPortrait(), iv_my_head);
            } else {
                iv_my_head.setImageResource(R.mipmap.my_press);
            }
            tv_my_login.setText(userVo.getUsername());
            // Requests the score count with the saved token and this user's ID; the reply arrives
            // later in onSucceed.
            present.getScoreCount(SPUtils.getInstance().loadToken(), userVo.getUserId());
        } else {
            isLogin = false;
            iv_my_head.setImageResource(R.mipmap.my_press);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("www", "onActivityResult-----" + resultCode);
        // Because this switches on resultCode, any screen that finishes with 3 or 200 triggers
        // logout or refresh handling, whichever request started it. Other codes, such as a
        // cancelled login, leave the state unchanged.
        switch (resultCode) {
            case RESULT_EXIT_LOGIN:
                Log.i("www", "注销登录");
                // Resets the views to their logged-out defaults: default avatar, placeholder
                // username and a blank score.
                isLogin = false;
                iv_my_head.setImageResource(R.mipmap.my_press);
                tv_my_login.setText("用户名");
                tv_my_score.setText("");
                break;
            case RESULT_LOGINONSUCCESS:
                Log.i("www", "登录成功");
                // The result code alone is not enough: isLogin becomes true only if both values
                // are found in storage.
                if (SPUtils.getInstance().loadUserID() != null && SPUtils.getInstance().loadUserVo() != null) {
                    isLogin = true;
                    userVo = SPUtils.getInstance().loadUserVo();
                    if (userVo.getPortrait() != null && !"".equals(userVo.getPortrait())) {
                        ImageLoadManager.into("http://oss.example/" + userVo.getPortrait(), iv_my_head);
                    } else {
                        iv_my_head.setImageResource(R.mipmap.my_press);
                    }
                    tv_my_login.setText(userVo.getUsername());
                    Log.e(TAG, "onActivityResult: "+userVo.getUsername() );
                    present.getScoreCount(SPUtils.getInstance().loadToken(), userVo.getUserId());
                } else {
                    // The views are left untouched here, so they keep whatever they showed before.
                    isLogin = false;
                }
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.rl_my_login, R.id.rl_my_order, R.id.rl_my_collect, R.id.rl_my_score, R.id.rl_my_comment,
            R.id.rl_my_apply, R.id.rl_my_organization, R.id.rl_my_volun, R.id.rl_my_msg})
    public void click(View view) {
        // Logged-out users get the login screen for any row. A logged-in user tapping the login
        // row gets the logout screen instead, and that case returns early because it is started
        // for a result.
        if (isLogin) {
            Intent intent = null;
            switch (view.getId()) {
                case R.id.rl_my_login:
                    Intent exitIntent = new Intent(getActivity(), ExitLoginActivity.class);
                    startActivityForResult(exitIntent, RESULT_EXIT_LOGIN);
                    return;
                case R.id.rl_my_order:
                    intent = new Intent(getActivity(), MysignAty.class);
                    break;
                case R.id.rl_my_collect:
                    intent = new Intent(getActivity(), MyCollectAty.class);
                    break;
                case R.id.rl_my_score:
                    intent = new Intent(getActivity(), MyScoreActivity.class);
                    break;
                case R.id.rl_my_comment:
                    intent = new Intent(getActivity(), MyCommentAty.class);
                    break;
                case R.id.rl_my_apply:
                    intent = new Intent(getActivity(), MyApplyAty.class);
                    break;
                case R.id.rl_my_organization:
                    intent = new Intent(getActivity(), MyFollowAty.class);
                    break;
                case R.id.rl_my_volun:
                    intent = new Intent(getActivity(), MyVolunteerAty.class);
                    break;
                case R.id.rl_my_msg:
                    intent = new Intent(getActivity(), MessageAty.class);
                    break;
            }
            // These screens are started without a result, so they cannot change the login state
            // shown here.
            startActivity(intent);
        } else {
            Intent intentLogin = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(intentLogin, REQUEST_CHANGGMSG);
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        // Keeps the presenter in present so the view methods can call it directly, and hands the
        // same instance to the base class.
        return present = new MyPresenter(this);
    }

    @Override
    public void onSucceed(Object object, int type) {
        // Only ScroeCountBean replies are handled; the type argument is ignored.
        if (object != null) {
            if (object instanceof ScroeCountBean) {
                ScroeCountBean bean= (ScroeCountBean) object;
                tv_my_score.setText(bean.getCount());
            }
        }
    }

}
