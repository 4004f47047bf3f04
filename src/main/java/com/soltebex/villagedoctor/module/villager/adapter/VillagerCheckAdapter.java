/*
 * Lists a villager's examinations, one row per ExamDateBean, with its physical examination time
 * shown as the row name in item_village_check.
 */
package com.soltebex.villagedoctor.module.villager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.model.ExamDateBean;

import java.util.List;

public class VillagerCheckAdapter extends BaseQuickAdapter<ExamDateBean, BaseViewHolder> {

    public VillagerCheckAdapter(List<ExamDateBean> data) {
        super(R.layout.item_village_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamDateBean item) {
        // The time string is shown as given, without the ten-character date trimming that
        // BodySelfCafeAdapter applies.
        helper.setText(R.id.tvName,item.getPhysicalExaminationTime());
    }
}
