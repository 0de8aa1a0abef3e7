/*
 * Reply of getVolunteerStarList: a flag and a content object whose data list holds one entry per
 * volunteer. Each entry has a user id, an image, a name and an introduction.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

import java.util.List;

/**
 * 志愿之星
 */
public class VolunteerStarBean {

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

        public static class DataBean {

            /**
             * Text, the same type that getVolunteerStarInfo, getVolunteerStarJoinVo,
             * getVolunteerStarJoinAcitvity and getVolunteerStarVisiter take as userId. An entry's
             * id can therefore be passed straight to those requests.
             */
            private String userId;
            /**
             * Named imageUrl here, while the other volunteer beans use imgUrl, so the JSON key
             * must match this exact spelling.
             */
            private String imageUrl;
            private String vname;
            private String introduce;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getVname() {
                return vname;
            }

            public void setVname(String vname) {
                this.vname = vname;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }
        }
    }
}
