/*
 * While scrolling is on, replaces normal text drawing with its own frame loop: each onDraw draws
 * the text clipped to the padded area at the current offset, advances the offset by the speed and
 * schedules the next frame.
 */
package com.soltebex.villagedoctor.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A one-line text view whose text, while scrolling is on ({@link #setScrollStatus(boolean)}), runs
 * across it in a loop, {@link #setSpeed(int)} pixels a frame: to the right with scroll type 1,
 * to the left with any other type.
 */
public class TextViewScroll extends AppCompatTextView {

    public static final int SCROLL_RIGHT = 1;

    private boolean scrollStatus;
    private int scrollType = 3;
    private int speed = 1;
    private float offset;

    public TextViewScroll(Context context) {
        this(context, null);
    }

    public TextViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void setScrollStatus(boolean scrollStatus) {
        this.scrollStatus = scrollStatus;
        offset = 0;
        invalidate();
    }

    public void setScrollType(int scrollType) {
        this.scrollType = scrollType;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!scrollStatus) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        String text = getText().toString();
        float textWidth = paint.measureText(text);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the text box vertically, as top is negative: height 40, top -15 and bottom 4
        // give a baseline of 25.5.
        float baseline = (getHeight() - fm.bottom - fm.top) / 2;
        // The text runs from fully off one side to fully off the other: 300 px of text in a 200 px
        // area gives a span of 500, so at speed 2 the loop restarts after 251 frames.
        float span = textWidth + width;
        float x = scrollType == SCROLL_RIGHT ? getPaddingLeft() - textWidth + offset : getPaddingLeft() + width - offset;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), 0, getPaddingLeft() + width, getHeight());
        canvas.drawText(text, x, baseline, paint);
        canvas.restore();
        offset += speed;
        if (offset > span) {
            offset = 0;
        }
        // Keeps redrawing every frame; once scrolling is off, the next draw takes the normal path
        // and the loop ends.
        postInvalidateOnAnimation();
    }
}
