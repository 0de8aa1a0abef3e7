/*
 * Holds one venue, with only its name.
 */
package com.example.nick.jiujiang_culture.entity.field;

/**
 * 场馆
 */
public class VenueTBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
