/*
 * Top-level node for an expandable adapter list whose children are FollowDataLv1 items; it reports
 * level 0 and item type 0 and stores the given time as start_time.
 */
package com.soltebex.villagedoctor.module.statistics.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FollowDataLv0 extends AbstractExpandableItem<FollowDataLv1> implements MultiItemEntity {
    public String start_time;

    public FollowDataLv0(String time) {
        this.start_time = time;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
