/*
 * Holds the text and optional drawable resource id of one menu entry; an id of 0, what the
 * text-only constructor leaves, makes TopRightMenu show no icon.
 */
package com.soltebex.villagedoctor.common.view.toprightmenu;

/**
 * One entry of a {@link TopRightMenu}: text and an optional icon.
 */
public class TRMenuItem {
    private int icon;
    private String text;

    public TRMenuItem(String text) {
        this.text = text;
    }

    public TRMenuItem(int iconId, String text) {
        this.icon = iconId;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
