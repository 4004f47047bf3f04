// Part of the stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker): the three-column grid of
// square photo cells that BGANinePhotoLayout and BGAEditableNinePhotoLayout share. Photos (file
// paths or URLs) are drawn with Glide.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;


abstract class PhotoGrid extends ViewGroup {
    static final int COLUMNS = 3;

    protected ArrayList<String> mPhotos = new ArrayList<>();
    private final int mGap;

    PhotoGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = dp(4);
    }

    public ArrayList<String> getData() {
        return mPhotos;
    }

    public void setData(ArrayList<String> photos) {
        mPhotos = photos == null ? new ArrayList<String>() : photos;
        rebuild();
    }

    public int getItemCount() {
        return mPhotos.size();
    }

    /** Lays the cells out again from mPhotos. */
    void rebuild() {
        removeAllViews();
        for (int i = 0; i < mPhotos.size(); i++) {
            addView(createPhotoCell(i, mPhotos.get(i)));
        }
        View extra = createExtraCell();
        if (extra != null) {
            addView(extra);
        }
        requestLayout();
    }

    abstract View createPhotoCell(int position, String photo);

    /** A cell after the photos (the add button), or null. */
    View createExtraCell() {
        return null;
    }

    ImageView photoView(String photo) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.parseColor("#EEEEEE"));
        Glide.with(getContext()).load(photo).into(image);
        return image;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = (width - getPaddingLeft() - getPaddingRight() - (COLUMNS - 1) * mGap) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mGap;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + mGap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + mGap);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

}
