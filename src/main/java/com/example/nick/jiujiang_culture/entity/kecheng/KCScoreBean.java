/*
 * Single-field result holder; resultMsg stays null until setResultMsg is called.
 */
package com.example.nick.jiujiang_culture.entity.kecheng;

/**
 * 课程评分结果，resultMsg 为 "2" 表示失败
 */
public class KCScoreBean {

    private String resultMsg;

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
