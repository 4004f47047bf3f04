/*
 * Renders a two-level expandable list of follow-up entries: FollowupInfoL0 headers with view and
 * edit buttons, and FollowupInfoL1 child rows beneath them. The constructor maps each view type to
 * its layout, and convert dispatches on the holder's view type. Headers that have children toggle
 * open or closed through the base adapter's expand and collapse. Whether a header counts as
 * expanded is worked out again on every bind from the row that currently follows it.
 */
package com.soltebex.villagedoctor.module.villager.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.model.FollowupInfoL0;
import com.soltebex.villagedoctor.module.villager.model.FollowupInfoL1;

import java.util.List;

public class FollowupTypeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These are the view type values registered with layouts in the constructor, and convert
     * switches on the same values.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public FollowupTypeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_follow_info_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_follow_info_lv1);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                bindTypeLevel0(holder, item);
                break;
            case TYPE_LEVEL_1:
                bindTypeLevel1(holder, item);
                break;
        }
    }

    private void bindTypeLevel0(BaseViewHolder holder, MultiItemEntity item) {
        final FollowupInfoL0 L0 = (FollowupInfoL0) item;
        holder.setText(R.id.tv_title, L0.getTitle());
        holder.addOnClickListener(R.id.tv_chakan);
        holder.addOnClickListener(R.id.tv_xiugai);
        List<FollowupInfoL1> list = L0.getSubItems();
        if (list != null && list.size() > 0) {
            // Resyncs the expanded flag from the list itself: the row right after an open header
            // is one of its FollowupInfoL1 children, while after a closed header it is another
            // header.
            MultiItemEntity itemEntity = getItem(holder.getAdapterPosition()+1);
            L0.setExpanded(itemEntity instanceof FollowupInfoL1);
            ImageView expand = holder.getView(R.id.iv_arrow);
            expand.setRotation(L0.isExpanded() ? 90 : 0);
            holder.itemView.setOnClickListener(v -> {
                // Reads the position at tap time rather than at bind time, because expanding or
                // collapsing earlier headers shifts rows after this one was bound.
                int pos = holder.getAdapterPosition();
                if (L0.isExpanded()) {
                    collapse(pos, false);
                } else {
                    expand(pos, false);
                }
            });
            holder.setVisible(R.id.iv_arrow, true);
        } else {
            holder.setVisible(R.id.iv_arrow, false);
        }
    }

    private void bindTypeLevel1(BaseViewHolder holder, MultiItemEntity item) {
        FollowupInfoL1 lv1 = (FollowupInfoL1) item;
        holder.setText(R.id.tv_title, lv1.getSubTitle());
    }
}
