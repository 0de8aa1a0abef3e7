/*
 * Holds one organization's summary: id, name and image strings, two int counts and a follow flag
 * string. Being Serializable, it can travel whole through Java serialization.
 */
package com.example.nick.jiujiang_culture.entity.organ;

import java.io.Serializable;

/**
 * 机构，isFollow "0" 未关注 "1" 已关注
 */
public class OrganBean implements Serializable {

    private String organizationId;
    private String organizationName;
    private String img;
    /**
     * Both counts are ints that default to 0 when never set.
     */
    private int fieldCount;
    private int volumeCount;
    /**
     * A string rather than a boolean, so checks compare the text; null when unset, which matches
     * neither documented value.
     */
    private String isFollow;

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getFieldCount() {
        return fieldCount;
    }

    public void setFieldCount(int fieldCount) {
        this.fieldCount = fieldCount;
    }

    public int getVolumeCount() {
        return volumeCount;
    }

    public void setVolumeCount(int volumeCount) {
        this.volumeCount = volumeCount;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }
}
