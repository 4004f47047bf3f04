/*
 * Connects the views of ChildCheck12To30Fragment's layout to that fragment's fields and click
 * handlers, then releases them again. The constructor looks up each view by resource id under
 * `source`, stores it in a fragment field and, for 23 clickable items, attaches a debounced click
 * listener. Of those listeners, the age item calls `onAgeClicked` and the other 22 call
 * `onViewClicked`. `unbind()` clears every fragment field and detaches those listeners, and the
 * class stores the fragment plus each clickable view so this undo is possible. A binding is used
 * once: construct it after the layout is inflated, and call `unbind()` at most once.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.UploadImageView;

/**
 * Implements ButterKnife's `Unbinder`, so the fragment can keep this object and release all
 * bindings with one `unbind()` call.
 */
public class ChildCheck12To30Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; `unbind()` sets it to null, and that null is how a second `unbind()`
   * call is detected.
   */
  private ChildCheck12To30Fragment target;
  /**
   * Each of these View fields saves a clickable view so `unbind()` can remove its listener. The
   * fragment's typed field points at the same object but has already been nulled by then.
   */
  private View ageView;
  private View visitTimeView;
  private View weightView;
  private View heightView;
  private View complexionView;
  private View skinView;
  private View anteriorHalogenView;
  private View eyeView;
  private View earView;
  private View hearingView;
  private View chestView;
  private View abdomenView;
  private View extremityView;
  private View gaitView;
  private View ricketsSignView;
  private View developmentAssessmentView;
  private View diseaseConditionView;
  private View referralAdviceView;
  private View guidanceView;
  private View nextVisitTimeView;
  private View image1View;
  private View image2View;
  private View image3View;

  /**
   * `source` must be the inflated root holding every id looked up below. Each required lookup
   * throws if its id is missing or the view has the wrong type, so the layout and these bindings
   * must change together.
   */
  public ChildCheck12To30Fragment_ViewBinding(ChildCheck12To30Fragment target, View source) {
    this.target = target;

    // A lookup and cast in one step, used for views that need no listener. The quoted text only
    // names the field in the error message when the view is absent.
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
    // Clickable views are fetched untyped first because the same View is needed three ways: cast
    // into the fragment field, saved for `unbind()` and given a listener.
    View view = Utils.findRequiredView(source, R.id.siv_age, "field 'sivAge' and method 'onAgeClicked'");
    target.sivAge = Utils.castView(view, R.id.siv_age, "field 'sivAge'", SettingItemView.class);
    this.ageView = view;
    // The anonymous listener captures the constructor parameter `target`, not the field. It keeps
    // referring to the fragment even after `unbind()` nulls `this.target`, which is why `unbind()`
    // must also clear the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Age is the only item routed to its own handler.
        target.onAgeClicked(p0);
      }
    });
    // From here on, every clickable item shares `onViewClicked`, which gets the clicked View in
    // `p0` and must tell the items apart by its id.
    view = Utils.findRequiredView(source, R.id.siv_visitTime, "field 'sivVisitTime' and method 'onViewClicked'");
    target.sivVisitTime = Utils.castView(view, R.id.siv_visitTime, "field 'sivVisitTime'", SettingItemView.class);
    this.visitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Weight has two bindings: an edit field with no listener, and a separate clickable item that
    // has one.
    target.sevWeight = Utils.findRequiredViewAsType(source, R.id.sev_weight, "field 'sevWeight'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_weight, "field 'sivWeight' and method 'onViewClicked'");
    target.sivWeight = Utils.castView(view, R.id.siv_weight, "field 'sivWeight'", SettingItemView.class);
    this.weightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Height uses the same edit-field-plus-clickable-item pair as weight.
    target.sevHeight = Utils.findRequiredViewAsType(source, R.id.sev_height, "field 'sevHeight'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_height, "field 'sivHeight' and method 'onViewClicked'");
    target.sivHeight = Utils.castView(view, R.id.siv_height, "field 'sivHeight'", SettingItemView.class);
    this.heightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_complexion, "field 'sivComplexion' and method 'onViewClicked'");
    target.sivComplexion = Utils.castView(view, R.id.siv_complexion, "field 'sivComplexion'", SettingItemView.class);
    this.complexionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_skin, "field 'sivSkin' and method 'onViewClicked'");
    target.sivSkin = Utils.castView(view, R.id.siv_skin, "field 'sivSkin'", SettingItemView.class);
    this.skinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_anteriorHalogen, "field 'sivAnteriorHalogen' and method 'onViewClicked'");
    target.sivAnteriorHalogen = Utils.castView(view, R.id.siv_anteriorHalogen, "field 'sivAnteriorHalogen'", SettingItemView.class);
    this.anteriorHalogenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two edit fields are plain bindings with no listener, bound just after their related
    // clickable item.
    target.sevAnteriorHalogen1 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen1, "field 'sevAnteriorHalogen1'", SettingEditView.class);
    target.sevAnteriorHalogen2 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen2, "field 'sevAnteriorHalogen2'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_eye, "field 'sivEye' and method 'onViewClicked'");
    target.sivEye = Utils.castView(view, R.id.siv_eye, "field 'sivEye'", SettingItemView.class);
    this.eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_ear, "field 'sivEar' and method 'onViewClicked'");
    target.sivEar = Utils.castView(view, R.id.siv_ear, "field 'sivEar'", SettingItemView.class);
    this.earView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_hearing, "field 'sivHearing' and method 'onViewClicked'");
    target.sivHearing = Utils.castView(view, R.id.siv_hearing, "field 'sivHearing'", SettingItemView.class);
    this.hearingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Teeth and caries counts are edit fields only, with no click handling.
    target.sevTeethNumber = Utils.findRequiredViewAsType(source, R.id.sev_teethNumber, "field 'sevTeethNumber'", SettingEditView.class);
    target.sevCariesNumber = Utils.findRequiredViewAsType(source, R.id.sev_cariesNumber, "field 'sevCariesNumber'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_chest, "field 'sivChest' and method 'onViewClicked'");
    target.sivChest = Utils.castView(view, R.id.siv_chest, "field 'sivChest'", SettingItemView.class);
    this.chestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_abdomen, "field 'sivAbdomen' and method 'onViewClicked'");
    target.sivAbdomen = Utils.castView(view, R.id.siv_abdomen, "field 'sivAbdomen'", SettingItemView.class);
    this.abdomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_extremity, "field 'sivExtremity' and method 'onViewClicked'");
    target.sivExtremity = Utils.castView(view, R.id.siv_extremity, "field 'sivExtremity'", SettingItemView.class);
    this.extremityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_gait, "field 'sivGait' and method 'onViewClicked'");
    target.sivGait = Utils.castView(view, R.id.siv_gait, "field 'sivGait'", SettingItemView.class);
    this.gaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_ricketsSign, "field 'sivRicketsSign' and method 'onViewClicked'");
    target.sivRicketsSign = Utils.castView(view, R.id.siv_ricketsSign, "field 'sivRicketsSign'", SettingItemView.class);
    this.ricketsSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three edit fields have no listeners, so any input here is read from the fields and not
    // reported through a click.
    target.sevHemoglobin = Utils.findRequiredViewAsType(source, R.id.sev_hemoglobin, "field 'sevHemoglobin'", SettingEditView.class);
    target.sevOutdoorActivity = Utils.findRequiredViewAsType(source, R.id.sev_outdoorActivity, "field 'sevOutdoorActivity'", SettingEditView.class);
    target.sevVitamind = Utils.findRequiredViewAsType(source, R.id.sev_vitamind, "field 'sevVitamind'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_developmentAssessment, "field 'sivDevelopmentAssessment' and method 'onViewClicked'");
    target.sivDevelopmentAssessment = Utils.castView(view, R.id.siv_developmentAssessment, "field 'sivDevelopmentAssessment'", SettingItemView.class);
    this.developmentAssessmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_diseaseCondition, "field 'sivDiseaseCondition' and method 'onViewClicked'");
    target.sivDiseaseCondition = Utils.castView(view, R.id.siv_diseaseCondition, "field 'sivDiseaseCondition'", SettingItemView.class);
    this.diseaseConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four edit fields follow the disease-condition item, all bound without listeners.
    target.sevDiseaseCondition1 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition1, "field 'sevDiseaseCondition1'", SettingEditView.class);
    target.sevDiseaseCondition2 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition2, "field 'sevDiseaseCondition2'", SettingEditView.class);
    target.sevDiseaseCondition3 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition3, "field 'sevDiseaseCondition3'", SettingEditView.class);
    target.sevDiseaseCondition4 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition4, "field 'sevDiseaseCondition4'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_referralAdvice, "field 'sivReferralAdvice' and method 'onViewClicked'");
    target.sivReferralAdvice = Utils.castView(view, R.id.siv_referralAdvice, "field 'sivReferralAdvice'", SettingItemView.class);
    this.referralAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Referral and institution edit fields are bound without listeners, next to the clickable
    // referral-advice item.
    target.sevReferralAdvice2 = Utils.findRequiredViewAsType(source, R.id.sev_referralAdvice2, "field 'sevReferralAdvice2'", SettingEditView.class);
    target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referralInstitution, "field 'sevReferralInstitution'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_guidance, "field 'sivGuidance' and method 'onViewClicked'");
    target.sivGuidance = Utils.castView(view, R.id.siv_guidance, "field 'sivGuidance'", SettingItemView.class);
    this.guidanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The guidance edit field has no listener, unlike the guidance item above it.
    target.sevGuidance = Utils.findRequiredViewAsType(source, R.id.sev_guidance, "field 'sevGuidance'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_nextVisitTime, "field 'sivNextVisitTime' and method 'onViewClicked'");
    target.sivNextVisitTime = Utils.castView(view, R.id.siv_nextVisitTime, "field 'sivNextVisitTime'", SettingItemView.class);
    this.nextVisitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These bindings are the doctor-name field, the content container, the scroll view and the
    // remark box. None of them gets a listener, so `unbind()` only nulls their fields.
    target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctorName, "field 'sevDoctorName'", SettingEditView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The three image views also send their clicks to the shared `onViewClicked`, so that handler
    // covers both form items and images.
    view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClicked'");
    target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", UploadImageView.class);
    this.image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onViewClicked'");
    target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", UploadImageView.class);
    this.image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener is attached here. If a lookup throws first, the constructor ends early and
    // some listeners stay attached to views that no binding object will ever unbind.
    view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'onViewClicked'");
    target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", UploadImageView.class);
    this.image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for the field resets after `this.target` is
    // cleared just below.
    ChildCheck12To30Fragment target = this.target;
    // A second call finds `this.target` already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null stops the fragment from holding views after unbinding. The
    // field list must match the constructor's list one for one.
    target.sivName = null;
    target.sivNumber = null;
    target.sivAge = null;
    target.sivVisitTime = null;
    target.sevWeight = null;
    target.sivWeight = null;
    target.sevHeight = null;
    target.sivHeight = null;
    target.sivComplexion = null;
    target.sivSkin = null;
    target.sivAnteriorHalogen = null;
    target.sevAnteriorHalogen1 = null;
    target.sevAnteriorHalogen2 = null;
    target.sivEye = null;
    target.sivEar = null;
    target.sivHearing = null;
    target.sevTeethNumber = null;
    target.sevCariesNumber = null;
    target.sivChest = null;
    target.sivAbdomen = null;
    target.sivExtremity = null;
    target.sivGait = null;
    target.sivRicketsSign = null;
    target.sevHemoglobin = null;
    target.sevOutdoorActivity = null;
    target.sevVitamind = null;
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

    // Detaching listeners removes their hidden reference to the fragment. Each saved view is then
    // nulled, so after the first call only the nulled `target` check above runs.
    ageView.setOnClickListener(null);
    ageView = null;
    visitTimeView.setOnClickListener(null);
    visitTimeView = null;
    weightView.setOnClickListener(null);
    weightView = null;
    heightView.setOnClickListener(null);
    heightView = null;
    complexionView.setOnClickListener(null);
    complexionView = null;
    skinView.setOnClickListener(null);
    skinView = null;
    anteriorHalogenView.setOnClickListener(null);
    anteriorHalogenView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    earView.setOnClickListener(null);
    earView = null;
    hearingView.setOnClickListener(null);
    hearingView = null;
    chestView.setOnClickListener(null);
    chestView = null;
    abdomenView.setOnClickListener(null);
    abdomenView = null;
    extremityView.setOnClickListener(null);
    extremityView = null;
    gaitView.setOnClickListener(null);
    gaitView = null;
    ricketsSignView.setOnClickListener(null);
    ricketsSignView = null;
    developmentAssessmentView.setOnClickListener(null);
    developmentAssessmentView = null;
    diseaseConditionView.setOnClickListener(null);
    diseaseConditionView = null;
    referralAdviceView.setOnClickListener(null);
    referralAdviceView = null;
    guidanceView.setOnClickListener(null);
    guidanceView = null;
    nextVisitTimeView.setOnClickListener(null);
    // Image listeners are cleared last, in the same order they were attached.
    nextVisitTimeView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
  }
}
