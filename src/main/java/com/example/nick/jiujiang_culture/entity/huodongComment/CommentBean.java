/*
 * Pairs one comment, with its time and text, and the commenting user, with a portrait and a
 * nickname.
 */
package com.example.nick.jiujiang_culture.entity.huodongComment;

/**
 * 评论
 */
public class CommentBean {

    /**
     * Null when the response omits commentT; readers of getMsg must check it first.
     */
    private CommentTBean commentT;
    /**
     * Held separately from commentT, so either part can be missing on its own.
     */
    private UserTBean userT;

    public CommentTBean getCommentT() {
        return commentT;
    }

    public void setCommentT(CommentTBean commentT) {
        this.commentT = commentT;
    }

    public UserTBean getUserT() {
        return userT;
    }

    public void setUserT(UserTBean userT) {
        this.userT = userT;
    }

    public static class CommentTBean {

        /**
         * A long here, unlike the String createTime in ActivityCommentListBean, so the caller does
         * any formatting.
         */
        private long createTime;
        private String msg;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public static class UserTBean {

        /**
         * The portrait string is kept as received and is not resolved here.
         */
        private String portrait;
        private String nickname;

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
