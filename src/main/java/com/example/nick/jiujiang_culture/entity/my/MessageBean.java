/*
 * Wraps a list of message entries on top of BaseVo. Each entry holds an id, a numeric creation
 * time, its content and a type string, with no logic beyond get and set.
 */
package com.example.nick.jiujiang_culture.entity.my;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 我的消息
 */
public class MessageBean extends BaseVo {

    /**
     * Null until setNotificatMessageTs runs; the getter hands back this same list, so changes made
     * through it show up here.
     */
    private List<NotificatMessageTsBean> notificatMessageTs;

    public List<NotificatMessageTsBean> getNotificatMessageTs() {
        return notificatMessageTs;
    }

    public void setNotificatMessageTs(List<NotificatMessageTsBean> notificatMessageTs) {
        this.notificatMessageTs = notificatMessageTs;
    }

    public static class NotificatMessageTsBean {

        private String id;
        /**
         * Kept as a long, unlike the string fields, and it reads 0 when never set.
         */
        private long createTime;
        private String content;
        private String messagetype;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMessagetype() {
            return messagetype;
        }

        public void setMessagetype(String messagetype) {
            this.messagetype = messagetype;
        }
    }
}
