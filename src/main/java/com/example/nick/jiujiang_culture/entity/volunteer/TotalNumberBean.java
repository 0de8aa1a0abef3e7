/*
 * Reply of getTotalNumber. Only flag is mapped, so fastjson drops any other keys in the reply.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

/**
 * 志愿者总数
 */
public class TotalNumberBean {

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
