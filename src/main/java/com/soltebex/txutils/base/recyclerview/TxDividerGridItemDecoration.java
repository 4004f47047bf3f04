/*
 * Draws a 1px divider grid for a RecyclerView. getItemOffsets reserves one pixel to the right of
 * and below every cell, and onDraw fills those two strips for each attached child.
 */
package com.soltebex.txutils.base.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.soltebex.base.R;

/** 1px lines (colour tx_divider) to the right of and under every cell of a grid. */
public class TxDividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size = 1;

    public TxDividerGridItemDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.tx_divider));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every cell gets the same offset, so the last column and last row also get a trailing
        // line.
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int right = child.getRight();
            int bottom = child.getBottom();
            // The bottom strip runs one pixel past the right edge to fill the corner where the two
            // lines meet; a cell spanning x 0 to 100 draws its bottom line from 0 to 101.
            c.drawRect(child.getLeft(), bottom, right + size, bottom + size, paint);
            // The right strip covers only the cell's own height, from top to bottom.
            c.drawRect(right, child.getTop(), right + size, bottom, paint);
        }
    }
}
