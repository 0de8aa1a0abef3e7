/*
 * Bundles an activity's summary info, its activity record and its session list with a message,
 * page size and phone tag. getMsg, setMsg, getPageSize and setPageSize override BaseVo's versions
 * and read only the fields declared here, so every call through those accessors sees this class's
 * values.
 */
package com.example.nick.jiujiang_culture.entity.huodong;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.io.Serializable;
import java.util.List;

public class ActivityDetail extends BaseVo implements Serializable {

    /**
     * ActivityInfoBean implements Serializable, so this nested object can be written along with
     * the detail.
     */
    private ActivityInfoBean activityInfo;

    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    private ActivityTBean activityT;
    private String msg;
    private int pageSize;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int phonetag;

    private List<SessionTListBean> sessionTList;


    public ActivityTBean getActivityT() {
        return activityT;
    }

    public void setActivityT(ActivityTBean activityT) {
        this.activityT = activityT;
    }


    /**
     * Returns the msg declared in this class in place of BaseVo's value; setMsg below writes the
     * same field, so the pair stays consistent.
     */
    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Works like getMsg: it reads only the pageSize field of this class.
     */
    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPhonetag() {
        return phonetag;
    }

    public void setPhonetag(int phonetag) {
        this.phonetag = phonetag;
    }

    public List<SessionTListBean> getSessionTList() {
        return sessionTList;
    }

    public void setSessionTList(List<SessionTListBean> sessionTList) {
        this.sessionTList = sessionTList;
    }



}
