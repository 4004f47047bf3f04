/*
 * Binds each search entry to an item_search row whose label wraps the entry's name in a fixed
 * phrase meaning "search in <name>", so each row offers a search scoped to that name.
 */
package com.soltebex.villagedoctor.module.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.search.model.SearchBean;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    public SearchAdapter(List<SearchBean> data) {
        super(R.layout.item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        helper.setText(R.id.tvSearch, "在 " + item.getName() + " 中搜索");
    }
}
