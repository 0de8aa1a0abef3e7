/*
 * Declares only the empty nested types DataBean and AlbumBean, with no fields at any level.
 */
package com.example.nick.jiujiang_culture.entity.Hfragmen;

/**
 * 互动话题
 */
public class HomePageTakVo {

    public static class DataBean {

        public static class AlbumBean {
        }
    }
}
