/*
 * Insets every RecyclerView item by one pixel offset on all four sides, given directly or read
 * from a dimension resource as whole pixels.
 */
package com.soltebex.villagedoctor.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The same offset on every side of every item (grids).
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int itemOffset;

    public ItemOffsetDecoration(int itemOffset) {
        this.itemOffset = itemOffset;
    }

    public ItemOffsetDecoration(Context context, @DimenRes int itemOffsetId) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Both neighbours add their own inset, so the gap between two items is twice the offset
        // while outer edges get it once: an offset of 8 px gives 16 px between items and 8 px at
        // the border.
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset);
    }
}
