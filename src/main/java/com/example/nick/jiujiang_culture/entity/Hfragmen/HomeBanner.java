/*
 * Holds the home page banner list. Each item has a title, a pathUrl and a url, all kept as the
 * strings received.
 */
package com.example.nick.jiujiang_culture.entity.Hfragmen;

import java.util.List;

/**
 * 首页banner
 */
public class HomeBanner {

    /**
     * Null if the response omits the list; callers must check it before iterating.
     */
    private List<BannerTListBean> bannerTList;

    public List<BannerTListBean> getBannerTList() {
        return bannerTList;
    }

    public void setBannerTList(List<BannerTListBean> bannerTList) {
        this.bannerTList = bannerTList;
    }

    /**
     * One banner. pathUrl and url are separate strings and are not derived from each other here.
     */
    public static class BannerTListBean {

        private String title;
        private String pathUrl;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPathUrl() {
            return pathUrl;
        }

        public void setPathUrl(String pathUrl) {
            this.pathUrl = pathUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
