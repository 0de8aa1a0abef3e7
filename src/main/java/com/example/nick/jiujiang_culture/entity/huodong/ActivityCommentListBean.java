/*
 * Holds an activity's comment list. Each comment has a name, a createTime string and its text, on
 * top of the BaseVo response fields.
 */
package com.example.nick.jiujiang_culture.entity.huodong;

import com.alibaba.fastjson.annotation.JSONField;
import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 活动评论列表
 */
public class ActivityCommentListBean extends BaseVo {

    /**
     * Null when the list key is absent.
     */
    private List<ActivityCommentAppVosBean> activityCommentAppVos;

    public List<ActivityCommentAppVosBean> getActivityCommentAppVos() {
        return activityCommentAppVos;
    }

    public void setActivityCommentAppVos(List<ActivityCommentAppVosBean> activityCommentAppVos) {
        this.activityCommentAppVos = activityCommentAppVos;
    }

    public static class ActivityCommentAppVosBean {

        private String name;
        /**
         * A String here, unlike the long createTime in CommentBean, so it is shown as received
         * with no formatting.
         */
        private String createTime;
        /**
         * Maps the JSON key msg onto msgX for fastjson. Renaming the field without this annotation
         * would stop the text from being filled.
         */
        @JSONField(name = "msg")
        private String msgX;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * The accessors keep the msgX name, so callers use getMsgX, not getMsg.
         */
        public String getMsgX() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }
    }
}
