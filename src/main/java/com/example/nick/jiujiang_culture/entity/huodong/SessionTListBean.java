/*
 * Holds one activity session, with its id and hold start and end times. It is Serializable for
 * Intent extras.
 */
package com.example.nick.jiujiang_culture.entity.huodong;

import java.io.Serializable;

/**
 * 活动场次
 */
public class SessionTListBean implements Serializable {

    private String id;
    /**
     * Kept as the long received; no unit or ordering against holdEndTime is enforced.
     */
    private long holdStartTime;
    private long holdEndTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getHoldStartTime() {
        return holdStartTime;
    }

    public void setHoldStartTime(long holdStartTime) {
        this.holdStartTime = holdStartTime;
    }

    public long getHoldEndTime() {
        return holdEndTime;
    }

    public void setHoldEndTime(long holdEndTime) {
        this.holdEndTime = holdEndTime;
    }
}
