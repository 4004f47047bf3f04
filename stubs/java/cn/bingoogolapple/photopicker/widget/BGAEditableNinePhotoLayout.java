// Stand-in for cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout (BGAPhotoPicker): a
// three-column grid of photos that, while editable, shows a delete mark on each photo and an add
// cell after them (up to nine photos); taps on these go to the Delegate, which adds photos
// (addMoreData/addLastItem) or removes them (removeItem).
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class BGAEditableNinePhotoLayout extends PhotoGrid {

    public interface Delegate {
        void onClickAddNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);
    }

    private static final int MAX_ITEM_COUNT = 9;

    private Delegate mDelegate;
    private boolean mEditable = true;

    public BGAEditableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGAEditableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rebuild();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** Shows or hides the add cell and the delete marks. */
    public void setEditable(boolean editable) {
        mEditable = editable;
        rebuild();
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            mPhotos.addAll(photos);
            rebuild();
        }
    }

    public void addLastItem(String photo) {
        if (photo != null) {
            mPhotos.add(photo);
            rebuild();
        }
    }

    public void removeItem(int position) {
        if (position >= 0 && position < mPhotos.size()) {
            mPhotos.remove(position);
            rebuild();
        }
    }

    @Override
    View createPhotoCell(final int position, final String photo) {
        FrameLayout cell = new FrameLayout(getContext());
        cell.addView(photoView(photo), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (mEditable) {
            TextView delete = new TextView(getContext());
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            delete.setGravity(Gravity.CENTER);
            delete.setBackgroundColor(Color.parseColor("#99000000"));
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDelegate != null) {
                        mDelegate.onClickDeleteNinePhotoItem(BGAEditableNinePhotoLayout.this, v, position, photo, mPhotos);
                    }
                }
            });
            cell.addView(delete, new FrameLayout.LayoutParams(dp(22), dp(22), Gravity.TOP | Gravity.END));
        }
        return cell;
    }

    @Override
    View createExtraCell() {
        if (!mEditable || mPhotos.size() >= MAX_ITEM_COUNT) {
            return null;
        }
        TextView add = new TextView(getContext());
        add.setText("+");
        add.setTextColor(Color.parseColor("#999999"));
        add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        add.setGravity(Gravity.CENTER);
        add.setBackgroundColor(Color.parseColor("#EEEEEE"));
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDelegate != null) {
                    mDelegate.onClickAddNinePhotoItem(BGAEditableNinePhotoLayout.this, v, mPhotos.size(), mPhotos);
                }
            }
        });
        return add;
    }
}
