package com.example.nick.jiujiang_culture.entity.Hfragmen;

/**
 * 资源展示
 */
public class HomePageZiyuanVo {
}
