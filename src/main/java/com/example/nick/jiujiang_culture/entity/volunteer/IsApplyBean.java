/*
 * Reply of postIsApply, filled by fastjson: a flag plus a content object holding an int type.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

/**
 * 能否申请，content.type 0 可申请
 */
public class IsApplyBean {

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
         * A primitive, so a missing type key reads as 0, the same value the class comment names.
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
