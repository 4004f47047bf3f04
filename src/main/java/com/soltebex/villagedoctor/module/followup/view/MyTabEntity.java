package com.soltebex.villagedoctor.module.followup.view;

/**
 * One tab of the merged visit (VisitDetailActivity): its title and whether it is the current one.
 */
public class MyTabEntity {
    private String title;
    private boolean selected;

    public MyTabEntity(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
