/*
 * A cached label group that also serves as the top-level, expandable row of the label picker. Its
 * sub labels sit in a plain list that is not stored with the group.
 */
package com.soltebex.villagedoctor.module.label.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

import java.util.List;

/**
 * A label group (label/selectAllLabel): its sub labels are in list. In the label picker the group
 * row expands into its sub labels.
 */
@Table(name = "cache_label")
public class LabelBean extends AbstractExpandableItem<LabelSubBean> implements MultiItemEntity {

    @Column(name = "_id", isId = true, autoGen = true)
    private long _id;
    @Column(name = "id")
    private long id;
    @Column(name = "name")
    private String name;
    private List<LabelSubBean> list;

    public LabelBean() {
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        // 0 matches LabelPickAdapter.TYPE_LEVEL_0, and getLevel is also 0, marking the group as
        // the top level.
        return 0;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<LabelSubBean> getList() {
        return list;
    }

    public void setList(List<LabelSubBean> list) {
        this.list = list;
    }
}
