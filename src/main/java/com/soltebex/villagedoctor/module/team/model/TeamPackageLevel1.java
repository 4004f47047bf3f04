package com.soltebex.villagedoctor.module.team.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A service item of an executable package (row with a check box); list holds its templates.
 * The checked ones are kept by UserSpUtils.saveServiceChecked.
 */
public class TeamPackageLevel1 implements MultiItemEntity {

    private int id;
    private String name;
    private boolean checked;
    private List<TeamPackageLevel2> list;

    public TeamPackageLevel1() {
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public List<TeamPackageLevel2> getList() {
        return list;
    }

    public void setList(List<TeamPackageLevel2> list) {
        this.list = list;
    }
}
