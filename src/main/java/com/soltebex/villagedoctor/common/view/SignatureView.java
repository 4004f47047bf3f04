/*
 * Collects the current finger stroke in a Path and, when the finger lifts, paints it into an
 * offscreen bitmap sized to the view, so finished strokes pile up there while only the live stroke
 * is drawn from the path. onDraw layers the canvas colour, the bitmap and the live path; save puts
 * the canvas colour under the bitmap in a new PNG. The bitmap exists only once the view has had a
 * nonzero size, so strokes lifted before that are not kept and save returns false.
 */
package com.soltebex.villagedoctor.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A signing pad: draws the finger's path and saves the drawing as a PNG.
 */
public class SignatureView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Holds finished strokes on transparency without the canvas colour, so setCanvasColor changes
     * the background under them.
     */
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private int canvasColor = Color.TRANSPARENT;
    private float lastX;
    private float lastY;
    /** Whether anything has been drawn since the last clear. */
    private boolean sigstatus;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(10);
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
    }

    public void setPaintWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void setCanvasColor(int color) {
        this.canvasColor = color;
        invalidate();
    }

    public boolean getSigstatus() {
        return sigstatus;
    }

    /**
     * Wipes the drawing.
     */
    public void clear() {
        path.reset();
        if (bitmap != null) {
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        sigstatus = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Copies the old drawing onto the new bitmap at the origin so a resize keeps it; a smaller
        // size crops it.
        if (w > 0 && h > 0) {
            Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas newCanvas = new Canvas(newBitmap);
            if (bitmap != null) {
                newCanvas.drawBitmap(bitmap, 0, 0, null);
            }
            bitmap = newBitmap;
            bitmapCanvas = newCanvas;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(canvasColor);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint of the previous and current touch with the previous touch
                // as control point, smoothing the line: from (0,0) to (10,4) the curve ends at
                // (5,2).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                sigstatus = true;
                break;
            case MotionEvent.ACTION_UP:
                // Finishes the stroke at the lift point, commits it to the bitmap and empties the
                // path so it is not drawn twice; a plain tap also sets the flag here.
                path.lineTo(x, y);
                if (bitmapCanvas != null) {
                    bitmapCanvas.drawPath(path, paint);
                }
                path.reset();
                sigstatus = true;
                break;
            default:
                break;
        }
        invalidate();
        // Returning true claims the gesture so the MOVE and UP events after DOWN arrive here.
        return true;
    }

    /**
     * Saves the signature (on the canvas colour) as a PNG at path, making its folder if needed.
     *
     * @return whether the file was written
     */
    public boolean save(String path) throws IOException {
        if (bitmap == null) {
            return false;
        }
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(canvasColor);
        canvas.drawBitmap(bitmap, 0, 0, null);
        File file = new File(path);
        File dir = file.getParentFile();
        // Returns false without writing when the folder is missing and cannot be made; a failure
        // opening the file is thrown as IOException.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            return out.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
            out.recycle();
        }
    }
}
