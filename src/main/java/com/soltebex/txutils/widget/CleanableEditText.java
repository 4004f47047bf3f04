/*
 * Adds nothing. Each constructor passes its arguments to the txutils_ui CleanableEditText, so
 * layouts using this package get the same clear button.
 */
package com.soltebex.txutils.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The same clearable EditText as {@link com.soltebex.txutils_ui.edittext.CleanableEditText}, under its older package. */
public class CleanableEditText extends com.soltebex.txutils_ui.edittext.CleanableEditText {

    public CleanableEditText(Context context) {
        super(context);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
