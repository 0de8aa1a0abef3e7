/*
 * Holds the lease time slots of a field, as a list of entries that each pair an isUse int with a
 * time range.
 */
package com.example.nick.jiujiang_culture.entity.field;

import java.util.List;

/**
 * 场地租用时段
 */
public class FieldLeaseBeanList {

    /**
     * Null when the response omits vo.
     */
    private List<VoBean> vo;

    public List<VoBean> getVo() {
        return vo;
    }

    public void setVo(List<VoBean> vo) {
        this.vo = vo;
    }

    public static class VoBean {

        /**
         * An int, not a boolean; 0 when absent, and no meaning is given to its values here.
         */
        private int isUse;
        private FieldLeaseTimeBean fieldLeaseTime;

        public int getIsUse() {
            return isUse;
        }

        public void setIsUse(int isUse) {
            this.isUse = isUse;
        }

        public FieldLeaseTimeBean getFieldLeaseTime() {
            return fieldLeaseTime;
        }

        public void setFieldLeaseTime(FieldLeaseTimeBean fieldLeaseTime) {
            this.fieldLeaseTime = fieldLeaseTime;
        }

        /**
         * One slot with an id and start and end times.
         */
        public static class FieldLeaseTimeBean {

            private String id;
            /**
             * Kept as the long received; no unit conversion or check that startTime precedes
             * endTime is done here.
             */
            private long startTime;
            private long endTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }
        }
    }
}
