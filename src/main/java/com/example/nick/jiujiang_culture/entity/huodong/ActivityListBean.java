/*
 * Holds a list of activity entries on top of BaseVo's shared fields. Each entry is a nested
 * ActivityFrontListsBean that pairs an activity record with its field name and its start and end
 * times.
 */
package com.example.nick.jiujiang_culture.entity.huodong;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

public class ActivityListBean extends BaseVo {


    private List<ActivityFrontListsBean> activityFrontLists;

    public List<ActivityFrontListsBean> getActivityFrontLists() {
        return activityFrontLists;
    }

    public void setActivityFrontLists(List<ActivityFrontListsBean> activityFrontLists) {
        this.activityFrontLists = activityFrontLists;
    }

    /**
     * Static nested, so entries can be created without an enclosing ActivityListBean; unlike
     * ActivityInfoBean it does not implement Serializable.
     */
    public static class ActivityFrontListsBean {

        private ActivityTBean activityT;
        /**
         * Times are kept as strings and never parsed, so any formatting or comparison is left to
         * the caller.
         */
        private String endTime;
        private String fieldname;
        private String startTime;


        public ActivityTBean getActivityT() {
            return activityT;
        }

        public void setActivityT(ActivityTBean activityT) {
            this.activityT = activityT;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFieldname() {
            return fieldname;
        }

        public void setFieldname(String fieldname) {
            this.fieldname = fieldname;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
