/*
 * Serves as the top, expandable row of a two-level package list in BaseQuickAdapter's
 * expandable-item model, at level 0 with item type 0. Its children are TeamPackageLevel1 rows of
 * item type 1. The server's items arrive in list, but the adapter expands from
 * AbstractExpandableItem's own sub-items, not from list, so the rows have to be copied there
 * before this row can open.
 */
package com.soltebex.villagedoctor.module.team.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * An executable service package (servicePackage/selectExecutableApp): its service items
 * (TeamPackageLevel1) are the rows the doctor ticks before working in a village.
 */
public class TeamPackageBean extends AbstractExpandableItem<TeamPackageLevel1> implements MultiItemEntity {

    private int id;
    private String name;
    private List<TeamPackageLevel1> list;

    public TeamPackageBean() {
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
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

    public List<TeamPackageLevel1> getList() {
        return list;
    }

    public void setList(List<TeamPackageLevel1> list) {
        this.list = list;
    }
}
