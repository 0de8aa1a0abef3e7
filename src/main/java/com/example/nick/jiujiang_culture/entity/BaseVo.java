/*
 * Holds the response fields common to the beans that extend it, such as UserVo and AreaBean. Each
 * parsed subclass carries these beside its own payload. A field that parsing never sets keeps its
 * Java default of false, null or 0.
 */
package com.example.nick.jiujiang_culture.entity;

import java.io.Serializable;

/**
 * 接口返回的公共字段
 */
public class BaseVo implements Serializable {

    private boolean sucflag;
    private String msg;
    private int pageSize;
    /**
     * Zero when the response omits it, so do not use it alone to tell an empty result from a
     * missing count.
     */
    private int totalCount;

    public boolean isSucflag() {
        return sucflag;
    }

    public void setSucflag(boolean sucflag) {
        this.sucflag = sucflag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
