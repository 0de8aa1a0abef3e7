/*
 * Requests a token for the given uuid through mainModelImpl and hands the parsed UuidandToaken to
 * the main activity's view.
 */
package com.example.nick.jiujiang_culture.Presenter.mainActivityPresenter;

import android.content.Context;

import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.user.UuidandToaken;
import com.example.nick.jiujiang_culture.model.mainModel.ImainModel;
import com.example.nick.jiujiang_culture.model.mainModel.mainModelImpl;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.ui.main.IMainView;
import com.yolanda.nohttp.rest.Response;

public class MainPresenter extends BasePresenter {
    IMainView iMainView;
    /**
     * Filled from getmContext at the start of each getToken call and then passed to the model.
     */
    Context context;
    ImainModel imainModel = new mainModelImpl();

    public MainPresenter(IMainView iMainView) {
        this.iMainView = iMainView;
    }

    /**
     * Follows the same pattern as HFPresenter.getToken, but only the success path reaches the
     * view.
     */
    public void getToken(String uuid) {
        context = getmContext();
        imainModel.getToken(context, new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                UuidandToaken uuidandToaken = (UuidandToaken) response.get();
                iMainView.onSucceed(uuidandToaken);
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        }, uuid);
    }
}
