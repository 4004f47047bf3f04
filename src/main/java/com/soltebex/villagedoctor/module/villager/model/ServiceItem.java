package com.soltebex.villagedoctor.module.villager.model;

/**
 * A service pack row of the old sign-up mock (AddSighActivity) with its check state.
 */
public class ServiceItem {

    private String name;
    private boolean checked;
    private String date;

    public ServiceItem(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
