/*
 * Binds SignInActivity's grid and start button from the inflated view and sends button clicks to
 * onViewClicked. The button view is kept so that unbind can detach its listener. unbind clears
 * every binding and throws if it is called a second time.
 */
package com.soltebex.villagedoctor.module.team.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * This is kept only so unbind can remove the click listener it installed.
   */
  private View clickView;

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    View view;
    // A single lookup serves both the field and the click hook, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", Button.class);
    clickView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first has been
    // handled, so a double tap starts only one check-and-navigate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItem = null;
    target.btnStart = null;

    // Removing the listener stops later clicks from calling into an activity whose bindings are
    // gone.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
