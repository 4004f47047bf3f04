/*
 * Fills each drug search result row with the drug's name, code, dosage and use method.
 */
package com.soltebex.villagedoctor.module.villager.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.model.SearchDrugsBean;

import java.util.List;

public class SearchDrugAdapter extends BaseQuickAdapter<SearchDrugsBean, BaseViewHolder> {

    public SearchDrugAdapter(List<SearchDrugsBean> data) {
        super(R.layout.item_search_drue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDrugsBean data) {
        TextView tvName = (TextView) helper.getView(R.id.tv_name);//药品名
        TextView tv_abbreviation = (TextView) helper.getView(R.id.tv_abbreviation);
        TextView tv_usage = (TextView) helper.getView(R.id.tv_usage);
        TextView tv_dosage = (TextView) helper.getView(R.id.tv_dosage);
        tvName.setText(data.getName());
        // tv_abbreviation displays the drug's code value.
        tv_abbreviation.setText(data.getCode());
        // tv_usage shows getDosage and tv_dosage shows getUseMethod, so the view names and the
        // getters do not pair by name; check the layout labels before swapping either one.
        tv_usage.setText(data.getDosage());
        tv_dosage.setText(data.getUseMethod());
    }
}
