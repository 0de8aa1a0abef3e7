/*
 * Holds the points total as a string, so any arithmetic needs parsing first.
 */
package com.example.nick.jiujiang_culture.entity.my;

/**
 * 积分总数
 */
public class ScroeCountBean {

    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
