/*
 * Holds the ethnic group list read from minzu.json, where each entry has only a name.
 */
package com.example.nick.jiujiang_culture.entity;

import java.util.List;

/**
 * 民族 (assets/minzu.json)
 */
public class MinzuBean {

    /**
     * Null if the data key is missing, since nothing here defaults it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
