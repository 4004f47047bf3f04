/*
 * Finds the views of Child2FollowupActivity's layout by resource id and stores each one in the
 * activity's matching field. It also attaches a click listener to nineteen SettingItemView rows,
 * and every one of them forwards to the activity's single onViewClicked handler. The constructor
 * fills the fields and listeners from a root view, and unbind later reverses both: it nulls the
 * activity's fields and removes each listener it set. The binder keeps its own references only to
 * the clickable rows, because those are the views whose listeners unbind has to detach.
 * Construction must come first, and unbind may run only once per binder.
 */
package com.soltebex.villagedoctor.module.followup.activity.child;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

/**
 * Implements Unbinder, so the owner can release all bindings through one unbind call instead of
 * clearing each field itself.
 */
public class Child2FollowupActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released,
   * and unbind checks that.
   */
  private Child2FollowupActivity target;

  /**
   * One field per clickable row. Each is set in the constructor and read only by unbind to remove
   * that row's listener. Views without a listener need no such field, since unbind clears them
   * through the activity alone.
   */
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

  /**
   * Binds against the activity's own window, whose decor view is the root of the content set with
   * setContentView, so every id is searched from there. Calling this before the content view is
   * set makes the first required lookup throw.
   */
  public Child2FollowupActivity_ViewBinding(Child2FollowupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from an explicit root view. Every lookup is required: a missing id, or a view of another
   * class, throws IllegalStateException with the quoted description naming the field. A layout
   * change therefore shows up here at bind time rather than as a null later. Lookups run in the
   * written order and stop at the first failure, which leaves earlier fields set and later ones
   * null.
   */
  public Child2FollowupActivity_ViewBinding(final Child2FollowupActivity target, View source) {
    this.target = target;

    // Reused for each clickable row. It carries the untyped view from findRequiredView to castView
    // and then into that row's binder field.
    View view;
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
    target.sivAge = Utils.findRequiredViewAsType(source, R.id.siv_age, "field 'sivAge'", SettingItemView.class);
    // Clickable rows take two steps instead of findRequiredViewAsType. The untyped view is kept
    // for the listener field, while castView checks that it is a SettingItemView before it goes
    // into the activity field. The description names both the field and onViewClicked, so a
    // failure also points at the click binding.
    view = Utils.findRequiredView(source, R.id.siv_visitTime, "field 'sivVisitTime' and method 'onViewClicked'");
    target.sivVisitTime = Utils.castView(view, R.id.siv_visitTime, "field 'sivVisitTime'", SettingItemView.class);
    visitTimeView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the next
    // main-thread pass. That enabled flag is shared by all such listeners, so a fast double tap,
    // or taps on two rows in the same pass, reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row forwards to the same handler with the clicked view, so onViewClicked has to
        // tell the rows apart from that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Edit rows get no listener, so each is bound in one typed lookup and no binder field keeps
    // it; unbind only has to null the activity's field.
    target.sevWeight = Utils.findRequiredViewAsType(source, R.id.sev_weight, "field 'sevWeight'", SettingEditView.class);
    // Weight and height each pair an edit row with a separate clickable item row. Both ids must
    // exist in the layout, and a missing one is reported under its own field name.
    view = Utils.findRequiredView(source, R.id.siv_weight, "field 'sivWeight' and method 'onViewClicked'");
    target.sivWeight = Utils.castView(view, R.id.siv_weight, "field 'sivWeight'", SettingItemView.class);
    weightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.siv_complexion, "field 'sivComplexion' and method 'onViewClicked'");
    target.sivComplexion = Utils.castView(view, R.id.siv_complexion, "field 'sivComplexion'", SettingItemView.class);
    complexionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_skin, "field 'sivSkin' and method 'onViewClicked'");
    target.sivSkin = Utils.castView(view, R.id.siv_skin, "field 'sivSkin'", SettingItemView.class);
    skinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same two-step pattern as the other clickable rows. Only rows bound this way take part in
    // listener removal during unbind.
    view = Utils.findRequiredView(source, R.id.siv_anteriorHalogen, "field 'sivAnteriorHalogen' and method 'onViewClicked'");
    target.sivAnteriorHalogen = Utils.castView(view, R.id.siv_anteriorHalogen, "field 'sivAnteriorHalogen'", SettingItemView.class);
    anteriorHalogenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sevAnteriorHalogen1 and sevAnteriorHalogen2 are bound right after the item row, but each
    // lookup is independent; nothing here links their contents to the item row.
    target.sevAnteriorHalogen1 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen1, "field 'sevAnteriorHalogen1'", SettingEditView.class);
    target.sevAnteriorHalogen2 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen2, "field 'sevAnteriorHalogen2'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_eye, "field 'sivEye' and method 'onViewClicked'");
    target.sivEye = Utils.castView(view, R.id.siv_eye, "field 'sivEye'", SettingItemView.class);
    eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_ear, "field 'sivEar' and method 'onViewClicked'");
    target.sivEar = Utils.castView(view, R.id.siv_ear, "field 'sivEar'", SettingItemView.class);
    earView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_hearing, "field 'sivHearing' and method 'onViewClicked'");
    target.sivHearing = Utils.castView(view, R.id.siv_hearing, "field 'sivHearing'", SettingItemView.class);
    hearingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without listeners; this binder attaches no input handling to these rows and only
    // exposes them through the activity's fields.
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
    view = Utils.findRequiredView(source, R.id.siv_extremity, "field 'sivExtremity' and method 'onViewClicked'");
    target.sivExtremity = Utils.castView(view, R.id.siv_extremity, "field 'sivExtremity'", SettingItemView.class);
    extremityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_gait, "field 'sivGait' and method 'onViewClicked'");
    target.sivGait = Utils.castView(view, R.id.siv_gait, "field 'sivGait'", SettingItemView.class);
    gaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_ricketsSign, "field 'sivRicketsSign' and method 'onViewClicked'");
    target.sivRicketsSign = Utils.castView(view, R.id.siv_ricketsSign, "field 'sivRicketsSign'", SettingItemView.class);
    ricketsSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of lookups has no effect on the result beyond deciding which missing id is
    // reported first when several are absent.
    target.sevHemoglobin = Utils.findRequiredViewAsType(source, R.id.sev_hemoglobin, "field 'sevHemoglobin'", SettingEditView.class);
    target.sevOutdoorActivity = Utils.findRequiredViewAsType(source, R.id.sev_outdoorActivity, "field 'sevOutdoorActivity'", SettingEditView.class);
    target.sevVitamind = Utils.findRequiredViewAsType(source, R.id.sev_vitamind, "field 'sevVitamind'", SettingEditView.class);
    // Follows the same clickable-row pattern; its listener also goes to onViewClicked, not to a
    // separate method.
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
    // Four edit rows follow the item row, each a separate required lookup, so removing any one of
    // their ids from the layout makes binding fail.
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
    // Bound in one typed step like the other edit rows; only the item row above them is kept for
    // listener removal.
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
    // The guidance edit row sits between two clickable rows but needs no binder field, because it
    // has no listener.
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
    target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctorName, "field 'sevDoctorName'", SettingEditView.class);
    // The containers are bound last. Binding them as LinearLayout and ScrollView means a layout
    // that changes either one's type fails here instead of when the activity uses it.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // etRemark is a plain EditText rather than a SettingEditView, and bnplImages is the photo
    // picker's editable nine-photo layout; both are required lookups like the rows above.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.bnplImages = Utils.findRequiredViewAsType(source, R.id.bnpl_images, "field 'bnplImages'", BGAEditableNinePhotoLayout.class);
  }

  @Override
  public void unbind() {
    Child2FollowupActivity target = this.target;
    // Only one unbind is allowed per binder; a repeated call fails loudly rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means the binder no longer references the activity once
    // this method returns.
    this.target = null;

    // Nulling every bound field stops the activity from keeping its views reachable after release.
    // Any activity code that reads these fields afterwards gets null, so such code has to run
    // before unbind or check for null.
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
    target.bnplImages = null;

    // Each listener captures the activity through the final target parameter. Removing the
    // listener before dropping the binder's reference stops a view that is still alive from
    // keeping the activity reachable. The constructor sets all nineteen of these fields whenever
    // it finishes without an exception, so none is null here.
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
    // The last clickable row. Removal order does not matter, because each row's listener is
    // independent of the others.
    nextVisitTimeView.setOnClickListener(null);
    nextVisitTimeView = null;
  }
}
