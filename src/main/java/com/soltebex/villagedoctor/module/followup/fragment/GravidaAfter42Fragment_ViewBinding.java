/*
 * Connects a follow-up form fragment to the views of its layout and routes their clicks back to
 * it, using ButterKnife's Unbinder contract. The constructor looks up each widget by resource ID
 * inside the inflated root and stores it in a field of the fragment. It gives fourteen of those
 * widgets a debouncing click listener that forwards to the fragment's single onViewClicked
 * handler. unbind must run exactly once, after the constructor. It clears the fragment's fields
 * and detaches the listeners, so nothing keeps the view tree or the fragment reachable after
 * teardown.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.UploadImageView;

/**
 * One instance serves one inflated view of one fragment. Create it right after inflation so the
 * fields are set before the fragment uses them, and call unbind when that view goes away.
 */
public class GravidaAfter42Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null is what marks the bindings as
   * cleared, so a second unbind can be detected.
   */
  private GravidaAfter42Fragment target;

  /**
   * Like the other View fields below, this holds the raw clickable view only so that unbind can
   * later remove the listener set on it. The fragment gets its own typed reference through
   * castView.
   */
  private View visitDateView;

  private View birthDateView;

  private View dischargeDateView;

  private View breastView;

  private View lochiaView;

  private View uterusView;

  private View woundView;

  private View classifyView;

  private View guidanceView;

  private View treatmentView;

  /**
   * The scroll container is bound as a clickable view too, so taps on it reach onViewClicked like
   * the form rows do.
   */
  private View scrollViewView;

  private View image1View;

  private View image2View;

  private View image3View;

  /**
   * source is the root that every lookup searches. If any listed ID is absent, or resolves to a
   * view of a different class, the library call throws and the description string names the field
   * in the message. Construction therefore fails fast rather than leaving some fields null.
   */
  public GravidaAfter42Fragment_ViewBinding(final GravidaAfter42Fragment target, View source) {
    this.target = target;

    // A single scratch variable, reused for each clickable lookup so the same view can be cast for
    // the fragment and also given a listener.
    View view;
    // Plain lookups like this one combine find and cast in one step, because these views need no
    // listener and are not kept here.
    target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
    target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
    // Find and cast are split for clickable views. The untyped View is needed for the listener and
    // for the private field, while castView supplies the typed reference the fragment expects.
    view = Utils.findRequiredView(source, R.id.siv_visit_Date, "field 'sivVisitDate' and method 'onViewClicked'");
    target.sivVisitDate = Utils.castView(view, R.id.siv_visit_Date, "field 'sivVisitDate'", SettingItemView.class);
    visitDateView = view;
    // The library's debouncing listener drops further clicks until its pending re-enable runs on
    // the main thread, so a quick double tap reaches the fragment once. The anonymous class
    // captures the final target parameter, so each listener keeps the fragment reachable while it
    // stays attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so one fragment method can tell the
        // fourteen sources apart by their IDs.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_birth_date, "field 'sivBirthDate' and method 'onViewClicked'");
    target.sivBirthDate = Utils.castView(view, R.id.siv_birth_date, "field 'sivBirthDate'", SettingItemView.class);
    birthDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_discharge_date, "field 'sivDischargeDate' and method 'onViewClicked'");
    target.sivDischargeDate = Utils.castView(view, R.id.siv_discharge_date, "field 'sivDischargeDate'", SettingItemView.class);
    dischargeDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevGeneralHealth = Utils.findRequiredViewAsType(source, R.id.sev_general_health, "field 'sevGeneralHealth'", SettingEditView.class);
    target.sevPsychologyState = Utils.findRequiredViewAsType(source, R.id.sev_psychology_state, "field 'sevPsychologyState'", SettingEditView.class);
    // The two blood-pressure inputs are bound as plain EditText rather than the setting widgets,
    // so the fragment reads them with the standard text API.
    target.etSbp = Utils.findRequiredViewAsType(source, R.id.et_sbp, "field 'etSbp'", EditText.class);
    target.etDbp = Utils.findRequiredViewAsType(source, R.id.et_dbp, "field 'etDbp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.siv_breast, "field 'sivBreast' and method 'onViewClicked'");
    target.sivBreast = Utils.castView(view, R.id.siv_breast, "field 'sivBreast'", SettingItemView.class);
    breastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevBreastOther = Utils.findRequiredViewAsType(source, R.id.sev_breast_other, "field 'sevBreastOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_lochia, "field 'sivLochia' and method 'onViewClicked'");
    target.sivLochia = Utils.castView(view, R.id.siv_lochia, "field 'sivLochia'", SettingItemView.class);
    lochiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevLochiaOther = Utils.findRequiredViewAsType(source, R.id.sev_lochia_other, "field 'sevLochiaOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_uterus, "field 'sivUterus' and method 'onViewClicked'");
    target.sivUterus = Utils.castView(view, R.id.siv_uterus, "field 'sivUterus'", SettingItemView.class);
    uterusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevUterusOther = Utils.findRequiredViewAsType(source, R.id.sev_uterus_other, "field 'sevUterusOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_wound, "field 'sivWound' and method 'onViewClicked'");
    target.sivWound = Utils.castView(view, R.id.siv_wound, "field 'sivWound'", SettingItemView.class);
    woundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevWoundOther = Utils.findRequiredViewAsType(source, R.id.sev_wound_other, "field 'sevWoundOther'", SettingEditView.class);
    target.sevOther = Utils.findRequiredViewAsType(source, R.id.sev_other, "field 'sevOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_classify, "field 'sivClassify' and method 'onViewClicked'");
    target.sivClassify = Utils.castView(view, R.id.siv_classify, "field 'sivClassify'", SettingItemView.class);
    classifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevClassifyOther = Utils.findRequiredViewAsType(source, R.id.sev_classify_other, "field 'sevClassifyOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_guidance, "field 'sivGuidance' and method 'onViewClicked'");
    target.sivGuidance = Utils.castView(view, R.id.siv_guidance, "field 'sivGuidance'", SettingItemView.class);
    guidanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevGuidanceOther = Utils.findRequiredViewAsType(source, R.id.sev_guidance_other, "field 'sevGuidanceOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_treatment, "field 'sivTreatment' and method 'onViewClicked'");
    target.sivTreatment = Utils.castView(view, R.id.siv_treatment, "field 'sivTreatment'", SettingItemView.class);
    treatmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These referral and doctor fields are bound without listeners. Only the fragment reads or
    // writes them.
    target.sevReferralReason = Utils.findRequiredViewAsType(source, R.id.sev_referral_reason, "field 'sevReferralReason'", SettingEditView.class);
    target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referral_institution, "field 'sevReferralInstitution'", SettingEditView.class);
    target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctor_name, "field 'sevDoctorName'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView' and method 'onViewClicked'");
    target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    scrollViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark box is a plain EditText without a click handler, unlike the three image views
    // bound after it.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // Each image slot forwards its clicks to the same handler, so the fragment decides by view ID
    // which upload slot was tapped.
    view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClicked'");
    target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", UploadImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onViewClicked'");
    target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", UploadImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'onViewClicked'");
    target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", UploadImageView.class);
    image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GravidaAfter42Fragment target = this.target;
    // A second call finds target already null and throws. Repeated teardown surfaces as an error
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the instance is marked spent even if a later step
    // throws.
    this.target = null;

    // Dropping all thirty-one view references stops the fragment from holding the destroyed view
    // tree. Any fragment code that touches these fields after unbind will get null.
    target.sevName = null;
    target.sevNumber = null;
    target.sivVisitDate = null;
    target.sivBirthDate = null;
    target.sivDischargeDate = null;
    target.sevGeneralHealth = null;
    target.sevPsychologyState = null;
    target.etSbp = null;
    target.etDbp = null;
    target.sivBreast = null;
    target.sevBreastOther = null;
    target.sivLochia = null;
    target.sevLochiaOther = null;
    target.sivUterus = null;
    target.sevUterusOther = null;
    target.sivWound = null;
    target.sevWoundOther = null;
    target.sevOther = null;
    target.sivClassify = null;
    target.sevClassifyOther = null;
    target.sivGuidance = null;
    target.sevGuidanceOther = null;
    target.sivTreatment = null;
    target.sevReferralReason = null;
    target.sevReferralInstitution = null;
    target.sevDoctorName = null;
    target.scrollView = null;
    target.etRemark = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;

    // Detaching each listener breaks the link from the view to the fragment that the captured
    // target creates. The field is then nulled so this binding holds no views either. Every one of
    // these fields is set in the constructor, so none is null here on the first call.
    visitDateView.setOnClickListener(null);
    visitDateView = null;
    birthDateView.setOnClickListener(null);
    birthDateView = null;
    dischargeDateView.setOnClickListener(null);
    dischargeDateView = null;
    breastView.setOnClickListener(null);
    breastView = null;
    lochiaView.setOnClickListener(null);
    lochiaView = null;
    uterusView.setOnClickListener(null);
    uterusView = null;
    woundView.setOnClickListener(null);
    woundView = null;
    classifyView.setOnClickListener(null);
    classifyView = null;
    guidanceView.setOnClickListener(null);
    guidanceView = null;
    treatmentView.setOnClickListener(null);
    treatmentView = null;
    scrollViewView.setOnClickListener(null);
    scrollViewView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
  }
}
