/*
 * Attaches VillagerListActivity's list, search and tip views to their fields by id, and routes
 * clicks on the iv_close_tip view to the activity's onViewClicked. The one-argument constructor
 * searches the activity's decor view. unbind nulls every field, removes the click listener and can
 * run only once.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.common.view.sidebar.SideBar;

public class VillagerListActivity_ViewBinding implements Unbinder {
  private VillagerListActivity target;

  /**
   * Holds the close-tip view so unbind can detach its click listener.
   */
  private View view7f090215;

  public VillagerListActivity_ViewBinding(VillagerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VillagerListActivity_ViewBinding(final VillagerListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is not in the layout or the view is not of the
    // given type.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tvDialog, "field 'tvDialog'", TextView.class);
    target.searchQuery = Utils.findRequiredViewAsType(source, R.id.et_search_query, "field 'searchQuery'", EditText.class);
    target.searchClear = Utils.findRequiredViewAsType(source, R.id.ib_search_clear, "field 'searchClear'", ImageButton.class);
    target.tvSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    target.searchLoadingLayout = Utils.findRequiredViewAsType(source, R.id.searchLoadingLayout, "field 'searchLoadingLayout'", LoadingLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    target.rlContentList = Utils.findRequiredViewAsType(source, R.id.rl_content_list, "field 'rlContentList'", RelativeLayout.class);
    target.rlContentSearch = Utils.findRequiredViewAsType(source, R.id.rl_content_search, "field 'rlContentSearch'", RelativeLayout.class);
    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_content_tip, "field 'tvTipContent'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    view7f090215 = Utils.findRequiredView(source, R.id.iv_close_tip, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap calls onViewClicked only once.
    view7f090215.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VillagerListActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.rvList = null;
    target.sideBar = null;
    target.tvDialog = null;
    target.searchQuery = null;
    target.searchClear = null;
    target.tvSearchBtn = null;
    target.searchLoadingLayout = null;
    target.rvSearch = null;
    target.rlContentList = null;
    target.rlContentSearch = null;
    target.tvTipContent = null;
    target.llTip = null;

    // Removing the listener drops the anonymous listener, which holds the activity as target, so
    // the view no longer keeps the activity reachable.
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
  }
}
