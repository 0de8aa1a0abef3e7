/*
 * Holds one line of a points ledger: a long creation time, a type string, an int amount and an
 * explanation, with no logic.
 */
package com.example.nick.jiujiang_culture.entity.my;

/**
 * 积分明细，integralType 为 "收入" 或 "支出"
 */
public class ScoreBean {

    /**
     * A long that reads 0 when absent.
     */
    private long createTime;
    private String integralType;
    /**
     * An int defaulting to 0; nothing here ties its sign to integralType.
     */
    private int integral;
    private String explain;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getIntegralType() {
        return integralType;
    }

    public void setIntegralType(String integralType) {
        this.integralType = integralType;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
