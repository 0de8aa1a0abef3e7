/*
 * Describes one activity, with its id, name, hPoster, price, status, content, outUrl, summary and
 * limit. It is Serializable so it can be passed in Intent extras.
 */
package com.example.nick.jiujiang_culture.entity.huodong;

import java.io.Serializable;

/**
 * 活动
 */
public class ActivityTBean implements Serializable {

    private String id;
    private String name;
    /**
     * The accessors are named getHPoster and setHPoster, with a capital H.
     */
    private String hPoster;
    /**
     * An int, 0 when unset; no currency or unit is applied here.
     */
    private int price;
    /**
     * No status values are defined here; 0 when unset.
     */
    private int status;
    /**
     * Kept as the string received; nothing here parses or cleans it.
     */
    private String content;
    private String outUrl;
    private String summary;
    /**
     * An int, 0 when absent; no meaning is given to it in this class.
     */
    private int limit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHPoster() {
        return hPoster;
    }

    public void setHPoster(String hPoster) {
        this.hPoster = hPoster;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
