/*
 * Wraps a list of venues on top of the fields inherited from BaseVo. Each venue carries its own
 * list of field-and-device groups.
 */
package com.example.nick.jiujiang_culture.entity.field;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

public class FieldListBean extends BaseVo {

    private List<VenueBean> listVenue;



    public List<VenueBean> getListVenue() {
        return listVenue;
    }

    public void setListVenue(List<VenueBean> listVenue) {
        this.listVenue = listVenue;
    }


}
