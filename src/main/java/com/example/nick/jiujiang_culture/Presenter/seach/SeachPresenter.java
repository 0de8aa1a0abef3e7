/*
 * Sends a title search with page number and count through the search model. It passes the result
 * to the view under code 0, or shows a toast when the server's success flag is false.
 */
package com.example.nick.jiujiang_culture.Presenter.seach;

import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.seach.SeachBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.model.seach.Iseach;
import com.example.nick.jiujiang_culture.model.seach.SeachImpl;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yolanda.nohttp.rest.Response;

public class SeachPresenter  extends BasePresenter{
    Iseach iseach;
    Iview IView;
    public SeachPresenter(Iview Iview){
        this.IView = Iview;
        // A new object's field is still null here, so this check always passes and each presenter
        // gets its own SeachImpl.
        if(iseach==null){
            iseach = new SeachImpl();
        }

    }
    /**
     * getmContext() is null until attach() has been called, so the presenter must be attached
     * before searching.
     */
    public void seachSubmit(String title,String currentPage,String num){
        iseach.seachSubmit(title, currentPage, num, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                SeachBean seachBean = (SeachBean) response.get();
                if (seachBean.isSucflag()){
                    IView.onSucceed(seachBean,0);
                }else {
                    // When the flag is false, the view gets no call, so any list on screen keeps
                    // its previous contents.
                    ToastUtil.showToast("对不起，找不到您需要的信息");
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }
}
