/*
 * Reply of getHomeProjectList: a flag beside a content object whose data list holds bare
 * ProjectBean items. ProjectBean is the same project shape that ProjectListBean and
 * VolunteerDetailBean nest.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

import java.util.List;

/**
 * 首页志愿项目
 */
public class HomeProjectListBean {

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

        private List<ProjectBean> data;

        public List<ProjectBean> getData() {
            return data;
        }

        public void setData(List<ProjectBean> data) {
            this.data = data;
        }
    }
}
