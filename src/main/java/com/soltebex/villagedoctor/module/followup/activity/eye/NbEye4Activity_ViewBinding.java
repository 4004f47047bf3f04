/*
 * Binds the views of an eye follow-up form layout into the fields of an NbEye4Activity and sends
 * clicks on its selectable rows to that activity's single onClick method. The constructor looks up
 * each required id in a root view, casts it to the field's type, and for clickable rows also keeps
 * the view in one of this class's own fields and attaches a debouncing click listener. unbind
 * later reverses this: it clears every bound field on the activity, removes each listener it
 * attached, and drops its own references. The two calls form a one-shot pair: bind once, unbind
 * once.
 */
package com.soltebex.villagedoctor.module.followup.activity.eye;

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

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object calls unbind when the activity's
 * views should be released.
 */
public class NbEye4Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared to null at the start of unbind; a null value is how unbind
   * detects that the bindings were already cleared.
   */
  private NbEye4Activity target;

  /**
   * Each of the View fields below holds a row that received a click listener, so unbind can detach
   * that listener even after the activity's own field for the row has been set to null.
   */
  private View tvOverallView;

  private View sivLeftEyelidView;

  private View sivRightEyelidView;

  private View sivLeftEyeballView;

  private View sivRightEyeballView;

  private View sivLeftConjunctivaView;

  private View sivRightConjunctivaView;

  private View sivLeftCorneaView;

  private View sivRightCorneaView;

  private View sivLeftPupilView;

  private View sivRightPupilView;

  private View sivVisualObservationView;

  private View sivExaminationCheckLeftView;

  private View sivExaminationCheckRightView;

  private View sivEyeCheckView;

  private View sivRefractiveScreeningView;

  private View sivRefractiveScreeningRihgtView;

  private View sivTransferingView;

  private View sivReferralReasonView;

  private View sivWidespreadView;

  /**
   * Plays the same role as the other listener-holding fields for the contrapose row even though
   * its name lacks the View suffix; unbind detaches the listener through this field.
   */
  private View sivContrapose;

  private View sivCheckDateView;

  /**
   * Convenience form for binding straight to an activity: it uses the window's decor view as the
   * search root, so the activity's content view must already contain these ids or the first
   * missing one makes the lookup throw.
   */
  public NbEye4Activity_ViewBinding(NbEye4Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source in a fixed order and assigns it to the matching field on
   * target. Any missing id or wrong view type throws while binding, so the activity gets either a
   * fully bound form or an exception. target is final because each anonymous click listener
   * captures it.
   */
  public NbEye4Activity_ViewBinding(final NbEye4Activity target, View source) {
    this.target = target;

    // The four header rows are only looked up and cast; they get no listener, so clicks on them
    // never reach onClick.
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    target.sivSex = Utils.findRequiredViewAsType(source, R.id.siv_sex, "field 'sivSex'", SettingItemView.class);
    target.sivBirthday = Utils.findRequiredViewAsType(source, R.id.siv_birthday, "field 'sivBirthday'", SettingItemView.class);
    target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
    // Clickable rows are found as a plain View first, and the cast is a separate step, because the
    // listener and the stored reference need that View. The description string names both the
    // field and the onClick method, so a missing id reports the broken click binding as well.
    View view = Utils.findRequiredView(source, R.id.tv_overall, "field 'tvOverall' and method 'onClick'");
    target.tvOverall = Utils.castView(view, R.id.tv_overall, "field 'tvOverall'", SettingItemView.class);
    // Saved here as well as on target, since unbind nulls the target field before it removes
    // listeners.
    tvOverallView = view;
    // Every clickable row in this form gets a listener that forwards to the same target.onClick,
    // so that method must tell rows apart by the clicked view, for example by its id.
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, which prevents a double tap from opening the same picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the row that was tapped, for instance the tv_overall view on the first binding,
        // and is passed through to onClick unchanged.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_left_eyelid, "field 'sivLeftEyelid' and method 'onClick'");
    target.sivLeftEyelid = Utils.castView(view, R.id.siv_left_eyelid, "field 'sivLeftEyelid'", SettingItemView.class);
    sivLeftEyelidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The free-text edit view that follows each side's item row is only bound, with no listener;
    // the activity reads and writes it directly.
    target.sevOtherLeftEyelid = Utils.findRequiredViewAsType(source, R.id.sev_other_left_eyelid, "field 'sevOtherLeftEyelid'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_right_eyelid, "field 'sivRightEyelid' and method 'onClick'");
    target.sivRightEyelid = Utils.castView(view, R.id.siv_right_eyelid, "field 'sivRightEyelid'", SettingItemView.class);
    sivRightEyelidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevOtherRightEyelid = Utils.findRequiredViewAsType(source, R.id.sev_other_right_eyelid, "field 'sevOtherRightEyelid'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_left_eyeball, "field 'sivLeftEyeball' and method 'onClick'");
    target.sivLeftEyeball = Utils.castView(view, R.id.siv_left_eyeball, "field 'sivLeftEyeball'", SettingItemView.class);
    sivLeftEyeballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevOtherLeftEyeball = Utils.findRequiredViewAsType(source, R.id.sev_other_left_eyeball, "field 'sevOtherLeftEyeball'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_right_eyeball, "field 'sivRightEyeball' and method 'onClick'");
    target.sivRightEyeball = Utils.castView(view, R.id.siv_right_eyeball, "field 'sivRightEyeball'", SettingItemView.class);
    sivRightEyeballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevOtherRightEyeball = Utils.findRequiredViewAsType(source, R.id.sev_other_right_eyeball, "field 'sevOtherRightEyeball'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_left_conjunctiva, "field 'sivLeftConjunctiva' and method 'onClick'");
    target.sivLeftConjunctiva = Utils.castView(view, R.id.siv_left_conjunctiva, "field 'sivLeftConjunctiva'", SettingItemView.class);
    sivLeftConjunctivaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevOtherLeftConjunctiva = Utils.findRequiredViewAsType(source, R.id.sev_other_left_conjunctiva, "field 'sevOtherLeftConjunctiva'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_right_conjunctiva, "field 'sivRightConjunctiva' and method 'onClick'");
    target.sivRightConjunctiva = Utils.castView(view, R.id.siv_right_conjunctiva, "field 'sivRightConjunctiva'", SettingItemView.class);
    sivRightConjunctivaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevOtherRightConjunctiva = Utils.findRequiredViewAsType(source, R.id.sev_other_right_conjunctiva, "field 'sevOtherRightConjunctiva'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_left_cornea, "field 'sivLeftCornea' and method 'onClick'");
    target.sivLeftCornea = Utils.castView(view, R.id.siv_left_cornea, "field 'sivLeftCornea'", SettingItemView.class);
    sivLeftCorneaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevOtherLeftCornea = Utils.findRequiredViewAsType(source, R.id.sev_other_left_cornea, "field 'sevOtherLeftCornea'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_right_cornea, "field 'sivRightCornea' and method 'onClick'");
    target.sivRightCornea = Utils.castView(view, R.id.siv_right_cornea, "field 'sivRightCornea'", SettingItemView.class);
    sivRightCorneaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevOtherRightCornea = Utils.findRequiredViewAsType(source, R.id.sev_other_right_cornea, "field 'sevOtherRightCornea'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_left_pupil, "field 'sivLeftPupil' and method 'onClick'");
    target.sivLeftPupil = Utils.castView(view, R.id.siv_left_pupil, "field 'sivLeftPupil'", SettingItemView.class);
    sivLeftPupilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevOtherLeftPupil = Utils.findRequiredViewAsType(source, R.id.sev_other_left_pupil, "field 'sevOtherLeftPupil'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_right_pupil, "field 'sivRightPupil' and method 'onClick'");
    target.sivRightPupil = Utils.castView(view, R.id.siv_right_pupil, "field 'sivRightPupil'", SettingItemView.class);
    sivRightPupilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevOtherRightPupil = Utils.findRequiredViewAsType(source, R.id.sev_other_right_pupil, "field 'sevOtherRightPupil'", SettingEditView.class);
    // The visual observation row is clickable but has no paired edit view; the next lookup goes
    // straight on to the left examination row.
    view = Utils.findRequiredView(source, R.id.siv_visual_observation, "field 'sivVisualObservation' and method 'onClick'");
    target.sivVisualObservation = Utils.castView(view, R.id.siv_visual_observation, "field 'sivVisualObservation'", SettingItemView.class);
    sivVisualObservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_examination_check_left, "field 'sivExaminationCheckLeft' and method 'onClick'");
    target.sivExaminationCheckLeft = Utils.castView(view, R.id.siv_examination_check_left, "field 'sivExaminationCheckLeft'", SettingItemView.class);
    sivExaminationCheckLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each examination row, left and right, has its own "other" edit view, bound right after that
    // row's listener is attached.
    target.sevOtherLeftExamination = Utils.findRequiredViewAsType(source, R.id.sev_other_left_examination, "field 'sevOtherLeftExamination'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_examination_check_right, "field 'sivExaminationCheckRight' and method 'onClick'");
    target.sivExaminationCheckRight = Utils.castView(view, R.id.siv_examination_check_right, "field 'sivExaminationCheckRight'", SettingItemView.class);
    sivExaminationCheckRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevOtherRightExamination = Utils.findRequiredViewAsType(source, R.id.sev_other_right_examination, "field 'sevOtherRightExamination'", SettingEditView.class);
    // These two edit views have no item row of their own just before them, so nothing here links
    // them to a particular clickable row; they are plain field assignments.
    target.sevOtherLeft = Utils.findRequiredViewAsType(source, R.id.sev_other_left, "field 'sevOtherLeft'", SettingEditView.class);
    target.sevOtherRight = Utils.findRequiredViewAsType(source, R.id.sev_other_right, "field 'sevOtherRight'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_eye_check, "field 'sivEyeCheck' and method 'onClick'");
    target.sivEyeCheck = Utils.castView(view, R.id.siv_eye_check, "field 'sivEyeCheck'", SettingItemView.class);
    sivEyeCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the per-side fields above, the eye-check row's companion edit view is bound without a
    // listener.
    target.sevOtherEyeCheck = Utils.findRequiredViewAsType(source, R.id.sev_other_eye_check, "field 'sevOtherEyeCheck'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_refractive_screening, "field 'sivRefractiveScreening' and method 'onClick'");
    target.sivRefractiveScreening = Utils.castView(view, R.id.siv_refractive_screening, "field 'sivRefractiveScreening'", SettingItemView.class);
    sivRefractiveScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left refraction screening row has four edit views: an "other" text and separate S, C and
    // A values. None of them is clickable.
    target.sevRefractiveLeftOther = Utils.findRequiredViewAsType(source, R.id.sev_refractive_left_other, "field 'sevRefractiveLeftOther'", SettingEditView.class);
    target.sevRefractiveLeftS = Utils.findRequiredViewAsType(source, R.id.sev_refractive_left_s, "field 'sevRefractiveLeftS'", SettingEditView.class);
    target.sevRefractiveLeftC = Utils.findRequiredViewAsType(source, R.id.sev_refractive_left_c, "field 'sevRefractiveLeftC'", SettingEditView.class);
    target.sevRefractiveLeftA = Utils.findRequiredViewAsType(source, R.id.sev_refractive_left_a, "field 'sevRefractiveLeftA'", SettingEditView.class);
    // The right-side refraction ids and field names use the spelling shown here; the layout ids
    // and the activity's field names must match this spelling exactly, or the lookup fails and
    // binding throws.
    view = Utils.findRequiredView(source, R.id.siv_refractive_screening_rihgt, "field 'sivRefractiveScreeningRihgt' and method 'onClick'");
    target.sivRefractiveScreeningRihgt = Utils.castView(view, R.id.siv_refractive_screening_rihgt, "field 'sivRefractiveScreeningRihgt'", SettingItemView.class);
    sivRefractiveScreeningRihgtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These are the right-side counterparts of the four left refraction edit views, bound in the
    // same order: other, S, C, A.
    target.sevRefractiveRihgtOther = Utils.findRequiredViewAsType(source, R.id.sev_refractive_rihgt_other, "field 'sevRefractiveRihgtOther'", SettingEditView.class);
    target.sevRefractiveRihgtS = Utils.findRequiredViewAsType(source, R.id.sev_refractive_rihgt_s, "field 'sevRefractiveRihgtS'", SettingEditView.class);
    target.sevRefractiveRihgtC = Utils.findRequiredViewAsType(source, R.id.sev_refractive_rihgt_c, "field 'sevRefractiveRihgtC'", SettingEditView.class);
    target.sevRefractiveRihgtA = Utils.findRequiredViewAsType(source, R.id.sev_refractive_rihgt_a, "field 'sevRefractiveRihgtA'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_transfering, "field 'sivTransfering' and method 'onClick'");
    target.sivTransfering = Utils.castView(view, R.id.siv_transfering, "field 'sivTransfering'", SettingItemView.class);
    sivTransferingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id uses camel case, unlike the other ids here, and the layout must declare it in
    // exactly that form.
    target.sevReferralDept = Utils.findRequiredViewAsType(source, R.id.sev_referralDept, "field 'sevReferralDept'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_referral_reason, "field 'sivReferralReason' and method 'onClick'");
    target.sivReferralReason = Utils.castView(view, R.id.siv_referral_reason, "field 'sivReferralReason'", SettingItemView.class);
    sivReferralReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Holds the free-text reason bound after the referral reason row; it has no listener, like the
    // other "other" edits.
    target.sevOtherReferralReason = Utils.findRequiredViewAsType(source, R.id.sev_other_referral_reason, "field 'sevOtherReferralReason'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_widespread, "field 'sivWidespread' and method 'onClick'");
    target.sivWidespread = Utils.castView(view, R.id.siv_widespread, "field 'sivWidespread'", SettingItemView.class);
    sivWidespreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The contrapose row is wired the same way as the other clickable rows, but its view is stored
    // in sivContrapose.
    view = Utils.findRequiredView(source, R.id.siv_contrapose, "field 'sivContrapose' and method 'onClick'");
    target.sivContrapose = Utils.castView(view, R.id.siv_contrapose, "field 'sivContrapose'", SettingItemView.class);
    sivContrapose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevOtherContrapose = Utils.findRequiredViewAsType(source, R.id.sev_other_contrapose, "field 'sevOtherContrapose'", SettingEditView.class);
    // The check date row is the last clickable row; its click also goes to target.onClick, which
    // must handle its id along with all the others.
    view = Utils.findRequiredView(source, R.id.siv_check_date, "field 'sivCheckDate' and method 'onClick'");
    target.sivCheckDate = Utils.castView(view, R.id.siv_check_date, "field 'sivCheckDate'", SettingItemView.class);
    sivCheckDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both of these are bound as EditText rather than SettingEditView, so the activity handles
    // them with the standard EditText API.
    target.etDoctorSignature = Utils.findRequiredViewAsType(source, R.id.et_doctor_signature, "field 'etDoctorSignature'", EditText.class);
    target.sivMedicalEstablishment = Utils.findRequiredViewAsType(source, R.id.siv_medical_establishment, "field 'sivMedicalEstablishment'", EditText.class);
    // The two layout containers and the scroll view are bound last; none of them gets a listener,
    // so unbind only nulls their fields.
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
  }

  /**
   * Releases everything the constructor set up. Calling it a second time throws instead of
   * silently doing nothing, which exposes duplicate unbind calls.
   */
  @Override
  public void unbind() {
    // Copies the target into a local first so the field can be cleared straight away while the
    // local is still used to null the activity's fields.
    NbEye4Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later call to unbind fail the null check above.
    this.target = null;

    // Nulls every field the constructor assigned on the activity, so the activity no longer holds
    // the bound views once it is unbound.
    target.sivName = null;
    target.sivSex = null;
    target.sivBirthday = null;
    target.sivNumber = null;
    target.tvOverall = null;
    target.sivLeftEyelid = null;
    target.sevOtherLeftEyelid = null;
    target.sivRightEyelid = null;
    target.sevOtherRightEyelid = null;
    target.sivLeftEyeball = null;
    target.sevOtherLeftEyeball = null;
    target.sivRightEyeball = null;
    target.sevOtherRightEyeball = null;
    target.sivLeftConjunctiva = null;
    target.sevOtherLeftConjunctiva = null;
    target.sivRightConjunctiva = null;
    target.sevOtherRightConjunctiva = null;
    target.sivLeftCornea = null;
    target.sevOtherLeftCornea = null;
    target.sivRightCornea = null;
    target.sevOtherRightCornea = null;
    target.sivLeftPupil = null;
    target.sevOtherLeftPupil = null;
    target.sivRightPupil = null;
    target.sevOtherRightPupil = null;
    target.sivVisualObservation = null;
    target.sivExaminationCheckLeft = null;
    target.sevOtherLeftExamination = null;
    target.sivExaminationCheckRight = null;
    target.sevOtherRightExamination = null;
    target.sevOtherLeft = null;
    target.sevOtherRight = null;
    target.sivEyeCheck = null;
    target.sevOtherEyeCheck = null;
    target.sivRefractiveScreening = null;
    target.sevRefractiveLeftOther = null;
    target.sevRefractiveLeftS = null;
    target.sevRefractiveLeftC = null;
    target.sevRefractiveLeftA = null;
    target.sivRefractiveScreeningRihgt = null;
    target.sevRefractiveRihgtOther = null;
    target.sevRefractiveRihgtS = null;
    target.sevRefractiveRihgtC = null;
    target.sevRefractiveRihgtA = null;
    target.sivTransfering = null;
    target.sevReferralDept = null;
    target.sivReferralReason = null;
    target.sevOtherReferralReason = null;
    target.sivWidespread = null;
    target.sivContrapose = null;
    target.sevOtherContrapose = null;
    target.sivCheckDate = null;
    target.etDoctorSignature = null;
    target.sivMedicalEstablishment = null;
    target.llOption = null;
    target.llContent = null;
    target.scrollView = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which captures
    // target. After that, each stored reference is dropped.
    tvOverallView.setOnClickListener(null);
    tvOverallView = null;
    sivLeftEyelidView.setOnClickListener(null);
    sivLeftEyelidView = null;
    sivRightEyelidView.setOnClickListener(null);
    sivRightEyelidView = null;
    sivLeftEyeballView.setOnClickListener(null);
    sivLeftEyeballView = null;
    sivRightEyeballView.setOnClickListener(null);
    sivRightEyeballView = null;
    sivLeftConjunctivaView.setOnClickListener(null);
    sivLeftConjunctivaView = null;
    sivRightConjunctivaView.setOnClickListener(null);
    sivRightConjunctivaView = null;
    sivLeftCorneaView.setOnClickListener(null);
    sivLeftCorneaView = null;
    sivRightCorneaView.setOnClickListener(null);
    sivRightCorneaView = null;
    sivLeftPupilView.setOnClickListener(null);
    sivLeftPupilView = null;
    sivRightPupilView.setOnClickListener(null);
    sivRightPupilView = null;
    sivVisualObservationView.setOnClickListener(null);
    sivVisualObservationView = null;
    sivExaminationCheckLeftView.setOnClickListener(null);
    sivExaminationCheckLeftView = null;
    sivExaminationCheckRightView.setOnClickListener(null);
    sivExaminationCheckRightView = null;
    sivEyeCheckView.setOnClickListener(null);
    sivEyeCheckView = null;
    sivRefractiveScreeningView.setOnClickListener(null);
    sivRefractiveScreeningView = null;
    sivRefractiveScreeningRihgtView.setOnClickListener(null);
    sivRefractiveScreeningRihgtView = null;
    sivTransferingView.setOnClickListener(null);
    sivTransferingView = null;
    sivReferralReasonView.setOnClickListener(null);
    sivReferralReasonView = null;
    sivWidespreadView.setOnClickListener(null);
    sivWidespreadView = null;
    // The contrapose row's listener is removed through sivContrapose, the field the constructor
    // stored it in.
    sivContrapose.setOnClickListener(null);
    sivContrapose = null;
    sivCheckDateView.setOnClickListener(null);
    sivCheckDateView = null;
  }
}
