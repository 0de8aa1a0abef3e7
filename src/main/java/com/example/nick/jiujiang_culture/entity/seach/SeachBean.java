/*
 * Reply of the seachSubmit request, filled from JSON by fastjson through these setters; it adds an
 * int max and a list of hits to whatever BaseVo carries.
 */
package com.example.nick.jiujiang_culture.entity.seach;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 搜索结果
 */
public class SeachBean extends BaseVo {

    private int max;
    private List<TmpListsBean> tmpLists;

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public List<TmpListsBean> getTmpLists() {
        return tmpLists;
    }

    public void setTmpLists(List<TmpListsBean> tmpLists) {
        this.tmpLists = tmpLists;
    }

    /**
     * One search hit. Apart from its id, every property is a list of strings rather than a single
     * value, so readers take elements from it and must allow for a null list when the key is
     * absent.
     */
    public static class TmpListsBean {

        private String id;
        private List<String> type;
        private List<String> title_txt;
        private List<String> url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getType() {
            return type;
        }

        public void setType(List<String> type) {
            this.type = type;
        }

        public List<String> getTitle_txt() {
            return title_txt;
        }

        public void setTitle_txt(List<String> title_txt) {
            this.title_txt = title_txt;
        }

        public List<String> getUrl() {
            return url;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }
    }
}
