/*
 * Holds the age categories, each with an id and an ageDesc text, on top of the BaseVo response
 * fields.
 */
package com.example.nick.jiujiang_culture.entity.huodong;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 年龄分类
 */
public class AgeTypeBean extends BaseVo {

    /**
     * Null when the list key is absent; nothing here defaults it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String id;
        /**
         * The text shown for the age group, kept as received.
         */
        private String ageDesc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAgeDesc() {
            return ageDesc;
        }

        public void setAgeDesc(String ageDesc) {
            this.ageDesc = ageDesc;
        }
    }
}
