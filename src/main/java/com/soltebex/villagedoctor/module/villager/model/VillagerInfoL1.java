/*
 * Second-level group of the expandable list, nested under VillagerInfoL0 and holding VillagerInfo
 * entries as its own expandable children, with a title and resource id.
 */
package com.soltebex.villagedoctor.module.villager.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VillagerInfoL1 extends AbstractExpandableItem<VillagerInfo> implements MultiItemEntity {
    public String title;
    public int resId;

    public VillagerInfoL1(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    @Override
    public int getLevel() {
        // Level 1 places these rows one step below VillagerInfoL0, which reports level 0.
        return 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
