/*
 * Carries one tagged property as three strings: the tag name and two value forms, with no logic
 * linking them. Being Serializable, instances can be passed whole wherever Java serialization is
 * used.
 */
package com.example.nick.jiujiang_culture.entity.kecheng;

import java.io.Serializable;

/**
 * 课程属性，按 ElementPTagName 区分（Title、Creator、Description、Subject 等）
 */
public class PropertyBean implements Serializable {

    /**
     * Each field name starts with a capital, and each setter's parameter has the same name, so the
     * this. prefix is what writes the field.
     */
    private String ElementPTagName;
    private String PropertyClearValue;
    private String PropertyValue;

    public String getElementPTagName() {
        return ElementPTagName;
    }

    public void setElementPTagName(String ElementPTagName) {
        this.ElementPTagName = ElementPTagName;
    }

    public String getPropertyClearValue() {
        return PropertyClearValue;
    }

    public void setPropertyClearValue(String PropertyClearValue) {
        this.PropertyClearValue = PropertyClearValue;
    }

    public String getPropertyValue() {
        return PropertyValue;
    }

    public void setPropertyValue(String PropertyValue) {
        this.PropertyValue = PropertyValue;
    }
}
