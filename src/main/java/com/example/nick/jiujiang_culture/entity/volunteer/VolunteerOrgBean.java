/*
 * Reply of getVolunteerOrg, one page of recruiting organisations. It is a flag plus a content
 * object whose data list pairs each OrganizationTBean with a recruit plan. The plan carries a text
 * id, the same type as the planId that postIsApply, getVolunteerApply and anewJoin take.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

import com.example.nick.jiujiang_culture.entity.organ.OrganizationTBean;

import java.util.List;

/**
 * 招募机构
 */
public class VolunteerOrgBean {

    private boolean flag;
    private ContentBean content;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * Shared type from the organ package, so any change to OrganizationTBean alters this
             * parse too.
             */
            private OrganizationTBean organizationT;
            private RecruitPlanBean recruitPlan;

            public OrganizationTBean getOrganizationT() {
                return organizationT;
            }

            public void setOrganizationT(OrganizationTBean organizationT) {
                this.organizationT = organizationT;
            }

            public RecruitPlanBean getRecruitPlan() {
                return recruitPlan;
            }

            public void setRecruitPlan(RecruitPlanBean recruitPlan) {
                this.recruitPlan = recruitPlan;
            }

            /**
             * The content field of RecruitPlanBean is a String and is unrelated to the outer
             * ContentBean class. At this level content means text, while one level up it names an
             * object.
             */
            public static class RecruitPlanBean {

                private String id;
                /**
                 * beginTime is a long, as in ProjectBean, and maxNumber is an int. Both read as 0
                 * when the key is absent.
                 */
                private long beginTime;
                private int maxNumber;
                private String content;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public long getBeginTime() {
                    return beginTime;
                }

                public void setBeginTime(long beginTime) {
                    this.beginTime = beginTime;
                }

                public int getMaxNumber() {
                    return maxNumber;
                }

                public void setMaxNumber(int maxNumber) {
                    this.maxNumber = maxNumber;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
