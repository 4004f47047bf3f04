/*
 * Connects a ChildCheck3To6Fragment to the views inside its inflated layout and later disconnects
 * it. The constructor looks up each view by resource id and stores it in a field of the fragment.
 * For 17 of those views it also installs a debounced click listener that calls back into the
 * fragment, and keeps a private reference to each such view. Calling unbind() reverses both steps:
 * it clears the fragment's view fields, then removes every installed listener. Construction must
 * happen first, and unbind() may succeed only once per instance.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.UploadImageView;

/**
 * Binder for one fragment and one layout; each instance pairs exactly one target with one source
 * view tree.
 */
public class ChildCheck3To6Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call and
   * reject it.
   */
  private ChildCheck3To6Fragment target;

  /**
   * Kept only so unbind() can detach its listener; unlike the other clickable views, this one
   * routes clicks to onAgeClicked rather than onViewClicked.
   */
  private View ageView;

  /**
   * This and the fields below it hold the other clickable views for the same reason, and all of
   * them route to the fragment's shared onViewClicked handler.
   */
  private View visitTimeView;

  private View weightView;

  private View heightView;

  private View weightHeightView;

  private View physicalGrowthView;

  private View hearingView;

  private View chestView;

  private View abdomenView;

  private View developmentAssessmentView;

  private View diseaseConditionView;

  private View referralAdviceView;

  private View guidanceView;

  private View nextVisitTimeView;

  private View image1View;

  private View image2View;

  private View image3View;

  /**
   * Lookups use Butter Knife's required variants, which throw rather than return null when an id
   * is absent from source; castView and findRequiredViewAsType also throw when the found view is
   * not the expected class. So a layout missing any listed id fails here, before the fragment can
   * use a partly bound view set.
   */
  public ChildCheck3To6Fragment_ViewBinding(final ChildCheck3To6Fragment target, View source) {
    this.target = target;

    // The quoted description only feeds the exception message, so a missing siv_name reports
    // "field 'sivName'" rather than a bare id.
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
    // Reused for each clickable view so the same instance can be cast into the field, saved for
    // unbind(), and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.siv_age, "field 'sivAge' and method 'onAgeClicked'");
    target.sivAge = Utils.castView(view, R.id.siv_age, "field 'sivAge'", SettingItemView.class);
    ageView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending re-enable on the main thread. The flag is shared by all such listeners, so a
    // rapid tap on a second field in the same frame is ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final constructor parameter, so the view holds a
        // path back to the fragment until unbind() clears the listener.
        target.onAgeClicked(p0);
      }
    });
    // onViewClicked is shared by 16 views, so the fragment must tell them apart by the clicked
    // view passed in, typically by its id.
    view = Utils.findRequiredView(source, R.id.siv_visitTime, "field 'sivVisitTime' and method 'onViewClicked'");
    target.sivVisitTime = Utils.castView(view, R.id.siv_visitTime, "field 'sivVisitTime'", SettingItemView.class);
    visitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Weight is bound as two separate views: an edit view with no listener and a clickable item
    // view under a different id.
    target.sevWeight = Utils.findRequiredViewAsType(source, R.id.sev_weight, "field 'sevWeight'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_weight, "field 'sivWeight' and method 'onViewClicked'");
    target.sivWeight = Utils.castView(view, R.id.siv_weight, "field 'sivWeight'", SettingItemView.class);
    weightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Height follows the same pairing as weight: the edit view is only looked up, and the item
    // view gets a click handler.
    target.sevHeight = Utils.findRequiredViewAsType(source, R.id.sev_height, "field 'sevHeight'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_height, "field 'sivHeight' and method 'onViewClicked'");
    target.sivHeight = Utils.castView(view, R.id.siv_height, "field 'sivHeight'", SettingItemView.class);
    heightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same edit-plus-clickable-item pairing as weight and height, under the weightHeight ids.
    target.sevWeightHeight = Utils.findRequiredViewAsType(source, R.id.sev_weightHeight, "field 'sevWeightHeight'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_weightHeight, "field 'sivWeightHeight' and method 'onViewClicked'");
    target.sivWeightHeight = Utils.castView(view, R.id.siv_weightHeight, "field 'sivWeightHeight'", SettingItemView.class);
    weightHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_physicalGrowth, "field 'sivPhysicalGrowth' and method 'onViewClicked'");
    target.sivPhysicalGrowth = Utils.castView(view, R.id.siv_physicalGrowth, "field 'sivPhysicalGrowth'", SettingItemView.class);
    physicalGrowthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Vision is bound only as an edit view with no click handler; hearing, bound next, is
    // clickable.
    target.sevVision = Utils.findRequiredViewAsType(source, R.id.sev_vision, "field 'sevVision'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_hearing, "field 'sivHearing' and method 'onViewClicked'");
    target.sivHearing = Utils.castView(view, R.id.siv_hearing, "field 'sivHearing'", SettingItemView.class);
    hearingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Teeth and caries counts are plain edit views; nothing here listens to them.
    target.sevTeethNumber = Utils.findRequiredViewAsType(source, R.id.sev_teethNumber, "field 'sevTeethNumber'", SettingEditView.class);
    target.sevCariesNumber = Utils.findRequiredViewAsType(source, R.id.sev_cariesNumber, "field 'sevCariesNumber'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_chest, "field 'sivChest' and method 'onViewClicked'");
    target.sivChest = Utils.castView(view, R.id.siv_chest, "field 'sivChest'", SettingItemView.class);
    chestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_abdomen, "field 'sivAbdomen' and method 'onViewClicked'");
    target.sivAbdomen = Utils.castView(view, R.id.siv_abdomen, "field 'sivAbdomen'", SettingItemView.class);
    abdomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Hemoglobin and the free "other" entry are edit views with no listener.
    target.sevHemoglobin = Utils.findRequiredViewAsType(source, R.id.sev_hemoglobin, "field 'sevHemoglobin'", SettingEditView.class);
    target.sevOther = Utils.findRequiredViewAsType(source, R.id.sev_other, "field 'sevOther'", SettingEditView.class);
    // Each remaining clickable item repeats the sequence find, cast into the fragment field,
    // remember in a private field, then attach the listener; unbind() depends on the remembered
    // field being set.
    view = Utils.findRequiredView(source, R.id.siv_developmentAssessment, "field 'sivDevelopmentAssessment' and method 'onViewClicked'");
    target.sivDevelopmentAssessment = Utils.castView(view, R.id.siv_developmentAssessment, "field 'sivDevelopmentAssessment'", SettingItemView.class);
    developmentAssessmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_diseaseCondition, "field 'sivDiseaseCondition' and method 'onViewClicked'");
    target.sivDiseaseCondition = Utils.castView(view, R.id.siv_diseaseCondition, "field 'sivDiseaseCondition'", SettingItemView.class);
    diseaseConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four numbered disease-condition edit views are bound unconditionally; whether they are
    // shown is left to the fragment.
    target.sevDiseaseCondition1 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition1, "field 'sevDiseaseCondition1'", SettingEditView.class);
    target.sevDiseaseCondition2 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition2, "field 'sevDiseaseCondition2'", SettingEditView.class);
    target.sevDiseaseCondition3 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition3, "field 'sevDiseaseCondition3'", SettingEditView.class);
    target.sevDiseaseCondition4 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition4, "field 'sevDiseaseCondition4'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_referralAdvice, "field 'sivReferralAdvice' and method 'onViewClicked'");
    target.sivReferralAdvice = Utils.castView(view, R.id.siv_referralAdvice, "field 'sivReferralAdvice'", SettingItemView.class);
    referralAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Referral follow-up text and institution are plain edit views next to the clickable referral
    // item.
    target.sevReferralAdvice2 = Utils.findRequiredViewAsType(source, R.id.sev_referralAdvice2, "field 'sevReferralAdvice2'", SettingEditView.class);
    target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referralInstitution, "field 'sevReferralInstitution'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_guidance, "field 'sivGuidance' and method 'onViewClicked'");
    target.sivGuidance = Utils.castView(view, R.id.siv_guidance, "field 'sivGuidance'", SettingItemView.class);
    guidanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevGuidance = Utils.findRequiredViewAsType(source, R.id.sev_guidance, "field 'sevGuidance'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_nextVisitTime, "field 'sivNextVisitTime' and method 'onViewClicked'");
    target.sivNextVisitTime = Utils.castView(view, R.id.siv_nextVisitTime, "field 'sivNextVisitTime'", SettingItemView.class);
    nextVisitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four, including the container and the scroll view, are bound for direct use only and
    // get no click handlers.
    target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctorName, "field 'sevDoctorName'", SettingEditView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The three image slots are clickable and share onViewClicked with the form items.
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
    ChildCheck3To6Fragment target = this.target;
    // A second call finds target already null and throws instead of failing on the already-null
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any re-entrant call during unbinding also hits the check
    // above.
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that touches them after
    // unbind() gets a NullPointerException.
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
    target.etRemark = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;

    // Removing the listener breaks the path from each view, through the anonymous listener, back
    // to the captured fragment. Without it the views would keep the fragment reachable even though
    // its fields are now null.
    ageView.setOnClickListener(null);
    ageView = null;
    visitTimeView.setOnClickListener(null);
    visitTimeView = null;
    weightView.setOnClickListener(null);
    weightView = null;
    heightView.setOnClickListener(null);
    heightView = null;
    weightHeightView.setOnClickListener(null);
    weightHeightView = null;
    physicalGrowthView.setOnClickListener(null);
    physicalGrowthView = null;
    hearingView.setOnClickListener(null);
    hearingView = null;
    chestView.setOnClickListener(null);
    chestView = null;
    abdomenView.setOnClickListener(null);
    abdomenView = null;
    developmentAssessmentView.setOnClickListener(null);
    developmentAssessmentView = null;
    diseaseConditionView.setOnClickListener(null);
    diseaseConditionView = null;
    referralAdviceView.setOnClickListener(null);
    referralAdviceView = null;
    guidanceView.setOnClickListener(null);
    guidanceView = null;
    nextVisitTimeView.setOnClickListener(null);
    nextVisitTimeView = null;
    // The image views are detached the same way as the form items; their private references are
    // nulled so this binder no longer holds any view.
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
  }
}
