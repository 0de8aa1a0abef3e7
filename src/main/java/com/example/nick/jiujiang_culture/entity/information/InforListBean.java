/*
 * Holds a page of news items, each with an id, imagepath, title, createTime and area2, on top of
 * the BaseVo response fields.
 */
package com.example.nick.jiujiang_culture.entity.information;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 资讯列表
 */
public class InforListBean extends BaseVo {

    /**
     * Null when the list key is absent.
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
         * The image key here is imagepath, while InforOrgListBean uses poster.
         */
        private String imagepath;
        private String title;
        /**
         * Kept as the long received, with no formatting here.
         */
        private long createTime;
        /**
         * Kept under its given name area2.
         */
        private String area2;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImagepath() {
            return imagepath;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getArea2() {
            return area2;
        }

        public void setArea2(String area2) {
            this.area2 = area2;
        }
    }
}
