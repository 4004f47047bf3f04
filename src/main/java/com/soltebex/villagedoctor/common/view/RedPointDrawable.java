/*
 * Draws a wrapped icon at its intrinsic size, placed inside its own bounds by a Gravity value,
 * plus an optional red dot in the icon's top-right corner. Intrinsic size and alpha pass through
 * to the wrapped drawable, alpha reaching the dot as well.
 */
package com.soltebex.villagedoctor.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Wraps an icon and, when {@link #setShowRedPoint(boolean)} is on, draws a small red dot at its
 * top right. {@link #setGravity(int)} places the icon inside the bounds.
 */
public class RedPointDrawable extends Drawable {

    private final Drawable drawable;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Four density-independent pixels: at density 2 the dot radius is 8 px.
     */
    private final float radius;
    private int gravity = Gravity.CENTER;
    private boolean showRedPoint;
    private final Rect iconBounds = new Rect();

    public RedPointDrawable(Context context, Drawable drawable) {
        this.drawable = drawable;
        paint.setColor(Color.RED);
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidateSelf();
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
        invalidateSelf();
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Gravity.apply(gravity, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), bounds, iconBounds);
        drawable.setBounds(iconBounds);
    }

    @Override
    public void draw(Canvas canvas) {
        // Recomputed on every draw so a gravity set after the bounds were fixed still takes
        // effect, since setGravity only invalidates.
        Gravity.apply(gravity, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), getBounds(), iconBounds);
        drawable.setBounds(iconBounds);
        drawable.draw(canvas);
        if (showRedPoint) {
            // The centre sits one radius in from the icon's right and top edges, so the dot fills
            // that corner from inside: radius 8 and icon bounds (10,10)-(58,58) give a centre of
            // (50,18).
            canvas.drawCircle(iconBounds.right - radius, iconBounds.top + radius, radius, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter reaches only the icon; the dot keeps its red.
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
