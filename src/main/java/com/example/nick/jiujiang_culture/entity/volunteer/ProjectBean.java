/*
 * Project record nested in HomeProjectListBean, ProjectListBean and VolunteerDetailBean, so a
 * field change here alters all three parses. fastjson fills it through the setters.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

/**
 * 志愿项目，status 4 报名中 5 进行中 6 已结束
 */
public class ProjectBean {

    private String id;
    private String imgUrl;
    private String pname;
    /**
     * createTime and beginTime are longs here, unlike the text createTime of the comments in
     * VolunteerCommentListBean. Their unit is not fixed by this class.
     */
    private long createTime;
    private long beginTime;
    private String address;
    /**
     * A primitive int, so a reply without a status key reads as 0, a value outside the ones the
     * class comment lists.
     */
    private int status;
    /**
     * Also a primitive, so a missing maxNumber reads as 0 rather than null.
     */
    private int maxNumber;
    private String introduction;
    private String review;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }
}
