/*
 * Reply of postcChangeApplyStatus, postPrejectSign and anewJoin: a flag plus a content object
 * carrying error as text.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

/**
 * 志愿操作结果
 */
public class VolunteerVoBean {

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
         * Null when the reply has no error key, so callers check it before use.
         */
        private String error;

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }
    }
}
