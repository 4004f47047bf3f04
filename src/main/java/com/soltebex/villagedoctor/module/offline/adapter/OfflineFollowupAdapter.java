/*
 * Renders a mixed list of follow-up section headers and offline follow-up records, and each
 * entry's item type picks its row layout. Type 1 entries must be FollowupMultiBean headers, which
 * show a title. Type 2 entries must be OfflineFollowup records, which show their info and a
 * four-digit-year timestamp. The constructor registers the type-to-layout mapping, so it exists
 * before any row is bound.
 */
package com.soltebex.villagedoctor.module.offline.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.db.model.OfflineFollowup;
import com.soltebex.villagedoctor.module.offline.model.FollowupMultiBean;

import java.util.List;

public class OfflineFollowupAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;

    public OfflineFollowupAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_offline_followup_title);
        addItemType(TYPE_CONTENT, R.layout.item_offline_followup);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // An item type other than the two registered ones binds nothing. The casts below depend on
        // the item type matching the class, so a mismatched pairing throws ClassCastException.
        switch (item.getItemType()) {
            case TYPE_TITLE:
                FollowupMultiBean titleBean = (FollowupMultiBean) item;
                helper.setText(R.id.tv_type, titleBean.getTitle());
                break;
            case TYPE_CONTENT:
                OfflineFollowup contentBean = (OfflineFollowup) item;
                helper.setText(R.id.tv_name, contentBean.getOfflineInfo())
                        .setText(R.id.tv_date, TimeUtils.formatDate(contentBean.getOfflineTime(), "yyyy-MM-dd HH:mm:ss"));
                break;
        }
    }
}
