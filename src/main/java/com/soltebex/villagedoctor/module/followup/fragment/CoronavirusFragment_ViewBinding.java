/*
 * Connects the fields and click handling of CoronavirusFragment to the widgets of an already
 * inflated view tree, using Butter Knife's binding conventions. The constructor finds each
 * required widget by resource id in the source view, casts it to the field's declared type and
 * stores it on the fragment. It also attaches debouncing click listeners to the visit-time and
 * health-condition items, and both forward to onViewClicked. unbind reverses all of this once: it
 * clears the fragment's widget fields and detaches those two listeners, so the views stop
 * referring back to the fragment.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

/**
 * Holds the fragment for as long as the binding is live; a null target marks a binding that has
 * already been unbound.
 */
public class CoronavirusFragment_ViewBinding implements Unbinder {
  private CoronavirusFragment target;

  /**
   * Keeps the raw clickable view so unbind can still detach its listener after the matching
   * fragment field has been set to null.
   */
  private View sivVisitTimeView;

  private View sivHealthConditionView;

  /**
   * Lookups run in order, and any missing or wrongly typed view throws straight away, with the
   * quoted description in the message. A failure partway leaves the earlier fields set and earlier
   * listeners attached.
   */
  public CoronavirusFragment_ViewBinding(final CoronavirusFragment target, View source) {
    this.target = target;

    View view;
    target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
    target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_visit_time, "field 'sivVisitTime' and method 'onViewClicked'");
    target.sivVisitTime = Utils.castView(view, R.id.siv_visit_time, "field 'sivVisitTime'", SettingItemView.class);
    sivVisitTimeView = view;
    // The debouncing wrapper drops rapid repeat clicks. The clicked view is passed through so that
    // onViewClicked can tell this item from the health-condition item.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctor_name, "field 'sevDoctorName'", SettingEditView.class);
    // The pressure and sugar items are bound as fields only, with no click listener here.
    target.sivPressure = Utils.findRequiredViewAsType(source, R.id.siv_pressure, "field 'sivPressure'", SettingItemView.class);
    target.sivSugar = Utils.findRequiredViewAsType(source, R.id.siv_sugar, "field 'sivSugar'", SettingItemView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.sevBloodOxygen = Utils.findRequiredViewAsType(source, R.id.sev_blood_oxygen, "field 'sevBloodOxygen'", SettingEditView.class);
    target.sevTemperature10 = Utils.findRequiredViewAsType(source, R.id.sev_temperature_10, "field 'sevTemperature10'", SettingEditView.class);
    target.sevTemperature16 = Utils.findRequiredViewAsType(source, R.id.sev_temperature_16, "field 'sevTemperature16'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_health_condition, "field 'sivHealthCondition' and method 'onViewClicked'");
    target.sivHealthCondition = Utils.castView(view, R.id.siv_health_condition, "field 'sivHealthCondition'", SettingItemView.class);
    sivHealthConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevOtherHealthCondition = Utils.findRequiredViewAsType(source, R.id.sev_other_health_condition, "field 'sevOtherHealthCondition'", SettingEditView.class);
    target.sevOtherDisease = Utils.findRequiredViewAsType(source, R.id.sev_other_disease, "field 'sevOtherDisease'", SettingEditView.class);
  }

  @Override
  public void unbind() {
    CoronavirusFragment target = this.target;
    // A second unbind call fails here, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sevName = null;
    target.sevNumber = null;
    target.sivVisitTime = null;
    target.sevDoctorName = null;
    target.sivPressure = null;
    target.sivSugar = null;
    target.scrollView = null;
    target.sevBloodOxygen = null;
    target.sevTemperature10 = null;
    target.sevTemperature16 = null;
    target.sivHealthCondition = null;
    target.sevOtherHealthCondition = null;
    target.sevOtherDisease = null;

    // Detaching the listeners drops the anonymous classes that capture the fragment, so the
    // retained views no longer keep it reachable.
    sivVisitTimeView.setOnClickListener(null);
    sivVisitTimeView = null;
    sivHealthConditionView.setOnClickListener(null);
    sivHealthConditionView = null;
  }
}
