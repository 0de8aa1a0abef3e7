/*
 * Runs login for a LoginContract.View. It reads the user name and password from the view and the
 * stored token from SPUtils, then calls MyModelImpl.login. When the UserVo comes back with sucflag
 * set, it shows the server message and saves the user id, the integral as a string, the whole
 * UserVo and the mobile in SPUtils, and then calls view.onSucceed. A false sucflag or a failed
 * request leaves the view untouched.
 */
package com.example.nick.jiujiang_culture.Presenter;

import com.example.nick.jiujiang_culture.base.BasePresenter2;
import com.example.nick.jiujiang_culture.contract.LoginContract;
import com.example.nick.jiujiang_culture.entity.UserVo;
import com.example.nick.jiujiang_culture.model.myModel.impl.MyModelImpl;
import com.example.nick.jiujiang_culture.model.myModel.interfaces.ImyModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yolanda.nohttp.rest.Response;

public class LoginPresenter extends BasePresenter2<LoginContract.View> implements LoginContract.Presenter{

    @Override
    public void login() {
        // Fetched before the request is sent. The same view also supplies the credentials at the
        // end of the call, so a view must be attached when login runs.
        final LoginContract.View mView = getView();
        ImyModel model = new MyModelImpl();
        model.login(getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {

                UserVo userVo = (UserVo) response.get();
                if (userVo.isSucflag()){
                    ToastUtil.showToast(userVo.getMsg());
                    // All four values are saved before onSucceed, in this order.
                    SPUtils.getInstance().saveUserID(userVo.getUserId());
                    SPUtils.getInstance().saveScore(String.valueOf(userVo.getIntegral()));
                    SPUtils.getInstance().saveUserVo(userVo);
                    SPUtils.getInstance().saveMobile(userVo.getMobile());
                    mView.onSucceed();
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        },SPUtils.getInstance().loadToken(),mView.getUserName(),mView.getUserPassword());
    }
}
