/*
 * Extends BaseVo with a list of organization activity entries, each holding an activity id, image,
 * name, time and status, all as strings.
 */
package com.example.nick.jiujiang_culture.entity.organ;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 机构活动列表
 */
public class OrgActivityListBean extends BaseVo {

    /**
     * Null until setList runs; the getter returns this same list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String activityId;
        private String img;
        private String name;
        /**
         * Time is a string rather than a long, so it is shown as given and not converted.
         */
        private String time;
        /**
         * Status is a string too; no allowed values are checked here.
         */
        private String status;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
