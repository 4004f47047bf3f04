package com.soltebex.villagedoctor.module.search.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * An area (town, village, group) by code and name, with the areas under it (area/select, and the
 * team's towns and villages kept by UserSpUtils.setTeamArea).
 */
public class SearchBean implements IPickerViewData {

    private String code;
    private String name;
    private List<SearchBean> list;

    public SearchBean() {
    }

    public SearchBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SearchBean> getList() {
        return list;
    }

    public void setList(List<SearchBean> list) {
        this.list = list;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
