package com.soltebex.villagedoctor.module.villager.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A programme row of a resident's follow-up list (VillagerFollowupActivity); type tells which
 * list/detail screen it opens, sub items are the child visit slots.
 */
public class FollowupInfoL0 extends AbstractExpandableItem<FollowupInfoL1> implements MultiItemEntity {

    private String title;
    private int type;

    public FollowupInfoL0(String title) {
        this.title = title;
    }

    public FollowupInfoL0(String title, int type) {
        this.title = title;
        this.type = type;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
