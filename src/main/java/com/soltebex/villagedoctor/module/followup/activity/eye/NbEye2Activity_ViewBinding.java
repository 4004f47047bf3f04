/*
 * Looks up the form widgets of an NbEye2Activity screen by resource id under a root view, writes
 * each one into the matching activity field, and attaches click handlers to the selectable rows.
 * The constructor does all the work in one pass: it finds each required view, casts it to the
 * declared widget type and assigns it. Clickable rows also get a debounced listener that forwards
 * to the activity's single onClick method. The binding keeps its own references to the 22
 * clickable views, so unbind can clear the activity fields first and still detach each listener
 * afterwards. Unbind may run once after construction; a second call throws.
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
 * Implements ButterKnife's Unbinder, so whoever creates this binding holds it and calls unbind
 * when the views go away; until then the activity's widget fields stay populated from this class.
 */
public class NbEye2Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and reset to null by
   * unbind, where a null value marks the bindings as already cleared.
   */
  private NbEye2Activity target;

  /**
   * Each of these fields holds the same object as the matching activity field. It is kept
   * separately because unbind nulls the activity fields before it removes listeners and needs a
   * reference that survives that step.
   */
  private View tvOverallView;

  private View sivLeftEyeballView;

  private View sivRightEyeballView;

  private View sivLeftConjunctivaView;

  private View sivRightConjunctivaView;

  private View sivLeftCorneaView;

  private View sivRightCorneaView;

  private View sivLeftPupilView;

  private View sivRightPupilView;

  private View sivBlinkReflexView;

  private View sivRedTestView;

  private View sivBehaviorObservationView;

  private View sivRedReflectionView;

  private View sivEyeCheckView;

  private View sivMonocularTestView;

  private View sivReferralAdviceView;

  private View sivGeneralGuidanceView;

  private View sivTargetedGuidanceView;

  private View sivCheckDateView;

  private View sivReferralReasonView;

  private View sivRedReflectionRightView;

  private View sivMonocularTestRightView;

  /**
   * Binds against the activity window's decor view, so the content layout must already be set;
   * otherwise the required lookups find no view and throw.
   */
  public NbEye2Activity_ViewBinding(NbEye2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups go through ButterKnife's Utils, which throws IllegalStateException when an id is
   * missing or the view is not of the requested class, using the quoted description in the
   * message. A layout that lacks any of these ids therefore fails here rather than leaving a null
   * field.
   */
  public NbEye2Activity_ViewBinding(final NbEye2Activity target, View source) {
    this.target = target;

    // Display-only rows are bound in one step with findRequiredViewAsType and receive no listener.
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    target.sivSex = Utils.findRequiredViewAsType(source, R.id.siv_sex, "field 'sivSex'", SettingItemView.class);
    target.sivBirthday = Utils.findRequiredViewAsType(source, R.id.siv_birthday, "field 'sivBirthday'", SettingItemView.class);
    target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
    // Reused for every clickable row. The untyped view is located, cast into the activity field,
    // stored in this binding and given its listener, in that order, so the listener goes on the
    // same object the activity holds.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_overall, "field 'tvOverall' and method 'onClick'");
    target.tvOverall = Utils.castView(view, R.id.tv_overall, "field 'tvOverall'", SettingItemView.class);
    tvOverallView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while another debounced
    // click is still being handled, so a quick double tap yields one onClick call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable row forwards to the same activity method with the tapped view as
        // argument. The activity has to tell the rows apart, for example by comparing p0.getId()
        // with R.id.siv_left_eyeball.
        target.onClick(p0);
      }
    });
    // Left and right eye rows are separate views with separate listeners; both reach the same
    // onClick and are told apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.siv_left_eyeball, "field 'sivLeftEyeball' and method 'onClick'");
    target.sivLeftEyeball = Utils.castView(view, R.id.siv_left_eyeball, "field 'sivLeftEyeball'", SettingItemView.class);
    sivLeftEyeballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_right_eyeball, "field 'sivRightEyeball' and method 'onClick'");
    target.sivRightEyeball = Utils.castView(view, R.id.siv_right_eyeball, "field 'sivRightEyeball'", SettingItemView.class);
    sivRightEyeballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_left_conjunctiva, "field 'sivLeftConjunctiva' and method 'onClick'");
    target.sivLeftConjunctiva = Utils.castView(view, R.id.siv_left_conjunctiva, "field 'sivLeftConjunctiva'", SettingItemView.class);
    sivLeftConjunctivaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_right_conjunctiva, "field 'sivRightConjunctiva' and method 'onClick'");
    target.sivRightConjunctiva = Utils.castView(view, R.id.siv_right_conjunctiva, "field 'sivRightConjunctiva'", SettingItemView.class);
    sivRightConjunctivaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_left_cornea, "field 'sivLeftCornea' and method 'onClick'");
    target.sivLeftCornea = Utils.castView(view, R.id.siv_left_cornea, "field 'sivLeftCornea'", SettingItemView.class);
    sivLeftCorneaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_right_cornea, "field 'sivRightCornea' and method 'onClick'");
    target.sivRightCornea = Utils.castView(view, R.id.siv_right_cornea, "field 'sivRightCornea'", SettingItemView.class);
    sivRightCorneaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_left_pupil, "field 'sivLeftPupil' and method 'onClick'");
    target.sivLeftPupil = Utils.castView(view, R.id.siv_left_pupil, "field 'sivLeftPupil'", SettingItemView.class);
    sivLeftPupilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_right_pupil, "field 'sivRightPupil' and method 'onClick'");
    target.sivRightPupil = Utils.castView(view, R.id.siv_right_pupil, "field 'sivRightPupil'", SettingItemView.class);
    sivRightPupilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_blink_reflex, "field 'sivBlinkReflex' and method 'onClick'");
    target.sivBlinkReflex = Utils.castView(view, R.id.siv_blink_reflex, "field 'sivBlinkReflex'", SettingItemView.class);
    sivBlinkReflexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_red_test, "field 'sivRedTest' and method 'onClick'");
    target.sivRedTest = Utils.castView(view, R.id.siv_red_test, "field 'sivRedTest'", SettingItemView.class);
    sivRedTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_behavior_observation, "field 'sivBehaviorObservation' and method 'onClick'");
    target.sivBehaviorObservation = Utils.castView(view, R.id.siv_behavior_observation, "field 'sivBehaviorObservation'", SettingItemView.class);
    sivBehaviorObservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_red_reflection, "field 'sivRedReflection' and method 'onClick'");
    target.sivRedReflection = Utils.castView(view, R.id.siv_red_reflection, "field 'sivRedReflection'", SettingItemView.class);
    sivRedReflectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_eye_check, "field 'sivEyeCheck' and method 'onClick'");
    target.sivEyeCheck = Utils.castView(view, R.id.siv_eye_check, "field 'sivEyeCheck'", SettingItemView.class);
    sivEyeCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_monocular_test, "field 'sivMonocularTest' and method 'onClick'");
    target.sivMonocularTest = Utils.castView(view, R.id.siv_monocular_test, "field 'sivMonocularTest'", SettingItemView.class);
    sivMonocularTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_referral_advice, "field 'sivReferralAdvice' and method 'onClick'");
    target.sivReferralAdvice = Utils.castView(view, R.id.siv_referral_advice, "field 'sivReferralAdvice'", SettingItemView.class);
    sivReferralAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_general_guidance, "field 'sivGeneralGuidance' and method 'onClick'");
    target.sivGeneralGuidance = Utils.castView(view, R.id.siv_general_guidance, "field 'sivGeneralGuidance'", SettingItemView.class);
    sivGeneralGuidanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_targeted_guidance, "field 'sivTargetedGuidance' and method 'onClick'");
    target.sivTargetedGuidance = Utils.castView(view, R.id.siv_targeted_guidance, "field 'sivTargetedGuidance'", SettingItemView.class);
    sivTargetedGuidanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_check_date, "field 'sivCheckDate' and method 'onClick'");
    target.sivCheckDate = Utils.castView(view, R.id.siv_check_date, "field 'sivCheckDate'", SettingItemView.class);
    sivCheckDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the signature, the establishment field, the layout containers, the scroll view
    // and the free-text edit fields are only assigned. They get no click handler and so no stored
    // View field in this binding.
    target.etDoctorSignature = Utils.findRequiredViewAsType(source, R.id.et_doctor_signature, "field 'etDoctorSignature'", EditText.class);
    // This view is cast to EditText, not SettingItemView, so the activity field must be declared
    // as EditText or a supertype of it.
    target.sivMedicalEstablishment = Utils.findRequiredViewAsType(source, R.id.siv_medical_establishment, "field 'sivMedicalEstablishment'", EditText.class);
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    target.sevOtherLeftEyeball = Utils.findRequiredViewAsType(source, R.id.sev_other_left_eyeball, "field 'sevOtherLeftEyeball'", SettingEditView.class);
    target.sevOtherRightEyeball = Utils.findRequiredViewAsType(source, R.id.sev_other_right_eyeball, "field 'sevOtherRightEyeball'", SettingEditView.class);
    target.sevOtherLeftConjunctiva = Utils.findRequiredViewAsType(source, R.id.sev_other_left_conjunctiva, "field 'sevOtherLeftConjunctiva'", SettingEditView.class);
    target.sevOtherRightConjunctiva = Utils.findRequiredViewAsType(source, R.id.sev_other_right_conjunctiva, "field 'sevOtherRightConjunctiva'", SettingEditView.class);
    target.sevOtherLeftCornea = Utils.findRequiredViewAsType(source, R.id.sev_other_left_cornea, "field 'sevOtherLeftCornea'", SettingEditView.class);
    target.sevOtherRightCornea = Utils.findRequiredViewAsType(source, R.id.sev_other_right_cornea, "field 'sevOtherRightCornea'", SettingEditView.class);
    target.sevOtherLeftPupil = Utils.findRequiredViewAsType(source, R.id.sev_other_left_pupil, "field 'sevOtherLeftPupil'", SettingEditView.class);
    target.sevOtherRightPupil = Utils.findRequiredViewAsType(source, R.id.sev_other_right_pupil, "field 'sevOtherRightPupil'", SettingEditView.class);
    target.sevReferralDept = Utils.findRequiredViewAsType(source, R.id.sev_referralDept, "field 'sevReferralDept'", SettingEditView.class);
    // The referral reason row is clickable like the rows above and follows the same find, cast,
    // store and listen sequence; unbind removes its listener together with the others.
    view = Utils.findRequiredView(source, R.id.siv_referral_reason, "field 'sivReferralReason' and method 'onClick'");
    target.sivReferralReason = Utils.castView(view, R.id.siv_referral_reason, "field 'sivReferralReason'", SettingItemView.class);
    sivReferralReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevOtherReferralReason = Utils.findRequiredViewAsType(source, R.id.sev_other_referral_reason, "field 'sevOtherReferralReason'", SettingEditView.class);
    target.sevOtherContrapose = Utils.findRequiredViewAsType(source, R.id.sev_other_contrapose, "field 'sevOtherContrapose'", SettingEditView.class);
    // The right-eye variants of the red reflection and monocular test rows have their own ids and
    // listeners, separate from the rows bound at siv_red_reflection and siv_monocular_test.
    view = Utils.findRequiredView(source, R.id.siv_red_reflection_right, "field 'sivRedReflectionRight' and method 'onClick'");
    target.sivRedReflectionRight = Utils.castView(view, R.id.siv_red_reflection_right, "field 'sivRedReflectionRight'", SettingItemView.class);
    sivRedReflectionRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_monocular_test_right, "field 'sivMonocularTestRight' and method 'onClick'");
    target.sivMonocularTestRight = Utils.castView(view, R.id.siv_monocular_test_right, "field 'sivMonocularTestRight'", SettingItemView.class);
    sivMonocularTestRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup. Once the constructor returns without an exception, every field that
    // unbind clears is non-null.
    target.sevOtherEyeCheck = Utils.findRequiredViewAsType(source, R.id.sev_other_eye_check, "field 'sevOtherEyeCheck'", SettingEditView.class);
  }

  /**
   * Undoes what the constructor set up: it sets the activity fields to null so the widgets can be
   * collected with the view tree, then detaches the listeners.
   */
  @Override
  public void unbind() {
    // Copied into a local because the field is cleared on the next lines, while the local is still
    // needed to null the activity's widget fields.
    NbEye2Activity target = this.target;
    // Guards against a double unbind. The second call finds target null and throws instead of
    // running into the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later unbind call hits the guard above even if this
    // one stops partway.
    this.target = null;

    // Every field the constructor assigned is nulled, including the non-clickable ones, so the
    // activity stops referring to views of a discarded layout.
    target.sivName = null;
    target.sivSex = null;
    target.sivBirthday = null;
    target.sivNumber = null;
    target.tvOverall = null;
    target.sivLeftEyeball = null;
    target.sivRightEyeball = null;
    target.sivLeftConjunctiva = null;
    target.sivRightConjunctiva = null;
    target.sivLeftCornea = null;
    target.sivRightCornea = null;
    target.sivLeftPupil = null;
    target.sivRightPupil = null;
    target.sivBlinkReflex = null;
    target.sivRedTest = null;
    target.sivBehaviorObservation = null;
    target.sivRedReflection = null;
    target.sivEyeCheck = null;
    target.sivMonocularTest = null;
    target.sivReferralAdvice = null;
    target.sivGeneralGuidance = null;
    target.sivTargetedGuidance = null;
    target.sivCheckDate = null;
    target.etDoctorSignature = null;
    target.sivMedicalEstablishment = null;
    target.llOption = null;
    target.llContent = null;
    target.scrollView = null;
    target.sevOtherLeftEyeball = null;
    target.sevOtherRightEyeball = null;
    target.sevOtherLeftConjunctiva = null;
    target.sevOtherRightConjunctiva = null;
    target.sevOtherLeftCornea = null;
    target.sevOtherRightCornea = null;
    target.sevOtherLeftPupil = null;
    target.sevOtherRightPupil = null;
    target.sevReferralDept = null;
    target.sivReferralReason = null;
    target.sevOtherReferralReason = null;
    target.sevOtherContrapose = null;
    target.sivRedReflectionRight = null;
    target.sivMonocularTestRight = null;
    target.sevOtherEyeCheck = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the activity
    // reachable from the view tree. Setting null detaches each one before the stored reference
    // itself is dropped.
    tvOverallView.setOnClickListener(null);
    tvOverallView = null;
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
    sivBlinkReflexView.setOnClickListener(null);
    sivBlinkReflexView = null;
    sivRedTestView.setOnClickListener(null);
    sivRedTestView = null;
    sivBehaviorObservationView.setOnClickListener(null);
    sivBehaviorObservationView = null;
    sivRedReflectionView.setOnClickListener(null);
    sivRedReflectionView = null;
    sivEyeCheckView.setOnClickListener(null);
    sivEyeCheckView = null;
    sivMonocularTestView.setOnClickListener(null);
    sivMonocularTestView = null;
    sivReferralAdviceView.setOnClickListener(null);
    sivReferralAdviceView = null;
    sivGeneralGuidanceView.setOnClickListener(null);
    sivGeneralGuidanceView = null;
    sivTargetedGuidanceView.setOnClickListener(null);
    sivTargetedGuidanceView = null;
    sivCheckDateView.setOnClickListener(null);
    sivCheckDateView = null;
    sivReferralReasonView.setOnClickListener(null);
    sivReferralReasonView = null;
    sivRedReflectionRightView.setOnClickListener(null);
    sivRedReflectionRightView = null;
    sivMonocularTestRightView.setOnClickListener(null);
    sivMonocularTestRightView = null;
  }
}
