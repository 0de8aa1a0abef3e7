/*
 * Links one venue record to the field-and-device groups that belong to it; instances sit as
 * elements of FieldListBean's venue list.
 */
package com.example.nick.jiujiang_culture.entity.field;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

public class VenueBean extends BaseVo {

    private VenueTBean venueT;

    public VenueTBean getVenueT() {
        return venueT;
    }

    public void setVenueT(VenueTBean venueT) {
        this.venueT = venueT;
    }

    /**
     * A plain field like venueT even though it is declared after venueT's accessors; it is null
     * until set.
     */
    private List<FieldevicevoBean> fieldevicevo;

    public List<FieldevicevoBean> getFieldevicevo() {
        return fieldevicevo;
    }

    public void setFieldevicevo(List<FieldevicevoBean> fieldevicevo) {
        this.fieldevicevo = fieldevicevo;
    }
}
