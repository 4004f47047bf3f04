/*
 * A plain holder for one grid or list entry: an icon resource id, a title, and either a type or a
 * description.
 */
package com.soltebex.villagedoctor.common.model;

/**
 * A grid/list entry: title, icon and either the follow-up type it opens (home grid) or a
 * description (resident detail).
 */
public class ItemBean {
    private String title;
    private String des;
    private int resId;
    private String type;

    /**
     * Leaves des null; this form is used where the entry opens a follow-up type.
     */
    public ItemBean(String title, int resId, String type) {
        this.title = title;
        this.resId = resId;
        this.type = type;
    }

    /**
     * Leaves type null, so code that reads getType() must expect null for these entries.
     */
    public ItemBean(String title, String des, int resId) {
        this.title = title;
        this.des = des;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
