package com.soltebex.villagedoctor.module.statistics.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A resident followed up on a date (child level of FollowDataLv0).
 */
public class FollowDataLv1 implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
