// Stand-in for razerdp.basepopup.BasePopupWindow (BasePopup): a popup built on
// android.widget.PopupWindow. The subclass gives its content view (onCreateContentView, usually
// createPopupById) and may give show/dismiss animations. showPopupWindow(anchor) shows it below the
// anchor over a dimmed background; a tap on the dimmed part or dismiss() closes it.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final FrameLayout mBackground;
    private final View mContentView;
    private boolean mBackPressEnable = true;
    private boolean mAlignBackground;
    private boolean mDismissing;

    public BasePopupWindow(Context context) {
        mContext = context;
        mBackground = new FrameLayout(context);
        mBackground.setBackgroundColor(Color.parseColor("#8f000000"));
        mContentView = onCreateContentView();
        ViewGroup.LayoutParams given = mContentView.getLayoutParams();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                given != null ? given.height : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        mBackground.addView(mContentView, params);
        mContentView.setClickable(true);
        mBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mPopupWindow = new PopupWindow(mBackground, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        applyFocusable();
    }

    /** The popup's content; called once, from the constructor. */
    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(@LayoutRes int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) mContentView.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    /** Whether the Back key closes the popup (when not, Back goes on to the window below). */
    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        mBackPressEnable = backPressEnable;
        applyFocusable();
        return this;
    }

    /** The dimmed background starts at the anchor's bottom edge instead of covering the screen. */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
        return this;
    }

    private void applyFocusable() {
        if (mPopupWindow != null) {
            mPopupWindow.setFocusable(mBackPressEnable);
        }
    }

    public void showPopupWindow(View anchorView) {
        if (mPopupWindow.isShowing()) {
            return;
        }
        mDismissing = false;
        if (mAlignBackground) {
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int screenHeight = anchorView.getRootView().getHeight();
            mPopupWindow.setHeight(Math.max(screenHeight - location[1] - anchorView.getHeight(), 0));
            mPopupWindow.showAsDropDown(anchorView);
        } else {
            mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.showAtLocation(anchorView, Gravity.TOP, 0, 0);
        }
        Animation show = onCreateShowAnimation();
        if (show != null) {
            mContentView.startAnimation(show);
        }
    }

    public void dismiss() {
        if (!mPopupWindow.isShowing() || mDismissing) {
            return;
        }
        Animation hide = onCreateDismissAnimation();
        if (hide == null) {
            mPopupWindow.dismiss();
            return;
        }
        mDismissing = true;
        hide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBackground.post(new Runnable() {
                    @Override
                    public void run() {
                        mDismissing = false;
                        mPopupWindow.dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mContentView.startAnimation(hide);
    }
}
