/*
 * Holds a list of activity entries on top of the shared fields inherited from BaseVo; the list
 * stays null until setActivityTs is called.
 */
package com.example.nick.jiujiang_culture.entity.Hfragmen;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

public class ActivityVo extends BaseVo {

    private List<ActivityTsBean> activityTs;

    public List<ActivityTsBean> getActivityTs() {
        return activityTs;
    }

    public void setActivityTs(List<ActivityTsBean> activityTs) {
        this.activityTs = activityTs;
    }

}
