/*
 * Carries a list of area names on top of the BaseVo response fields.
 */
package com.example.nick.jiujiang_culture.entity.Hfragmen;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 区域列表
 */
public class AreaBean extends BaseVo {

    /**
     * Null when the response has no list, since nothing here defaults it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry, holding only its area string.
     */
    public static class ListBean {

        private String area;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }
    }
}
