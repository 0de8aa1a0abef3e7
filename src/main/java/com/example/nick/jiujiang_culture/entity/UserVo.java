/*
 * Describes the logged-in user, including the id, integral, mobile, portrait, username and
 * nickname, on top of the BaseVo response fields.
 */
package com.example.nick.jiujiang_culture.entity;

/**
 * 登录用户
 */
public class UserVo extends BaseVo {

    /**
     * The id is kept as a String, so ids are compared as text.
     */
    private String userId;
    /**
     * An int, 0 when absent or unset.
     */
    private int integral;
    private String mobile;
    /**
     * Stored as the string received; nothing here checks or builds it.
     */
    private String portrait;
    private String username;
    private String nickname;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
