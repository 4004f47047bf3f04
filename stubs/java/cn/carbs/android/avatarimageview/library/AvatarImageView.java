// Stand-in for cn.carbs.android.avatarimageview.library.AvatarImageView: a round avatar that, after
// setTextAndColor, shows the text (e.g. a name's first character) in white on a circle of the given
// colour; otherwise a round-clipped ImageView.
package cn.carbs.android.avatarimageview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class AvatarImageView extends AppCompatImageView {
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();
    private String mText;
    private boolean mShowText;

    public AvatarImageView(Context context) {
        this(context, null);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows text on a circle of bgColor instead of the image. */
    public void setTextAndColor(String text, int bgColor) {
        mText = text == null ? "" : text;
        mBackgroundPaint.setColor(bgColor);
        mShowText = true;
        invalidate();
    }

    @Override
    public void setImageBitmap(android.graphics.Bitmap bm) {
        mShowText = false;
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageResource(int resId) {
        mShowText = false;
        super.setImageResource(resId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (mShowText) {
            canvas.drawCircle(cx, cy, radius, mBackgroundPaint);
            mTextPaint.setTextSize(radius * 0.9f);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
            return;
        }
        mClip.reset();
        mClip.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
