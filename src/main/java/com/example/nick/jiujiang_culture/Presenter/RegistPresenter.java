/*
 * Runs the registration checks and the registration request for an Iview through IRegistImpl.
 * isUserName and isIphone only show availability toasts. getCode shows the server reply text.
 * regist passes a successful BaseVo to view.onSucceed with code 0 and otherwise shows the server
 * message. Every onFailed is empty.
 */
package com.example.nick.jiujiang_culture.Presenter;

import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.model.registModel.IRegist;
import com.example.nick.jiujiang_culture.model.registModel.IRegistImpl;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yolanda.nohttp.rest.Response;

public class RegistPresenter extends BasePresenter {

    IRegist regist;
    Iview view;
    public RegistPresenter(Iview view) {
        this.view=view;
        this.regist = new IRegistImpl();
    }


    public void isUserName(String userName){
        regist.isUserName(userName, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                BaseVo bean = (BaseVo) response.get();
                // The result only drives a toast in both cases; the view is not called.
                if (bean.isSucflag()){
                    ToastUtil.showToast("用户名可用");
                }else ToastUtil.showToast("用户名已存在");
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void isIphone(String iphone){
        regist.isIphone(iphone, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                BaseVo bean = (BaseVo) response.get();
                // A null bean is treated like an already registered number; when the number is
                // available, no toast is shown.
                if (bean==null||!bean.isSucflag()){
                    ToastUtil.showToast("该手机号已注册");
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void getCode(String iphone){
        regist.getCode(iphone, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                // The reply text is shown exactly as the server sent it.
                ToastUtil.showToast(response.get().toString());
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void regist(String username , String password, String iphone, String code){
        regist.regist(username, password, iphone,code, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                BaseVo baseVo = (BaseVo) response.get();
                // Only a successful registration reaches the view; a failure shows the server's
                // message instead.
                if (baseVo.isSucflag()){
                    view.onSucceed(baseVo,0);
                }else ToastUtil.showToast(baseVo.getMsg());
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

}
