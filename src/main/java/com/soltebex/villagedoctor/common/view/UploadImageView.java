/*
 * A FrameLayout that shows an image-upload slot in one of two states. In the select state it shows
 * a placeholder icon, a text label and a background, and it is clickable. In the loaded state the
 * picked image is loaded into it with Glide and a close button appears. Callers set the close
 * listener and the size, then pass an image.
 */
package com.soltebex.villagedoctor.common.view;

import android.content.Context;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.soltebex.villagedoctor.R;

public class UploadImageView extends FrameLayout {
    private Context mContext;
    private ConstraintLayout ctlContent;
    private View viewBg;
    private ImageView ivDefault;
    private TextView tvPhone;
    private ImageView ivClose;
    private RoundedImageView image;
    /**
     * Holds the last value passed to setToSelectState.
     */
    private boolean toSelectState;

    public UploadImageView(Context context) {
        this(context, null);
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        inflaterViews(context);
    }

    private void inflaterViews(Context context) {
        // Attaching to this view inflates the children directly into the frame, so the lookups
        // below search this view's own subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_upload_imageview, this, true);
        ctlContent = view.findViewById(R.id.ctl_content);
        viewBg = view.findViewById(R.id.view_Bg);
        ivDefault = view.findViewById(R.id.iv_default);
        tvPhone = view.findViewById(R.id.tv_phone);
        ivClose = view.findViewById(R.id.iv_close);
        image = view.findViewById(R.id.image);
        // The super constructor has already applied any android:visibility from XML, so a view
        // declared invisible or gone skips the initial select state.
        if (this.getVisibility() == View.VISIBLE)
            setToSelectState(true);

    }

    public void setToSelectState(boolean toSelectState) {
        this.toSelectState = toSelectState;
        // Showing the whole view here means setting an image also reveals a previously hidden
        // slot.
        this.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps each child's space, so the layout does not shift
        // between states.
        ivDefault.setVisibility(toSelectState ? View.VISIBLE : View.INVISIBLE);
        tvPhone.setVisibility(toSelectState ? View.VISIBLE : View.INVISIBLE);
        viewBg.setVisibility(toSelectState ? View.VISIBLE : View.INVISIBLE);
        ivClose.setVisibility(toSelectState ? View.INVISIBLE : View.VISIBLE);
        // Only the empty slot takes taps; once loaded, the close icon handles interaction.
        setClickable(toSelectState);
    }

    public ImageView getImage() {
        return image;
    }

    /**
     * 关闭按钮点击监听
     */
    public void setCloseClickListener(OnClickListener onClickListener) {
        ivClose.setOnClickListener(onClickListener);
    }

    /**
     * Resizes the inner content container, not this frame; values are pixels or LayoutParams
     * constants such as MATCH_PARENT.
     */
    public void setLayout(int width, int height) {
        ViewGroup.LayoutParams layoutParams = ctlContent.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        ctlContent.setLayoutParams(layoutParams);
    }

    public void setImage(Uri uri) {
        // Switching to the loaded state first hides the placeholder, so the image shows when
        // Glide's load completes.
        setToSelectState(false);
        Glide.with(mContext).load(uri).into(image);
    }

    /**
     * Accepts a path or URL string and otherwise behaves like the Uri overload.
     */
    public void setImage(String filed) {
        setToSelectState(false);
        Glide.with(mContext).load(filed).into(image);
    }
}
