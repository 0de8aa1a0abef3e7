/*
 * Holds the activity categories, each with an id and a name, on top of the BaseVo response fields.
 */
package com.example.nick.jiujiang_culture.entity.huodong;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 活动类型
 */
public class ActivityTypeBean extends BaseVo {

    /**
     * Null when the listcategory key is missing.
     */
    private List<ListcategoryBean> listcategory;

    public List<ListcategoryBean> getListcategory() {
        return listcategory;
    }

    public void setListcategory(List<ListcategoryBean> listcategory) {
        this.listcategory = listcategory;
    }

    /**
     * One category. The id is a String and the name is for display.
     */
    public static class ListcategoryBean {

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
