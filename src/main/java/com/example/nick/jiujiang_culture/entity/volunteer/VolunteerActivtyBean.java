/*
 * Reply of getVolunteerStarJoinAcitvity: whatever BaseVo carries plus a list of activities. Each
 * activity has an id, a poster, a name, a summary and an int status.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 志愿者参与的活动
 */
public class VolunteerActivtyBean extends BaseVo {

    /**
     * Null rather than empty when the reply lacks the activity key.
     */
    private List<ActivityBean> activity;

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    /**
     * A different class from VolunteerProBean.ActivityBean despite the same simple name, so an
     * import must pick the right outer class.
     */
    public static class ActivityBean {

        private String id;
        private String hPoster;
        private String name;
        private String summary;
        /**
         * No status values are defined here, and an absent key reads as 0.
         */
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHPoster() {
            return hPoster;
        }

        public void setHPoster(String hPoster) {
            this.hPoster = hPoster;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
