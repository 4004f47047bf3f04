// Stand-in for com.knowledge.mnlin.RollTextView: a text view (the library rolls changed digits into
// place; the app only places it in a layout and looks it up, so it behaves as a plain TextView).
package com.knowledge.mnlin;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class RollTextView extends AppCompatTextView {

    public RollTextView(Context context) {
        super(context);
    }

    public RollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
