/*
 * One visitor entry, Serializable. getVolunteerStarVisiter parses a JSON array of these, and each
 * holds only an image address.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

import java.io.Serializable;

/**
 * 访客
 */
public class VolunteerVisiterBean implements Serializable {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
