package com.soltebex.villagedoctor.module.villager.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A text line under a VillagerInfoL1 of the old resident record (VillagerInfoActivity).
 */
public class VillagerInfo implements MultiItemEntity {
    public String name;
    public int type;

    public VillagerInfo(String name, int type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
