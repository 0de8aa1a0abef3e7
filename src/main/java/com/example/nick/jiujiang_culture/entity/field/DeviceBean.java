/*
 * Holds one field device, with only its name.
 */
package com.example.nick.jiujiang_culture.entity.field;

/**
 * 场地设备
 */
public class DeviceBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
