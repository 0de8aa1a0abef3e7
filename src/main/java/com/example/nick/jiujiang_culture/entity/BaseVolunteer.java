/*
 * Holds the single flag field of the volunteer responses; it stays false unless set.
 */
package com.example.nick.jiujiang_culture.entity;

/**
 * 志愿者接口的公共返回
 */
public class BaseVolunteer {

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
