/*
 * Holds one order row: activity id, image, name, time and address as strings, an int count, and a
 * comment status string, with no logic.
 */
package com.example.nick.jiujiang_culture.entity.order;

/**
 * 订单，commentStatus "0" 未评论 "1" 已评论
 */
public class OrderBean {

    private String activityId;
    private String img;
    private String name;
    /**
     * Time is a string, unlike the beans that use long timestamps, so it is shown or compared
     * exactly as given.
     */
    private String time;
    private String address;
    /**
     * An int that reads 0 when never set.
     */
    private int count;
    /**
     * A string, so callers must compare it against the string forms and not against numbers; it is
     * null when unset.
     */
    private String commentStatus;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }
}
