/*
 * Switches a frame between four exclusive states: a loading spinner with text, an empty message, a
 * clickable error message, and the content. The three state views are built, added as children and
 * hidden in the constructor, so any children inflated from layout XML come after them. Each public
 * show method goes through show(View), which makes only the matching state view visible and then
 * shows or hides the content: either the bound view, hiding this layout too when that view lives
 * outside it, or the remaining children. The retry listener is read at click time, so it can be
 * set or replaced after construction.
 */
package com.soltebex.villagedoctor.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A page state layout: loading, empty, error, or the content.
 * The content is the view given to {@link #setBindView(View)}: a child of this layout, or a view
 * elsewhere (then this layout hides itself while the content shows). Without a bound view, the
 * layout's own children other than the state views are the content.
 * A click on the error view calls the listener of {@link #setOnRetryClickListener}.
 */
public class LoadingLayout extends FrameLayout {

    private final LinearLayout loadingView;
    private final TextView emptyView;
    private final TextView errorView;
    private View bindView;
    /**
     * Read on each error-view click rather than attached to the view, so replacing it takes effect
     * without touching the error view.
     */
    private OnClickListener retryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingView = new LinearLayout(context);
        loadingView.setOrientation(LinearLayout.VERTICAL);
        loadingView.setGravity(Gravity.CENTER);
        loadingView.addView(new ProgressBar(context));
        TextView loadingText = newText(context, "加载中...");
        loadingView.addView(loadingText);
        emptyView = newText(context, "暂无相关数据");
        errorView = newText(context, "加载失败，点击重试");
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onClick(v);
                }
            }
        });
        // All three state views fill the frame and overlap; show keeps at most one of them
        // visible.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(loadingView, lp);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // All states start hidden, so the content shows until a show method is called.
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(GONE);
    }

    private static TextView newText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        tv.setPadding(padding, padding, padding, padding);
        return tv;
    }

    /**
     * The content view shown by {@link #showSuccess()}.
     */
    public void setBindView(View view) {
        this.bindView = view;
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        this.retryListener = listener;
    }

    public void setEmptyText(String text) {
        emptyView.setText(text);
    }

    public void setErrorText(String text) {
        errorView.setText(text);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    /**
     * Shows the content.
     */
    public void showSuccess() {
        show(null);
    }

    public void showContent() {
        showSuccess();
    }

    /**
     * Null hides all three state views and shows the content; a state view is shown alone and the
     * content hidden. Example: showError with a bound view inside this layout makes errorView
     * VISIBLE, loading and empty GONE, and bindView GONE.
     */
    private void show(View stateView) {
        loadingView.setVisibility(stateView == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(stateView == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(stateView == errorView ? VISIBLE : GONE);
        boolean content = stateView == null;
        if (bindView != null) {
            bindView.setVisibility(content ? VISIBLE : GONE);
            if (!isAncestorOf(bindView)) {
                // the content lies outside: this layout only takes room for a state
                setVisibility(content ? GONE : VISIBLE);
            }
        } else {
            // Without a bound view, every child that is not a state view counts as content,
            // including children inflated from XML.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != loadingView && child != emptyView && child != errorView) {
                    child.setVisibility(content ? VISIBLE : GONE);
                }
            }
        }
        if (stateView != null) {
            // Raises the shown state above any content child in the frame's drawing order.
            stateView.bringToFront();
        }
    }

    /**
     * Walks the whole parent chain, not just the direct parent, so a bound view nested deeper
     * inside this layout still counts as inside.
     */
    private boolean isAncestorOf(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent == this) return true;
            parent = parent.getParent();
        }
        return false;
    }
}
