package com.soltebex.base.view;

import android.content.Context;
import android.util.AttributeSet;

/** The loading/empty/error switcher of the app ({@link com.soltebex.villagedoctor.common.view.LoadingLayout}), under the library's package. */
public class LoadingLayout extends com.soltebex.villagedoctor.common.view.LoadingLayout {

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
