package com.example.nick.jiujiang_culture.entity.organ;

/**
 * 场地列表
 */
public class SiteListBean {
}
