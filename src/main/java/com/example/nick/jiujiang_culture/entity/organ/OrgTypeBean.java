/*
 * Extends BaseVo with a list of organization categories, each made of an id and a type name
 * string.
 */
package com.example.nick.jiujiang_culture.entity.organ;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

/**
 * 机构分类
 */
public class OrgTypeBean extends BaseVo {

    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<OrganizationTypeTsBean> organizationTypeTs;

    public List<OrganizationTypeTsBean> getOrganizationTypeTs() {
        return organizationTypeTs;
    }

    public void setOrganizationTypeTs(List<OrganizationTypeTsBean> organizationTypeTs) {
        this.organizationTypeTs = organizationTypeTs;
    }

    public static class OrganizationTypeTsBean {

        /**
         * The id is a string, so it is compared as text.
         */
        private String id;
        private String typeName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
