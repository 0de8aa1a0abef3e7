/*
 * Groups the activity, activityInfo, field and seat parts of one session sign-up response, on top
 * of the BaseVo response fields.
 */
package com.example.nick.jiujiang_culture.entity.huodong;

import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.entity.field.FieldBean;

import java.io.Serializable;

/**
 * 场次报名信息
 */
public class ActivityinfoBeanTwo extends BaseVo {

    /**
     * The same Serializable ActivityTBean used elsewhere, so it can be passed on alone.
     */
    private ActivityTBean activityT;
    private ActivityInfoBean activityInfo;
    /**
     * Filled from the fieldT key into the shared FieldBean.
     */
    private FieldBean fieldT;
    /**
     * Null if the response has no seatT object.
     */
    private SeatTBean seatT;

    public ActivityTBean getActivityT() {
        return activityT;
    }

    public void setActivityT(ActivityTBean activityT) {
        this.activityT = activityT;
    }

    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public FieldBean getFieldT() {
        return fieldT;
    }

    public void setFieldT(FieldBean fieldT) {
        this.fieldT = fieldT;
    }

    public SeatTBean getSeatT() {
        return seatT;
    }

    public void setSeatT(SeatTBean seatT) {
        this.seatT = seatT;
    }

    /**
     * Serializable like ActivityTBean and FieldBean, so the seat part can also go into Intent
     * extras.
     */
    public static class SeatTBean implements Serializable {

        /**
         * Kept as the single string received; nothing here splits it.
         */
        private String seatInfo;

        public String getSeatInfo() {
            return seatInfo;
        }

        public void setSeatInfo(String seatInfo) {
            this.seatInfo = seatInfo;
        }
    }
}
