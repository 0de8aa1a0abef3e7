/*
 * Adds a single string state to what BaseVo holds; state is null until setState is called.
 */
package com.example.nick.jiujiang_culture.entity.my;

import com.example.nick.jiujiang_culture.entity.BaseVo;

/**
 * 发表评论结果
 */
public class CommentStateBean extends BaseVo {

    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
