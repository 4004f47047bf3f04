/*
 * Binds the tvPage and tvSample text views of a WeexSampleActivity from a view tree, and sends
 * clicks on either one to the same onViewClicked handler. The constructor stores the found views.
 * unbind then detaches the listeners and nulls the activity fields, and it can succeed only once
 * per binding.
 */
package com.soltebex.villagedoctor.module.weex;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class WeexSampleActivity_ViewBinding implements Unbinder {
  private WeexSampleActivity target;

  /**
   * Kept only so that unbind can remove the click listeners; the activity fields are nulled
   * separately.
   */
  private View tvPageView;
  private View tvSampleView;

  /**
   * With no root given, the activity's whole window decor view is searched for the ids.
   */
  public WeexSampleActivity_ViewBinding(WeexSampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeexSampleActivity_ViewBinding(final WeexSampleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails immediately if the layout lacks the id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_page, "field 'tvPage' and method 'onViewClicked'");
    target.tvPage = Utils.castView(view, R.id.tv_page, "field 'tvPage'", TextView.class);
    tvPageView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sample, "field 'tvSample' and method 'onViewClicked'");
    target.tvSample = Utils.castView(view, R.id.tv_sample, "field 'tvSample'", TextView.class);
    tvSampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeexSampleActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPage = null;
    target.tvSample = null;

    // Removing the listeners also drops the anonymous listeners' reference to the activity, which
    // each one captured as the final target.
    tvPageView.setOnClickListener(null);
    tvPageView = null;
    tvSampleView.setOnClickListener(null);
    tvSampleView = null;
  }
}
