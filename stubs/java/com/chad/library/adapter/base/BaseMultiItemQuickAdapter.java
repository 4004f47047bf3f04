// Stand-in for com.chad.library.adapter.base.BaseMultiItemQuickAdapter (BaseRecyclerViewAdapterHelper):
// a BaseQuickAdapter whose rows take the layout registered with addItemType for their
// MultiItemEntity.getItemType(); remove(position) takes an expanded item's shown sub items with it.
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : -255;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType));
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    /**
     * Removes the item; an expanded IExpandable's shown sub items go with it, and a sub item also
     * leaves its parent's sub item list (the parent is the nearest item above of a lower level; the
     * item is matched by identity, as beans may be equal by a local id they all share).
     */
    @Override
    public void remove(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        T entity = mData.get(position);
        if (entity instanceof IExpandable && ((IExpandable) entity).isExpanded() && ((IExpandable) entity).getSubItems() != null) {
            for (int i = ((IExpandable) entity).getSubItems().size(); i > 0; i--) {
                remove(position + 1);
            }
        }
        int level = entity instanceof IExpandable ? ((IExpandable) entity).getLevel() : Integer.MAX_VALUE;
        for (int i = position - 1; i >= 0; i--) {
            if (mData.get(i) instanceof IExpandable && ((IExpandable) mData.get(i)).getLevel() < level) {
                List subs = ((IExpandable) mData.get(i)).getSubItems();
                for (int j = 0; subs != null && j < subs.size(); j++) {
                    if (subs.get(j) == entity) {
                        subs.remove(j);
                        break;
                    }
                }
                break;
            }
        }
        super.remove(position);
    }
}
