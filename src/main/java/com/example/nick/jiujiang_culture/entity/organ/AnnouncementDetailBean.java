/*
 * Wraps one announcement under an information field. That field holds the content, title, long
 * creation time, source and an int count, with no id and no logic.
 */
package com.example.nick.jiujiang_culture.entity.organ;

/**
 * 公告详情
 */
public class AnnouncementDetailBean {

    /**
     * Null until set, so reading the content means checking information first.
     */
    private InformationBean information;

    public InformationBean getInformation() {
        return information;
    }

    public void setInformation(InformationBean information) {
        this.information = information;
    }

    public static class InformationBean {

        /**
         * Content is a single string of any length; no markup is stripped or parsed here.
         */
        private String content;
        private String title;
        private long createTime;
        private String source;
        /**
         * An int that defaults to 0 when absent.
         */
        private int redCount;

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

        public int getRedCount() {
            return redCount;
        }

        public void setRedCount(int redCount) {
            this.redCount = redCount;
        }
    }
}
