package com.soltebex.villagedoctor.common.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A popup made from a layout with a {@link Builder}: size, views' set-up ({@link Builder#initView}),
 * what to fill in each time it shows ({@link Builder#setOnShow}), click handlers, a cancel button,
 * and where it shows (default: centred over the activity's content).
 */
public class CommonPopupWindow extends PopupWindow {

    private final Builder builder;

    private CommonPopupWindow(Builder builder, View view, int width, int height) {
        super(view, width, height);
        this.builder = builder;
    }

    /**
     * Shows the popup at the builder's location, after the setOnShow action.
     */
    public void show() {
        if (builder.onShow != null) {
            builder.onShow.getChildView(builder.view, builder);
        }
        View parent = builder.parent != null ? builder.parent : builder.activity.findViewById(android.R.id.content);
        if (builder.bgAlpha < 1f) {
            setWindowAlpha(builder.bgAlpha);
        }
        showAtLocation(parent, builder.gravity, builder.x, builder.y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (builder.bgAlpha < 1f) {
            setWindowAlpha(1f);
        }
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = builder.activity.getWindow().getAttributes();
        lp.alpha = alpha;
        builder.activity.getWindow().setAttributes(lp);
    }

    /**
     * Acts on the popup's view; gets the builder to reach the popup (setText, getText, onDismiss).
     */
    public interface ViewInterface {
        void getChildView(View view, Builder builder);
    }

    public static class Builder {
        private final Activity activity;
        private int layoutRes;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private View view;
        private CommonPopupWindow popupWindow;
        private ViewInterface onShow;
        private View parent;
        private int gravity = Gravity.CENTER;
        private int x;
        private int y;
        private float bgAlpha = 1f;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setLayout(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Full screen (match_parent both ways).
         */
        public Builder setLayoutMap() {
            return setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        /**
         * As big as its content.
         */
        public Builder setLayoutWrp() {
            return setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        /**
         * Inflates the layout and makes the popup; the calls after this act on it.
         */
        public Builder createPopupWindow() {
            view = LayoutInflater.from(activity).inflate(layoutRes, null);
            popupWindow = new CommonPopupWindow(this, view, width, height);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            return this;
        }

        public Builder initView(ViewInterface viewInterface) {
            viewInterface.getChildView(view, this);
            return this;
        }

        public Builder setOnShow(ViewInterface onShow) {
            this.onShow = onShow;
            return this;
        }

        public Builder setOnClickListener(int viewId, final ViewInterface listener) {
            view.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getChildView(view, Builder.this);
                }
            });
            return this;
        }

        /**
         * A click on this view closes the popup.
         */
        public Builder setCancelButton(int viewId) {
            view.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDismiss();
                }
            });
            return this;
        }

        /**
         * Whether a touch outside (or back) closes the popup.
         */
        public Builder setCancelable(boolean cancelable) {
            popupWindow.setOutsideTouchable(cancelable);
            popupWindow.setFocusable(true);
            if (!cancelable) {
                popupWindow.setBackgroundDrawable(null);
            }
            return this;
        }

        public Builder setSoftInputMode(int mode) {
            popupWindow.setSoftInputMode(mode);
            return this;
        }

        /**
         * Dims the screen behind the popup to this alpha while it shows.
         */
        public Builder setBgAlpha(float alpha) {
            this.bgAlpha = alpha;
            return this;
        }

        public Builder showAtLocation(View parent, int gravity, int x, int y) {
            this.parent = parent;
            this.gravity = gravity;
            this.x = x;
            this.y = y;
            return this;
        }

        public CommonPopupWindow build() {
            return popupWindow;
        }

        public void onDismiss() {
            popupWindow.dismiss();
        }

        public void setText(int viewId, String text) {
            ((TextView) view.findViewById(viewId)).setText(text);
        }

        public String getText(int viewId) {
            return ((TextView) view.findViewById(viewId)).getText().toString();
        }

        public View getView() {
            return view;
        }
    }
}
