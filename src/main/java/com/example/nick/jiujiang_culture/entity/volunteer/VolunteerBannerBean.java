/*
 * Reply of getVolunteerBanner: a flag and a content object whose data list carries one imgUrl per
 * banner item.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

import java.util.List;

/**
 * 志愿风采banner
 */
public class VolunteerBannerBean {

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

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Each item holds only an image address. fastjson ignores any other keys in the item, and
         * a missing imgUrl leaves the field null.
         */
        public static class DataBean {

            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }
}
