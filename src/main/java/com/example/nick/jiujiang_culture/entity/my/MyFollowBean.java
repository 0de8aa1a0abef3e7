/*
 * Holds a response that extends BaseVo with a list of FollowVosBean entries. Each entry groups an
 * id string, a count, one OrganizationTBean and a list of ActivityTBean. The getters and setters
 * only read and store references, so a list passed to a setter is the same list that is later
 * returned.
 */
package com.example.nick.jiujiang_culture.entity.my;

import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityTBean;
import com.example.nick.jiujiang_culture.entity.organ.OrganizationTBean;

import java.util.List;

public class MyFollowBean extends BaseVo {
    /**
     * Stays null until setFollowVos is called, so callers that iterate it must handle null.
     */
    private List<FollowVosBean> followVos;

    public List<FollowVosBean> getFollowVos() {
        return followVos;
    }

    public void setFollowVos(List<FollowVosBean> followVos) {
        this.followVos = followVos;
    }

    public static class FollowVosBean {
        private String followId;
        /**
         * Defaults to 0 when it is never set.
         */
        private int follownum;
        private OrganizationTBean organizationT;
        private List<ActivityTBean> activityTs;

        public String getFollowId() {
            return followId;
        }

        public void setFollowId(String followId) {
            this.followId = followId;
        }

        public int getFollownum() {
            return follownum;
        }

        public void setFollownum(int follownum) {
            this.follownum = follownum;
        }

        public OrganizationTBean getOrganizationT() {
            return organizationT;
        }

        public void setOrganizationT(OrganizationTBean organizationT) {
            this.organizationT = organizationT;
        }

        public List<ActivityTBean> getActivityTs() {
            return activityTs;
        }

        public void setActivityTs(List<ActivityTBean> activityTs) {
            this.activityTs = activityTs;
        }
    }
}
