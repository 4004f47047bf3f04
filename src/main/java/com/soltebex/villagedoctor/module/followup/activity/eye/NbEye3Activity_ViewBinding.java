/*
 * Connects the eye follow-up activity's fields to views in its layout and routes the taps on many
 * of those views to the activity's single onClick method. The constructor finds every required
 * view by id, casts it to the type the field expects and stores it in the activity. For each
 * tappable view it also keeps the raw View in a field of its own and attaches a debouncing
 * listener. unbind reverses all of this and may run only once; a second call throws.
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
 * Holds one binding of one activity instance; the 23 View fields below are read only by unbind,
 * which detaches their listeners.
 */
public class NbEye3Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private NbEye3Activity target;

  /**
   * Kept apart from the activity's own fields because unbind nulls those first and still needs
   * these references afterwards to detach the click listeners.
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

  private View sivEyeCheckView;

  private View sivMonocularTestView;

  private View sivMonocularTestRightView;

  private View sivRefractiveScreeningView;

  private View sivRefractiveScreeningRihgtView;

  private View sivTransferingView;

  private View sivReferralReasonView;

  private View sivWidespreadView;

  private View sivContraposeView;

  private View sivCheckDateView;

  private View sivMedicalEstablishmentView;

  /**
   * Searches the activity's whole window through its decor view. This only works after the
   * activity has set its content view; called earlier, the first required lookup finds nothing and
   * throws.
   */
  public NbEye3Activity_ViewBinding(NbEye3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds views in the order they appear below. Each lookup is required: a missing id or a view of
   * the wrong type throws IllegalStateException, and the message quotes the description string. If
   * a lookup fails partway, the fields and listeners set before it stay in place.
   */
  public NbEye3Activity_ViewBinding(final NbEye3Activity target, View source) {
    this.target = target;

    // Reused scratch variable that holds each tappable view between its lookup, its cast and its
    // listener setup.
    View view;
    // The four header rows are looked up and typed in one step and get no listener, so taps on
    // them never reach onClick.
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    target.sivSex = Utils.findRequiredViewAsType(source, R.id.siv_sex, "field 'sivSex'", SettingItemView.class);
    target.sivBirthday = Utils.findRequiredViewAsType(source, R.id.siv_birthday, "field 'sivBirthday'", SettingItemView.class);
    target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
    // Tappable views use two steps, a raw lookup and then castView, so that one search yields both
    // the typed activity field and the plain View stored for unbind. The description names the
    // method too, so an error message shows that the view was also needed for a click binding.
    view = Utils.findRequiredView(source, R.id.tv_overall, "field 'tvOverall' and method 'onClick'");
    target.tvOverall = Utils.castView(view, R.id.tv_overall, "field 'tvOverall'", SettingItemView.class);
    tvOverallView = view;
    // Butter Knife's debouncing listener shares one enabled flag across all its instances. After a
    // click it drops further clicks, on this view or any other bound view, until the main thread
    // has run the posted re-enable. Two quick taps therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tappable view forwards to the same target method with the tapped view as argument,
        // so the activity must tell the cases apart from that view, for example by its id.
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
    // Each tappable left or right row for an eye part is followed by a plain edit field. The edit
    // field gets no listener here, so its input is read by the activity rather than delivered
    // through onClick.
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
    // The id siv_visual_observation fills the activity field sivBehaviorObservation, while the
    // holder kept for unbind is sivVisualObservationView. Renaming either one means changing both
    // this block and the matching line in unbind.
    view = Utils.findRequiredView(source, R.id.siv_visual_observation, "field 'sivBehaviorObservation' and method 'onClick'");
    target.sivBehaviorObservation = Utils.castView(view, R.id.siv_visual_observation, "field 'sivBehaviorObservation'", SettingItemView.class);
    sivVisualObservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is followed by a single edit field, not a left and right pair as with the eye parts
    // above.
    view = Utils.findRequiredView(source, R.id.siv_eye_check, "field 'sivEyeCheck' and method 'onClick'");
    target.sivEyeCheck = Utils.castView(view, R.id.siv_eye_check, "field 'sivEyeCheck'", SettingItemView.class);
    sivEyeCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevOtherEyeCheck = Utils.findRequiredViewAsType(source, R.id.sev_other_eye_check, "field 'sevOtherEyeCheck'", SettingEditView.class);
    // The two monocular rows are both tappable and have no edit fields, so everything they record
    // has to come through onClick.
    view = Utils.findRequiredView(source, R.id.siv_monocular_test, "field 'sivMonocularTest' and method 'onClick'");
    target.sivMonocularTest = Utils.castView(view, R.id.siv_monocular_test, "field 'sivMonocularTest'", SettingItemView.class);
    sivMonocularTestView = view;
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
    // The left refractive row is followed by four plain edit fields, one "other" field and the S,
    // C and A fields. Only the row itself sends taps to onClick.
    view = Utils.findRequiredView(source, R.id.siv_refractive_screening, "field 'sivRefractiveScreening' and method 'onClick'");
    target.sivRefractiveScreening = Utils.castView(view, R.id.siv_refractive_screening, "field 'sivRefractiveScreening'", SettingItemView.class);
    sivRefractiveScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevRefractiveLeftOther = Utils.findRequiredViewAsType(source, R.id.sev_refractive_left_other, "field 'sevRefractiveLeftOther'", SettingEditView.class);
    target.sevRefractiveLeftS = Utils.findRequiredViewAsType(source, R.id.sev_refractive_left_s, "field 'sevRefractiveLeftS'", SettingEditView.class);
    target.sevRefractiveLeftC = Utils.findRequiredViewAsType(source, R.id.sev_refractive_left_c, "field 'sevRefractiveLeftC'", SettingEditView.class);
    target.sevRefractiveLeftA = Utils.findRequiredViewAsType(source, R.id.sev_refractive_left_a, "field 'sevRefractiveLeftA'", SettingEditView.class);
    // The right-side ids and fields are spelled "rihgt" throughout. These ids must match the
    // layout exactly, otherwise the required lookup throws at bind time.
    view = Utils.findRequiredView(source, R.id.siv_refractive_screening_rihgt, "field 'sivRefractiveScreeningRihgt' and method 'onClick'");
    target.sivRefractiveScreeningRihgt = Utils.castView(view, R.id.siv_refractive_screening_rihgt, "field 'sivRefractiveScreeningRihgt'", SettingItemView.class);
    sivRefractiveScreeningRihgtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevRefractiveRihgtOther = Utils.findRequiredViewAsType(source, R.id.sev_refractive_rihgt_other, "field 'sevRefractiveRihgtOther'", SettingEditView.class);
    target.sevRefractiveRihgtS = Utils.findRequiredViewAsType(source, R.id.sev_refractive_rihgt_s, "field 'sevRefractiveRihgtS'", SettingEditView.class);
    target.sevRefractiveRihgtC = Utils.findRequiredViewAsType(source, R.id.sev_refractive_rihgt_c, "field 'sevRefractiveRihgtC'", SettingEditView.class);
    target.sevRefractiveRihgtA = Utils.findRequiredViewAsType(source, R.id.sev_refractive_rihgt_a, "field 'sevRefractiveRihgtA'", SettingEditView.class);
    // From here the referral rows follow the same pattern: a tappable row, then where present a
    // plain edit field with no listener.
    view = Utils.findRequiredView(source, R.id.siv_transfering, "field 'sivTransfering' and method 'onClick'");
    target.sivTransfering = Utils.castView(view, R.id.siv_transfering, "field 'sivTransfering'", SettingItemView.class);
    sivTransferingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is written in camel case, unlike the underscore style of the others, and it has to
    // be looked up under exactly that name.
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
    view = Utils.findRequiredView(source, R.id.siv_contrapose, "field 'sivContrapose' and method 'onClick'");
    target.sivContrapose = Utils.castView(view, R.id.siv_contrapose, "field 'sivContrapose'", SettingItemView.class);
    sivContraposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevOtherContrapose = Utils.findRequiredViewAsType(source, R.id.sev_other_contrapose, "field 'sevOtherContrapose'", SettingEditView.class);
    // The date row is tappable like the others, so its value is set from onClick and not by direct
    // typing in a bound edit field.
    view = Utils.findRequiredView(source, R.id.siv_check_date, "field 'sivCheckDate' and method 'onClick'");
    target.sivCheckDate = Utils.castView(view, R.id.siv_check_date, "field 'sivCheckDate'", SettingItemView.class);
    sivCheckDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The signature box is a plain EditText with no click binding, so the activity reads its text
    // directly.
    target.etDoctorSignature = Utils.findRequiredViewAsType(source, R.id.et_doctor_signature, "field 'etDoctorSignature'", EditText.class);
    // This view carries the siv prefix but is cast to EditText, not SettingItemView. The layout
    // view must be an EditText or a subclass of it, or castView throws. It also gets a click
    // listener, so taps on it reach onClick too.
    view = Utils.findRequiredView(source, R.id.siv_medical_establishment, "field 'sivMedicalEstablishment' and method 'onClick'");
    target.sivMedicalEstablishment = Utils.castView(view, R.id.siv_medical_establishment, "field 'sivMedicalEstablishment'", EditText.class);
    sivMedicalEstablishmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The containers are bound last and without listeners. The activity can use them to show, hide
    // or scroll sections but never gets taps from them.
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
  }

  @Override
  public void unbind() {
    NbEye3Activity target = this.target;
    // A null target means unbind has already run. Throwing here stops the holder fields, already
    // null by then, from being dereferenced below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the work is done means a call that fails partway still counts
    // as cleared, and any later call fails fast at the check above.
    this.target = null;

    // Each activity field the constructor assigned is set back to null in the same order, so the
    // activity no longer holds views after unbinding. Any binding added to the constructor needs a
    // matching line here.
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
    target.sivBehaviorObservation = null;
    target.sivEyeCheck = null;
    target.sevOtherEyeCheck = null;
    target.sivMonocularTest = null;
    target.sivMonocularTestRight = null;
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

    // Each anonymous listener captures target, so a view that stays alive would keep the activity
    // reachable. Setting the listener to null breaks that link, and nulling the holder then
    // releases the view from this binding. All 23 stored views are handled here, one pair of lines
    // each.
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
    // This holder belongs to the view bound to sivBehaviorObservation, which was already nulled
    // above. That is why the separate holder is needed to reach it.
    sivVisualObservationView.setOnClickListener(null);
    sivVisualObservationView = null;
    sivEyeCheckView.setOnClickListener(null);
    sivEyeCheckView = null;
    sivMonocularTestView.setOnClickListener(null);
    sivMonocularTestView = null;
    sivMonocularTestRightView.setOnClickListener(null);
    sivMonocularTestRightView = null;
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
    sivContraposeView.setOnClickListener(null);
    sivContraposeView = null;
    sivCheckDateView.setOnClickListener(null);
    sivCheckDateView = null;
    // The EditText-typed medical establishment view is detached the same way as the
    // SettingItemView rows, since only its View reference is used here.
    sivMedicalEstablishmentView.setOnClickListener(null);
    sivMedicalEstablishmentView = null;
  }
}
