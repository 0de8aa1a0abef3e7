/*
 * Checks the user name and password read from the login view and, if both pass, sends them with
 * the stored token through the shared httpRequest helper. On a reply whose body is present and has
 * sucflag true, it stores the user's id, score, full record and mobile in SPUtils, then tells the
 * view it succeeded. A missing body or a false sucflag goes to the view's onFailed. Input that
 * fails either check makes no request and calls no view method.
 */
package com.example.nick.jiujiang_culture.Presenter.myfragment;

import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.UserVo;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.noHttp.noHttpUtils;
import com.example.nick.jiujiang_culture.ui.my.interfaces.ILoginView;
import com.example.nick.jiujiang_culture.ui.my.interfaces.IloginPresenter;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.TextValidateUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yolanda.nohttp.rest.Response;

public class ILoginPresenterImpl extends BasePresenter implements IloginPresenter {

    private static final String TAG = "ILoginPresenterImpl";
    /**
     * Request code passed to httpRequest; it comes back as the what argument of the listener.
     */
    private static final int WHAT = 1;
    private ILoginView mView;


    public ILoginPresenterImpl(ILoginView view) {
        mView = view;
    }


    @Override
    public void login() {

        String userName = mView.getUserName();
        String userPass = mView.getUserPassword();

        // Both checks must pass; otherwise login returns without a request or any view callback.
        if (TextValidateUtils.isNickname2(userName) && TextValidateUtils.isPwd(userPass)) {

            httpRequest(getmContext(), WHAT, noHttpUtils.login(
                    SPUtils.getInstance().loadToken(),
                    userName, userPass), true, true, new HttpListener<UserVo>() {
                @Override
                public void onSucceed(int what, Response<UserVo> response) {
                    UserVo bean = response.get();
                    if (bean != null&&bean.isSucflag()) {
                        ToastUtil.showToast(bean.getMsg());

                        // The saves run before mView.onSucceed, so the view already finds the
                        // user's data stored when it reacts.
                        SPUtils.getInstance().saveUserID(bean.getUserId());
                        SPUtils.getInstance().saveScore(String.valueOf(bean.getIntegral()));
                        SPUtils.getInstance().saveUserVo(bean);
                        SPUtils.getInstance().saveMobile(bean.getMobile());
                        mView.onSucceed();
                    }else {
                        mView.onFailed();
                    }
                }

                // An HTTP failure calls no view method, so the view is not told of it.
                @Override
                public void onFailed(int what, Response<UserVo> response) {

                }
            });
        }
    }


}
