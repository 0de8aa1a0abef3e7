/*
 * Wraps a list of KCBean entries; the list stays null until setListBean is called.
 */
package com.example.nick.jiujiang_culture.entity.kecheng;

import java.util.List;

public class KCListBean {

    private List<KCBean> listBean;

    public List<KCBean> getListBean() {
        return listBean;
    }

    public void setListBean(List<KCBean> listBean) {
        this.listBean = listBean;
    }
}
