/*
 * Fetches one page of a venue's activities through LoctionImpl and passes the parsed
 * OrgActivityListBean to the view with code 0.
 */
package com.example.nick.jiujiang_culture.Presenter.homeFragment;

import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.organ.OrgActivityListBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.model.locationModel.ILoction;
import com.example.nick.jiujiang_culture.model.locationModel.LoctionImpl;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.yolanda.nohttp.rest.Response;

public class LoctionPresenter extends BasePresenter {
    Iview loctionView;
    /**
     * Created once per presenter and reused by every request.
     */
    ILoction iLoction = new LoctionImpl();

    public LoctionPresenter(Iview view) {
        loctionView = view;
    }

    public void getOrgActivity(String orgId, String currentPage) {
        // orgId and currentPage go to the model as given.
        iLoction.getOrgActivity(orgId, currentPage, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                OrgActivityListBean activityListBean = (OrgActivityListBean) response.get();
                // Unlike InformationPresenter, no success flag is checked, so any parsed result
                // reaches the view.
                loctionView.onSucceed(activityListBean, 0);

            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }
}
