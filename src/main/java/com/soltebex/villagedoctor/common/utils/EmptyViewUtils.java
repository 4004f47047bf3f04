/*
 * Builds the placeholder view a list shows when it has no rows or its load failed, using one
 * layout with different text for each case.
 */
package com.soltebex.villagedoctor.common.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;

/**
 * 列表的空白/出错提示视图（给 adapter.setEmptyView）
 */
public class EmptyViewUtils {

    public static View getEmptyView(Context context, RecyclerView recyclerView) {
        return getView(context, recyclerView, "暂无相关数据");
    }

    public static View getErrorView(Context context, RecyclerView recyclerView, TxException e) {
        // Falls back to the generic failure text when there is no exception or the exception has
        // no detail message.
        return getView(context, recyclerView, e != null && e.getDetailMessage() != null ? e.getDetailMessage() : "加载失败");
    }

    private static View getView(Context context, RecyclerView recyclerView, String text) {
        // Inflated against the RecyclerView to get its layout params but not attached; the adapter
        // adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.shared_empty_view, recyclerView, false);
        TextView tv = view.findViewById(R.id.shared_empty_text);
        tv.setText(text);
        return view;
    }
}
