/*
 * Connects a Child1FollowupDetailActivity to the widgets of its layout. The constructor finds each
 * widget by resource id under the given root view and writes it straight into a field of the
 * activity. Later, unbind clears those fields. Both steps share the target field: the constructor
 * sets it and the first unbind clears it, so each instance binds once and can be unbound once. The
 * layout holding every listed id must already be inflated under source before construction,
 * because every lookup is required.
 */
package com.soltebex.villagedoctor.module.followup.activity.child;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object can release the view references
 * without knowing which fields were bound.
 */
public class Child1FollowupDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which marks the binding as
   * already released.
   */
  private Child1FollowupDetailActivity target;

  /**
   * Writes into the target's fields directly, so those fields cannot be private. Here source is
   * the root to search, usually the activity's decor view or content view.
   */
  public Child1FollowupDetailActivity_ViewBinding(Child1FollowupDetailActivity target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType looks up the id under source and casts the result to
    // the given class. It throws IllegalStateException if the view is missing or has another type,
    // and the quoted field name appears in that message. One bad id stops the constructor, leaving
    // the fields after it unset.
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
    target.sivAge = Utils.findRequiredViewAsType(source, R.id.siv_age, "field 'sivAge'", SettingItemView.class);
    target.sivVisitTime = Utils.findRequiredViewAsType(source, R.id.siv_visitTime, "field 'sivVisitTime'", SettingItemView.class);
    // Weight, height, anterior fontanelle and several later rows bind both a SettingEditView and a
    // SettingItemView. The layout must contain both ids even if only one is shown at a time, or
    // the lookup throws.
    target.sevWeight = Utils.findRequiredViewAsType(source, R.id.sev_weight, "field 'sevWeight'", SettingEditView.class);
    target.sivWeight = Utils.findRequiredViewAsType(source, R.id.siv_weight, "field 'sivWeight'", SettingItemView.class);
    target.sevHeight = Utils.findRequiredViewAsType(source, R.id.sev_height, "field 'sevHeight'", SettingEditView.class);
    target.sivHeight = Utils.findRequiredViewAsType(source, R.id.siv_height, "field 'sivHeight'", SettingItemView.class);
    target.sevHeadCircumference = Utils.findRequiredViewAsType(source, R.id.sev_headCircumference, "field 'sevHeadCircumference'", SettingEditView.class);
    target.sivComplexion = Utils.findRequiredViewAsType(source, R.id.siv_complexion, "field 'sivComplexion'", SettingItemView.class);
    target.sivSkin = Utils.findRequiredViewAsType(source, R.id.siv_skin, "field 'sivSkin'", SettingItemView.class);
    target.sivAnteriorHalogen = Utils.findRequiredViewAsType(source, R.id.siv_anteriorHalogen, "field 'sivAnteriorHalogen'", SettingItemView.class);
    // The two anteriorHalogen edit views are looked up independently of sivAnteriorHalogen, so all
    // three ids must be present.
    target.sevAnteriorHalogen1 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen1, "field 'sevAnteriorHalogen1'", SettingEditView.class);
    target.sevAnteriorHalogen2 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen2, "field 'sevAnteriorHalogen2'", SettingEditView.class);
    target.sivNeck = Utils.findRequiredViewAsType(source, R.id.siv_neck, "field 'sivNeck'", SettingItemView.class);
    target.sivEye = Utils.findRequiredViewAsType(source, R.id.siv_eye, "field 'sivEye'", SettingItemView.class);
    target.sivEar = Utils.findRequiredViewAsType(source, R.id.siv_ear, "field 'sivEar'", SettingItemView.class);
    target.sivHearing = Utils.findRequiredViewAsType(source, R.id.siv_hearing, "field 'sivHearing'", SettingItemView.class);
    target.sivOralCavity = Utils.findRequiredViewAsType(source, R.id.siv_oralCavity, "field 'sivOralCavity'", SettingItemView.class);
    target.sevOralCavity = Utils.findRequiredViewAsType(source, R.id.sev_oralCavity, "field 'sevOralCavity'", SettingEditView.class);
    target.sivChest = Utils.findRequiredViewAsType(source, R.id.siv_chest, "field 'sivChest'", SettingItemView.class);
    target.sivAbdomen = Utils.findRequiredViewAsType(source, R.id.siv_abdomen, "field 'sivAbdomen'", SettingItemView.class);
    target.sivUmbilicalCord = Utils.findRequiredViewAsType(source, R.id.siv_umbilicalCord, "field 'sivUmbilicalCord'", SettingItemView.class);
    target.sivExtremity = Utils.findRequiredViewAsType(source, R.id.siv_extremity, "field 'sivExtremity'", SettingItemView.class);
    target.sivRicketsSymptom = Utils.findRequiredViewAsType(source, R.id.siv_ricketsSymptom, "field 'sivRicketsSymptom'", SettingItemView.class);
    target.sivRicketsSign = Utils.findRequiredViewAsType(source, R.id.siv_ricketsSign, "field 'sivRicketsSign'", SettingItemView.class);
    target.sivAnusGenitalia = Utils.findRequiredViewAsType(source, R.id.siv_anusGenitalia, "field 'sivAnusGenitalia'", SettingItemView.class);
    target.sevHemoglobin = Utils.findRequiredViewAsType(source, R.id.sev_hemoglobin, "field 'sevHemoglobin'", SettingEditView.class);
    target.sevOutdoorActivity = Utils.findRequiredViewAsType(source, R.id.sev_outdoorActivity, "field 'sevOutdoorActivity'", SettingEditView.class);
    target.sevVitamind = Utils.findRequiredViewAsType(source, R.id.sev_vitamind, "field 'sevVitamind'", SettingEditView.class);
    target.sivDevelopmentAssessment = Utils.findRequiredViewAsType(source, R.id.siv_developmentAssessment, "field 'sivDevelopmentAssessment'", SettingItemView.class);
    target.sivDiseaseCondition = Utils.findRequiredViewAsType(source, R.id.siv_diseaseCondition, "field 'sivDiseaseCondition'", SettingItemView.class);
    // Four numbered diseaseCondition edit fields are bound as well as the item view above. Each
    // must exist in the layout.
    target.sevDiseaseCondition1 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition1, "field 'sevDiseaseCondition1'", SettingEditView.class);
    target.sevDiseaseCondition2 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition2, "field 'sevDiseaseCondition2'", SettingEditView.class);
    target.sevDiseaseCondition3 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition3, "field 'sevDiseaseCondition3'", SettingEditView.class);
    target.sevDiseaseCondition4 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition4, "field 'sevDiseaseCondition4'", SettingEditView.class);
    target.sivReferralAdvice = Utils.findRequiredViewAsType(source, R.id.siv_referralAdvice, "field 'sivReferralAdvice'", SettingItemView.class);
    target.sevReferralAdvice2 = Utils.findRequiredViewAsType(source, R.id.sev_referralAdvice2, "field 'sevReferralAdvice2'", SettingEditView.class);
    target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referralInstitution, "field 'sevReferralInstitution'", SettingEditView.class);
    target.sivGuidance = Utils.findRequiredViewAsType(source, R.id.siv_guidance, "field 'sivGuidance'", SettingItemView.class);
    target.sevGuidance = Utils.findRequiredViewAsType(source, R.id.sev_guidance, "field 'sevGuidance'", SettingEditView.class);
    target.sivNextVisitTime = Utils.findRequiredViewAsType(source, R.id.siv_nextVisitTime, "field 'sivNextVisitTime'", SettingItemView.class);
    target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctorName, "field 'sevDoctorName'", SettingEditView.class);
    // llContent must be a LinearLayout or a subclass of it. Any other container at this id makes
    // the cast fail.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    // The view with id scrollView must be a ScrollView or a subclass, otherwise the cast throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  /**
   * Releases the view references so the activity does not keep the widget tree reachable after its
   * views are gone. A second call throws instead of passing silently.
   */
  @Override
  public void unbind() {
    // Read into a local first, so the fields can still be cleared after this.target is nulled
    // below.
    Child1FollowupDetailActivity target = this.target;
    // A null target means unbind has already run; calling it twice is treated as a programming
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later step fails.
    this.target = null;

    // Each field the constructor assigned is set back to null here. A field added to the
    // constructor must also be added to this list, or its view stays referenced after unbind.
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
    target.sevOralCavity = null;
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
    // The last view reference; after this the activity holds none of the bound widgets.
    target.scrollView = null;
  }
}
