/*
 * Gives two one-call set-ups for a vertical RecyclerView. Both set a LinearLayoutManager and the
 * adapter. The first also adds a divider line between items, and the second turns nested scrolling
 * off for lists placed inside another scrolling page.
 */
package com.soltebex.villagedoctor.common.utils;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView 的常用设置
 */
public class RecyclerUtils {

    /**
     * 竖向列表，带分割线
     */
    public static void setLinearLayoutRecycler(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // addItemDecoration appends, so calling this twice on the same view draws each divider
        // twice.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 竖向列表，无分割线，不单独滑动（放在可滚动的页面里）
     */
    public static void setLinearLayoutRecycler2(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the list sends no nested-scroll events to its parent, so the
        // enclosing scrollable page moves as one.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }
}
