/*
 * Binds views from the upload screen's layout to fields of UploadDataActivity and sends clicks
 * from eleven of them to the activity's single onViewClicked handler. Construction looks up every
 * view by id under a root view, casts the typed ones and attaches a debouncing click listener to
 * each clickable one, keeping it in a private field. A later unbind() clears the activity's view
 * fields and removes those listeners. It runs only once per binding, and a second call throws.
 */
package com.soltebex.villagedoctor.module.device.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;
import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.soltebex.villagedoctor.R;

public class UploadDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null is the marker that bindings were already
   * cleared.
   */
  private UploadDataActivity target;

  /**
   * Clickable views are held here only so unbind() can detach their listeners; the four upload
   * icons, the arrow and the button have no matching field on the activity.
   */
  private View etBcValueView;
  private View etEgcValueView;
  private View etSugarValueView;
  private View etSugarTimeView;
  private View etPressureValueView;
  private View ivBcUploadView;
  private View ivEgcUploadView;
  private View ivPressureUploadView;
  private View ivSugarUploadView;
  private View ivArrowRightView;
  private View btnUploadView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups below fail.
   */
  public UploadDataActivity_ViewBinding(UploadDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: ButterKnife's Utils throws an IllegalStateException naming the
   * field when an id is missing under source or a view has the wrong type.
   */
  public UploadDataActivity_ViewBinding(final UploadDataActivity target, View source) {
    this.target = target;

    View view;
    target.viewBluebg = Utils.findRequiredView(source, R.id.view_bluebg, "field 'viewBluebg'");
    target.aivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'aivAvatar'", AvatarImageView.class);
    target.ctlData = Utils.findRequiredViewAsType(source, R.id.ctl_data, "field 'ctlData'", ConstraintLayout.class);
    target.tvBcName = Utils.findRequiredViewAsType(source, R.id.tv_bc_name, "field 'tvBcName'", TextView.class);
    // The description names both the field and the method so an error message points at whichever
    // binding failed.
    view = Utils.findRequiredView(source, R.id.et_bc_value, "field 'etBcValue' and method 'onViewClicked'");
    // Despite the et prefix the field is typed as TextView, so castView only requires a TextView
    // here.
    target.etBcValue = Utils.castView(view, R.id.et_bc_value, "field 'etBcValue'", TextView.class);
    etBcValueView = view;
    // ButterKnife's debouncing listener ignores a second click that lands before the main thread
    // re-enables clicks, which guards against duplicate handling from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view reaches this same handler, so the activity must tell them apart by
        // the passed view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.splitBc = Utils.findRequiredView(source, R.id.split_bc, "field 'splitBc'");
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    target.splitEgc = Utils.findRequiredView(source, R.id.split_egc, "field 'splitEgc'");
    target.tvEgcName = Utils.findRequiredViewAsType(source, R.id.tv_egc_name, "field 'tvEgcName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_egc_value, "field 'etEgcValue' and method 'onViewClicked'");
    target.etEgcValue = Utils.castView(view, R.id.et_egc_value, "field 'etEgcValue'", TextView.class);
    etEgcValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.splitSugar = Utils.findRequiredView(source, R.id.split_sugar, "field 'splitSugar'");
    target.tvSugarName = Utils.findRequiredViewAsType(source, R.id.tv_sugar_name, "field 'tvSugarName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_sugar_value, "field 'etSugarValue' and method 'onViewClicked'");
    target.etSugarValue = Utils.castView(view, R.id.et_sugar_value, "field 'etSugarValue'", TextView.class);
    etSugarValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sugar_time, "field 'etSugarTime' and method 'onViewClicked'");
    target.etSugarTime = Utils.castView(view, R.id.et_sugar_time, "field 'etSugarTime'", TextView.class);
    etSugarTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.splitPressure = Utils.findRequiredView(source, R.id.split_pressure, "field 'splitPressure'");
    target.tvPressureName = Utils.findRequiredViewAsType(source, R.id.tv_pressure_name, "field 'tvPressureName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_pressure_value, "field 'etPressureValue' and method 'onViewClicked'");
    target.etPressureValue = Utils.castView(view, R.id.et_pressure_value, "field 'etPressureValue'", TextView.class);
    etPressureValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.bnplImages = Utils.findRequiredViewAsType(source, R.id.bnpl_images, "field 'bnplImages'", BGAEditableNinePhotoLayout.class);
    // Upload icons get only a click listener; the activity keeps no reference to them.
    view = Utils.findRequiredView(source, R.id.iv_bc_upload, "method 'onViewClicked'");
    ivBcUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_egc_upload, "method 'onViewClicked'");
    ivEgcUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pressure_upload, "method 'onViewClicked'");
    ivPressureUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sugar_upload, "method 'onViewClicked'");
    ivSugarUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_right, "method 'onViewClicked'");
    ivArrowRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The upload button follows the same route as the icons and goes to onViewClicked with the
    // button as argument.
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onViewClicked'");
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadDataActivity target = this.target;
    // Guards against a second unbind(), which would otherwise dereference the already nulled
    // listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after the layout is gone.
    target.viewBluebg = null;
    target.aivAvatar = null;
    target.ctlData = null;
    target.tvBcName = null;
    target.etBcValue = null;
    target.splitBc = null;
    target.tvTimeValue = null;
    target.splitEgc = null;
    target.tvEgcName = null;
    target.etEgcValue = null;
    target.splitSugar = null;
    target.tvSugarName = null;
    target.etSugarValue = null;
    target.etSugarTime = null;
    target.splitPressure = null;
    target.tvPressureName = null;
    target.etPressureValue = null;
    target.etRemark = null;
    target.bnplImages = null;

    // Each anonymous listener captures target, so removing it keeps the views from keeping the
    // activity reachable.
    etBcValueView.setOnClickListener(null);
    etBcValueView = null;
    etEgcValueView.setOnClickListener(null);
    etEgcValueView = null;
    etSugarValueView.setOnClickListener(null);
    etSugarValueView = null;
    etSugarTimeView.setOnClickListener(null);
    etSugarTimeView = null;
    etPressureValueView.setOnClickListener(null);
    etPressureValueView = null;
    ivBcUploadView.setOnClickListener(null);
    ivBcUploadView = null;
    ivEgcUploadView.setOnClickListener(null);
    ivEgcUploadView = null;
    ivPressureUploadView.setOnClickListener(null);
    ivPressureUploadView = null;
    ivSugarUploadView.setOnClickListener(null);
    ivSugarUploadView = null;
    ivArrowRightView.setOnClickListener(null);
    ivArrowRightView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
