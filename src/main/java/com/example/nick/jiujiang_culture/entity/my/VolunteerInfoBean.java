/*
 * Models a single volunteer profile response: a boolean flag and a content block whose data holds
 * one record, not a list. Every profile field is a string, including idNumber, phone, qqNumber and
 * wxNumber, so no numeric limits apply and nothing is parsed. Reading any field means going
 * through content and then data, and either one is null until set.
 */
package com.example.nick.jiujiang_culture.entity.my;

/**
 * 志愿者基本信息
 */
public class VolunteerInfoBean {

    /**
     * Primitive boolean, false when never set.
     */
    private boolean flag;
    private ContentBean content;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Unlike the paged beans, data here is a single object rather than a list, and there is no
         * totalPage.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private String realName;
            /**
             * Kept as a string, so its characters are stored exactly as set and never parsed as a
             * number.
             */
            private String idNumber;
            /**
             * Sex, nation and political status are free strings, with no fixed set of values
             * enforced.
             */
            private String sex;
            private String nation;
            private String politicsStatus;
            /**
             * Area and address are separate strings, and nothing joins them.
             */
            private String area;
            private String address;
            /**
             * Phone and the numbers below it are strings too; no format check happens here.
             */
            private String phone;
            private String qqNumber;
            private String wxNumber;
            /**
             * Introduction is free text with no length limit here.
             */
            private String introduction;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getIdNumber() {
                return idNumber;
            }

            public void setIdNumber(String idNumber) {
                this.idNumber = idNumber;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public String getPoliticsStatus() {
                return politicsStatus;
            }

            public void setPoliticsStatus(String politicsStatus) {
                this.politicsStatus = politicsStatus;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getQqNumber() {
                return qqNumber;
            }

            public void setQqNumber(String qqNumber) {
                this.qqNumber = qqNumber;
            }

            public String getWxNumber() {
                return wxNumber;
            }

            public void setWxNumber(String wxNumber) {
                this.wxNumber = wxNumber;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }
        }
    }
}
