/*
 * Binds six of HomeFragment's views by id into its fields. There are no click listeners, so
 * unbind() only nulls the fields. Construction throws if a required view is missing or has another
 * type.
 */
package com.soltebex.villagedoctor.module.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.villagedoctor.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivRightOne = Utils.findRequiredViewAsType(source, R.id.ivRightOne, "field 'ivRightOne'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind(); target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivRightOne = null;
    target.rv = null;
    target.refreshLayout = null;
    target.tvShuliang = null;
  }
}
