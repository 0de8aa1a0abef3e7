/*
 * Holds the home page news list, where each item carries only an id and a title.
 */
package com.example.nick.jiujiang_culture.entity.Hfragmen;

import java.util.List;

/**
 * 首页资讯
 */
public class ZixunNewBean {

    /**
     * Null when absent; no empty-list default is applied.
     */
    private List<InformationTBean> informationT;

    public List<InformationTBean> getInformationT() {
        return informationT;
    }

    public void setInformationT(List<InformationTBean> informationT) {
        this.informationT = informationT;
    }

    /**
     * The id is a String, so it is passed on as text, not as a number.
     */
    public static class InformationTBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
