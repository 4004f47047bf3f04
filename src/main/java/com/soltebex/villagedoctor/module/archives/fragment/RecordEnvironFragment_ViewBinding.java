/*
 * Binds the five environment texts (kitchen, fuel, drinking water, toilet and livestock) to the
 * fragment's fields and sends a tap on any of them to the fragment's onViewClicked, along with the
 * tapped view. Only the constructor that takes a source view exists, so the caller supplies the
 * fragment's inflated root. unbind clears the fields and removes the listeners, and it must be
 * called at most once.
 */
package com.soltebex.villagedoctor.module.archives.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class RecordEnvironFragment_ViewBinding implements Unbinder {
  private RecordEnvironFragment target;

  /**
   * One reference per clickable view, kept so unbind can detach each listener after the target's
   * fields are already null.
   */
  private View tvKitchenEnvironmentView;
  private View tvFuelEnvironmentView;
  private View tvDrinkingWaterView;
  private View tvToiletView;
  private View tvLivestockView;

  /**
   * source must contain all five ids, or the first missing one throws and the later views stay
   * unbound.
   */
  public RecordEnvironFragment_ViewBinding(final RecordEnvironFragment target, View source) {
    this.target = target;

    View view;
    // Each text is both a field and a click source, and all five share one handler that tells them
    // apart by the view passed in; for example, a tap on the toilet text passes the view with id
    // tv_toilet.
    view = Utils.findRequiredView(source, R.id.tv_kitchen_environment, "field 'tvKitchenEnvironment' and method 'onViewClicked'");
    target.tvKitchenEnvironment = Utils.castView(view, R.id.tv_kitchen_environment, "field 'tvKitchenEnvironment'", TextView.class);
    tvKitchenEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuel_environment, "field 'tvFuelEnvironment' and method 'onViewClicked'");
    target.tvFuelEnvironment = Utils.castView(view, R.id.tv_fuel_environment, "field 'tvFuelEnvironment'", TextView.class);
    tvFuelEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drinking_water, "field 'tvDrinkingWater' and method 'onViewClicked'");
    target.tvDrinkingWater = Utils.castView(view, R.id.tv_drinking_water, "field 'tvDrinkingWater'", TextView.class);
    tvDrinkingWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toilet, "field 'tvToilet' and method 'onViewClicked'");
    target.tvToilet = Utils.castView(view, R.id.tv_toilet, "field 'tvToilet'", TextView.class);
    tvToiletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup, so if it throws, the four earlier listeners are already set.
    view = Utils.findRequiredView(source, R.id.tv_livestock, "field 'tvLivestock' and method 'onViewClicked'");
    target.tvLivestock = Utils.castView(view, R.id.tv_livestock, "field 'tvLivestock'", TextView.class);
    tvLivestockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordEnvironFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above instead of touching the nulled
    // fields.
    this.target = null;

    target.tvKitchenEnvironment = null;
    target.tvFuelEnvironment = null;
    target.tvDrinkingWater = null;
    target.tvToilet = null;
    target.tvLivestock = null;

    // Removing each listener drops its hold on the fragment, which matters when the views outlive
    // the fragment.
    tvKitchenEnvironmentView.setOnClickListener(null);
    tvKitchenEnvironmentView = null;
    tvFuelEnvironmentView.setOnClickListener(null);
    tvFuelEnvironmentView = null;
    tvDrinkingWaterView.setOnClickListener(null);
    tvDrinkingWaterView = null;
    tvToiletView.setOnClickListener(null);
    tvToiletView = null;
    tvLivestockView.setOnClickListener(null);
    tvLivestockView = null;
  }
}
