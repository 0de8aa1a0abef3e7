/*
 * Holds the news categories, each with an id and a name, on top of the BaseVo response fields.
 */
package com.example.nick.jiujiang_culture.entity.information;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 资讯分类
 */
public class InforTypeBean extends BaseVo {

    /**
     * The key name informationCategoryT must match the response for the list to be filled.
     */
    private List<InformationCategoryTBean> informationCategoryT;

    public List<InformationCategoryTBean> getInformationCategoryT() {
        return informationCategoryT;
    }

    public void setInformationCategoryT(List<InformationCategoryTBean> informationCategoryT) {
        this.informationCategoryT = informationCategoryT;
    }

    /**
     * One category. The id is a String and the name is for display.
     */
    public static class InformationCategoryTBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
