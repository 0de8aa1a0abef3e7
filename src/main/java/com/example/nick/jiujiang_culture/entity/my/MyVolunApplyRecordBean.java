/*
 * Models a paged list of application records: a boolean flag, then a content block with a total
 * page count and one page of entries. Each entry pairs an OrganizationTBean with a planApply
 * record that gives an id, a numeric type and status, and creation and check times. Reaching a
 * record's details means walking content, then data, then planApply, and each of these may be null
 * if never set.
 */
package com.example.nick.jiujiang_culture.entity.my;

import com.example.nick.jiujiang_culture.entity.organ.OrganizationTBean;

import java.util.List;

/**
 * 志愿机构申请记录，planApply.type 1 申请 2 退出
 */
public class MyVolunApplyRecordBean {

    /**
     * Primitive boolean, false unless set.
     */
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

        /**
         * Defaults to 0 when absent; no check ties it to the size of data.
         */
        private int totalPage;
        private List<DataBean> data;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * Both parts are separate objects, so either one can be null while the other is
             * present.
             */
            private OrganizationTBean organizationT;
            private PlanApplyBean planApply;

            public OrganizationTBean getOrganizationT() {
                return organizationT;
            }

            public void setOrganizationT(OrganizationTBean organizationT) {
                this.organizationT = organizationT;
            }

            public PlanApplyBean getPlanApply() {
                return planApply;
            }

            public void setPlanApply(PlanApplyBean planApply) {
                this.planApply = planApply;
            }

            public static class PlanApplyBean {

                private String id;
                /**
                 * Type and status are ints, so an unset value reads as 0, which matches neither
                 * documented type value.
                 */
                private int type;
                private int status;
                private long createTime;
                /**
                 * checkTime reads 0 whenever it was never set, the same as createTime.
                 */
                private long checkTime;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public long getCheckTime() {
                    return checkTime;
                }

                public void setCheckTime(long checkTime) {
                    this.checkTime = checkTime;
                }
            }
        }
    }
}
