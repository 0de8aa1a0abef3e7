/*
 * Carries one activity's venue and field names, field description, price, head count, start time,
 * ticket count and the list of seats already sold. It implements Serializable so it can be written
 * out inside ActivityDetail.
 */
package com.example.nick.jiujiang_culture.entity.huodong;

import java.io.Serializable;
import java.util.List;

public class ActivityInfoBean implements Serializable {

    private String fieldInfo;
    private String fieldname;
    /**
     * peoplenumber, price and ticketcount are ints and default to 0, so an unset value looks the
     * same as a real zero.
     */
    private int peoplenumber;
    private int price;
    /**
     * The start time is an int here, while ActivityListBean keeps its times as strings, so the two
     * cannot be compared without converting one side.
     */
    private int starttime;
    private int ticketcount;
    private String venueName;
    /**
     * Null until set. When the bean is serialized, the assigned List implementation and its
     * elements must also be serializable.
     */
    private List<String> seatinfo;//已售座位

    public String getFieldInfo() {
        return fieldInfo;
    }

    public void setFieldInfo(String fieldInfo) {
        this.fieldInfo = fieldInfo;
    }

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public int getPeoplenumber() {
        return peoplenumber;
    }

    public void setPeoplenumber(int peoplenumber) {
        this.peoplenumber = peoplenumber;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getStarttime() {
        return starttime;
    }

    public void setStarttime(int starttime) {
        this.starttime = starttime;
    }

    public int getTicketcount() {
        return ticketcount;
    }

    public void setTicketcount(int ticketcount) {
        this.ticketcount = ticketcount;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public List<String> getSeatinfo() {
        return seatinfo;
    }

    public void setSeatinfo(List<String> seatinfo) {
        this.seatinfo = seatinfo;
    }
}
