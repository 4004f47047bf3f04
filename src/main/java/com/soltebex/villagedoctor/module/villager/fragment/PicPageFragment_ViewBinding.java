/*
 * Binds PicPageFragment's image view and empty-state text, and sends taps on the image to its
 * no-argument onViewClicked. The image view is also held in this binding's own field so that
 * unbind can remove its listener. unbind runs once and throws if called again.
 */
package com.soltebex.villagedoctor.module.villager.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class PicPageFragment_ViewBinding implements Unbinder {
  private PicPageFragment target;

  private View imageView;

  public PicPageFragment_ViewBinding(final PicPageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler ignores the clicked view, since the image is the only clickable view here.
        target.onViewClicked();
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    PicPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvEmpty = null;

    imageView.setOnClickListener(null);
    imageView = null;
  }
}
