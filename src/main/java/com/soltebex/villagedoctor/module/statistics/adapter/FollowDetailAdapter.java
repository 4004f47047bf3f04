/*
 * Binds an expandable two-level list in which FollowDataLv0 headers show a start time and
 * FollowDataLv1 rows show names. convert chooses a binder by view type, and the two types map to
 * separate layouts. A header works out whether it is open from the row that follows it. Its arrow
 * turns to match, and a tap collapses or expands it through the base adapter's expand support.
 */
package com.soltebex.villagedoctor.module.statistics.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.statistics.model.FollowDataLv0;
import com.soltebex.villagedoctor.module.statistics.model.FollowDataLv1;

import java.util.List;

/**
 * 统计详情
 */

public class FollowDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type codes. FollowDetailActivity's span lookup also reads TYPE_LEVEL_1 to give name
     * rows a single column.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public FollowDetailAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.statistics_follow_data_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.statistics_follow_data_lv1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                bindTypeLevel0(helper, item);
                break;
            case TYPE_LEVEL_1:
                bindTypeLevel1(helper, item);
                break;
        }
    }

    private void bindTypeLevel0(final BaseViewHolder helper, MultiItemEntity item) {
        final FollowDataLv0 lv0 = (FollowDataLv0) item;
        helper.setText(R.id.tv_start_time, lv0.start_time);
        // The expanded flag is rebuilt from the visible list: a header counts as open when the
        // next row is a name row. The null check covers a header in the last position.
        MultiItemEntity nextItem = getItem(helper.getAdapterPosition() + 1);
        lv0.setExpanded(nextItem != null && nextItem instanceof FollowDataLv1);
        ImageView expand = helper.getView(R.id.iv_arrow_level0);
        // The arrow is turned 90 degrees when the header is open and left at 0 when it is closed.
        expand.setRotation(lv0.isExpanded() ? 90 : 0);

        helper.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not at bind time, because rows above may
            // have expanded or collapsed since then.
            int pos = helper.getAdapterPosition();
            if (lv0.isExpanded()) {
                collapse(pos, false);
            } else {
                expand(pos, false);
            }
        });
    }

    private void bindTypeLevel1(BaseViewHolder helper, MultiItemEntity item) {
        FollowDataLv1 lv1 = (FollowDataLv1) item;

        helper.setText(R.id.tv_name, lv1.getName());
    }
}
