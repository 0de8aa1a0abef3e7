/*
 * Reply of getVolunteerStarJoinVo: BaseVo's fields plus a list of project entries, each with an
 * image, a project name and an int status.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 志愿者参与的项目
 */
public class VolunteerProBean extends BaseVo {

    private List<ActivityBean> activity;

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    /**
     * Shares its simple name with VolunteerActivtyBean.ActivityBean but holds project fields named
     * as in ProjectBean, so the outer class decides which one is meant.
     */
    public static class ActivityBean {

        private String imgUrl;
        private String pname;
        private int status;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
