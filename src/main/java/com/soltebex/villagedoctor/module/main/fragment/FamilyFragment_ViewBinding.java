/*
 * Binds FamilyFragment's views by id into its fields and sends clicks on the search row and the
 * two tab labels to onViewClicked. unbind() clears the fields and those listeners. Construction
 * throws if any required view is missing from the layout. The click listeners are debounced, so
 * repeat clicks that come before the main thread re-enables clicks are dropped.
 */
package com.soltebex.villagedoctor.module.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class FamilyFragment_ViewBinding implements Unbinder {
  private FamilyFragment target;

  /**
   * The clickable views are kept here so unbind() can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View viewRlSearch;

  private View viewTvTabSelected1;

  private View viewTvTabSelected2;

  public FamilyFragment_ViewBinding(final FamilyFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRightOne = Utils.findRequiredViewAsType(source, R.id.ivRightOne, "field 'ivRightOne'", ImageView.class);
    // One lookup serves both the field and the listener; castView throws if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rlSearch, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_selected1, "field 'tvTabSelected1' and method 'onViewClicked'");
    target.tvTabSelected1 = Utils.castView(view, R.id.tv_tab_selected1, "field 'tvTabSelected1'", TextView.class);
    viewTvTabSelected1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_selected2, "field 'tvTabSelected2' and method 'onViewClicked'");
    target.tvTabSelected2 = Utils.castView(view, R.id.tv_tab_selected2, "field 'tvTabSelected2'", TextView.class);
    viewTvTabSelected2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContentList = Utils.findRequiredViewAsType(source, R.id.rl_content_list, "field 'rlContentList'", RelativeLayout.class);
    target.rlContentSearch = Utils.findRequiredViewAsType(source, R.id.rl_content_search, "field 'rlContentSearch'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FamilyFragment target = this.target;
    // A second unbind() throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.ivRightOne = null;
    target.rlSearch = null;
    target.rvList = null;
    target.loadingLayout = null;
    target.tvTabSelected1 = null;
    target.tvTabSelected2 = null;
    target.rlContentList = null;
    target.rlContentSearch = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewTvTabSelected1.setOnClickListener(null);
    viewTvTabSelected1 = null;
    viewTvTabSelected2.setOnClickListener(null);
    viewTvTabSelected2 = null;
  }
}
