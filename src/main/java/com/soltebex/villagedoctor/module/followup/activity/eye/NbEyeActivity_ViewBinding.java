/*
 * Connects an NbEyeActivity to the widgets in its layout. The constructor finds each view by
 * resource id, casts it to the expected widget type and stores it in a field of the activity. For
 * the clickable rows it also installs a debounced listener that sends every click to the
 * activity's single onClick method, and keeps the plain View in a field of this object. unbind
 * uses those kept views to detach the listeners, and it clears the activity's fields. Use the
 * constructor once and unbind at most once; a second unbind throws IllegalStateException.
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

public class NbEyeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields the constructor fills and whose onClick every listener calls; unbind
   * sets it to null, and that null is how a second unbind is detected.
   */
  private NbEyeActivity target;

  /**
   * Holds the same view that is stored in target.tvOverall, typed as plain View, only so that
   * unbind can remove its click listener after the activity's field has already been nulled. Every
   * field below ending in "View" has the same role for one clickable row.
   */
  private View tvOverallView;

  private View sivLeftEyelidView;

  private View sivRightEyelidView;

  private View sivLeftConjunctivaView;

  private View sivRightConjunctivaView;

  private View sivLeftEyeballView;

  private View sivRightEyeballView;

  private View sivLeftCorneaView;

  private View sivRightCorneaView;

  private View sivLeftPupilView;

  private View sivRightPupilView;

  private View sivLeftScleraView;

  private View sivRightScleraView;

  private View sivPrematureView;

  private View sivChildIcuView;

  private View sivHeredityOculopathyView;

  private View sivUteroInfectionView;

  private View sivMalformationView;

  private View sivEyeConditionView;

  private View sivAbnormalLightView;

  /**
   * The activity-side field for this row is named sivAbnormalLight_right while this holder drops
   * the underscore; when renaming either, change the constructor block and the unbind pair
   * together.
   */
  private View sivAbnormalLightRightView;

  /**
   * Holder for a LinearLayout rather than a SettingItemView; the whole layout is clickable and
   * forwards to the same onClick as the rows.
   */
  private View llOptionView;

  private View sivWidespreadView;

  private View sivContraposeView;

  private View sivCheckDateView;

  private View sivMedicalEstablishmentView;

  private View sivTransferingView;

  private View sivReferralReasonView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity has set its
   * content view; otherwise the first required lookup fails and the constructor throws.
   */
  public NbEyeActivity_ViewBinding(NbEyeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view can be any root whose subtree contains all the ids below; target is final so
   * the anonymous listeners can capture it.
   */
  public NbEyeActivity_ViewBinding(final NbEyeActivity target, View source) {
    this.target = target;

    // These first four rows are bound by type only and get no listener, so tapping them never
    // reaches onClick through this binding. findRequiredViewAsType throws if the id is absent or
    // the widget has another type, and the quoted text names the field in that error.
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    target.sivSex = Utils.findRequiredViewAsType(source, R.id.siv_sex, "field 'sivSex'", SettingItemView.class);
    target.sivBirthday = Utils.findRequiredViewAsType(source, R.id.siv_birthday, "field 'sivBirthday'", SettingItemView.class);
    target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
    // Shared scratch variable reused by every clickable block. Each block finds the view untyped,
    // casts it into the activity field, remembers it in a holder field and attaches the listener.
    // The description string names both the field and the method, so a missing view reports both.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_overall, "field 'tvOverall' and method 'onClick'");
    target.tvOverall = Utils.castView(view, R.id.tv_overall, "field 'tvOverall'", SettingItemView.class);
    tvOverallView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one from any such
    // listener has been handled. A quick double tap therefore runs doClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners call the same target.onClick and pass the clicked view, so onClick has to
        // tell the rows apart from the view it receives.
        target.onClick(p0);
      }
    });
    // The eye examination rows come in left/right pairs, eyelid through sclera. Each side is a
    // separate view with its own holder field and listener, so one side can be changed without
    // touching the other.
    view = Utils.findRequiredView(source, R.id.siv_left_eyelid, "field 'sivLeftEyelid' and method 'onClick'");
    target.sivLeftEyelid = Utils.castView(view, R.id.siv_left_eyelid, "field 'sivLeftEyelid'", SettingItemView.class);
    sivLeftEyelidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_right_eyelid, "field 'sivRightEyelid' and method 'onClick'");
    target.sivRightEyelid = Utils.castView(view, R.id.siv_right_eyelid, "field 'sivRightEyelid'", SettingItemView.class);
    sivRightEyelidView = view;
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
    view = Utils.findRequiredView(source, R.id.siv_left_sclera, "field 'sivLeftSclera' and method 'onClick'");
    target.sivLeftSclera = Utils.castView(view, R.id.siv_left_sclera, "field 'sivLeftSclera'", SettingItemView.class);
    sivLeftScleraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_right_sclera, "field 'sivRightSclera' and method 'onClick'");
    target.sivRightSclera = Utils.castView(view, R.id.siv_right_sclera, "field 'sivRightSclera'", SettingItemView.class);
    sivRightScleraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the rows are single items, not left/right pairs, but the binding steps are the
    // same: find, cast to SettingItemView, remember, attach the debounced listener.
    view = Utils.findRequiredView(source, R.id.siv_premature, "field 'sivPremature' and method 'onClick'");
    target.sivPremature = Utils.castView(view, R.id.siv_premature, "field 'sivPremature'", SettingItemView.class);
    sivPrematureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_child_icu, "field 'sivChildIcu' and method 'onClick'");
    target.sivChildIcu = Utils.castView(view, R.id.siv_child_icu, "field 'sivChildIcu'", SettingItemView.class);
    sivChildIcuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_heredity_oculopathy, "field 'sivHeredityOculopathy' and method 'onClick'");
    target.sivHeredityOculopathy = Utils.castView(view, R.id.siv_heredity_oculopathy, "field 'sivHeredityOculopathy'", SettingItemView.class);
    sivHeredityOculopathyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_utero_infection, "field 'sivUteroInfection' and method 'onClick'");
    target.sivUteroInfection = Utils.castView(view, R.id.siv_utero_infection, "field 'sivUteroInfection'", SettingItemView.class);
    sivUteroInfectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_malformation, "field 'sivMalformation' and method 'onClick'");
    target.sivMalformation = Utils.castView(view, R.id.siv_malformation, "field 'sivMalformation'", SettingItemView.class);
    sivMalformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_eye_condition, "field 'sivEyeCondition' and method 'onClick'");
    target.sivEyeCondition = Utils.castView(view, R.id.siv_eye_condition, "field 'sivEyeCondition'", SettingItemView.class);
    sivEyeConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Abnormal light is split into a left row and a right row further down, with different id
    // spellings for the activity fields; both forward to onClick.
    view = Utils.findRequiredView(source, R.id.siv_abnormal_light, "field 'sivAbnormalLight' and method 'onClick'");
    target.sivAbnormalLight = Utils.castView(view, R.id.siv_abnormal_light, "field 'sivAbnormalLight'", SettingItemView.class);
    sivAbnormalLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_abnormal_light_right, "field 'sivAbnormalLight_right' and method 'onClick'");
    target.sivAbnormalLight_right = Utils.castView(view, R.id.siv_abnormal_light_right, "field 'sivAbnormalLight_right'", SettingItemView.class);
    sivAbnormalLightRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast here is to LinearLayout, so the activity field must accept a LinearLayout. A layout
    // change that replaces it with another container type makes castView throw at startup.
    view = Utils.findRequiredView(source, R.id.ll_option, "field 'llOption' and method 'onClick'");
    target.llOption = Utils.castView(view, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    llOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_widespread, "field 'sivWidespread' and method 'onClick'");
    target.sivWidespread = Utils.castView(view, R.id.siv_widespread, "field 'sivWidespread'", SettingItemView.class);
    sivWidespreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_contrapose, "field 'sivContrapose' and method 'onClick'");
    target.sivContrapose = Utils.castView(view, R.id.siv_contrapose, "field 'sivContrapose'", SettingItemView.class);
    sivContraposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The check date row is clickable like the others; this binding only routes the tap, and what
    // the activity does with it is decided in onClick.
    view = Utils.findRequiredView(source, R.id.siv_check_date, "field 'sivCheckDate' and method 'onClick'");
    target.sivCheckDate = Utils.castView(view, R.id.siv_check_date, "field 'sivCheckDate'", SettingItemView.class);
    sivCheckDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The signature field is an EditText bound without a listener, so text entry here goes through
    // normal input and never through onClick.
    target.etDoctorSignature = Utils.findRequiredViewAsType(source, R.id.et_doctor_signature, "field 'etDoctorSignature'", EditText.class);
    view = Utils.findRequiredView(source, R.id.siv_medical_establishment, "field 'sivMedicalEstablishment' and method 'onClick'");
    // This row is cast to EditText despite its siv prefix, so the activity field must be typed
    // EditText or a supertype. The layout view must really be an EditText or the cast fails. It
    // still gets a click listener, so taps reach onClick as well.
    target.sivMedicalEstablishment = Utils.castView(view, R.id.siv_medical_establishment, "field 'sivMedicalEstablishment'", EditText.class);
    sivMedicalEstablishmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content container and the BounceScrollView are bound only as references for the activity
    // to use; neither is clickable through this binding.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    // Lookups run in declaration order. If any later required lookup throws, the fields and
    // listeners set up before it stay in place, and no binding object is returned to unbind them.
    view = Utils.findRequiredView(source, R.id.siv_transfering, "field 'sivTransfering' and method 'onClick'");
    target.sivTransfering = Utils.castView(view, R.id.siv_transfering, "field 'sivTransfering'", SettingItemView.class);
    sivTransferingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sevOther edit views match, by name, the choice rows bound above: contrapose, each eye
    // part on each side, and the history items. They are bound by type only with no listener, so
    // their contents are read by the activity rather than pushed through onClick.
    target.sevOtherContrapose = Utils.findRequiredViewAsType(source, R.id.sev_other_contrapose, "field 'sevOtherContrapose'", SettingEditView.class);
    target.sevOtherLeftEyelid = Utils.findRequiredViewAsType(source, R.id.sev_other_left_eyelid, "field 'sevOtherLeftEyelid'", SettingEditView.class);
    target.sevOtherRightEyelid = Utils.findRequiredViewAsType(source, R.id.sev_other_right_eyelid, "field 'sevOtherRightEyelid'", SettingEditView.class);
    target.sevOtherLeftConjunctiva = Utils.findRequiredViewAsType(source, R.id.sev_other_left_conjunctiva, "field 'sevOtherLeftConjunctiva'", SettingEditView.class);
    target.sevOtherRightConjunctiva = Utils.findRequiredViewAsType(source, R.id.sev_other_right_conjunctiva, "field 'sevOtherRightConjunctiva'", SettingEditView.class);
    target.sevOtherLeftEyeball = Utils.findRequiredViewAsType(source, R.id.sev_other_left_eyeball, "field 'sevOtherLeftEyeball'", SettingEditView.class);
    target.sevOtherRightEyeball = Utils.findRequiredViewAsType(source, R.id.sev_other_right_eyeball, "field 'sevOtherRightEyeball'", SettingEditView.class);
    target.sevOtherLeftCornea = Utils.findRequiredViewAsType(source, R.id.sev_other_left_cornea, "field 'sevOtherLeftCornea'", SettingEditView.class);
    target.sevOtherRightCornea = Utils.findRequiredViewAsType(source, R.id.sev_other_right_cornea, "field 'sevOtherRightCornea'", SettingEditView.class);
    target.sevOtherLeftPupil = Utils.findRequiredViewAsType(source, R.id.sev_other_left_pupil, "field 'sevOtherLeftPupil'", SettingEditView.class);
    target.sevOtherRightPupil = Utils.findRequiredViewAsType(source, R.id.sev_other_right_pupil, "field 'sevOtherRightPupil'", SettingEditView.class);
    target.sevOtherLeftSclera = Utils.findRequiredViewAsType(source, R.id.sev_other_left_sclera, "field 'sevOtherLeftSclera'", SettingEditView.class);
    target.sevOtherRightSclera = Utils.findRequiredViewAsType(source, R.id.sev_other_right_sclera, "field 'sevOtherRightSclera'", SettingEditView.class);
    target.sevOtherPremature = Utils.findRequiredViewAsType(source, R.id.sev_other_premature, "field 'sevOtherPremature'", SettingEditView.class);
    target.sevOtherIcu = Utils.findRequiredViewAsType(source, R.id.sev_other_icu, "field 'sevOtherIcu'", SettingEditView.class);
    target.sevOtherOculopathy = Utils.findRequiredViewAsType(source, R.id.sev_other_oculopathy, "field 'sevOtherOculopathy'", SettingEditView.class);
    target.sevOtherInfection = Utils.findRequiredViewAsType(source, R.id.sev_other_infection, "field 'sevOtherInfection'", SettingEditView.class);
    target.sevOtherMalformation = Utils.findRequiredViewAsType(source, R.id.sev_other_malformation, "field 'sevOtherMalformation'", SettingEditView.class);
    target.sevOtherEyeCondition = Utils.findRequiredViewAsType(source, R.id.sev_other_eye_condition, "field 'sevOtherEyeCondition'", SettingEditView.class);
    // The referral reason row is the last clickable one bound and is placed between its related
    // edit views. Its holder is the last pair cleared in unbind.
    view = Utils.findRequiredView(source, R.id.siv_referral_reason, "field 'sivReferralReason' and method 'onClick'");
    target.sivReferralReason = Utils.castView(view, R.id.siv_referral_reason, "field 'sivReferralReason'", SettingItemView.class);
    sivReferralReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The referral text, department and two further "other" fields close the binding; all are
    // SettingEditView lookups with no listener.
    target.sevOtherReferralReason = Utils.findRequiredViewAsType(source, R.id.sev_other_referral_reason, "field 'sevOtherReferralReason'", SettingEditView.class);
    // This id uses camel case, unlike the snake case of its neighbours; the field name and the
    // resource id must match the layout exactly as written.
    target.sevReferralDept = Utils.findRequiredViewAsType(source, R.id.sev_referralDept, "field 'sevReferralDept'", SettingEditView.class);
    target.sevOther1 = Utils.findRequiredViewAsType(source, R.id.sev_other1, "field 'sevOther1'", SettingEditView.class);
    target.sevOther2 = Utils.findRequiredViewAsType(source, R.id.sev_other2, "field 'sevOther2'", SettingEditView.class);
  }

  /**
   * Reverses the constructor. It clears the activity's view fields first, then detaches each
   * listener and drops the held views.
   */
  @Override
  public void unbind() {
    // The field is copied into a local before being cleared, so the rest of the method can still
    // reach the activity after this.target is nulled.
    NbEyeActivity target = this.target;
    // A repeated call sees the null left by the first call and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing happens before the field nulling below, so even if a later step threw, a retry
    // would still be rejected rather than partly repeated.
    this.target = null;

    // Every view field the constructor assigned is nulled, including the ones bound without
    // listeners. After unbind the activity holds no view references, and code that still touches
    // these fields gets a NullPointerException.
    target.sivName = null;
    target.sivSex = null;
    target.sivBirthday = null;
    target.sivNumber = null;
    target.tvOverall = null;
    target.sivLeftEyelid = null;
    target.sivRightEyelid = null;
    target.sivLeftConjunctiva = null;
    target.sivRightConjunctiva = null;
    target.sivLeftEyeball = null;
    target.sivRightEyeball = null;
    target.sivLeftCornea = null;
    target.sivRightCornea = null;
    target.sivLeftPupil = null;
    target.sivRightPupil = null;
    target.sivLeftSclera = null;
    target.sivRightSclera = null;
    target.sivPremature = null;
    target.sivChildIcu = null;
    target.sivHeredityOculopathy = null;
    target.sivUteroInfection = null;
    target.sivMalformation = null;
    target.sivEyeCondition = null;
    target.sivAbnormalLight = null;
    target.sivAbnormalLight_right = null;
    target.llOption = null;
    target.sivWidespread = null;
    target.sivContrapose = null;
    target.sivCheckDate = null;
    target.etDoctorSignature = null;
    target.sivMedicalEstablishment = null;
    target.llContent = null;
    target.scrollView = null;
    target.sivTransfering = null;
    target.sevOtherContrapose = null;
    target.sevOtherLeftEyelid = null;
    target.sevOtherRightEyelid = null;
    target.sevOtherLeftConjunctiva = null;
    target.sevOtherRightConjunctiva = null;
    target.sevOtherLeftEyeball = null;
    target.sevOtherRightEyeball = null;
    target.sevOtherLeftCornea = null;
    target.sevOtherRightCornea = null;
    target.sevOtherLeftPupil = null;
    target.sevOtherRightPupil = null;
    target.sevOtherLeftSclera = null;
    target.sevOtherRightSclera = null;
    target.sevOtherPremature = null;
    target.sevOtherIcu = null;
    target.sevOtherOculopathy = null;
    target.sevOtherInfection = null;
    target.sevOtherMalformation = null;
    target.sevOtherEyeCondition = null;
    target.sivReferralReason = null;
    target.sevOtherReferralReason = null;
    target.sevReferralDept = null;
    target.sevOther1 = null;
    target.sevOther2 = null;

    // Removing each listener breaks the link from the view tree back to the activity, because
    // every anonymous listener captured target. Each clickable row bound in the constructor needs
    // a matching pair here. A missing pair leaves a listener that still calls the activity, and a
    // holder that was never assigned would throw a NullPointerException at this point.
    tvOverallView.setOnClickListener(null);
    tvOverallView = null;
    sivLeftEyelidView.setOnClickListener(null);
    sivLeftEyelidView = null;
    sivRightEyelidView.setOnClickListener(null);
    sivRightEyelidView = null;
    sivLeftConjunctivaView.setOnClickListener(null);
    sivLeftConjunctivaView = null;
    sivRightConjunctivaView.setOnClickListener(null);
    sivRightConjunctivaView = null;
    sivLeftEyeballView.setOnClickListener(null);
    sivLeftEyeballView = null;
    sivRightEyeballView.setOnClickListener(null);
    sivRightEyeballView = null;
    sivLeftCorneaView.setOnClickListener(null);
    sivLeftCorneaView = null;
    sivRightCorneaView.setOnClickListener(null);
    sivRightCorneaView = null;
    sivLeftPupilView.setOnClickListener(null);
    sivLeftPupilView = null;
    sivRightPupilView.setOnClickListener(null);
    sivRightPupilView = null;
    sivLeftScleraView.setOnClickListener(null);
    sivLeftScleraView = null;
    sivRightScleraView.setOnClickListener(null);
    sivRightScleraView = null;
    sivPrematureView.setOnClickListener(null);
    sivPrematureView = null;
    sivChildIcuView.setOnClickListener(null);
    sivChildIcuView = null;
    sivHeredityOculopathyView.setOnClickListener(null);
    sivHeredityOculopathyView = null;
    sivUteroInfectionView.setOnClickListener(null);
    sivUteroInfectionView = null;
    sivMalformationView.setOnClickListener(null);
    sivMalformationView = null;
    sivEyeConditionView.setOnClickListener(null);
    sivEyeConditionView = null;
    sivAbnormalLightView.setOnClickListener(null);
    sivAbnormalLightView = null;
    sivAbnormalLightRightView.setOnClickListener(null);
    sivAbnormalLightRightView = null;
    llOptionView.setOnClickListener(null);
    llOptionView = null;
    sivWidespreadView.setOnClickListener(null);
    sivWidespreadView = null;
    sivContraposeView.setOnClickListener(null);
    sivContraposeView = null;
    sivCheckDateView.setOnClickListener(null);
    sivCheckDateView = null;
    // This holder refers to the EditText cast above; the listener is removed from the view itself,
    // so its field type in the activity does not matter here.
    sivMedicalEstablishmentView.setOnClickListener(null);
    sivMedicalEstablishmentView = null;
    sivTransferingView.setOnClickListener(null);
    sivTransferingView = null;
    // The last holder is cleared. When adding a clickable row, add a holder field, a constructor
    // block and a matching pair at the end of this sequence.
    sivReferralReasonView.setOnClickListener(null);
    sivReferralReasonView = null;
  }
}
