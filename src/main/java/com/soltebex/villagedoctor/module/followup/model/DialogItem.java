package com.soltebex.villagedoctor.module.followup.model;

/**
 * One choice of a single/multi choice dialog: the code sent to the server (key) and the label
 * shown (value).
 */
public class DialogItem {

    private String key;
    private String value;

    public DialogItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

}
