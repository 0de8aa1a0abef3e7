/*
 * Wraps a list of VolunteerVisiterBean. It implements Serializable, but the list and its elements
 * serialize only if their own types are serializable too.
 */
package com.example.nick.jiujiang_culture.entity.volunteer;

import java.io.Serializable;
import java.util.List;

public class VolunteerVisiterListBean implements Serializable {
    private List<VolunteerVisiterBean> visiterBeanList;

    public List<VolunteerVisiterBean> getVisiterBeanList() {
        return visiterBeanList;
    }

    public void setVisiterBeanList(List<VolunteerVisiterBean> visiterBeanList) {
        this.visiterBeanList = visiterBeanList;
    }
}
