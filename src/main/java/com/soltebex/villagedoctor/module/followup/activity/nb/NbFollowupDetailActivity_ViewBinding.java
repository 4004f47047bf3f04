/*
 * Connects the views of an NbFollowupDetailActivity's layout to the activity's view fields, and
 * later disconnects them, by implementing ButterKnife's Unbinder. A constructor looks up each
 * layout id in a source view, checks the view against the expected class and stores it in the
 * matching field of the activity. The one-argument constructor uses the window's decor view as
 * that source. The instance remembers the activity in its own field, and unbind() clears that
 * field and every view field it filled. Binding must therefore come before unbind, and unbind may
 * run only once per binding.
 */
package com.soltebex.villagedoctor.module.followup.activity.nb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

/**
 * Each instance serves one activity, and the view references live in the activity's fields rather
 * than here, so this object keeps only what it needs to undo them.
 */
public class NbFollowupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the two-argument constructor and reset to null by unbind; null marks that the bindings
   * were already cleared.
   */
  private NbFollowupDetailActivity target;

  /**
   * Searches the whole window hierarchy, so the activity's content view must already be set when
   * this runs; otherwise the ids below are not found and the first required lookup throws.
   */
  public NbFollowupDetailActivity_ViewBinding(NbFollowupDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search separately from the activity, so the views can come from any
   * hierarchy that contains every listed id, not only the activity's own window.
   */
  public NbFollowupDetailActivity_ViewBinding(NbFollowupDetailActivity target, View source) {
    // Stored before any lookup; if a lookup then throws, the constructor never returns, so no
    // Unbinder exists for the fields assigned up to that point.
    this.target = target;

    // Each call finds the view with the given id under source and returns it cast to the given
    // class; a missing id or a view of another class raises an exception whose message carries the
    // quoted field description, so that text should name the field being set.
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingEditView.class);
    target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
    target.sivGender = Utils.findRequiredViewAsType(source, R.id.siv_gender, "field 'sivGender'", SettingItemView.class);
    target.sivBirthday = Utils.findRequiredViewAsType(source, R.id.siv_birthday, "field 'sivBirthday'", SettingItemView.class);
    target.sevCardNo = Utils.findRequiredViewAsType(source, R.id.sev_cardNo, "field 'sevCardNo'", SettingEditView.class);
    target.sevAddress = Utils.findRequiredViewAsType(source, R.id.sev_address, "field 'sevAddress'", SettingEditView.class);
    // The field's prefix does not decide the lookup: this field and the other parent fields that
    // follow are requested as SettingItemView although named sev, so the layout must hold a
    // SettingItemView at each of these ids, and the activity's field must accept that type.
    target.sevFatherName = Utils.findRequiredViewAsType(source, R.id.siv_fatherName, "field 'sevFatherName'", SettingItemView.class);
    target.sevFatherJob = Utils.findRequiredViewAsType(source, R.id.sev_fatherJob, "field 'sevFatherJob'", SettingItemView.class);
    target.sevFatherPhone = Utils.findRequiredViewAsType(source, R.id.sev_fatherPhone, "field 'sevFatherPhone'", SettingItemView.class);
    target.sivFatherBirthday = Utils.findRequiredViewAsType(source, R.id.siv_fatherBirthday, "field 'sivFatherBirthday'", SettingItemView.class);
    target.sevMotherName = Utils.findRequiredViewAsType(source, R.id.siv_motherName, "field 'sevMotherName'", SettingItemView.class);
    target.sevMotherJob = Utils.findRequiredViewAsType(source, R.id.sev_motherJob, "field 'sevMotherJob'", SettingItemView.class);
    target.sevMotherPhone = Utils.findRequiredViewAsType(source, R.id.sev_motherPhone, "field 'sevMotherPhone'", SettingItemView.class);
    target.sivMotherBirthday = Utils.findRequiredViewAsType(source, R.id.siv_motherBirthday, "field 'sivMotherBirthday'", SettingItemView.class);
    target.sevGestationWeek = Utils.findRequiredViewAsType(source, R.id.sev_gestationWeek, "field 'sevGestationWeek'", SettingEditView.class);
    target.sivGestationDisease = Utils.findRequiredViewAsType(source, R.id.siv_gestationDisease, "field 'sivGestationDisease'", SettingItemView.class);
    target.sevMidwifeInstitution = Utils.findRequiredViewAsType(source, R.id.sev_midwifeInstitution, "field 'sevMidwifeInstitution'", SettingEditView.class);
    // Two ids share a suffix here, one looked up as SettingItemView and the other as
    // SettingEditView; both views must exist in the layout, since each lookup is required.
    target.sivBirthInformation = Utils.findRequiredViewAsType(source, R.id.siv_birthInformation, "field 'sivBirthInformation'", SettingItemView.class);
    target.sevBirthInformation = Utils.findRequiredViewAsType(source, R.id.sev_birthInformation, "field 'sevBirthInformation'", SettingEditView.class);
    target.sivNeonatalAsphyxia = Utils.findRequiredViewAsType(source, R.id.siv_neonatalAsphyxia, "field 'sivNeonatalAsphyxia'", SettingItemView.class);
    target.sivNeonatalAsphyxia2 = Utils.findRequiredViewAsType(source, R.id.siv_neonatalAsphyxia2, "field 'sivNeonatalAsphyxia2'", SettingItemView.class);
    target.sivMalformation = Utils.findRequiredViewAsType(source, R.id.siv_malformation, "field 'sivMalformation'", SettingItemView.class);
    target.sevMalformation = Utils.findRequiredViewAsType(source, R.id.sev_malformation, "field 'sevMalformation'", SettingEditView.class);
    target.sivNewbornHearingScreening = Utils.findRequiredViewAsType(source, R.id.siv_newbornHearingScreening, "field 'sivNewbornHearingScreening'", SettingItemView.class);
    target.sivNewbornDiseaseScreening = Utils.findRequiredViewAsType(source, R.id.siv_newbornDiseaseScreening, "field 'sivNewbornDiseaseScreening'", SettingItemView.class);
    target.sevNewbornDiseaseScreeningOther = Utils.findRequiredViewAsType(source, R.id.sev_newbornDiseaseScreening_other, "field 'sevNewbornDiseaseScreeningOther'", SettingEditView.class);
    target.sevNewbornWeight = Utils.findRequiredViewAsType(source, R.id.sev_newbornWeight, "field 'sevNewbornWeight'", SettingEditView.class);
    target.sevPresentWeight = Utils.findRequiredViewAsType(source, R.id.sev_presentWeight, "field 'sevPresentWeight'", SettingEditView.class);
    target.sevNewbornHeight = Utils.findRequiredViewAsType(source, R.id.sev_newbornHeight, "field 'sevNewbornHeight'", SettingEditView.class);
    target.sivFeedingPattern = Utils.findRequiredViewAsType(source, R.id.siv_feedingPattern, "field 'sivFeedingPattern'", SettingItemView.class);
    target.sevSuckAmount = Utils.findRequiredViewAsType(source, R.id.sev_suckAmount, "field 'sevSuckAmount'", SettingEditView.class);
    target.sevSuckTime = Utils.findRequiredViewAsType(source, R.id.sev_suckTime, "field 'sevSuckTime'", SettingEditView.class);
    target.sivVomit = Utils.findRequiredViewAsType(source, R.id.siv_vomit, "field 'sivVomit'", SettingItemView.class);
    target.sivShit = Utils.findRequiredViewAsType(source, R.id.siv_shit, "field 'sivShit'", SettingItemView.class);
    target.sevShitTime = Utils.findRequiredViewAsType(source, R.id.sev_shitTime, "field 'sevShitTime'", SettingEditView.class);
    target.sevTemperature = Utils.findRequiredViewAsType(source, R.id.sev_temperature, "field 'sevTemperature'", SettingEditView.class);
    target.sevHeartRate = Utils.findRequiredViewAsType(source, R.id.sev_heartRate, "field 'sevHeartRate'", SettingEditView.class);
    target.sevBreathRate = Utils.findRequiredViewAsType(source, R.id.sev_breathRate, "field 'sevBreathRate'", SettingEditView.class);
    target.sivComplexion = Utils.findRequiredViewAsType(source, R.id.siv_complexion, "field 'sivComplexion'", SettingItemView.class);
    target.sevComplexion = Utils.findRequiredViewAsType(source, R.id.sev_complexion, "field 'sevComplexion'", SettingEditView.class);
    target.sivYellowPox = Utils.findRequiredViewAsType(source, R.id.siv_yellowPox, "field 'sivYellowPox'", SettingItemView.class);
    // The lookups do not depend on each other, so their order only decides which missing id is
    // reported: the constructor stops at the first failure.
    target.sevAnteriorHalogen1 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen1, "field 'sevAnteriorHalogen1'", SettingEditView.class);
    target.sevAnteriorHalogen2 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen2, "field 'sevAnteriorHalogen2'", SettingEditView.class);
    target.sivAnteriorHalogen3 = Utils.findRequiredViewAsType(source, R.id.siv_anteriorHalogen3, "field 'sivAnteriorHalogen3'", SettingItemView.class);
    target.sevAnteriorHalogen3 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen3, "field 'sevAnteriorHalogen3'", SettingEditView.class);
    target.sivEye = Utils.findRequiredViewAsType(source, R.id.siv_eye, "field 'sivEye'", SettingItemView.class);
    target.sivExtremity = Utils.findRequiredViewAsType(source, R.id.siv_extremity, "field 'sivExtremity'", SettingItemView.class);
    target.sivEar = Utils.findRequiredViewAsType(source, R.id.siv_ear, "field 'sivEar'", SettingItemView.class);
    target.sivNeck = Utils.findRequiredViewAsType(source, R.id.siv_neck, "field 'sivNeck'", SettingItemView.class);
    target.sivNose = Utils.findRequiredViewAsType(source, R.id.siv_nose, "field 'sivNose'", SettingItemView.class);
    target.sivSkin = Utils.findRequiredViewAsType(source, R.id.siv_skin, "field 'sivSkin'", SettingItemView.class);
    target.sivOralCavity = Utils.findRequiredViewAsType(source, R.id.siv_oralCavity, "field 'sivOralCavity'", SettingItemView.class);
    target.sivAnus = Utils.findRequiredViewAsType(source, R.id.siv_anus, "field 'sivAnus'", SettingItemView.class);
    target.sivHeartLung = Utils.findRequiredViewAsType(source, R.id.siv_heartLung, "field 'sivHeartLung'", SettingItemView.class);
    target.sivChest = Utils.findRequiredViewAsType(source, R.id.siv_chest, "field 'sivChest'", SettingItemView.class);
    target.sivAbdomen = Utils.findRequiredViewAsType(source, R.id.siv_abdomen, "field 'sivAbdomen'", SettingItemView.class);
    target.sivBackbone = Utils.findRequiredViewAsType(source, R.id.siv_backbone, "field 'sivBackbone'", SettingItemView.class);
    target.sivGenitalia = Utils.findRequiredViewAsType(source, R.id.siv_genitalia, "field 'sivGenitalia'", SettingItemView.class);
    target.sivUmbilicalCord = Utils.findRequiredViewAsType(source, R.id.siv_umbilicalCord, "field 'sivUmbilicalCord'", SettingItemView.class);
    target.sevUmbilicalCord = Utils.findRequiredViewAsType(source, R.id.sev_umbilicalCord, "field 'sevUmbilicalCord'", SettingEditView.class);
    target.sivReferralAdvice = Utils.findRequiredViewAsType(source, R.id.siv_referralAdvice, "field 'sivReferralAdvice'", SettingItemView.class);
    target.sevReferralAdvice = Utils.findRequiredViewAsType(source, R.id.sev_referralAdvice, "field 'sevReferralAdvice'", SettingEditView.class);
    target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referralInstitution, "field 'sevReferralInstitution'", SettingEditView.class);
    target.sivGuidance = Utils.findRequiredViewAsType(source, R.id.siv_guidance, "field 'sivGuidance'", SettingItemView.class);
    target.sevGuidance = Utils.findRequiredViewAsType(source, R.id.sev_guidance, "field 'sevGuidance'", SettingEditView.class);
    target.sivVisitTime = Utils.findRequiredViewAsType(source, R.id.siv_visitTime, "field 'sivVisitTime'", SettingItemView.class);
    target.sevNextVisitAddress = Utils.findRequiredViewAsType(source, R.id.sev_nextVisitAddress, "field 'sevNextVisitAddress'", SettingEditView.class);
    target.sivNextVisitTime = Utils.findRequiredViewAsType(source, R.id.siv_nextVisitTime, "field 'sivNextVisitTime'", SettingItemView.class);
    target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctorName, "field 'sevDoctorName'", SettingEditView.class);
    // The container and scroll view are fetched as plain Android widget classes rather than the
    // setting views used above, so the layout's elements at these ids must be, or extend,
    // LinearLayout and ScrollView.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The last four lookups use ids with a different naming scheme but follow the same
    // required-lookup rule, so removing any of them from the layout makes construction fail for
    // the whole screen.
    target.bookSevDept = Utils.findRequiredViewAsType(source, R.id.book_sev_dept, "field 'bookSevDept'", SettingEditView.class);
    target.bookSevDoctor = Utils.findRequiredViewAsType(source, R.id.book_sev_doctor, "field 'bookSevDoctor'", SettingItemView.class);
    target.bookSevNumber = Utils.findRequiredViewAsType(source, R.id.book_sev_number, "field 'bookSevNumber'", SettingEditView.class);
    // The lookup sequence ends here; a new bound field in the activity needs both a line in this
    // constructor and a null assignment in unbind, so the two lists stay in step.
    target.bookSivCreateTime = Utils.findRequiredViewAsType(source, R.id.book_siv_create_time, "field 'bookSivCreateTime'", SettingItemView.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local first lets the method clear this.target before touching the
    // views while still reaching the activity.
    NbFollowupDetailActivity target = this.target;
    // A second call on the same instance lands here, because the first call already set the field
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the instance counts as unbound from this point on.
    this.target = null;

    // Releases every view reference assigned by the constructor, in the same order; after this,
    // any activity code that reads these fields gets null.
    target.sivName = null;
    target.sivNumber = null;
    target.sivGender = null;
    target.sivBirthday = null;
    target.sevCardNo = null;
    target.sevAddress = null;
    target.sevFatherName = null;
    target.sevFatherJob = null;
    target.sevFatherPhone = null;
    target.sivFatherBirthday = null;
    target.sevMotherName = null;
    target.sevMotherJob = null;
    target.sevMotherPhone = null;
    target.sivMotherBirthday = null;
    target.sevGestationWeek = null;
    target.sivGestationDisease = null;
    target.sevMidwifeInstitution = null;
    target.sivBirthInformation = null;
    target.sevBirthInformation = null;
    target.sivNeonatalAsphyxia = null;
    target.sivNeonatalAsphyxia2 = null;
    target.sivMalformation = null;
    target.sevMalformation = null;
    target.sivNewbornHearingScreening = null;
    target.sivNewbornDiseaseScreening = null;
    target.sevNewbornDiseaseScreeningOther = null;
    target.sevNewbornWeight = null;
    target.sevPresentWeight = null;
    target.sevNewbornHeight = null;
    target.sivFeedingPattern = null;
    target.sevSuckAmount = null;
    target.sevSuckTime = null;
    target.sivVomit = null;
    target.sivShit = null;
    target.sevShitTime = null;
    target.sevTemperature = null;
    target.sevHeartRate = null;
    target.sevBreathRate = null;
    target.sivComplexion = null;
    target.sevComplexion = null;
    target.sivYellowPox = null;
    target.sevAnteriorHalogen1 = null;
    target.sevAnteriorHalogen2 = null;
    target.sivAnteriorHalogen3 = null;
    target.sevAnteriorHalogen3 = null;
    target.sivEye = null;
    target.sivExtremity = null;
    target.sivEar = null;
    target.sivNeck = null;
    target.sivNose = null;
    target.sivSkin = null;
    target.sivOralCavity = null;
    target.sivAnus = null;
    target.sivHeartLung = null;
    target.sivChest = null;
    target.sivAbdomen = null;
    target.sivBackbone = null;
    target.sivGenitalia = null;
    target.sivUmbilicalCord = null;
    target.sevUmbilicalCord = null;
    target.sivReferralAdvice = null;
    target.sevReferralAdvice = null;
    target.sevReferralInstitution = null;
    target.sivGuidance = null;
    target.sevGuidance = null;
    target.sivVisitTime = null;
    target.sevNextVisitAddress = null;
    target.sivNextVisitTime = null;
    target.sevDoctorName = null;
    target.llContent = null;
    target.scrollView = null;
    target.bookSevDept = null;
    target.bookSevDoctor = null;
    target.bookSevNumber = null;
    // Mirrors the last lookup in the constructor, so each field set there is also cleared here.
    target.bookSivCreateTime = null;
  }
}
