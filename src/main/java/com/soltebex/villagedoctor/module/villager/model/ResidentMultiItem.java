/*
 * Leaf row of the expandable resident list, holding only its text.
 */
package com.soltebex.villagedoctor.module.villager.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A text line of the resident record (ResidentInfoActivity).
 */
public class ResidentMultiItem implements MultiItemEntity {

    private String name;

    public ResidentMultiItem(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        // Type 2 gives lines their own layout in the multi-type adapter, apart from titles (0) and
        // subtitles (1).
        return 2;
    }

    public String getName() {
        return name;
    }
}
