/*
 * Reply of getVolunteerDetail: a flag and a content object that holds the project as a ProjectBean
 * under data. Beside the project sit its type name and its attention and enroll counts.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

/**
 * 志愿项目详情
 */
public class VolunteerDetailBean {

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

        private String typeName;
        /**
         * Both counts are primitives and read as 0 when absent. As in the entries of
         * ProjectListBean, they sit next to the project rather than inside ProjectBean.
         */
        private int attentionNum;
        private int enrollNum;
        private ProjectBean data;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getAttentionNum() {
            return attentionNum;
        }

        public void setAttentionNum(int attentionNum) {
            this.attentionNum = attentionNum;
        }

        public int getEnrollNum() {
            return enrollNum;
        }

        public void setEnrollNum(int enrollNum) {
            this.enrollNum = enrollNum;
        }

        public ProjectBean getData() {
            return data;
        }

        public void setData(ProjectBean data) {
            this.data = data;
        }
    }
}
