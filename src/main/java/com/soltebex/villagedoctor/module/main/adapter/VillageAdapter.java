/*
 * Shows TownBean and VillageBean rows in one RecyclerView and picks the layout by item type.
 * convert casts by view type, so each item's type has to be TYPE_TOWN for towns and TYPE_VILLAGE
 * for villages. The two display flags are fixed at construction and apply to every village row.
 */
package com.soltebex.villagedoctor.module.main.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;

import java.util.List;

/**
 * Towns (type 0, full row) with their villages (type 1) as expandable sub-items. showCount adds the
 * village's count to its name, showSignIn shows whether the village is signed in today.
 */
public class VillageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values are the view types registered below; FollowupFragment's span lookup compares
     * against TYPE_VILLAGE.
     */
    public static final int TYPE_TOWN = 0;
    public static final int TYPE_VILLAGE = 1;

    private boolean showCount;
    private boolean showSignIn;

    public VillageAdapter(List<MultiItemEntity> data, boolean showCount, boolean showSignIn) {
        super(data);
        this.showCount = showCount;
        this.showSignIn = showSignIn;
        addItemType(TYPE_TOWN, R.layout.item_village_town);
        addItemType(TYPE_VILLAGE, R.layout.item_village);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // An item type other than the two registered ones is left unbound.
        switch (helper.getItemViewType()) {
            case TYPE_TOWN:
                helper.setText(R.id.tvName, ((TownBean) item).getName());
                break;
            case TYPE_VILLAGE:
                VillageBean village = (VillageBean) item;
                // With showCount, a village named A with count 3 shows "A（3）". setGone shows
                // tvSignIn when showSignIn is true and removes it otherwise. An isSignIn of 1
                // gives the signed-in text; any other value gives the not-signed-in text.
                helper.setText(R.id.tvName, showCount ? village.getName() + "（" + village.getCount() + "）" : village.getName())
                        .setGone(R.id.tvSignIn, showSignIn)
                        .setText(R.id.tvSignIn, village.getIsSignIn() == 1 ? "已签到" : "未签到");
                break;
        }
    }
}
