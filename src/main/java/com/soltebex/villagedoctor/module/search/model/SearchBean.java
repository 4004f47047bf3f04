package com.soltebex.villagedoctor.module.search.model;

import java.util.List;

/**
 * An area (town, village, group) by code and name, with the areas under it (area/select, and the
 * team's towns and villages kept by UserSpUtils.setTeamArea).
 */
public class SearchBean {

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
}
