/*
 * Holds a list of banner entries, each a nested BannerBean with identifier, text, link, file, type
 * and ordering fields. The class neither extends BaseVo nor implements Serializable. Every
 * accessor only stores or returns a field, with no checks.
 */
package com.example.nick.jiujiang_culture.entity.kecheng;

import java.util.List;

public class KCBannerListBean {
    /**
     * Null until setBannerBeanList is called.
     */
    private List<BannerBean> bannerBeanList;

    public List<BannerBean> getBannerBeanList() {
        return bannerBeanList;
    }

    public void setBannerBeanList(List<BannerBean> bannerBeanList) {
        this.bannerBeanList = bannerBeanList;
    }

    /**
     * Static nested, so banners can be built without an outer KCBannerListBean. Field names start
     * with a capital, and each setter parameter reuses that name, so every assignment must go
     * through this.
     */
    public static class BannerBean {

        /**
         * Identifiers are plain strings with no format checks; they are null until set.
         */
        private String Guid;
        private String SiteGuid;
        private String DataGuid;
        /**
         * DataType, IsQuote and ShowOrder are ints and read 0 when never set, so a zero cannot be
         * told apart from a missing value.
         */
        private int DataType;
        private int IsQuote;
        private String Name;
        private String Description;
        /**
         * Url and OpenMode are stored exactly as given; nothing here validates the link or limits
         * the mode strings.
         */
        private String Url;
        private String OpenMode;
        private String FilePath;
        private String ResourcesTypeCode;
        private int ShowOrder;
        /**
         * CreateDate is kept as a string and is not parsed, so any date arithmetic needs a parse
         * step first.
         */
        private String CreateDate;

        public String getGuid() {
            return Guid;
        }

        /**
         * The parameter Guid shadows the field of the same name, which is why the assignment goes
         * through this; every other setter here follows the same pattern.
         */
        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getSiteGuid() {
            return SiteGuid;
        }

        public void setSiteGuid(String SiteGuid) {
            this.SiteGuid = SiteGuid;
        }

        public String getDataGuid() {
            return DataGuid;
        }

        public void setDataGuid(String DataGuid) {
            this.DataGuid = DataGuid;
        }

        public int getDataType() {
            return DataType;
        }

        public void setDataType(int DataType) {
            this.DataType = DataType;
        }

        public int getIsQuote() {
            return IsQuote;
        }

        public void setIsQuote(int IsQuote) {
            this.IsQuote = IsQuote;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getOpenMode() {
            return OpenMode;
        }

        public void setOpenMode(String OpenMode) {
            this.OpenMode = OpenMode;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String FilePath) {
            this.FilePath = FilePath;
        }

        public String getResourcesTypeCode() {
            return ResourcesTypeCode;
        }

        public void setResourcesTypeCode(String ResourcesTypeCode) {
            this.ResourcesTypeCode = ResourcesTypeCode;
        }

        public int getShowOrder() {
            return ShowOrder;
        }

        public void setShowOrder(int ShowOrder) {
            this.ShowOrder = ShowOrder;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }
    }
}
