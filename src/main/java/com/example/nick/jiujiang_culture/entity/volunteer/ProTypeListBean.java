/*
 * Reply of getProTypeList, filled by fastjson into a flag and a content object whose data list
 * holds id and name pairs.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

import java.util.List;

/**
 * 志愿项目类型
 */
public class ProTypeListBean {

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
         * One project type. Its id is text, the same type as the projectTypeId string that
         * getProjectList takes.
         */
        public static class DataBean {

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
}
