/*
 * Looks up eleven views of the resident list screen inside a root view and stores them in the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor takes
 * the window's decor view as the root and hands off to the two-argument one, which does every
 * lookup. Each lookup throws if its id is absent or the view has another type. unbind may run only
 * once, because it nulls the stored target before clearing the fields.
 */
package com.soltebex.villagedoctor.module.followup.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.common.view.sidebar.SideBar;

public class ResidentListByFamilyActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; it is null once unbind has run.
   */
  private ResidentListByFamilyActivity target;

  @UiThread
  public ResidentListByFamilyActivity_ViewBinding(ResidentListByFamilyActivity target) {
    // The whole window is searched, so the activity must have set its content view before this is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResidentListByFamilyActivity_ViewBinding(ResidentListByFamilyActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is missing or the view
    // type does not match.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tvDialog, "field 'tvDialog'", TextView.class);
    // The search views and the two content containers are bound along with the list views, so one
    // layout must hold both the list pane and the search pane.
    target.searchQuery = Utils.findRequiredViewAsType(source, R.id.et_search_query, "field 'searchQuery'", EditText.class);
    target.searchClear = Utils.findRequiredViewAsType(source, R.id.ib_search_clear, "field 'searchClear'", ImageButton.class);
    target.tvSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    target.searchLoadingLayout = Utils.findRequiredViewAsType(source, R.id.searchLoadingLayout, "field 'searchLoadingLayout'", LoadingLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    target.rlContentList = Utils.findRequiredViewAsType(source, R.id.rl_content_list, "field 'rlContentList'", RelativeLayout.class);
    target.rlContentSearch = Utils.findRequiredViewAsType(source, R.id.rl_content_search, "field 'rlContentSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResidentListByFamilyActivity target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets it drop its references to views of a layout that is
    // being torn down.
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
  }
}
