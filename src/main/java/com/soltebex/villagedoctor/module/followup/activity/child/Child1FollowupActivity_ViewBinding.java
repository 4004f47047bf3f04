/*
 * Looks up the child follow-up form's views in an inflated view tree, stores them in fields of the
 * activity, and sends clicks on the tappable rows to that activity. The constructor finds each
 * view by its resource id, checks its type, assigns it to the matching activity field, and for the
 * clickable rows also installs a listener and keeps the raw view in a private field. Every
 * listener calls the same activity method, onViewClicked, so that method must work out which row
 * was tapped from the view it receives. unbind undoes this work: it clears the activity's fields
 * and then detaches each listener through the kept views. It must be called once, after the
 * constructor; a second call throws.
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
 * Holds one bound activity between construction and unbind. The activity fields it writes are
 * assigned directly from this class, so they cannot be private in the activity.
 */
public class Child1FollowupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private Child1FollowupActivity target;

  /**
   * These fields keep the raw view of each clickable row, separate from the typed fields on the
   * activity. unbind uses them to remove listeners after the activity's own references are already
   * gone.
   */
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
   * Convenience entry for an activity that binds its whole window.
   */
  public Child1FollowupActivity_ViewBinding(Child1FollowupActivity target) {
    // The decor view is the root of the search, so the activity's layout must already be set.
    // Otherwise the first required lookup fails and the constructor throws before any field is
    // assigned.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first failure, so the activity's fields up to that point
   * are set and the rest stay untouched. The source can be any root that contains every id listed
   * below, not only the window's decor view.
   */
  public Child1FollowupActivity_ViewBinding(final Child1FollowupActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable row. It carries the raw View from the lookup to
    // the cast, the kept field and the listener.
    View view;
    // The three header rows (name, number, age) are typed lookups with no listener, so tapping
    // them does nothing here. The quoted text only names the field in the error raised when the id
    // is missing or has the wrong type.
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
    target.sivAge = Utils.findRequiredViewAsType(source, R.id.siv_age, "field 'sivAge'", SettingItemView.class);
    // Clickable rows use a two-step lookup. findRequiredView returns the untyped view, which the
    // listener and the kept field need, and castView then checks its type. The message names both
    // the field and the handler, so a missing id points at each of them.
    view = Utils.findRequiredView(source, R.id.siv_visitTime, "field 'sivVisitTime' and method 'onViewClicked'");
    target.sivVisitTime = Utils.castView(view, R.id.siv_visitTime, "field 'sivVisitTime'", SettingItemView.class);
    // Must happen before unbind can run, because unbind calls setOnClickListener(null) on this
    // field and would fail if it were still null.
    sivVisitTimeView = view;
    // The debouncing base class suppresses rapid repeat clicks, so a quick double tap on a row is
    // dispatched once rather than opening its picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's final target, not this.target. Clearing the
        // field alone would therefore not stop clicks reaching the activity, which is why unbind
        // also detaches each listener.
        target.onViewClicked(p0);
      }
    });
    // Edit rows such as this one are bound by type only, with no listener. Each one sits next to
    // the item row of the same measurement, so weight and height have an edit field plus a
    // clickable item.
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
    // Head circumference has only an edit field. Unlike weight and height, it has no item row and
    // no click handling.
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
    // Skin has only a clickable item row here and no companion edit field, the same as neck, eye,
    // ear, hearing, chest and the other exam rows below.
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
    // Two edit fields follow the anterior row. Both must exist in the layout even if the activity
    // shows only one of them, because a missing id throws here.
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
    // Three plain edit rows (hemoglobin, outdoor activity, vitamin D) are bound back to back. A
    // missing id in any of them stops binding before the development assessment row gets its
    // listener.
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
    // Four numbered edit fields belong with the disease condition row. Each of the four ids is
    // required in the layout.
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
    // The referral row's second edit field and the institution field are bound without listeners.
    // Only sivReferralAdvice above reacts to taps.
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
    // Guidance pairs a clickable item row with a free-text edit field, bound right after the row.
    target.sevGuidance = Utils.findRequiredViewAsType(source, R.id.sev_guidance, "field 'sevGuidance'", SettingEditView.class);
    // The last clickable row. Its kept view is also the last one detached in unbind.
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
    // The content container and the scroll view are plain layout types, and the activity can reach
    // them directly through these fields.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The oral cavity edit field is bound here, well after its item row. Binding order does not
    // need to follow layout order, since each lookup searches the whole source tree.
    target.sevOralCavity = Utils.findRequiredViewAsType(source, R.id.sev_oralCavity, "field 'sevOralCavity'", SettingEditView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The photo grid is the last required view. If its id is missing, every earlier field is
    // already assigned but the constructor still throws.
    target.bnplImages = Utils.findRequiredViewAsType(source, R.id.bnpl_images, "field 'bnplImages'", BGAEditableNinePhotoLayout.class);
  }

  @Override
  public void unbind() {
    Child1FollowupActivity target = this.target;
    // A second unbind lands here, because the first one nulled this.target. It throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a failure partway through still leaves the binding
    // marked as used.
    this.target = null;

    // Nulling each activity field drops the activity's references to the view tree. After this the
    // activity must not touch these fields, or it will hit a NullPointerException.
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
    target.bnplImages = null;

    // Each listener is removed before its kept view is dropped, so a tap that arrives after unbind
    // no longer reaches the activity's captured onViewClicked.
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
    // The pairs appear in the same order the constructor kept them. A row whose kept field was
    // never assigned would throw here, but a successful constructor assigns all of them.
    sivNextVisitTimeView.setOnClickListener(null);
    sivNextVisitTimeView = null;
  }
}
