/*
 * Models a paged response: a boolean flag, plus a content block holding a total page count and one
 * page of project entries. Callers read flag, then content, then content's data list. Content or
 * data can be null if never set, and nothing here prevents that.
 */
package com.example.nick.jiujiang_culture.entity.my;

import java.util.List;

/**
 * 我关注的志愿项目
 */
public class MyFollowVolunListBean {

    /**
     * A primitive boolean, so an unset flag reads as false.
     */
    private boolean flag;
    private ContentBean content;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * An int that defaults to 0, so an unset value reads as no pages rather than as missing.
         */
        private int totalPage;
        private List<DataBean> data;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String id;
            private String imgUrl;
            private String pname;
            /**
             * A long that reads 0 when absent.
             */
            private long beginTime;
            private String address;
            /**
             * Status is an int here, while MyCollectBean keeps its status as a string, so
             * comparisons must use the matching type.
             */
            private int status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(long beginTime) {
                this.beginTime = beginTime;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
