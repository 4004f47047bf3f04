package com.soltebex.villagedoctor.module.contacts.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the team list: type 0 = team header (data: the team name), type 1 = a member (data: DoctorBean).
 */
public class TeamMultiItem implements MultiItemEntity {

    private int itemType;
    private Object data;

    public TeamMultiItem(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getData() {
        return data;
    }
}
