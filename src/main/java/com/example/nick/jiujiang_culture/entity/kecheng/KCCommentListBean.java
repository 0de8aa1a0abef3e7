/*
 * Holds a list of comment entries, each with a username, a time and the comment text, all kept as
 * strings with no parsing or checks. The list is null until setList is called.
 */
package com.example.nick.jiujiang_culture.entity.kecheng;

import java.util.List;

/**
 * 课程评论列表
 */
public class KCCommentListBean {

    private List<KcCommentBean> list;

    public List<KcCommentBean> getList() {
        return list;
    }

    public void setList(List<KcCommentBean> list) {
        this.list = list;
    }

    /**
     * Time is kept as a string, so no ordering or date formatting is applied here.
     */
    public static class KcCommentBean {

        private String username;
        private String time;
        private String comments;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }
    }
}
