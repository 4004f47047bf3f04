/*
 * Holds a child row's subtitle and type for the expandable follow-up list; getItemType returns 1,
 * while FollowupInfoL0 returns 0, so the multi-item adapter can tell the two row levels apart.
 */
package com.soltebex.villagedoctor.module.villager.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A visit slot (满月, 3月龄 …) under a programme row of VillagerFollowupActivity.
 */
public class FollowupInfoL1 implements MultiItemEntity {

    private String subTitle;
    private int type;

    public FollowupInfoL1(String subTitle, int type) {
        this.subTitle = subTitle;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getType() {
        return type;
    }
}
