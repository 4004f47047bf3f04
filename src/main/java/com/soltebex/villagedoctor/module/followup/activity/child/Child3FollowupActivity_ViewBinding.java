/*
 * Wires the views of Child3FollowupActivity's layout into the activity's fields, routes their
 * clicks to the activity's handlers, and undoes all of it on request. The one-argument constructor
 * takes the window's decor view as the root and passes it to the two-argument constructor. That
 * constructor looks up each view by resource id, casts it to the declared widget type and assigns
 * it to the activity field. For clickable rows it also installs a debounced listener that calls
 * back into the activity. Binding must run after the activity's layout is in place, and unbind may
 * run only once per binding.
 */
package com.soltebex.villagedoctor.module.followup.activity.child;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this instance and calls unbind when its
 * views go away; the only state is the target and the sixteen clickable views.
 */
public class Child3FollowupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null and uses that to detect a
   * second call.
   */
  private Child3FollowupActivity target;

  /**
   * Each of these sixteen fields holds the same view object given to the matching activity field,
   * kept here so unbind can still detach its listener after the activity's field is nulled.
   */
  private View sivAgeView;
  private View sivVisitTimeView;
  private View sivWeightView;
  private View sivHeightView;
  private View sevWeightHeightView;
  private View sivWeightHeightView;
  private View sivPhysicalGrowthView;
  private View sivHearingView;
  private View sivChestView;
  private View sivAbdomenView;
  private View sivDevelopmentAssessmentView;
  private View sivDiseaseConditionView;
  private View sivReferralAdviceView;
  private View sivGuidanceView;
  private View sivNextVisitTimeView;
  private View llBiliView;

  /**
   * Uses the window's decor view as the search root, so it works only once the activity's content
   * view is set; before that, the required lookups fail.
   */
  public Child3FollowupActivity_ViewBinding(Child3FollowupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; passing a different root, such as an inflated
   * sub-view, binds from that tree instead.
   */
  public Child3FollowupActivity_ViewBinding(final Child3FollowupActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is cast into the activity field, saved in a binder field
    // and given a listener, in that order per view.
    View view;
    // findRequiredViewAsType fails with the quoted description in its message if the id is missing
    // from source or the view is not of the given class, so every id here must exist in the layout
    // with that type.
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
    // The description names both the field and the handler, so a missing view reports which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.siv_age, "field 'sivAge' and method 'onAgeClicked'");
    target.sivAge = Utils.castView(view, R.id.siv_age, "field 'sivAge'", SettingItemView.class);
    sivAgeView = view;
    // DebouncingOnClickListener drops a second click that lands before the first has been handled,
    // so a quick double tap invokes the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The age row is the only view routed to onAgeClicked; every other clickable view goes to
        // onViewClicked.
        target.onAgeClicked(p0);
      }
    });
    // From here on every clickable view shares onViewClicked and passes itself as p0, which is the
    // handler's only clue to which row was tapped.
    view = Utils.findRequiredView(source, R.id.siv_visitTime, "field 'sivVisitTime' and method 'onViewClicked'");
    target.sivVisitTime = Utils.castView(view, R.id.siv_visitTime, "field 'sivVisitTime'", SettingItemView.class);
    sivVisitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Weight and height each pair an edit view with a separate clickable row; only the row gets a
    // listener.
    target.sevWeight = Utils.findRequiredViewAsType(source, R.id.sev_weight, "field 'sevWeight'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_weight, "field 'sivWeight' and method 'onViewClicked'");
    target.sivWeight = Utils.castView(view, R.id.siv_weight, "field 'sivWeight'", SettingItemView.class);
    sivWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevHeight = Utils.findRequiredViewAsType(source, R.id.sev_height, "field 'sevHeight'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_height, "field 'sivHeight' and method 'onViewClicked'");
    target.sivHeight = Utils.castView(view, R.id.siv_height, "field 'sivHeight'", SettingItemView.class);
    sivHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other SettingEditView fields, the weight-height edit view is also clickable and
    // goes through onViewClicked.
    view = Utils.findRequiredView(source, R.id.sev_weightHeight, "field 'sevWeightHeight' and method 'onViewClicked'");
    target.sevWeightHeight = Utils.castView(view, R.id.sev_weightHeight, "field 'sevWeightHeight'", SettingEditView.class);
    sevWeightHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_weightHeight, "field 'sivWeightHeight' and method 'onViewClicked'");
    target.sivWeightHeight = Utils.castView(view, R.id.siv_weightHeight, "field 'sivWeightHeight'", SettingItemView.class);
    sivWeightHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_physicalGrowth, "field 'sivPhysicalGrowth' and method 'onViewClicked'");
    target.sivPhysicalGrowth = Utils.castView(view, R.id.siv_physicalGrowth, "field 'sivPhysicalGrowth'", SettingItemView.class);
    sivPhysicalGrowthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Vision is text entry only, while hearing below is a clickable row.
    target.sevVision = Utils.findRequiredViewAsType(source, R.id.sev_vision, "field 'sevVision'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_hearing, "field 'sivHearing' and method 'onViewClicked'");
    target.sivHearing = Utils.castView(view, R.id.siv_hearing, "field 'sivHearing'", SettingItemView.class);
    sivHearingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevTeethNumber = Utils.findRequiredViewAsType(source, R.id.sev_teethNumber, "field 'sevTeethNumber'", SettingEditView.class);
    target.sevCariesNumber = Utils.findRequiredViewAsType(source, R.id.sev_cariesNumber, "field 'sevCariesNumber'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_chest, "field 'sivChest' and method 'onViewClicked'");
    target.sivChest = Utils.castView(view, R.id.siv_chest, "field 'sivChest'", SettingItemView.class);
    sivChestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_abdomen, "field 'sivAbdomen' and method 'onViewClicked'");
    target.sivAbdomen = Utils.castView(view, R.id.siv_abdomen, "field 'sivAbdomen'", SettingItemView.class);
    sivAbdomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Hemoglobin and other are plain edit views with no listener.
    target.sevHemoglobin = Utils.findRequiredViewAsType(source, R.id.sev_hemoglobin, "field 'sevHemoglobin'", SettingEditView.class);
    target.sevOther = Utils.findRequiredViewAsType(source, R.id.sev_other, "field 'sevOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_developmentAssessment, "field 'sivDevelopmentAssessment' and method 'onViewClicked'");
    target.sivDevelopmentAssessment = Utils.castView(view, R.id.siv_developmentAssessment, "field 'sivDevelopmentAssessment'", SettingItemView.class);
    sivDevelopmentAssessmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_diseaseCondition, "field 'sivDiseaseCondition' and method 'onViewClicked'");
    target.sivDiseaseCondition = Utils.castView(view, R.id.siv_diseaseCondition, "field 'sivDiseaseCondition'", SettingItemView.class);
    sivDiseaseConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four disease-condition edit views have no listeners; only the sivDiseaseCondition row
    // above reacts to taps.
    target.sevDiseaseCondition1 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition1, "field 'sevDiseaseCondition1'", SettingEditView.class);
    target.sevDiseaseCondition2 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition2, "field 'sevDiseaseCondition2'", SettingEditView.class);
    target.sevDiseaseCondition3 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition3, "field 'sevDiseaseCondition3'", SettingEditView.class);
    target.sevDiseaseCondition4 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition4, "field 'sevDiseaseCondition4'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_referralAdvice, "field 'sivReferralAdvice' and method 'onViewClicked'");
    target.sivReferralAdvice = Utils.castView(view, R.id.siv_referralAdvice, "field 'sivReferralAdvice'", SettingItemView.class);
    sivReferralAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Referral advice follows the same pattern: one clickable row followed by edit views without
    // listeners.
    target.sevReferralAdvice2 = Utils.findRequiredViewAsType(source, R.id.sev_referralAdvice2, "field 'sevReferralAdvice2'", SettingEditView.class);
    target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referralInstitution, "field 'sevReferralInstitution'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_guidance, "field 'sivGuidance' and method 'onViewClicked'");
    target.sivGuidance = Utils.castView(view, R.id.siv_guidance, "field 'sivGuidance'", SettingItemView.class);
    sivGuidanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sevGuidance pairs with the clickable sivGuidance row the same way.
    target.sevGuidance = Utils.findRequiredViewAsType(source, R.id.sev_guidance, "field 'sevGuidance'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_nextVisitTime, "field 'sivNextVisitTime' and method 'onViewClicked'");
    target.sivNextVisitTime = Utils.castView(view, R.id.siv_nextVisitTime, "field 'sivNextVisitTime'", SettingItemView.class);
    sivNextVisitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctorName, "field 'sevDoctorName'", SettingEditView.class);
    // llContent and scrollView are plain container references with no listener.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    // ll_bili is a LinearLayout rather than a setting row, yet it is bound to the same
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ll_bili, "field 'llBili' and method 'onViewClicked'");
    target.llBili = Utils.castView(view, R.id.ll_bili, "field 'llBili'", LinearLayout.class);
    llBiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etBili and ivJisuan get no listeners here.
    target.etBili = Utils.findRequiredViewAsType(source, R.id.et_bili, "field 'etBili'", EditText.class);
    target.ivJisuan = Utils.findRequiredViewAsType(source, R.id.iv_jisuan, "field 'ivJisuan'", ImageView.class);
    // The id et_remark maps to the field etRemark2; renaming either side means updating both this
    // lookup and the matching line in unbind.
    target.etRemark2 = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark2'", EditText.class);
    // Last lookup; if any earlier lookup fails, the constructor throws before reaching here and
    // leaves the activity with only the fields assigned so far.
    target.bnplImages = Utils.findRequiredViewAsType(source, R.id.bnpl_images, "field 'bnplImages'", BGAEditableNinePhotoLayout.class);
  }

  /**
   * After this returns, every bound activity field is null, so later code that touches those
   * fields would see null.
   */
  @Override
  public void unbind() {
    Child3FollowupActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any repeated call, even one made while this call
    // is still running.
    this.target = null;

    // Nulls every field the constructor assigned, including the fields without listeners, of which
    // the binder holds no copy.
    target.sivName = null;
    target.sivNumber = null;
    target.sivAge = null;
    target.sivVisitTime = null;
    target.sevWeight = null;
    target.sivWeight = null;
    target.sevHeight = null;
    target.sivHeight = null;
    target.sevWeightHeight = null;
    target.sivWeightHeight = null;
    target.sivPhysicalGrowth = null;
    target.sevVision = null;
    target.sivHearing = null;
    target.sevTeethNumber = null;
    target.sevCariesNumber = null;
    target.sivChest = null;
    target.sivAbdomen = null;
    target.sevHemoglobin = null;
    target.sevOther = null;
    target.sivDevelopmentAssessment = null;
    target.sivDiseaseCondition = null;
    target.sevDiseaseCondition1 = null;
    target.sevDiseaseCondition2 = null;
    target.sevDiseaseCondition3 = null;
    target.sevDiseaseCondition4 = null;
    target.sivReferralAdvice = null;
    target.sevReferralAdvice2 = null;
    target.sevReferralInstitution = null;
    target.sivGuidance = null;
    target.sevGuidance = null;
    target.sivNextVisitTime = null;
    target.sevDoctorName = null;
    target.llContent = null;
    target.scrollView = null;
    target.llBili = null;
    target.etBili = null;
    target.ivJisuan = null;
    target.etRemark2 = null;
    target.bnplImages = null;

    // Each anonymous listener captured target, so detaching it stops the views from keeping the
    // activity reachable; the binder's copies are used because the activity's fields are already
    // null.
    sivAgeView.setOnClickListener(null);
    sivAgeView = null;
    sivVisitTimeView.setOnClickListener(null);
    sivVisitTimeView = null;
    sivWeightView.setOnClickListener(null);
    sivWeightView = null;
    sivHeightView.setOnClickListener(null);
    sivHeightView = null;
    sevWeightHeightView.setOnClickListener(null);
    sevWeightHeightView = null;
    sivWeightHeightView.setOnClickListener(null);
    sivWeightHeightView = null;
    sivPhysicalGrowthView.setOnClickListener(null);
    sivPhysicalGrowthView = null;
    sivHearingView.setOnClickListener(null);
    sivHearingView = null;
    sivChestView.setOnClickListener(null);
    sivChestView = null;
    sivAbdomenView.setOnClickListener(null);
    sivAbdomenView = null;
    sivDevelopmentAssessmentView.setOnClickListener(null);
    sivDevelopmentAssessmentView = null;
    sivDiseaseConditionView.setOnClickListener(null);
    sivDiseaseConditionView = null;
    sivReferralAdviceView.setOnClickListener(null);
    sivReferralAdviceView = null;
    sivGuidanceView.setOnClickListener(null);
    sivGuidanceView = null;
    sivNextVisitTimeView.setOnClickListener(null);
    sivNextVisitTimeView = null;
    // llBili comes last, matching the constructor order; this list must stay in step with the
    // sixteen listeners set there.
    llBiliView.setOnClickListener(null);
    llBiliView = null;
  }
}
