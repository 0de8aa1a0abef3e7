/*
 * Reply of getVolunteerStarInfo: a single person object with an image, a user name and five int
 * counters, filled by fastjson through the setters.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

/**
 * 志愿者个人信息
 */
public class VolunteerStarInfoBean {

    /**
     * Unlike most volunteer replies, this one has no flag or content wrapper and the person sits
     * at the top level. A reply without a person key leaves this field null, so readers must check
     * it before calling its getters.
     */
    private PersonBean person;

    public PersonBean getPerson() {
        return person;
    }

    public void setPerson(PersonBean person) {
        this.person = person;
    }

    public static class PersonBean {

        private String imgUrl;
        private String userName;
        /**
         * All five counters are primitives, so an absent key reads as 0 and cannot be told apart
         * from a real zero.
         */
        private int activityNum;
        private int commentNum;
        private int attention;
        private int integral;
        private int service;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getActivityNum() {
            return activityNum;
        }

        public void setActivityNum(int activityNum) {
            this.activityNum = activityNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public int getAttention() {
            return attention;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getService() {
            return service;
        }

        public void setService(int service) {
            this.service = service;
        }
    }
}
