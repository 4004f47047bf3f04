package com.soltebex.villagedoctor.module.followup.model;

import com.google.gson.JsonObject;

/**
 * One row of the maternal-care visits (PregnantCategoryActivity): the visit, how often it was done
 * (count) or, for the handbook row, the id of the handbook sent, and the record of the visit
 * (data, an element of VillagerFollowupBean.visitData).
 */
public class PregnantBean {

    private String name;
    private int count;
    private String id;
    private JsonObject data;
    private boolean handbook;

    public PregnantBean(String name, int count, JsonObject data, boolean handbook) {
        this.name = name;
        this.count = count;
        this.data = data;
        this.handbook = handbook;
    }

    public PregnantBean(String name, String id, JsonObject data, boolean handbook) {
        this.name = name;
        this.id = id;
        this.data = data;
        this.handbook = handbook;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public JsonObject getData() {
        return data;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    public boolean isHandbook() {
        return handbook;
    }

    public void setHandbook(boolean handbook) {
        this.handbook = handbook;
    }
}
