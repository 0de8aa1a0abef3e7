/*
 * Extends BaseVo with a list of collected activity entries, each with an image, a name, a start
 * time and a status; nothing is validated or derived.
 */
package com.example.nick.jiujiang_culture.entity.my;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectBean extends BaseVo {

    /**
     * Null until setCollocation runs, and the getter returns the stored list reference.
     */
    private List<CollocationBean> collocation;

    public List<CollocationBean> getCollocation() {
        return collocation;
    }

    public void setCollocation(List<CollocationBean> collocation) {
        this.collocation = collocation;
    }

    /**
     * Static nested class, so entries can be created without an outer instance.
     */
    public static class CollocationBean {

        private String activityimg;
        private String activityname;
        /**
         * A long that defaults to 0, while status stays a string that may be null.
         */
        private long startTime;
        private String status;

        public String getActivityimg() {
            return activityimg;
        }

        public void setActivityimg(String activityimg) {
            this.activityimg = activityimg;
        }

        public String getActivityname() {
            return activityname;
        }

        public void setActivityname(String activityname) {
            this.activityname = activityname;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
