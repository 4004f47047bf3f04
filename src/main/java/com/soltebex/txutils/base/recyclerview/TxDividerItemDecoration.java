/*
 * Draws one-pixel separators after each item of a linear RecyclerView. getItemOffsets reserves
 * room below or to the right of every item, depending on the orientation given to the constructor.
 * onDraw paints a line into that gap for each attached child, running across the list between its
 * padding.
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

/**
 * A 1px line (colour tx_divider) after every item of a list; orientation 1 (RecyclerView.VERTICAL)
 * draws lines under the items, 0 (HORIZONTAL) lines to their right.
 */
public class TxDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Compared only with RecyclerView.VERTICAL, so any other value is treated as horizontal.
     */
    private final int orientation;
    private final Paint paint = new Paint();
    private final int size = 1;

    public TxDividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        paint.setColor(ContextCompat.getColor(context, R.color.tx_divider));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // The line starts just past the child's bottom margin and follows its rounded
                // translationY, so it moves with an animating item. For example, bottom 200,
                // margin 8 and translation 0 give a line from y 208 to 209.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                // The line spans the list's width minus its left and right padding, not just the
                // child's width.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                // The horizontal case mirrors this: the right edge plus the right margin plus the
                // rounded translationX, with the line running down the list's height between its
                // top and bottom padding.
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
