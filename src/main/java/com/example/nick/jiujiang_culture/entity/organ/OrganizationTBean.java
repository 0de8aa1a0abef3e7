/*
 * Holds one organization's profile: name, poster, summary, contact fields, an address split into
 * province, city, area and detail, and a coordinate list. It only stores values, and nothing joins
 * the address parts or checks the location list.
 */
package com.example.nick.jiujiang_culture.entity.organ;

import java.util.List;

/**
 * 机构，location 为 [经度, 纬度]
 */
public class OrganizationTBean {

    private String name;
    private String hposter;
    private String summary;
    /**
     * Website, contact, email and qq are plain strings with no format checks.
     */
    private String website;
    private String contact;
    private String email;
    private String qq;
    private String addressProvince;
    private String addressCity;
    /**
     * addressarea is lowercased unlike its neighbours, and its getter and setter follow the same
     * spelling.
     */
    private String addressarea;
    private String addressInfo;
    /**
     * Nothing enforces two elements: the list may be null or of any length, and entries are boxed
     * Doubles that may be null, so check the size before reading index 0 or 1.
     */
    private List<Double> location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHposter() {
        return hposter;
    }

    public void setHposter(String hposter) {
        this.hposter = hposter;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressarea() {
        return addressarea;
    }

    public void setAddressarea(String addressarea) {
        this.addressarea = addressarea;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public List<Double> getLocation() {
        return location;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }
}
