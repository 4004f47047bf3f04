/*
 * Holds one selectable task: a type code, a label and whether it is ticked. The two-argument
 * constructor leaves checked false, so new tasks start unticked; the empty constructor also leaves
 * type 0 and name null.
 */
package com.soltebex.villagedoctor.module.team.model;

/**
 * A task picked at the (old) village sign-in: type 0 blood sugar, 1 blood pressure.
 */
public class TeamTaskBean {

    private int type;
    private String name;
    private boolean checked;

    public TeamTaskBean() {
    }

    public TeamTaskBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
