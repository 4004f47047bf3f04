/*
 * Swaps the right compound drawable between a clear icon and the one given in XML.
 * updateClearButton runs after each text, focus and enabled change, and clearShown records which
 * drawable is in place, so the swap happens only when the state changes. A tap released over the
 * icon area empties the text.
 */
package com.soltebex.txutils_ui.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.soltebex.base.R;

/** An EditText with a clear button at its right end, shown while it has focus and text. */
public class CleanableEditText extends AppCompatEditText {

    private Drawable clearDrawable;
    /** The right drawable given in XML, shown while the clear button is not. */
    private Drawable ownRightDrawable;
    private boolean clearShown;

    public CleanableEditText(Context context) {
        super(context);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Without this icon, updateClearButton returns at once and the view acts as a plain
        // EditText.
        clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.tx_ic_clear);
        // Index 2 is the right drawable. It is read before any swap so it can be put back when the
        // clear button hides.
        ownRightDrawable = getCompoundDrawables()[2];
        if (clearDrawable != null) {
            // Sized to 1.1 times the text size, so 20px text gives a 22px square.
            // setCompoundDrawables uses these bounds as set.
            int size = (int) (getTextSize() * 1.1f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
        // Runs once to set the button for the initial text and state.
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateClearButton();
    }

    private void updateClearButton() {
        if (clearDrawable == null) {
            return;
        }
        boolean show = isFocused() && isEnabled() && length() > 0;
        // Skipping when nothing changed avoids resetting drawables on every keystroke.
        if (show == clearShown) {
            return;
        }
        clearShown = show;
        // The left, top and bottom drawables are read back and kept; only the right slot changes.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : ownRightDrawable, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clearShown) {
            // The tap area runs from the icon's left edge to the view's right edge. With width
            // 300, right padding 10 and a 22px icon, it starts at x 268.
            int left = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= getWidth()) {
                // The text watcher then sees empty text and hides the button.
                setText("");
                // Consuming the release keeps the base class from treating it as an ordinary tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
