/*
 * Binds a two-level home list: header rows show their section title plus an icon whose visibility
 * depends on that title, and item rows show the title and icon of the ItemBean each section wraps.
 */
package com.soltebex.villagedoctor.module.main.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.model.ItemBean;
import com.soltebex.villagedoctor.module.main.model.MySection;

import java.util.List;

public class HomeAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    public HomeAdapter(List<MySection> data) {
        // The first layout is used for ordinary item rows and the second for section header rows.
        super(R.layout.item_home_multi_item2, R.layout.item_home_multi_item1, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MySection item) {
        // setGone shows the icon only when the header text equals "合并随访" and hides it for every
        // other header; the click listener is still registered either way.
        helper.setText(R.id.tv_title, item.header)
                .setGone(R.id.iv_coronavirus_education, item.header.equals("合并随访"))
                .addOnClickListener(R.id.iv_coronavirus_education);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        ItemBean bean = item.t;
        helper.setText(R.id.tv_title, bean.getTitle())
                .setImageResource(R.id.iv_icon, bean.getResId());
    }
}
