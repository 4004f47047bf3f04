/*
 * Draws one or two series as a line chart in onDraw. Each text value is parsed to a float, and
 * non-numbers are skipped as gaps. The y range spans all series together, with a lower bound of at
 * most 0. Points sit evenly along x, at most 56dp apart. The setters only store state, and fresh
 * re-measures and redraws. onTouchEvent maps a touch to the nearest label index in selected, and
 * onDraw then draws a vertical marker and a text line with that label and each series' value.
 */
package com.soltebex.villagedoctor.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A line chart of one or two series (values as text, e.g. systolic and diastolic pressure) over x
 * labels (dates), with a title. Touching the chart shows the values of the nearest point while the
 * value popup is allowed ({@link #setPopVisible(boolean)}). Call {@link #fresh()} /
 * {@link #refreshChart()} after setting the data.
 */
public class ChartView extends View {

    /**
     * Series k uses COLORS[k % 2], so a third series repeats the first colour.
     */
    private static final int[] COLORS = {Color.parseColor("#1E88E5"), Color.parseColor("#FF7043")};

    private String title = "";
    private String[] xLabel = new String[0];
    private String[][] data = new String[0][];
    private boolean popVisible = true;
    /**
     * Holds the touched label's index, or -1 for none. It is reset when data changes or the popup
     * is turned off.
     */
    private int selected = -1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        axisPaint.setColor(Color.parseColor("#E5E5E5"));
        axisPaint.setStrokeWidth(density);
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public void setxLabel(String[] xLabel) {
        // Neither this nor the other setters redraw, so call fresh afterwards.
        this.xLabel = xLabel == null ? new String[0] : xLabel;
    }

    /**
     * One array per series, values in the order of the x labels.
     */
    public void setData(String[]... data) {
        // Varargs means setData(a, b) gives two series. An explicit null becomes an empty array,
        // so no lines are drawn.
        this.data = data == null ? new String[0][] : data;
        selected = -1;
    }

    public void setPopVisible(boolean popVisible) {
        this.popVisible = popVisible;
        if (!popVisible) {
            selected = -1;
        }
        invalidate();
    }

    public void fresh() {
        // requestLayout is needed because a different label count changes the width that onMeasure
        // computes.
        requestLayout();
        invalidate();
    }

    public void refreshChart() {
        fresh();
    }

    private float stepX() {
        return 56 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // inside a horizontal scroll view the chart is as wide as its points need
        if (getParent() instanceof HorizontalScrollView) {
            // At density 2 with 10 labels, the width needed is 112·10 + 96 = 1216px. It is never
            // narrower than the width the parent measured.
            int need = (int) (stepX() * Math.max(1, xLabel.length) + 48 * density);
            setMeasuredDimension(Math.max(getMeasuredWidth(), need), getMeasuredHeight());
        }
    }

    private float value(String s) {
        try {
            // Float.parseFloat throws for null, "" or non-numeric text, and every such case
            // becomes NaN, meaning a missing point.
            return Float.parseFloat(s);
        } catch (Exception e) {
            return Float.NaN;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = 40 * density, top = 28 * density, bottom = getHeight() - 24 * density;
        float right = getWidth() - 16 * density;
        canvas.drawText(title, left, 16 * density, textPaint);
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
        canvas.drawLine(left, top, left, bottom, axisPaint);
        int n = xLabel.length;
        // With no labels, only the title and axes are drawn.
        if (n == 0) return;
        float max = Float.NEGATIVE_INFINITY, min = Float.POSITIVE_INFINITY;
        for (String[] series : data) {
            if (series == null) continue;
            for (String s : series) {
                float v = value(s);
                if (!Float.isNaN(v)) {
                    max = Math.max(max, v);
                    min = Math.min(min, v);
                }
            }
        }
        // If every value is missing, there is nothing to scale, so no lines are drawn.
        if (max == Float.NEGATIVE_INFINITY) return;
        // A flat set such as all 120 is widened to 119–121 so that max − min is never zero in the
        // y formula.
        if (max == min) {
            max += 1;
            min -= 1;
        }
        // The y range always reaches 0. Values of 80–140 are plotted over 0–140, and the axis
        // labels read 140 and 0.
        min = Math.min(0, min);
        // Uses the gap that fits all points in the plot width, capped at 56dp. A single label gets
        // step 0 and sits 8dp right of the axis.
        float step = n > 1 ? Math.min(stepX(), (right - left - 16 * density) / (n - 1)) : 0;
        for (int i = 0; i < n; i++) {
            float x = left + 8 * density + step * i;
            canvas.drawText(xLabel[i] == null ? "" : xLabel[i], x - textPaint.measureText(String.valueOf(xLabel[i])) / 2,
                    bottom + 16 * density, textPaint);
        }
        canvas.drawText(String.valueOf((int) Math.ceil(max)), 4 * density, top + 4 * density, textPaint);
        canvas.drawText(String.valueOf((int) Math.floor(min)), 4 * density, bottom, textPaint);
        for (int k = 0; k < data.length; k++) {
            String[] series = data[k];
            if (series == null) continue;
            linePaint.setColor(COLORS[k % COLORS.length]);
            Path path = new Path();
            boolean started = false;
            // Values beyond the label count are ignored. A missing value is skipped, and the line
            // joins straight across the gap.
            for (int i = 0; i < Math.min(n, series.length); i++) {
                float v = value(series[i]);
                if (Float.isNaN(v)) continue;
                float x = left + 8 * density + step * i;
                // y is linear in the value. With a range of 0–140, a value of 70 lands halfway
                // between bottom and top.
                float y = bottom - (v - min) / (max - min) * (bottom - top);
                if (!started) {
                    path.moveTo(x, y);
                    started = true;
                } else {
                    path.lineTo(x, y);
                }
                canvas.drawCircle(x, y, 3 * density, linePaint);
            }
            canvas.drawPath(path, linePaint);
        }
        // The bounds check also covers a selection left over from a longer label array.
        if (popVisible && selected >= 0 && selected < n) {
            float x = left + 8 * density + step * selected;
            canvas.drawLine(x, top, x, bottom, axisPaint);
            StringBuilder sb = new StringBuilder(String.valueOf(xLabel[selected]));
            for (String[] series : data) {
                if (series != null && selected < series.length) {
                    sb.append("  ").append(series[selected]);
                }
            }
            // The text starts at the marker but is shifted left when it would run past the right
            // edge.
            canvas.drawText(sb.toString(), Math.min(x, right - textPaint.measureText(sb.toString())), top, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = xLabel.length;
        if (n == 0 || !popVisible) return super.onTouchEvent(event);
        float left = 40 * density + 8 * density;
        float right = getWidth() - 16 * density;
        // The left value here already includes the 8dp inset, so subtracting 8dp gives the same
        // plot width as onDraw (right − 56dp) and the same step. The step of 1 for a single label
        // only avoids dividing by zero, and the clamp then selects 0.
        float step = n > 1 ? Math.min(stepX(), (right - left - 8 * density) / (n - 1)) : 1;
        // Rounding picks the nearest point. With a 100px step, a touch 160px past the first point
        // gives 1.6, which rounds to index 2. Touches before the first point clamp to 0.
        int index = Math.round((event.getX() - left) / step);
        selected = Math.max(0, Math.min(n - 1, index));
        invalidate();
        // Returning true keeps move events coming, so dragging moves the selection.
        return true;
    }
}
