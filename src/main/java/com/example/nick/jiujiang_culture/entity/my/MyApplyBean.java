/*
 * Extends BaseVo with a list of application entries. Each entry gives an image, a field name,
 * creation and end times as longs, and type and status as strings; the class only stores values.
 */
package com.example.nick.jiujiang_culture.entity.my;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 我的申请
 */
public class MyApplyBean extends BaseVo {

    /**
     * Null until setApply is called; getApply returns the stored list itself, not a copy.
     */
    private List<ApplyBean> apply;

    public List<ApplyBean> getApply() {
        return apply;
    }

    public void setApply(List<ApplyBean> apply) {
        this.apply = apply;
    }

    public static class ApplyBean {

        private String organizationImg;
        private String fieldName;
        /**
         * Both times are longs that default to 0 when unset, so here 0 cannot be told apart from a
         * missing value.
         */
        private long createTime;
        private long endTime;
        /**
         * Type and status are raw strings; no set of allowed values is checked here.
         */
        private String type;
        private String status;

        public String getOrganizationImg() {
            return organizationImg;
        }

        public void setOrganizationImg(String organizationImg) {
            this.organizationImg = organizationImg;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
