/*
 * Pairs one activity record with the list of comments on it. MyCommentListBean collects these, and
 * unlike most beans here this class does not extend BaseVo.
 */
package com.example.nick.jiujiang_culture.entity.huodongComment;

import com.example.nick.jiujiang_culture.entity.huodong.ActivityTBean;

import java.util.List;

public class ActivityCommentBean {

    private ActivityTBean activityT;

    /**
     * Null until setCommentVos is called, so callers must check before iterating.
     */
    private List<CommentBean> commentVos;


    public ActivityTBean getActivityT() {
        return activityT;
    }

    public void setActivityT(ActivityTBean activityT) {
        this.activityT = activityT;
    }

    public List<CommentBean> getCommentVos() {
        return commentVos;
    }

    public void setCommentVos(List<CommentBean> commentVos) {
        this.commentVos = commentVos;
    }
}
