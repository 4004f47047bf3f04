package com.soltebex.txutils.base.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/** A vertical list's divider: the line of {@link TxDividerItemDecoration} under every item. */
public class MyDecoration extends TxDividerItemDecoration {

    public MyDecoration(Context context) {
        super(context, RecyclerView.VERTICAL);
    }
}
