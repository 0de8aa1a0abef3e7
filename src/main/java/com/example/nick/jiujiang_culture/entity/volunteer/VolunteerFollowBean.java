/*
 * Reply of selectVolunteerFollow, addVolunteerFollow and cancelVolunteerFollow alike; only flag is
 * mapped.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

/**
 * 项目关注结果
 */
public class VolunteerFollowBean {

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
