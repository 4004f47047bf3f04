/*
 * Links GravidaCardFragment's annotated fields to views in its layout and routes clicks to it. The
 * constructor looks up each view by id, casts it to the field's type and assigns it. The six
 * clickable views get a DebouncingOnClickListener that forwards to onViewClicked, and those views
 * are also kept here. unbind clears every field and removes those listeners, and it can run only
 * once per binding.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class GravidaCardFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released, and a second unbind
   * then throws.
   */
  private GravidaCardFragment target;

  /**
   * Views that carry click listeners, kept so unbind can detach them after the target's fields are
   * nulled.
   */
  private View sivMarriageView;

  private View sivMarriageFamilyView;

  private View sivSmokingView;

  private View sivSmokingHusbandView;

  private View sivConstDateView;

  private View scrollViewView;

  public GravidaCardFragment_ViewBinding(final GravidaCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error.
    target.sevPerinatal = Utils.findRequiredViewAsType(source, R.id.sev_perinatal, "field 'sevPerinatal'", SettingEditView.class);
    target.sevPerinatalNo = Utils.findRequiredViewAsType(source, R.id.sev_perinatal_no, "field 'sevPerinatalNo'", SettingEditView.class);
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.sevCardNo = Utils.findRequiredViewAsType(source, R.id.sev_card_no, "field 'sevCardNo'", SettingEditView.class);
    target.sevAge = Utils.findRequiredViewAsType(source, R.id.sev_age, "field 'sevAge'", SettingEditView.class);
    target.sevPhone = Utils.findRequiredViewAsType(source, R.id.sev_phone, "field 'sevPhone'", SettingEditView.class);
    target.sevNation = Utils.findRequiredViewAsType(source, R.id.sev_nation, "field 'sevNation'", SettingEditView.class);
    target.sevEducation = Utils.findRequiredViewAsType(source, R.id.sev_education, "field 'sevEducation'", SettingEditView.class);
    target.sevOccupation = Utils.findRequiredViewAsType(source, R.id.sev_occupation, "field 'sevOccupation'", SettingEditView.class);
    target.sevHousehold = Utils.findRequiredViewAsType(source, R.id.sev_household, "field 'sevHousehold'", SettingEditView.class);
    // Each clickable view is looked up once, cast into its field, remembered, then given a
    // listener. DebouncingOnClickListener drops a click that follows another too closely, so a
    // double tap reaches onViewClicked once.
    View view;
    view = Utils.findRequiredView(source, R.id.siv_marriage, "field 'sivMarriage' and method 'onViewClicked'");
    target.sivMarriage = Utils.castView(view, R.id.siv_marriage, "field 'sivMarriage'", SettingItemView.class);
    sivMarriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, which switches on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_marriage_family, "field 'sivMarriageFamily' and method 'onViewClicked'");
    target.sivMarriageFamily = Utils.castView(view, R.id.siv_marriage_family, "field 'sivMarriageFamily'", SettingItemView.class);
    sivMarriageFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_smoking, "field 'sivSmoking' and method 'onViewClicked'");
    target.sivSmoking = Utils.castView(view, R.id.siv_smoking, "field 'sivSmoking'", SettingItemView.class);
    sivSmokingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_smoking_husband, "field 'sivSmokingHusband' and method 'onViewClicked'");
    target.sivSmokingHusband = Utils.castView(view, R.id.siv_smoking_husband, "field 'sivSmokingHusband'", SettingItemView.class);
    sivSmokingHusbandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevHusbandName = Utils.findRequiredViewAsType(source, R.id.sev_husband_name, "field 'sevHusbandName'", SettingEditView.class);
    target.sevHusbandPhone = Utils.findRequiredViewAsType(source, R.id.sev_husband_phone, "field 'sevHusbandPhone'", SettingEditView.class);
    target.sevConstWeek = Utils.findRequiredViewAsType(source, R.id.sev_const_week, "field 'sevConstWeek'", SettingEditView.class);
    target.sevConstUnit = Utils.findRequiredViewAsType(source, R.id.sev_const_unit, "field 'sevConstUnit'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_const_date, "field 'sivConstDate' and method 'onViewClicked'");
    target.sivConstDate = Utils.castView(view, R.id.siv_const_date, "field 'sivConstDate'", SettingItemView.class);
    sivConstDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevConstructor = Utils.findRequiredViewAsType(source, R.id.sev_constructor, "field 'sevConstructor'", SettingEditView.class);
    // This click binding works alongside the touch listener set in initData; both hide the
    // keyboard.
    view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView' and method 'onViewClicked'");
    target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    scrollViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. Calling unbind again
    // throws IllegalStateException.
    GravidaCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to the views of this layout.
    target.sevPerinatal = null;
    target.sevPerinatalNo = null;
    target.sivName = null;
    target.llInfo = null;
    target.sevCardNo = null;
    target.sevAge = null;
    target.sevPhone = null;
    target.sevNation = null;
    target.sevEducation = null;
    target.sevOccupation = null;
    target.sevHousehold = null;
    target.sivMarriage = null;
    target.sivMarriageFamily = null;
    target.sivSmoking = null;
    target.sivSmokingHusband = null;
    target.sevHusbandName = null;
    target.sevHusbandPhone = null;
    target.sevConstWeek = null;
    target.sevConstUnit = null;
    target.sivConstDate = null;
    target.sevConstructor = null;
    target.scrollView = null;

    // Listeners are removed before the view references are dropped, so these views no longer call
    // into the fragment.
    sivMarriageView.setOnClickListener(null);
    sivMarriageView = null;
    sivMarriageFamilyView.setOnClickListener(null);
    sivMarriageFamilyView = null;
    sivSmokingView.setOnClickListener(null);
    sivSmokingView = null;
    sivSmokingHusbandView.setOnClickListener(null);
    sivSmokingHusbandView = null;
    sivConstDateView.setOnClickListener(null);
    sivConstDateView = null;
    scrollViewView.setOnClickListener(null);
    scrollViewView = null;
  }
}
