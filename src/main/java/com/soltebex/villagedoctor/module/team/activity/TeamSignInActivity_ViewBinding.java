/*
 * Butter Knife view binding for TeamSignInActivity. It looks up the rvItem list and the btnStart
 * button under the given root, or the window's decor view by default, stores them in the
 * activity's fields and routes button clicks to onClickView. unbind reverses this, clearing the
 * fields and removing the click listener.
 */
package com.soltebex.villagedoctor.module.team.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class TeamSignInActivity_ViewBinding implements Unbinder {
  private TeamSignInActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's btnStart field has
   * been cleared.
   */
  private View btnStartView;

  @UiThread
  public TeamSignInActivity_ViewBinding(TeamSignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamSignInActivity_ViewBinding(final TeamSignInActivity target, View source) {
    this.target = target;

    View view;
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onClickView'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", Button.class);
    btnStartView = view;
    // The debouncing listener filters rapid repeat taps before forwarding a click to onClickView,
    // so one burst of taps does not start the save several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSignInActivity target = this.target;
    // Calling unbind twice throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItem = null;
    target.btnStart = null;

    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
