/*
 * Wires an AutoUploadActivity to its layout. The constructor finds each required view in source
 * and stores it in the activity's field. For the three image slots, the two value rows and the
 * upload button, it also sets a debouncing click listener that calls onViewClicked. It keeps those
 * six clickable views so that unbind can remove their listeners and clear every field it set,
 * which can be done only once.
 */
package com.soltebex.villagedoctor.module.blood.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.UploadImageView;

public class AutoUploadActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null target marks the bindings as cleared.
   */
  private AutoUploadActivity target;

  /**
   * These views carry listeners and are kept only so unbind can detach them.
   */
  private View sugarView;
  private View pressureView;
  private View image1View;
  private View image2View;
  private View image3View;
  /**
   * The upload button has no field in the activity, so this is the only reference to it here.
   */
  private View uploadButtonView;

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if source lacks the id, and the
   * text argument names the field or method in that error. A layout missing any of these views
   * therefore fails here rather than at first use.
   */
  public AutoUploadActivity_ViewBinding(final AutoUploadActivity target, View source) {
    this.target = target;

    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    // One temporary holds each clickable view while it is cast, stored and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.et_sugar_value, "field 'etSugarValue' and method 'onViewClicked'");
    target.etSugarValue = Utils.castView(view, R.id.et_sugar_value, "field 'etSugarValue'", TextView.class);
    sugarView = view;
    // DebouncingOnClickListener ignores further taps until the first has been handled, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_pressure_value, "field 'etPressureValue' and method 'onViewClicked'");
    target.etPressureValue = Utils.castView(view, R.id.et_pressure_value, "field 'etPressureValue'", TextView.class);
    pressureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClicked'");
    target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", UploadImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onViewClicked'");
    target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", UploadImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'onViewClicked'");
    target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", UploadImageView.class);
    image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.splitSugar = Utils.findRequiredView(source, R.id.split_sugar, "field 'splitSugar'");
    target.tvSugarName = Utils.findRequiredViewAsType(source, R.id.tv_sugar_name, "field 'tvSugarName'", TextView.class);
    target.splitPressure = Utils.findRequiredView(source, R.id.split_pressure, "field 'splitPressure'");
    target.tvPressureName = Utils.findRequiredViewAsType(source, R.id.tv_pressure_name, "field 'tvPressureName'", TextView.class);
    target.viewBluebg = Utils.findRequiredView(source, R.id.view_bluebg, "field 'viewBluebg'");
    target.ctlData = Utils.findRequiredViewAsType(source, R.id.ctl_data, "field 'ctlData'", ConstraintLayout.class);
    // The upload button is found only for its click listener; no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onViewClicked'");
    uploadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is set to null before any field is
   * cleared.
   */
  @Override
  public void unbind() {
    AutoUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views even while the activity object lives on.
    target.tvTimeValue = null;
    target.etSugarValue = null;
    target.etPressureValue = null;
    target.etRemark = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.ivAvatar = null;
    target.splitSugar = null;
    target.tvSugarName = null;
    target.splitPressure = null;
    target.tvPressureName = null;
    target.viewBluebg = null;
    target.ctlData = null;

    // Listeners are removed before their views are dropped, since each listener holds the
    // activity.
    sugarView.setOnClickListener(null);
    sugarView = null;
    pressureView.setOnClickListener(null);
    pressureView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
    uploadButtonView.setOnClickListener(null);
    uploadButtonView = null;
  }
}
