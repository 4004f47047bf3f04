package com.soltebex.villagedoctor.module.main.model;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.soltebex.villagedoctor.common.model.ItemBean;

/**
 * A row of HomeAdapter's follow-up grid: a section header (title) or a grid item (ItemBean).
 */
public class MySection extends SectionEntity<ItemBean> {

    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(ItemBean itemBean) {
        super(itemBean);
    }
}
