/*
 * Models a paged list of volunteer enrollments: a boolean flag, and a content block with a total
 * page count and entries. Each entry pairs a ProjectBean with an enrollment that holds only an int
 * status.
 */
package com.example.nick.jiujiang_culture.entity.my;

import com.example.nick.jiujiang_culture.entity.volunteer.ProjectBean;

import java.util.List;

/**
 * 我的志愿报名，projectEnroll.status 1 等待审核 2 通过 3 拒绝 4 取消
 */
public class MyVolunteerEnrollBean {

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
         * An int that reads 0 when absent.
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

            /**
             * The project and its enrollment are stored as separate references, and either may be
             * null.
             */
            private ProjectBean project;
            private ProjectEnrollBean projectEnroll;

            public ProjectBean getProject() {
                return project;
            }

            public void setProject(ProjectBean project) {
                this.project = project;
            }

            public ProjectEnrollBean getProjectEnroll() {
                return projectEnroll;
            }

            public void setProjectEnroll(ProjectEnrollBean projectEnroll) {
                this.projectEnroll = projectEnroll;
            }

            public static class ProjectEnrollBean {

                /**
                 * An int defaulting to 0, a value none of the documented status codes 1 to 4 uses,
                 * so 0 marks an enrollment whose status was never set.
                 */
                private int status;

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }
}
