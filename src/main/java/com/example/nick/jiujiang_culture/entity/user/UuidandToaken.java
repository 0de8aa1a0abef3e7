/*
 * Reply of getToken, filled by fastjson; token stays null if the reply has no such key.
 */
package com.example.nick.jiujiang_culture.entity.user;

/**
 * token
 */
public class UuidandToaken {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
