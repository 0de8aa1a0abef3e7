/*
 * Describes one activity session: its title, tag, requested ticket count, seat-layout string, used
 * seats and a total count kept in a field of its own.
 */
package com.example.nick.jiujiang_culture.entity.huodong;

import com.example.nick.jiujiang_culture.entity.BaseVo;

public class ActivitySessionDetailVo extends BaseVo {

    private int takitNumber;//申请票数

    public int getTakitNumber() {
        return takitNumber;
    }

    public void setTakitNumber(int takitNumber) {
        this.takitNumber = takitNumber;
    }

    private String title;
    private String tag;
    /**
     * seatinfo and usedseat are single strings here, whereas ActivityInfoBean keeps sold seats as
     * a list.
     */
    private String seatinfo;//对号入座信息
    private String usedseat;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSeatinfo() {
        return seatinfo;
    }

    public void setSeatinfo(String seatinfo) {
        this.seatinfo = seatinfo;
    }

    public String getUsedseat() {
        return usedseat;
    }

    public void setUsedseat(String usedseat) {
        this.usedseat = usedseat;
    }

    /**
     * getTotalCount overrides BaseVo's getter, so the count comes only from this field.
     */
    private int totalCount;

    @Override
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Writes totalCount, so a value such as 12 passed here is exactly what getTotalCount returns
     * next.
     */
    public void setCount(int count) {
        this.totalCount = count;
    }


}
