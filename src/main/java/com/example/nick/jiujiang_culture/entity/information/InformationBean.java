/*
 * Holds one news detail, with its content, title, createTime, source and imagepath, on top of the
 * BaseVo response fields.
 */
package com.example.nick.jiujiang_culture.entity.information;

import com.example.nick.jiujiang_culture.entity.BaseVo;

/**
 * 资讯详情
 */
public class InformationBean extends BaseVo {

    /**
     * Null when the response has no informationT object, so callers check it before reading the
     * detail.
     */
    private InformationTBean informationT;

    public InformationTBean getInformationT() {
        return informationT;
    }

    public void setInformationT(InformationTBean informationT) {
        this.informationT = informationT;
    }

    public static class InformationTBean {

        /**
         * Kept as the string received; nothing here parses or renders it.
         */
        private String content;
        private String title;
        /**
         * A long, kept without formatting.
         */
        private long createTime;
        /**
         * Kept as the string received.
         */
        private String source;
        private String imagepath;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getImagepath() {
            return imagepath;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }
    }
}
