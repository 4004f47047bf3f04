/*
 * Connects PerinatalConstActivity's annotated fields to the views in its layout and sends clicks
 * on seven of them to onViewClicked. The constructor finds each view by id under a root view.
 * ButterKnife's Utils throws if a required view is missing or has the wrong type, and the quoted
 * field text goes into that error message. The clickable views are also kept here so that unbind
 * can detach their listeners. unbind clears every field and listener and may run only once.
 */
package com.soltebex.villagedoctor.module.followup.activity.pregnant;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class PerinatalConstActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PerinatalConstActivity target;

  /**
   * References to the clickable views, kept because unbind nulls the activity's fields before it
   * removes the listeners.
   */
  private View sivNameView;
  private View sivMarriageView;
  private View sivMarriageFamilyView;
  private View sivSmokingView;
  private View sivSmokingHusbandView;
  private View sivConstDateView;
  private View scrollViewView;

  /**
   * Uses the activity window's decor view as the root, so every id is looked up across the whole
   * window.
   */
  public PerinatalConstActivity_ViewBinding(PerinatalConstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerinatalConstActivity_ViewBinding(final PerinatalConstActivity target, View source) {
    this.target = target;

    View view;
    target.sevPerinatal = Utils.findRequiredViewAsType(source, R.id.sev_perinatal, "field 'sevPerinatal'", SettingEditView.class);
    target.sevPerinatalNo = Utils.findRequiredViewAsType(source, R.id.sev_perinatal_no, "field 'sevPerinatalNo'", SettingEditView.class);
    // Finds and casts in two steps because the same view is both the field and the click source.
    // The plain View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.siv_name, "field 'sivName' and method 'onViewClicked'");
    target.sivName = Utils.castView(view, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    sivNameView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.sevCardNo = Utils.findRequiredViewAsType(source, R.id.sev_card_no, "field 'sevCardNo'", SettingEditView.class);
    target.sevAge = Utils.findRequiredViewAsType(source, R.id.sev_age, "field 'sevAge'", SettingEditView.class);
    target.sevPhone = Utils.findRequiredViewAsType(source, R.id.sev_phone, "field 'sevPhone'", SettingEditView.class);
    target.sevNation = Utils.findRequiredViewAsType(source, R.id.sev_nation, "field 'sevNation'", SettingEditView.class);
    target.sevEducation = Utils.findRequiredViewAsType(source, R.id.sev_education, "field 'sevEducation'", SettingEditView.class);
    target.sevOccupation = Utils.findRequiredViewAsType(source, R.id.sev_occupation, "field 'sevOccupation'", SettingEditView.class);
    target.sevHousehold = Utils.findRequiredViewAsType(source, R.id.sev_household, "field 'sevHousehold'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_marriage, "field 'sivMarriage' and method 'onViewClicked'");
    target.sivMarriage = Utils.castView(view, R.id.siv_marriage, "field 'sivMarriage'", SettingItemView.class);
    sivMarriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // The scroll view also forwards clicks, and onViewClicked hides the keyboard for them.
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
    PerinatalConstActivity target = this.target;
    // A second call throws instead of failing later on the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the old views.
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

    // Removes each click listener, because each listener holds the activity through its captured
    // target.
    sivNameView.setOnClickListener(null);
    sivNameView = null;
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
