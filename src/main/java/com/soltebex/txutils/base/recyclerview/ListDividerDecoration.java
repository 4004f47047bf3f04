package com.soltebex.txutils.base.recyclerview;

import android.content.Context;

/** The list divider under its older name: the same line as {@link TxDividerItemDecoration}. */
public class ListDividerDecoration extends TxDividerItemDecoration {

    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
