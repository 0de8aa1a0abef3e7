package com.example.nick.jiujiang_culture.entity.Hfragmen;

/**
 * 活动
 */
public class ActivityTsBean {
}
