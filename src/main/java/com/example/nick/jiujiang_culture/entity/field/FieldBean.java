/*
 * Holds a field's id and int type, and is Serializable so it can go into Intent extras.
 */
package com.example.nick.jiujiang_culture.entity.field;

import java.io.Serializable;

/**
 * 场地
 */
public class FieldBean implements Serializable {

    private String id;
    /**
     * 0 when unset; no type values are defined here.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
