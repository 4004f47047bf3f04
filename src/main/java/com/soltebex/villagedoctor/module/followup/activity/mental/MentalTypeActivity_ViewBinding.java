/*
 * Binds MentalTypeActivity's four TextView fields to views by id. Clicks on tv_follow1 and
 * tv_follow2 go to onViewClicked through ButterKnife's DebouncingOnClickListener, which drops
 * rapid repeat taps. unbind reverses all of this and can run only once.
 */
package com.soltebex.villagedoctor.module.followup.activity.mental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class MentalTypeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private MentalTypeActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are set to null.
   */
  private View tvFollow1View;

  private View tvFollow2View;

  public MentalTypeActivity_ViewBinding(MentalTypeActivity target) {
    // Uses the whole window decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MentalTypeActivity_ViewBinding(final MentalTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    // findRequiredView throws if the id is missing, so a layout without tv_follow1 fails when
    // binding rather than on a click.
    view = Utils.findRequiredView(source, R.id.tv_follow1, "field 'tvFollow1' and method 'onViewClicked'");
    target.tvFollow1 = Utils.castView(view, R.id.tv_follow1, "field 'tvFollow1'", TextView.class);
    tvFollow1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow2, "field 'tvFollow2' and method 'onViewClicked'");
    target.tvFollow2 = Utils.castView(view, R.id.tv_follow2, "field 'tvFollow2'", TextView.class);
    tvFollow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MentalTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip1 = null;
    target.tvFollow1 = null;
    target.tvTip2 = null;
    target.tvFollow2 = null;

    // Removing the listeners stops clicks on the still-existing views from calling into the
    // unbound activity.
    tvFollow1View.setOnClickListener(null);
    tvFollow1View = null;
    tvFollow2View.setOnClickListener(null);
    tvFollow2View = null;
  }
}
