/*
 * Groups one field record with its seat count and its list of devices. VenueBean holds a list of
 * these, so the nesting runs FieldListBean, then VenueBean, then this class.
 */
package com.example.nick.jiujiang_culture.entity.field;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

public class FieldevicevoBean extends BaseVo {

    /**
     * Primitive int, so it reads 0 when never set and a zero cannot be told apart from a missing
     * value.
     */
    private int seatnum;

    private FieldBean fieldT;

    private List<DeviceBean> listDevice;

    public int getSeatnum() {
        return seatnum;
    }

    public void setSeatnum(int seatnum) {
        this.seatnum = seatnum;
    }

    public FieldBean getFieldT() {
        return fieldT;
    }

    public void setFieldT(FieldBean fieldT) {
        this.fieldT = fieldT;
    }

    public List<DeviceBean> getListDevice() {
        return listDevice;
    }

    public void setListDevice(List<DeviceBean> listDevice) {
        this.listDevice = listDevice;
    }

}
