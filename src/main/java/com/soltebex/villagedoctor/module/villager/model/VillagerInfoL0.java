/*
 * Top-level group in a two-level expandable list, carrying a display title and a resource id,
 * whose expandable children are VillagerInfoL1 entries.
 */
package com.soltebex.villagedoctor.module.villager.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VillagerInfoL0 extends AbstractExpandableItem<VillagerInfoL1> implements MultiItemEntity {
    public String title;
    public int resId;

    public VillagerInfoL0(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        // Item type 0 differs from the 1 that VillagerInfoL1 returns, so a multi-type adapter can
        // tell the two kinds of row apart.
        return 0;
    }
}
