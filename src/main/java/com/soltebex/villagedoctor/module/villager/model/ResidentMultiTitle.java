/*
 * Top level of the expandable resident list: a section title whose children are
 * ResidentMultiSubTitle rows, each of which holds ResidentMultiItem lines.
 */
package com.soltebex.villagedoctor.module.villager.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Section title of the resident record (ResidentInfoActivity); resId is its background drawable.
 */
public class ResidentMultiTitle extends AbstractExpandableItem<ResidentMultiSubTitle> implements MultiItemEntity {

    private String title;
    private int resId;

    public ResidentMultiTitle(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    @Override
    public int getLevel() {
        // Level 0 is the root; the adapter nests the level-1 subtitles below it.
        return 0;
    }

    @Override
    public int getItemType() {
        // Type 0 differs from the subtitle's 1 and the line's 2, so each kind can get its own
        // layout.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }
}
