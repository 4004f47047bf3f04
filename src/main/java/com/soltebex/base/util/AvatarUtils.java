package com.soltebex.base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Round text avatars: the short form of a name drawn on a coloured circle. */
public class AvatarUtils {

    /** The last two characters of the name (the whole name when shorter); "" for an empty name. */
    public static String getShortName(String name) {
        if (name == null) {
            return "";
        }
        name = name.trim();
        return name.length() <= 2 ? name : name.substring(name.length() - 2);
    }

    public static String getAvatarText(String name) {
        return getShortName(name);
    }

    /** A width x height bitmap: a circle of bgColor with text centred in textColor. */
    public static Bitmap createTextAvatar(String text, int width, int height, int bgColor, int textColor) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(bgColor);
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(width / 2f, height / 2f, radius, paint);
        if (text != null && !text.isEmpty()) {
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(radius * (text.length() > 1 ? 0.8f : 1.0f));
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = height / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, width / 2f, baseline, paint);
        }
        return bitmap;
    }

    public static Bitmap createAvatarBitmap(String text, int width, int height, int bgColor, int textColor) {
        return createTextAvatar(text, width, height, bgColor, textColor);
    }
}
