/*
 * Loads the news section's data: category types, areas, paged news lists, a single news item and
 * the venues to choose from. Each method calls the InformationImpl model with the context from
 * getmContext, casts the parsed response to its entity and passes it to the IinforView with code 0
 * only when the entity's sucflag is true. Because every result uses code 0, the view tells results
 * apart by their type. Only the detail request acts on an unsuccessful flag.
 */
package com.example.nick.jiujiang_culture.Presenter.information;

import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.Hfragmen.AreaBean;
import com.example.nick.jiujiang_culture.entity.information.InforListBean;
import com.example.nick.jiujiang_culture.entity.information.InforOrgListBean;
import com.example.nick.jiujiang_culture.entity.information.InforTypeBean;
import com.example.nick.jiujiang_culture.entity.information.InformationBean;
import com.example.nick.jiujiang_culture.model.information.Iinformation;
import com.example.nick.jiujiang_culture.model.information.InformationImpl;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.ui.home.interfaces.IinforView;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yolanda.nohttp.rest.Response;

public class InformationPresenter extends BasePresenter {
    IinforView iinforView;
    /**
     * Built in the constructor, so it exists before any request method can run.
     */
    Iinformation model;

    public InformationPresenter(IinforView information) {
        iinforView = information;
        model = new InformationImpl();
    }

    public void getInforType(String token) {
        model.inforType(token, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                InforTypeBean bean = (InforTypeBean) response.get();
                // With sucflag false the view is not called at all, so it receives no result for
                // this request.
                if (bean.isSucflag()) {
                    iinforView.onSucceed(bean, 0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void areaType(String token) {
        // Argument order differs here: context comes before token, while the other calls pass the
        // token first.
        model.areaType(getmContext(), token, new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                AreaBean bean = (AreaBean) response.get();
                if (bean.isSucflag()) {
                    iinforView.onSucceed(bean, 0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void InforList(String token, String currentPage, String categoryId, String area) {
        // All four filters go to the model unchanged as strings; paging is by currentPage only,
        // and no page size is passed from here.
        model.getInforList(token, currentPage, categoryId, area, getmContext(), new HttpListener() {

            @Override
            public void onSucceed(int what, Response response) {
                InforListBean bean = (InforListBean) response.get();
                if (bean.isSucflag()) {
                    iinforView.onSucceed(bean, 0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {
            }
        });
    }

    public void getInforDetail(String token, String informationId) {
        model.getInforDetail(token, informationId, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                InformationBean bean = (InformationBean) response.get();
                if (bean.isSucflag()) {
                    iinforView.onSucceed(bean, 0);
                } else {
                    ToastUtil.showToast(bean.getMsg());
                    iinforView.outDate();
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    /**
     * 资讯选择场馆
     *
     * @param page
     * @param area
     */
    public void postInfoOrg(String page, String area) {
        // Page and area pass through as given; the result reaches the view only when sucflag is
        // true.
        model.postInfoOrg(page, area, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                InforOrgListBean bean = (InforOrgListBean) response.get();
                if (bean.isSucflag()) {
                    iinforView.onSucceed(bean, 0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }
}
