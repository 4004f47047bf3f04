/*
 * Watches vertical finger movement before ScrollView does. While the view sits at its top or
 * bottom edge and the finger pulls outward, the first child is shifted by half the movement and
 * those events are kept from ScrollView. On release, an animation slides the child back from that
 * offset to zero.
 */
package com.soltebex.txutils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * A ScrollView that, pulled past its top or bottom, lets its content follow the finger at half the
 * distance and springs back when released.
 */
public class BounceScrollView extends ScrollView {

    /**
     * Half of each finger step becomes offset, so a 40px drag moves the content 20px.
     */
    private static final float FACTOR = 0.5f;
    private static final int BACK_DURATION = 250;

    /**
     * The first child, taken after inflation. While it is null, every touch goes straight to
     * ScrollView.
     */
    private View content;
    private float lastY;
    private boolean moved;
    /**
     * The child's current shift in pixels: positive when pulled down at the top, negative when
     * pulled up at the bottom.
     */
    private int offset;

    public BounceScrollView(Context context) {
        super(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BounceScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
        // Turns off the platform edge glow, so only this pull effect shows.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private boolean atTop() {
        return getScrollY() == 0;
    }

    private boolean atBottom() {
        // A missing child, or content no taller than the view, counts as at bottom. With short
        // content, the view is at top and at bottom together.
        return content == null || content.getHeight() <= getHeight() + getScrollY();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (content == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // Pulling outward at an edge, or any move while an offset is out, feeds the
                // offset, so pushing back toward the edge shrinks it.
                if ((atTop() && (dy > 0 || offset > 0)) || (atBottom() && (dy < 0 || offset < 0))) {
                    // The cast truncates toward zero: a 1px step gives 0.5, which adds nothing.
                    offset += (int) (dy * FACTOR);
                    // At only one edge, the offset may not cross zero. At the top, a drag back up
                    // clamps it to 0 and normal scrolling resumes. When the content fits, it may
                    // go either way.
                    if (atTop() && !atBottom() && offset < 0 || atBottom() && !atTop() && offset > 0) {
                        offset = 0;
                    }
                    content.setTranslationY(offset);
                    moved = offset != 0;
                    if (moved) {
                        // Returning without calling super keeps ScrollView from scrolling during
                        // the pull.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moved) {
                    // The child is reset to 0 while the animation draws it from offset back to 0,
                    // so no jump shows.
                    TranslateAnimation back = new TranslateAnimation(0, 0, offset, 0);
                    back.setDuration(BACK_DURATION);
                    content.setTranslationY(0);
                    content.startAnimation(back);
                    offset = 0;
                    moved = false;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
