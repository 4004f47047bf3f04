/*
 * Draws a rounded track over the padded area, then, when there is progress, the same shape cut to
 * the done fraction on top. Setters store the value and invalidate, so the next onDraw picks it
 * up.
 */
package com.soltebex.villagedoctor.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress line: the done part (cur / max) over a grey track, with rounded ends.
 */
public class ProgressLineView extends View {

    private int maxProgress = 100;
    private int curProgress;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ProgressLineView(Context context) {
        this(context, null);
    }

    public ProgressLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setColor(Color.parseColor("#1E88E5"));
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurProgress(int curProgress) {
        this.curProgress = curProgress;
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getCurProgress() {
        return curProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // A radius of half the height turns both ends into semicircles.
        float radius = h / 2;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Zero or negative progress, or a max of zero or less, draws only the track.
        if (maxProgress > 0 && curProgress > 0) {
            // Clamped to 1 so progress past max fills the bar without overflowing: max 100, cur 40
            // and a 200 px track put the right edge 80 px from the left padding; cur 150 stops at
            // 200 px.
            float ratio = Math.min(1f, (float) curProgress / maxProgress);
            rect.right = getPaddingLeft() + w * ratio;
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
