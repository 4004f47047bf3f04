package com.soltebex.base.view.pupop;

/** A row of the spinner pop-ups: its name and whether it is the chosen one. */
public class PopItem {

    private String name;
    private boolean selected;

    public PopItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
