/*
 * Holds four text values in plain fields with one getter and one setter each. None of the requests
 * built in noHttpUtils parse into it, and nothing here checks or converts a value, so each reads
 * back exactly as set and is null by default.
 */
package com.example.nick.jiujiang_culture.entity.organ;

/**
 * 场地
 */
public class SiteBean {

    private String name;
    private String adress;
    private String type;
    private String mianji;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMianji() {
        return mianji;
    }

    public void setMianji(String mianji) {
        this.mianji = mianji;
    }
}
