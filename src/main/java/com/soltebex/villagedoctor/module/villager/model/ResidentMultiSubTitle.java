/*
 * Middle level of the expandable resident list: sits under a ResidentMultiTitle and holds
 * ResidentMultiItem children, with a title and an icon resource id.
 */
package com.soltebex.villagedoctor.module.villager.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Subsection of the resident record (ResidentInfoActivity); resId is its icon drawable.
 */
public class ResidentMultiSubTitle extends AbstractExpandableItem<ResidentMultiItem> implements MultiItemEntity {

    private String title;
    private int resId;

    public ResidentMultiSubTitle(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    @Override
    public int getLevel() {
        // Level 1 nests it one step below the level-0 section title when the adapter expands or
        // collapses items.
        return 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }
}
