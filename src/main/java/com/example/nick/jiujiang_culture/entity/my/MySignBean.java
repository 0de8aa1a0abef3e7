/*
 * Extends BaseVo with a list of registrations. Each registration bundles an activity, an activity
 * session and an order; the first two reuse types from the huodong package. The class only holds
 * references, so any nested part may be null and must be checked before it is read.
 */
package com.example.nick.jiujiang_culture.entity.my;

import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityTBean;
import com.example.nick.jiujiang_culture.entity.huodong.SessionTListBean;

import java.util.List;

/**
 * 我的报名
 */
public class MySignBean extends BaseVo {

    /**
     * Null until setRegistrationVos runs; the getter returns the stored list itself.
     */
    private List<RegistrationVosBean> registrationVos;

    public List<RegistrationVosBean> getRegistrationVos() {
        return registrationVos;
    }

    public void setRegistrationVos(List<RegistrationVosBean> registrationVos) {
        this.registrationVos = registrationVos;
    }

    public static class RegistrationVosBean {

        private ActivityTBean activityT;
        /**
         * Typed as SessionTListBean even though each registration holds a single session.
         */
        private SessionTListBean activitySessionT;
        private OrderTBean orderT;

        public ActivityTBean getActivityT() {
            return activityT;
        }

        public void setActivityT(ActivityTBean activityT) {
            this.activityT = activityT;
        }

        public SessionTListBean getActivitySessionT() {
            return activitySessionT;
        }

        public void setActivitySessionT(SessionTListBean activitySessionT) {
            this.activitySessionT = activitySessionT;
        }

        public OrderTBean getOrderT() {
            return orderT;
        }

        public void setOrderT(OrderTBean orderT) {
            this.orderT = orderT;
        }

        /**
         * The order part keeps just a code and an id, both strings.
         */
        public static class OrderTBean {

            private String code;
            private String id;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
