/*
 * Connects a Child4FollowupActivity to its layout. The constructor looks up each view by id and
 * stores it in one of the activity's fields, and three of those views also get click listeners
 * that forward to onViewClicked. unbind reverses this by clearing the fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.soltebex.villagedoctor.module.followup.activity.child;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class Child4FollowupActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private Child4FollowupActivity target;

  /**
   * Holds the health-service view so unbind can detach its listener; the other two view fields do
   * the same for the next-visit-time and visit-time views.
   */
  private View view7f0904c1;

  private View view7f0904f4;

  private View view7f090556;

  public Child4FollowupActivity_ViewBinding(Child4FollowupActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public Child4FollowupActivity_ViewBinding(final Child4FollowupActivity target, View source) {
    this.target = target;

    View view;
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
    target.sivAge = Utils.findRequiredViewAsType(source, R.id.siv_age, "field 'sivAge'", SettingItemView.class);
    // A required lookup fails with an exception naming the field when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.siv_healthService, "field 'sivHealthService' and method 'onViewClicked'");
    target.sivHealthService = Utils.castView(view, R.id.siv_healthService, "field 'sivHealthService'", SettingItemView.class);
    view7f0904c1 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_nextVisitTime, "field 'sivNextVisitTime' and method 'onViewClicked'");
    target.sivNextVisitTime = Utils.castView(view, R.id.siv_nextVisitTime, "field 'sivNextVisitTime'", SettingItemView.class);
    view7f0904f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctorName, "field 'sevDoctorName'", SettingEditView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    target.sevOther = Utils.findRequiredViewAsType(source, R.id.sev_other, "field 'sevOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_visitTime, "field 'sivVisitTime' and method 'onViewClicked'");
    target.sivVisitTime = Utils.castView(view, R.id.siv_visitTime, "field 'sivVisitTime'", SettingItemView.class);
    view7f090556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.bnplImages = Utils.findRequiredViewAsType(source, R.id.bnpl_images, "field 'bnplImages'", BGAEditableNinePhotoLayout.class);
  }

  @Override
  public void unbind() {
    Child4FollowupActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sivName = null;
    target.sivNumber = null;
    target.sivAge = null;
    target.sivHealthService = null;
    target.sivNextVisitTime = null;
    target.sevDoctorName = null;
    target.llContent = null;
    target.scrollView = null;
    target.sevOther = null;
    target.sivVisitTime = null;
    target.etRemark = null;
    target.bnplImages = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the released activity.
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
    view7f0904f4.setOnClickListener(null);
    view7f0904f4 = null;
    view7f090556.setOnClickListener(null);
    view7f090556 = null;
  }
}
