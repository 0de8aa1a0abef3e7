package com.example.nick.jiujiang_culture.entity.Hfragmen;

/**
 * 搜索历史
 */
public class SeachHistory {
}
