/*
 * Connects a fragment's form views to that fragment's fields and wires their click handlers, then
 * undoes all of it on request. The constructor looks up each view by resource id inside the given
 * root view, checks its type, and stores it in a field of the fragment. For clickable rows and the
 * three image slots, it also installs a listener that forwards the click to the fragment, and it
 * keeps its own reference to that view. unbind, called once after construction, clears the
 * fragment's fields, removes every listener it installed, and drops the kept references.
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
 * Implements the ButterKnife Unbinder contract, so whoever creates this binding holds it and calls
 * unbind when the fragment's view is torn down. The fragment's view fields must be non-private and
 * visible from this package, because they are written directly by field name.
 */
public class ChildCheck1To8Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It stays non-null from construction until the first
   * unbind call, and unbind uses null here to detect a repeated call.
   */
  private ChildCheck1To8Fragment target;

  /**
   * Each private View field in this class keeps a view that received a click listener in the
   * constructor. Without these references unbind could not reach the views to detach the
   * listeners. Views that only fill a fragment field and get no listener have no matching field
   * here.
   */
  private View sivAgeView;

  private View sivVisitTimeView;

  private View sivWeightView;

  private View sivHeightView;

  private View sivComplexionView;

  private View sivSkinView;

  private View sivAnteriorHalogenView;

  private View sivNeckView;

  private View sivEyeView;

  private View sivEarView;

  private View sivHearingView;

  private View sivOralCavityView;

  private View sivChestView;

  private View sivAbdomenView;

  private View sivUmbilicalCordView;

  private View sivExtremityView;

  private View sivRicketsSymptomView;

  private View sivRicketsSignView;

  private View sivAnusGenitaliaView;

  private View sivDevelopmentAssessmentView;

  private View sivDiseaseConditionView;

  private View sivReferralAdviceView;

  private View sivGuidanceView;

  private View sivNextVisitTimeView;

  /**
   * The three image slots are handled like the clickable rows: cast to UploadImageView, stored on
   * the fragment, kept here, and routed to onViewClicked.
   */
  private View image1View;

  private View image2View;

  private View image3View;

  /**
   * Must run after the layout that holds every listed id has been inflated into source, since each
   * lookup searches only under that root. Lookups happen in order, so the first missing id or
   * wrong type aborts construction. Any views bound before that point are then left on the
   * fragment with their listeners attached, and no binding object is returned to undo them.
   */
  public ChildCheck1To8Fragment_ViewBinding(final ChildCheck1To8Fragment target, View source) {
    this.target = target;

    // A single scratch variable is reused for each clickable view: it is looked up, cast,
    // recorded, and given a listener, then reassigned to the next one.
    View view;
    // findRequiredViewAsType combines lookup and cast. It throws if the id is absent under source
    // or if the view is not a SettingItemView, and the quoted description names the field in that
    // error message. Name and number get no listener, so they are display or input rows only.
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
    // The lookup is split from the cast here because the same view also needs a click listener.
    // The description mentions both the field and onAgeClicked so that a failure message points to
    // both bindings.
    view = Utils.findRequiredView(source, R.id.siv_age, "field 'sivAge' and method 'onAgeClicked'");
    // castView throws if the found view is not a SettingItemView. Assigning the fragment field
    // before the listener is installed means the field is already set if a click is handled during
    // setup.
    target.sivAge = Utils.castView(view, R.id.siv_age, "field 'sivAge'", SettingItemView.class);
    // Recorded so unbind can later call setOnClickListener(null) on this exact view.
    sivAgeView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it has just handled,
    // which keeps a quick double tap from opening two pickers. The anonymous class captures the
    // final target parameter, not the field. Clearing this.target in unbind therefore does not
    // release the fragment from these listeners, which is why unbind detaches them one by one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Age is the only row routed to its own handler, onAgeClicked. Every other clickable view
        // below goes to the shared onViewClicked.
        target.onAgeClicked(p0);
      }
    });
    // From here on, every clickable row calls the same onViewClicked, which receives the clicked
    // view as p0. The fragment must tell rows apart by the view's id or identity. A new clickable
    // row needs its own case there, or its clicks reach the handler without matching anything.
    view = Utils.findRequiredView(source, R.id.siv_visitTime, "field 'sivVisitTime' and method 'onViewClicked'");
    target.sivVisitTime = Utils.castView(view, R.id.siv_visitTime, "field 'sivVisitTime'", SettingItemView.class);
    sivVisitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Measurement rows come in pairs: a SettingEditView such as sevWeight for typed input, bound
    // with no listener, next to a clickable SettingItemView such as sivWeight. Both must exist in
    // the layout or construction throws.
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
    // Head circumference has only the edit view and no clickable partner, so there is no matching
    // listener or kept field for it.
    target.sevHeadCircumference = Utils.findRequiredViewAsType(source, R.id.sev_headCircumference, "field 'sevHeadCircumference'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_complexion, "field 'sivComplexion' and method 'onViewClicked'");
    target.sivComplexion = Utils.castView(view, R.id.siv_complexion, "field 'sivComplexion'", SettingItemView.class);
    sivComplexionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_skin, "field 'sivSkin' and method 'onViewClicked'");
    target.sivSkin = Utils.castView(view, R.id.siv_skin, "field 'sivSkin'", SettingItemView.class);
    sivSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_anteriorHalogen, "field 'sivAnteriorHalogen' and method 'onViewClicked'");
    target.sivAnteriorHalogen = Utils.castView(view, R.id.siv_anteriorHalogen, "field 'sivAnteriorHalogen'", SettingItemView.class);
    sivAnteriorHalogenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two anteriorHalogen edit views are plain inputs bound next to the clickable
    // sivAnteriorHalogen row. How they relate to that row's choice is left to the fragment.
    target.sevAnteriorHalogen1 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen1, "field 'sevAnteriorHalogen1'", SettingEditView.class);
    target.sevAnteriorHalogen2 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen2, "field 'sevAnteriorHalogen2'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_neck, "field 'sivNeck' and method 'onViewClicked'");
    target.sivNeck = Utils.castView(view, R.id.siv_neck, "field 'sivNeck'", SettingItemView.class);
    sivNeckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_eye, "field 'sivEye' and method 'onViewClicked'");
    target.sivEye = Utils.castView(view, R.id.siv_eye, "field 'sivEye'", SettingItemView.class);
    sivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_ear, "field 'sivEar' and method 'onViewClicked'");
    target.sivEar = Utils.castView(view, R.id.siv_ear, "field 'sivEar'", SettingItemView.class);
    sivEarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_hearing, "field 'sivHearing' and method 'onViewClicked'");
    target.sivHearing = Utils.castView(view, R.id.siv_hearing, "field 'sivHearing'", SettingItemView.class);
    sivHearingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_oralCavity, "field 'sivOralCavity' and method 'onViewClicked'");
    target.sivOralCavity = Utils.castView(view, R.id.siv_oralCavity, "field 'sivOralCavity'", SettingItemView.class);
    sivOralCavityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.siv_umbilicalCord, "field 'sivUmbilicalCord' and method 'onViewClicked'");
    target.sivUmbilicalCord = Utils.castView(view, R.id.siv_umbilicalCord, "field 'sivUmbilicalCord'", SettingItemView.class);
    sivUmbilicalCordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_extremity, "field 'sivExtremity' and method 'onViewClicked'");
    target.sivExtremity = Utils.castView(view, R.id.siv_extremity, "field 'sivExtremity'", SettingItemView.class);
    sivExtremityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_ricketsSymptom, "field 'sivRicketsSymptom' and method 'onViewClicked'");
    target.sivRicketsSymptom = Utils.castView(view, R.id.siv_ricketsSymptom, "field 'sivRicketsSymptom'", SettingItemView.class);
    sivRicketsSymptomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_ricketsSign, "field 'sivRicketsSign' and method 'onViewClicked'");
    target.sivRicketsSign = Utils.castView(view, R.id.siv_ricketsSign, "field 'sivRicketsSign'", SettingItemView.class);
    sivRicketsSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_anusGenitalia, "field 'sivAnusGenitalia' and method 'onViewClicked'");
    target.sivAnusGenitalia = Utils.castView(view, R.id.siv_anusGenitalia, "field 'sivAnusGenitalia'", SettingItemView.class);
    sivAnusGenitaliaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Hemoglobin, outdoor activity and vitamind are bound as input-only edit views, so unbind only
    // nulls their fragment fields and has no listener to remove.
    target.sevHemoglobin = Utils.findRequiredViewAsType(source, R.id.sev_hemoglobin, "field 'sevHemoglobin'", SettingEditView.class);
    target.sevOutdoorActivity = Utils.findRequiredViewAsType(source, R.id.sev_outdoorActivity, "field 'sevOutdoorActivity'", SettingEditView.class);
    target.sevVitamind = Utils.findRequiredViewAsType(source, R.id.sev_vitamind, "field 'sevVitamind'", SettingEditView.class);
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
    // Four numbered edit views sit beside the clickable diseaseCondition row. Each is a separate
    // required id, so removing any one from the layout makes construction throw at this point.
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
    // The referral edit views follow the clickable referral advice row and, like the other edit
    // views, get no listener.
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
    // The container layout, the scroll view and the remark EditText are bound for the fragment's
    // own use, for example to read input or scroll the form. Nothing in this class attaches
    // behaviour to them.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // sevOralCavity is bound here, well after the clickable sivOralCavity row. The order of
    // lookups does not affect the result, only which missing id is reported first.
    target.sevOralCavity = Utils.findRequiredViewAsType(source, R.id.sev_oralCavity, "field 'sevOralCavity'", SettingEditView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // Image slots are cast to UploadImageView, not SettingItemView. A layout that uses a different
    // view class for image1 fails in castView.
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

  /**
   * Reverses the constructor. Calling it a second time throws, so the owner must call it exactly
   * once.
   */
  @Override
  public void unbind() {
    // Copied into a local before this.target is cleared, so the rest of the method can still null
    // the fragment's fields.
    ChildCheck1To8Fragment target = this.target;
    // A null target means unbind has already run. Failing loudly here stops a second pass from
    // calling setOnClickListener on kept view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a call that fails partway still counts as unbound and a
    // retry hits the check above.
    this.target = null;

    // Nulling every field that the constructor set stops the fragment from keeping its old views
    // alive after its view is destroyed. Code in the fragment that reads these fields afterwards
    // gets null.
    target.sivName = null;
    target.sivNumber = null;
    target.sivAge = null;
    target.sivVisitTime = null;
    target.sevWeight = null;
    target.sivWeight = null;
    target.sevHeight = null;
    target.sivHeight = null;
    target.sevHeadCircumference = null;
    target.sivComplexion = null;
    target.sivSkin = null;
    target.sivAnteriorHalogen = null;
    target.sevAnteriorHalogen1 = null;
    target.sevAnteriorHalogen2 = null;
    target.sivNeck = null;
    target.sivEye = null;
    target.sivEar = null;
    target.sivHearing = null;
    target.sivOralCavity = null;
    target.sivChest = null;
    target.sivAbdomen = null;
    target.sivUmbilicalCord = null;
    target.sivExtremity = null;
    target.sivRicketsSymptom = null;
    target.sivRicketsSign = null;
    target.sivAnusGenitalia = null;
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
    target.sevOralCavity = null;
    target.etRemark = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;

    // Each kept view first loses its listener and is then dropped. Removing the listener breaks
    // the link from the view to the anonymous listener that captured the fragment. The listener
    // must be removed before the field is nulled, because the field is the only way this class can
    // reach the view.
    sivAgeView.setOnClickListener(null);
    sivAgeView = null;
    sivVisitTimeView.setOnClickListener(null);
    sivVisitTimeView = null;
    sivWeightView.setOnClickListener(null);
    sivWeightView = null;
    sivHeightView.setOnClickListener(null);
    sivHeightView = null;
    sivComplexionView.setOnClickListener(null);
    sivComplexionView = null;
    sivSkinView.setOnClickListener(null);
    sivSkinView = null;
    sivAnteriorHalogenView.setOnClickListener(null);
    sivAnteriorHalogenView = null;
    sivNeckView.setOnClickListener(null);
    sivNeckView = null;
    sivEyeView.setOnClickListener(null);
    sivEyeView = null;
    sivEarView.setOnClickListener(null);
    sivEarView = null;
    sivHearingView.setOnClickListener(null);
    sivHearingView = null;
    sivOralCavityView.setOnClickListener(null);
    sivOralCavityView = null;
    sivChestView.setOnClickListener(null);
    sivChestView = null;
    sivAbdomenView.setOnClickListener(null);
    sivAbdomenView = null;
    sivUmbilicalCordView.setOnClickListener(null);
    sivUmbilicalCordView = null;
    sivExtremityView.setOnClickListener(null);
    sivExtremityView = null;
    sivRicketsSymptomView.setOnClickListener(null);
    sivRicketsSymptomView = null;
    sivRicketsSignView.setOnClickListener(null);
    sivRicketsSignView = null;
    sivAnusGenitaliaView.setOnClickListener(null);
    sivAnusGenitaliaView = null;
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
    // The image slots are unwound the same way as the rows, so every listener installed in the
    // constructor has a matching removal here.
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    // After this line every kept view field and this.target are null. The binding is then inert,
    // and any further unbind call is rejected by the check at the top.
    image3View = null;
  }
}
