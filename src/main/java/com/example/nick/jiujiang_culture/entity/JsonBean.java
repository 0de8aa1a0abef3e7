/*
 * Describes one province entry, with its name and cities, for the picker.
 */
package com.example.nick.jiujiang_culture.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省市区 (assets/province.json)，用 Gson 解析
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    /**
     * Returns the city field as it is; it is null if the entry has no city key.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Has getters only, so its fields are filled by the JSON parser rather than through setters.
     */
    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
