// Stand-in for cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout (BGAPhotoPicker): a
// read-only three-column grid of photos; a tap on one tells the Delegate, and
// getCurrentClickItemPosition gives the tapped position.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class BGANinePhotoLayout extends PhotoGrid {

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }

    private Delegate mDelegate;
    private int mCurrentClickItemPosition;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public int getCurrentClickItemPosition() {
        return mCurrentClickItemPosition;
    }

    /**
     * Every photo gets its own grid cell here, even a lone one, which the library's layout by
     * default shows as a single large image.
     */
    @Override
    View createPhotoCell(final int position, final String photo) {
        ImageView image = photoView(photo);
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentClickItemPosition = position;
                if (mDelegate != null) {
                    mDelegate.onClickNinePhotoItem(BGANinePhotoLayout.this, v, position, photo, mPhotos);
                }
            }
        });
        return image;
    }
}
