/*
 * Reply of getVolunteerApply: a flag plus a content object holding success as text.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

/**
 * 志愿者申请结果
 */
public class VolunteerApplyBean {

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
         * Kept as a String rather than a boolean, so whatever the server sends is read as text and
         * callers compare it as text.
         */
        private String success;

        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }
    }
}
