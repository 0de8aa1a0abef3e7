/*
 * Presenter for login and profile edits, built with either a login view or a general Iview. login
 * runs isFormat, which reads and checks the name and password, then sends them with the token
 * through the model. On success it notifies the login view and stores the user data in SPUtils.
 * updatePortrait and getReviseName change one field of the UserVo stored in SPUtils once the
 * server accepts the change. They report to Iview with tag 2 and tag 0, and getRevisePassword
 * reports with tag 1. cropPhoto starts a crop activity whose result comes back with request code
 * 3.
 */
package com.example.nick.jiujiang_culture.Presenter.myfragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.entity.UserVo;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.model.myModel.impl.MyModelImpl;
import com.example.nick.jiujiang_culture.model.myModel.interfaces.ImyModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.ui.my.interfaces.ILoginView;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.TextValidateUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yolanda.nohttp.rest.Response;

public class UserLoginP extends BasePresenter {
    private static final String TAG = "UserLoginP";
    ImyModel imyModel;
    /**
     * Filled by isFormat and read by login's model call, so isFormat must run first, as login
     * does.
     */
    String name;
    String password;
    /**
     * Static, so it is shared by all instances: each ILoginView construction replaces it for every
     * instance. Instances built with Iview see whichever login view was set last.
     */
    private static ILoginView iLoginView;
    /**
     * Only set by the Iview constructor; updatePortrait, getRevisePassword and getReviseName
     * report through it.
     */
    Iview IView;

    public UserLoginP(ILoginView iLoginView) {
        UserLoginP.iLoginView = iLoginView;
        if (imyModel == null) {
            imyModel = new MyModelImpl();
        }
    }

    public UserLoginP(Iview IView) {
        this.IView = IView;
        if (imyModel == null) {
            imyModel = new MyModelImpl();
        }
    }

    public void login(String token) {
        if (isFormat()) {
            imyModel.login(getmContext(), new HttpListener() {
                @Override
                public void onSucceed(int what, Response response) {
                    UserVo userVo = (UserVo) response.get();
                    // Here the view is notified before the user data is saved, so it should not
                    // read SPUtils synchronously inside onSucceed.
                    if (null != userVo && userVo.isSucflag()) {
                        iLoginView.onSucceed();
                        ToastUtil.showToast(userVo.getMsg());
                        SPUtils.getInstance().saveUserID(userVo.getUserId());
                        SPUtils.getInstance().saveScore(String.valueOf(userVo.getIntegral()));
                        SPUtils.getInstance().saveUserVo(userVo);
                        SPUtils.getInstance().saveMobile(userVo.getMobile());
                    } else {
                        ToastUtil.showToast("用户名或密码不对");
                    }
                }

                @Override
                public void onFailed(int what, Response response) {

                }
            }, token, name, password);
        }
    }

    /**
     * 判断格式
     */
    public boolean isFormat() {
        // An empty name or password shows a toast and returns false. A non-empty password that
        // fails isPwd also returns false, but no toast is shown here. The name is checked only for
        // emptiness, not format.
        boolean valid = false;
        name = iLoginView.getUserName();
        password = iLoginView.getUserPassword();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("用名不能为空");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("密码不能为空");
        } else if (TextValidateUtils.isPwd(password)) {
            valid = true;
        }
        return valid;
    }

    /**
     * 修改头像
     */
    public void updatePortrait(String token, String userId, String portrait) {
        imyModel.updatePortrait(token, userId, portrait, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                BaseVo baseVo = (BaseVo) response.get();
                Log.e(TAG, "onSucceed: userId--" + userId + "--por--" + portrait);
                if (null != baseVo) {
                    if (baseVo.isSucflag()) {

                        // Only the portrait field of the stored user record changes. The record is
                        // saved back before the view gets tag 2.
                        UserVo userVo = SPUtils.getInstance().loadUserVo();
                        userVo.setPortrait(portrait);
                        SPUtils.getInstance().saveUserVo(userVo);
                        IView.onSucceed("protrait", 2);
                    } else {
                        ToastUtil.showToast(baseVo.getMsg());
                    }

                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    //裁剪图片方法实现
    public void cropPhoto(Activity activity, Uri uri) {

        // The extras ask for a 1:1 crop scaled to 150 by 150. return-data asks for the image in
        // the result Intent, which arrives in the activity's onActivityResult with request code 3.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);

        activity.startActivityForResult(intent, 3);
    }

    //修改密码
    public void getRevisePassword(String oldpass, String userId, String newPass) {
        imyModel.getRevisePassword(oldpass, userId, newPass, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // The body is parsed from its string form with fastjson rather than cast to a
                // bean.
                JSONObject jsonObject = JSON.parseObject(response.get().toString());
                LogUtils.eLoger(response.get().toString());
                LogUtils.eLoger(jsonObject.getBoolean("sucflag") + "");
                // getBoolean returns a Boolean object, and the if unboxes it.
                if (jsonObject.getBoolean("sucflag")) {
                    // A password change is reported with an empty string and tag 1, so the view
                    // tells it apart by the tag.
                    IView.onSucceed("", 1);
                } else {
                    ToastUtil.showToast("修改失败");
                }

            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });


    }


    /**
     * 修改昵称
     *
     * @param userId
     */
    public void getReviseName(final String userId, final String nickName) {
        imyModel.getReviseName(userId, nickName, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {

                // getBooleanValue below yields false when sucflag is absent, so a reply without
                // the key counts as refused.
                JSONObject jsonObject =
                        JSON.parseObject(response.get().toString());

                // The nickname is saved locally only when the server took it (sucflag); the server
                // message goes to the view first, or is only shown when the change was refused.
                if (jsonObject.getBooleanValue("sucflag")) {
                    IView.onSucceed(jsonObject.getString("msg"), 0);
                    UserVo userVo = SPUtils.getInstance().loadUserVo();
                    userVo.setNickname(nickName);
                    SPUtils.getInstance().saveUserVo(userVo);
                } else {
                    ToastUtil.showToast(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }
}
