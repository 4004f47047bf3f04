/*
 * Binds one row per tab entity and styles it by the entity's selected flag. The selection moves
 * between entries by rewriting those flags.
 */
package com.soltebex.villagedoctor.module.followup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.view.MyTabEntity;

import java.util.List;

/**
 * The tabs of a merged visit in SlideFromTopPopup; the current one is shown selected.
 */
public class TabAdapter extends BaseQuickAdapter<MyTabEntity, BaseViewHolder> {

    public TabAdapter(List<MyTabEntity> data) {
        super(R.layout.item_visit_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTabEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.getView(R.id.tv_title).setSelected(item.isSelected());
    }

    /**
     * Returns the index of the first selected entry, or 0 when no entry is selected or the list is
     * empty.
     */
    public int getCurrentTab() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Marks only the entry at position as selected. A position outside the list clears every flag,
     * after which getCurrentTab reports 0. Rebinds all rows.
     */
    public void setCurrentTab(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }
}
