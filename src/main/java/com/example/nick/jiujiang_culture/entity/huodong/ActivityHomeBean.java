/*
 * Holds the home culture menu list, whose items each have a url, a pathUrl and a title, on top of
 * the BaseVo response fields.
 */
package com.example.nick.jiujiang_culture.entity.huodong;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 首页文化菜单
 */
public class ActivityHomeBean extends BaseVo {

    /**
     * The key is spelled recomment, and it must match the response for the list to be filled.
     */
    private List<RecommentBean> recomment;

    public List<RecommentBean> getRecomment() {
        return recomment;
    }

    public void setRecomment(List<RecommentBean> recomment) {
        this.recomment = recomment;
    }

    /**
     * Has the same three string fields as HomeBanner's banner items, kept as received.
     */
    public static class RecommentBean {

        private String url;
        private String pathUrl;
        private String title;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPathUrl() {
            return pathUrl;
        }

        public void setPathUrl(String pathUrl) {
            this.pathUrl = pathUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
