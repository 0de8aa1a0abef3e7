/*
 * Reply of getProjectList: a flag and a content object holding a totalPage count and the entries
 * of one page. Each entry pairs a ProjectBean with its enroll and attention counts.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

import java.util.List;

/**
 * 志愿项目列表
 */
public class ProjectListBean {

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
         * Page count from the server, held as a primitive, so an absent key reads as 0 rather than
         * null.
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

        /**
         * Unlike the items of HomeProjectListBean, which are bare ProjectBean objects, each entry
         * here wraps the project with two counts beside it. Readers therefore go through
         * getProject for the project fields.
         */
        public static class DataBean {

            private int enrollNum;
            private int attentionNum;
            private ProjectBean project;

            public int getEnrollNum() {
                return enrollNum;
            }

            public void setEnrollNum(int enrollNum) {
                this.enrollNum = enrollNum;
            }

            public int getAttentionNum() {
                return attentionNum;
            }

            public void setAttentionNum(int attentionNum) {
                this.attentionNum = attentionNum;
            }

            public ProjectBean getProject() {
                return project;
            }

            public void setProject(ProjectBean project) {
                this.project = project;
            }
        }
    }
}
