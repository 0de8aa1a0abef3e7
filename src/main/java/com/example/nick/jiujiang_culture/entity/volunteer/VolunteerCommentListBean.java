/*
 * Reply of getVolunteerCommentList, one page of comments on a project. It adds to BaseVo's fields
 * a list whose entries each wrap one comment holding a user name, a time and a message.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

import com.alibaba.fastjson.annotation.JSONField;
import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 志愿项目评论
 */
public class VolunteerCommentListBean extends BaseVo {

    private List<FrontActivityCommentVosBean> frontActivityCommentVos;

    public List<FrontActivityCommentVosBean> getFrontActivityCommentVos() {
        return frontActivityCommentVos;
    }

    public void setFrontActivityCommentVos(List<FrontActivityCommentVosBean> frontActivityCommentVos) {
        this.frontActivityCommentVos = frontActivityCommentVos;
    }

    /**
     * Each entry nests its comment one level down, so readers call getComment() before reaching
     * the text fields.
     */
    public static class FrontActivityCommentVosBean {

        private CommentBean comment;

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public static class CommentBean {

            private String username;
            /**
             * Text here, not a long as in ProjectBean, so the time is kept exactly as received
             * with no number parsing.
             */
            private String createTime;
            /**
             * This annotation reads the JSON key msg into msgX. Renaming the field keeps the
             * mapping, but removing the annotation makes fastjson look for a key named msgX
             * instead.
             */
            @JSONField(name = "msg")
            private String msgX;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getMsgX() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }
        }
    }
}
