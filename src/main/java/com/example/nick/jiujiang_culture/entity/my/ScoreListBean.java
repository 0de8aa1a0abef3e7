/*
 * Extends BaseVo with one list of ScoreBean entries under integralList, stored and returned by
 * reference, and null until set.
 */
package com.example.nick.jiujiang_culture.entity.my;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

public class ScoreListBean extends BaseVo {
    private List<ScoreBean> integralList;

    public List<ScoreBean> getIntegralList() {
        return integralList;
    }

    public void setIntegralList(List<ScoreBean> integralList) {
        this.integralList = integralList;
    }
}
