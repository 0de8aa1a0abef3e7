/*
 * Holds a page of institution news items, each with an id, poster, title, createTime and area2, on
 * top of the BaseVo response fields.
 */
package com.example.nick.jiujiang_culture.entity.information;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 机构资讯列表
 */
public class InforOrgListBean extends BaseVo {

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
         * Takes the place of imagepath in InforListBean, so the two item types do not share an
         * image getter.
         */
        private String poster;
        private String title;
        /**
         * Kept as the long received.
         */
        private long createTime;
        private String area2;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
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
