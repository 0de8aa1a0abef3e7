/*
 * Extends BaseVo with plain fields about one organization: two int values, three strings and a
 * nested OrganizationTBean. Each accessor pair only reads or assigns its field, with no checks.
 */
package com.example.nick.jiujiang_culture.entity.organ;

import com.example.nick.jiujiang_culture.entity.BaseVo;

public class OrgDetailBean extends BaseVo {

    /**
     * Int fields default to 0, and string or object fields to null, when the setter is never
     * called, so a 0 here cannot be told apart from an unset value.
     */
    private int follow;
    private int orifoolernumber;
    private String oriimg;
    private String oriname;
    private String oristatus;
    private OrganizationTBean organizationT;

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getOrifoolernumber() {
        return orifoolernumber;
    }

    public void setOrifoolernumber(int orifoolernumber) {
        this.orifoolernumber = orifoolernumber;
    }

    public String getOriimg() {
        return oriimg;
    }

    public void setOriimg(String oriimg) {
        this.oriimg = oriimg;
    }

    public String getOriname() {
        return oriname;
    }

    public void setOriname(String oriname) {
        this.oriname = oriname;
    }

    public String getOristatus() {
        return oristatus;
    }

    public void setOristatus(String oristatus) {
        this.oristatus = oristatus;
    }

    public OrganizationTBean getOrganizationT() {
        return organizationT;
    }

    public void setOrganizationT(OrganizationTBean organizationT) {
        this.organizationT = organizationT;
    }
}
