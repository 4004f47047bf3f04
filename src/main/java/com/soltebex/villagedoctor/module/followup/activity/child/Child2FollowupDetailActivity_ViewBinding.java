/*
 * Connects a Child2FollowupDetailActivity to its layout's widgets. The constructor looks up each
 * widget by resource id under the given root and assigns it to a field of the activity, and unbind
 * later sets those fields back to null. The two steps share the target field, which unbind clears,
 * so a second unbind fails rather than doing nothing. Every lookup is required, so the layout
 * under source must hold every listed id with the expected widget type when the constructor runs.
 */
package com.soltebex.villagedoctor.module.followup.activity.child;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps this object can release the bound views
 * through that interface alone.
 */
public class Child2FollowupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards, and unbind uses that to
   * detect a repeated call.
   */
  private Child2FollowupDetailActivity target;

  /**
   * Fills fields of target directly, so they need at least package visibility. Here source is the
   * view tree the ids are searched in.
   */
  public Child2FollowupDetailActivity_ViewBinding(Child2FollowupDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class. If the
    // view is missing or of another type, it throws IllegalStateException naming the quoted field.
    // The constructor then stops, and the remaining fields keep their old values.
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
    target.sivAge = Utils.findRequiredViewAsType(source, R.id.siv_age, "field 'sivAge'", SettingItemView.class);
    target.sivVisitTime = Utils.findRequiredViewAsType(source, R.id.siv_visitTime, "field 'sivVisitTime'", SettingItemView.class);
    // Weight and height each bind both a SettingEditView and a SettingItemView, so both ids must
    // exist in the layout.
    target.sevWeight = Utils.findRequiredViewAsType(source, R.id.sev_weight, "field 'sevWeight'", SettingEditView.class);
    target.sivWeight = Utils.findRequiredViewAsType(source, R.id.siv_weight, "field 'sivWeight'", SettingItemView.class);
    target.sevHeight = Utils.findRequiredViewAsType(source, R.id.sev_height, "field 'sevHeight'", SettingEditView.class);
    target.sivHeight = Utils.findRequiredViewAsType(source, R.id.siv_height, "field 'sivHeight'", SettingItemView.class);
    target.sivComplexion = Utils.findRequiredViewAsType(source, R.id.siv_complexion, "field 'sivComplexion'", SettingItemView.class);
    target.sivSkin = Utils.findRequiredViewAsType(source, R.id.siv_skin, "field 'sivSkin'", SettingItemView.class);
    target.sivAnteriorHalogen = Utils.findRequiredViewAsType(source, R.id.siv_anteriorHalogen, "field 'sivAnteriorHalogen'", SettingItemView.class);
    target.sevAnteriorHalogen1 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen1, "field 'sevAnteriorHalogen1'", SettingEditView.class);
    target.sevAnteriorHalogen2 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen2, "field 'sevAnteriorHalogen2'", SettingEditView.class);
    target.sivEye = Utils.findRequiredViewAsType(source, R.id.siv_eye, "field 'sivEye'", SettingItemView.class);
    target.sivEar = Utils.findRequiredViewAsType(source, R.id.siv_ear, "field 'sivEar'", SettingItemView.class);
    target.sivHearing = Utils.findRequiredViewAsType(source, R.id.siv_hearing, "field 'sivHearing'", SettingItemView.class);
    // Teeth and caries counts are bound as edit views, so their ids must resolve to
    // SettingEditView instances.
    target.sevTeethNumber = Utils.findRequiredViewAsType(source, R.id.sev_teethNumber, "field 'sevTeethNumber'", SettingEditView.class);
    target.sevCariesNumber = Utils.findRequiredViewAsType(source, R.id.sev_cariesNumber, "field 'sevCariesNumber'", SettingEditView.class);
    target.sivChest = Utils.findRequiredViewAsType(source, R.id.siv_chest, "field 'sivChest'", SettingItemView.class);
    target.sivAbdomen = Utils.findRequiredViewAsType(source, R.id.siv_abdomen, "field 'sivAbdomen'", SettingItemView.class);
    target.sivExtremity = Utils.findRequiredViewAsType(source, R.id.siv_extremity, "field 'sivExtremity'", SettingItemView.class);
    // The gait row is a SettingItemView and, like every other lookup, must be present under
    // source.
    target.sivGait = Utils.findRequiredViewAsType(source, R.id.siv_gait, "field 'sivGait'", SettingItemView.class);
    target.sivRicketsSign = Utils.findRequiredViewAsType(source, R.id.siv_ricketsSign, "field 'sivRicketsSign'", SettingItemView.class);
    target.sevHemoglobin = Utils.findRequiredViewAsType(source, R.id.sev_hemoglobin, "field 'sevHemoglobin'", SettingEditView.class);
    target.sevOutdoorActivity = Utils.findRequiredViewAsType(source, R.id.sev_outdoorActivity, "field 'sevOutdoorActivity'", SettingEditView.class);
    target.sevVitamind = Utils.findRequiredViewAsType(source, R.id.sev_vitamind, "field 'sevVitamind'", SettingEditView.class);
    target.sivDevelopmentAssessment = Utils.findRequiredViewAsType(source, R.id.siv_developmentAssessment, "field 'sivDevelopmentAssessment'", SettingItemView.class);
    target.sivDiseaseCondition = Utils.findRequiredViewAsType(source, R.id.siv_diseaseCondition, "field 'sivDiseaseCondition'", SettingItemView.class);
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
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    // The scrollView id must resolve to a BounceScrollView or a subclass of it. A plain ScrollView
    // there makes the cast throw.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
  }

  /**
   * Drops every view reference taken by the constructor so the activity no longer holds them. This
   * is valid only once per instance.
   */
  @Override
  public void unbind() {
    // Kept in a local so the fields can be nulled after this.target is cleared.
    Child2FollowupDetailActivity target = this.target;
    // Throws on a second call, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even a partly finished unbind counts as done.
    this.target = null;

    // The list mirrors the constructor's assignments. A field bound there but left out here keeps
    // its view alive after unbind.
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
  }
}
