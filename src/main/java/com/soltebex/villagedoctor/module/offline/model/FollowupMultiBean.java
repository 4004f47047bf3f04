package com.soltebex.villagedoctor.module.offline.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.villagedoctor.common.db.model.OfflineFollowup;
import com.soltebex.villagedoctor.module.offline.adapter.OfflineFollowupAdapter;

/**
 * A group header of the offline follow-up list: the follow-up type's title, with that type's
 * stored records as its sub items.
 */
public class FollowupMultiBean extends AbstractExpandableItem<OfflineFollowup> implements MultiItemEntity {
    private String title;

    public FollowupMultiBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return OfflineFollowupAdapter.TYPE_TITLE;
    }
}
