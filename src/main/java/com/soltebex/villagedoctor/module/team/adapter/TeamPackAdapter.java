/*
 * Binds a two-level package list in which each item's getItemType selects a layout. Type 0 items
 * are TeamPackageBean rows that show only a name. Type 1 items are TeamPackageLevel1 rows with a
 * checkbox, a name, and a detail line made from their child items' names.
 */
package com.soltebex.villagedoctor.module.team.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.team.model.TeamPackageBean;
import com.soltebex.villagedoctor.module.team.model.TeamPackageLevel1;
import com.soltebex.villagedoctor.module.team.model.TeamPackageLevel2;

import java.util.List;

public class TeamPackAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These values must equal what the beans return from getItemType; the casts in convert depend
     * on that pairing.
     */
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;

    public TeamPackAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_0, R.layout.item_team_package);
        addItemType(LEVEL_1, R.layout.item_team_package1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        TeamPackageBean level0;
        TeamPackageLevel1 level1;
        switch (item.getItemType()) {
            case LEVEL_0:
                // A type 0 item that is not a TeamPackageBean would throw ClassCastException here.
                level0 = (TeamPackageBean) item;
                helper.setText(R.id.tv_name, level0.getName());
                break;
            case LEVEL_1:
                level1 = (TeamPackageLevel1) item;
                // The checkbox is set in both branches because row views are recycled, and a state
                // left from an earlier item would otherwise remain.
                if (level1.isChecked()) {
                    helper.setChecked(R.id.cb_check, true);
                } else {
                    helper.setChecked(R.id.cb_check, false);
                }
                helper.setText(R.id.tv_name, level1.getName())
                        .setText(R.id.tv_detail, getItemNames(level1));
                break;
        }
    }

    /**
     * Joins the child names with "、" and adds no separator after the last one, so A, B, C gives
     * "A、B、C". A null level, a null list or an empty list gives "".
     */
    private String getItemNames(TeamPackageLevel1 level1) {
        String names = "";
        if (level1 == null) {
            return names;
        }
        List<TeamPackageLevel2> list = level1.getList();
        if (list == null) {
            return names;
        }
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                names += list.get(i).getName();
            } else {
                names += list.get(i).getName() + "、";
            }
        }
        return names;
    }
}
