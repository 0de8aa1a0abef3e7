/*
 * Wraps a list of activity-with-comments entries on top of BaseVo's shared fields; each entry is
 * an ActivityCommentBean holding one activity and its comments.
 */
package com.example.nick.jiujiang_culture.entity.huodongComment;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

public class MyCommentListBean extends BaseVo {

    private List<ActivityCommentBean> activityCommentVos;

    public List<ActivityCommentBean> getActivityCommentVos() {
        return activityCommentVos;
    }

    public void setActivityCommentVos(List<ActivityCommentBean> activityCommentVos) {
        this.activityCommentVos = activityCommentVos;
    }

}
