/*
 * Extends BaseVo with a list of OrganBean entries; the list is null until setList is called.
 */
package com.example.nick.jiujiang_culture.entity.organ;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 机构列表
 */
public class OrganizationListBean extends BaseVo {

    private List<OrganBean> list;

    public List<OrganBean> getList() {
        return list;
    }

    public void setList(List<OrganBean> list) {
        this.list = list;
    }
}
