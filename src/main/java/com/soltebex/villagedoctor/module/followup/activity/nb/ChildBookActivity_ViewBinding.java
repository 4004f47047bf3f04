/*
 * Connects a ChildBookActivity to the widgets of its layout: each widget is found by resource id
 * under a root view, checked against an expected class and stored in a field of the activity.
 * Every SettingItemView field, plus the address and parents' name and job SettingEditView fields,
 * also gets a debounced click listener whose only action is to pass the clicked view to the
 * activity's onViewClicked. The raw view of each row given a listener is also kept in this object,
 * because unbind needs those references to detach the listeners after it has already nulled the
 * activity's fields. The constructor must run once the layout is in place, and unbind may run
 * once; a second call throws.
 */
package com.soltebex.villagedoctor.module.followup.activity.nb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when its
 * views are torn down. The constructor does all the lookups and listener wiring in one pass; no
 * other method takes part in binding.
 */
public class ChildBookActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set until unbind runs, and a null here is the
   * only record that unbinding has already happened.
   */
  private ChildBookActivity target;

  /**
   * Each View field below holds the same widget as a target field, typed as a plain View. It is
   * kept only so unbind can remove the listener. The listener-free rows such as sivName or
   * sevCardNo have no entry here, because there is nothing to detach from them.
   */
  private View sivGenderView;
  private View sivBirthdayView;
  private View sevAddressView;
  private View sevFatherNameView;
  private View sevFatherJobView;
  private View sivFatherBirthdayView;
  private View sevMotherNameView;
  private View sevMotherJobView;
  private View sivMotherBirthdayView;
  private View sivGestationDiseaseView;
  private View sivBirthInformationView;
  private View sivNeonatalAsphyxiaView;
  private View sivMalformationView;
  private View sivNewbornHearingScreeningView;
  private View sivNewbornDiseaseScreeningView;
  private View sivFeedingPatternView;
  private View sivVomitView;
  private View sivShitView;
  private View sivComplexionView;
  private View sivYellowPoxView;
  private View sivAnteriorHalogen3View;
  private View sivEyeView;
  private View sivExtremityView;
  private View sivEarView;
  private View sivNeckView;
  private View sivNoseView;
  private View sivSkinView;
  private View sivOralCavityView;
  private View sivAnusView;
  private View sivHeartLungView;
  private View sivChestView;
  private View sivAbdomenView;
  private View sivBackboneView;
  private View sivGenitaliaView;
  private View sivUmbilicalCordView;
  private View sivReferralAdviceView;
  private View sivGuidanceView;
  private View sivNeonatalAsphyxia2View;
  private View sivCensusRegisterView;
  private View bookSevDoctorView;
  private View bookSivCreateTimeView;
  private View sivNextVisitTimeView;

  /**
   * Uses the window's decor view as the search root, so every id the other constructor asks for
   * must already be in the view tree. In practice the activity's content view must be set before
   * this runs; otherwise the first required lookup throws.
   */
  public ChildBookActivity_ViewBinding(ChildBookActivity target) {
    // The window and decor view come from the Android Activity API, so this constructor only suits
    // a target that is already attached to a window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException, with the
   * quoted description in its message, when the id is absent under source. castView throws when
   * the widget is not of the stated class. A layout edit that drops or retypes a widget therefore
   * fails here, at bind time, rather than later as a null field.
   */
  public ChildBookActivity_ViewBinding(final ChildBookActivity target, View source) {
    this.target = target;

    // Plain typed lookup with no listener. The activity gets the field but no click callback for
    // this row.
    target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingEditView.class);
    // Reused for every clickable row, so each row's view must be copied into its own field before
    // the next lookup overwrites it.
    View view;
    // Lookup and cast are split so the untyped View stays available for the listener and for
    // sivGenderView. The description names both the field and the method, so an error message
    // points to both uses of the id.
    view = Utils.findRequiredView(source, R.id.siv_gender, "field 'sivGender' and method 'onViewClicked'");
    target.sivGender = Utils.castView(view, R.id.siv_gender, "field 'sivGender'", SettingItemView.class);
    // Saved so unbind can clear this row's listener even after target.sivGender has been set to
    // null.
    sivGenderView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread runs its re-enable step. A quick double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same method with the tapped view, so
        // onViewClicked must branch on p0's id to tell rows apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_birthday, "field 'sivBirthday' and method 'onViewClicked'");
    target.sivBirthday = Utils.castView(view, R.id.siv_birthday, "field 'sivBirthday'", SettingItemView.class);
    sivBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so taps on this row reach the activity only through the row's own
    // widget behaviour.
    target.sevCardNo = Utils.findRequiredViewAsType(source, R.id.sev_cardNo, "field 'sevCardNo'", SettingEditView.class);
    // A SettingEditView that is also clickable. The cast checks against SettingEditView rather
    // than SettingItemView, so the layout must use that class for this id.
    view = Utils.findRequiredView(source, R.id.sev_address, "field 'sevAddress' and method 'onViewClicked'");
    target.sevAddress = Utils.castView(view, R.id.sev_address, "field 'sevAddress'", SettingEditView.class);
    sevAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same clickable edit-row pattern as the address row, here for the father's name.
    view = Utils.findRequiredView(source, R.id.sev_fatherName, "field 'sevFatherName' and method 'onViewClicked'");
    target.sevFatherName = Utils.castView(view, R.id.sev_fatherName, "field 'sevFatherName'", SettingEditView.class);
    sevFatherNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable edit row, so onViewClicked can also receive this view's id.
    view = Utils.findRequiredView(source, R.id.sev_fatherJob, "field 'sevFatherJob' and method 'onViewClicked'");
    target.sevFatherJob = Utils.castView(view, R.id.sev_fatherJob, "field 'sevFatherJob'", SettingEditView.class);
    sevFatherJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Phone rows, for father and mother alike, are bound without listeners.
    target.sevFatherPhone = Utils.findRequiredViewAsType(source, R.id.sev_fatherPhone, "field 'sevFatherPhone'", SettingEditView.class);
    // The birthday rows for child, father and mother all use the same found, cast, stored and
    // listened sequence.
    view = Utils.findRequiredView(source, R.id.siv_fatherBirthday, "field 'sivFatherBirthday' and method 'onViewClicked'");
    target.sivFatherBirthday = Utils.castView(view, R.id.siv_fatherBirthday, "field 'sivFatherBirthday'", SettingItemView.class);
    sivFatherBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mother's name and job rows repeat the father's pattern: SettingEditView type plus a
    // click listener.
    view = Utils.findRequiredView(source, R.id.sev_motherName, "field 'sevMotherName' and method 'onViewClicked'");
    target.sevMotherName = Utils.castView(view, R.id.sev_motherName, "field 'sevMotherName'", SettingEditView.class);
    sevMotherNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sev_motherJob, "field 'sevMotherJob' and method 'onViewClicked'");
    target.sevMotherJob = Utils.castView(view, R.id.sev_motherJob, "field 'sevMotherJob'", SettingEditView.class);
    sevMotherJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookup; this row is not in unbind's listener-removal list.
    target.sevMotherPhone = Utils.findRequiredViewAsType(source, R.id.sev_motherPhone, "field 'sevMotherPhone'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_motherBirthday, "field 'sivMotherBirthday' and method 'onViewClicked'");
    target.sivMotherBirthday = Utils.castView(view, R.id.siv_motherBirthday, "field 'sivMotherBirthday'", SettingItemView.class);
    sivMotherBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Gestation week is a typed field only. The gestation disease row that follows is the
    // clickable one.
    target.sevGestationWeek = Utils.findRequiredViewAsType(source, R.id.sev_gestationWeek, "field 'sevGestationWeek'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_gestationDisease, "field 'sivGestationDisease' and method 'onViewClicked'");
    target.sivGestationDisease = Utils.castView(view, R.id.siv_gestationDisease, "field 'sivGestationDisease'", SettingItemView.class);
    sivGestationDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain edit-row lookup with no callback.
    target.sevMidwifeInstitution = Utils.findRequiredViewAsType(source, R.id.sev_midwifeInstitution, "field 'sevMidwifeInstitution'", SettingEditView.class);
    // The siv_ and sev_ ids with the same suffix are separate widgets: the SettingItemView here is
    // clickable, while the SettingEditView bound next is only stored.
    view = Utils.findRequiredView(source, R.id.siv_birthInformation, "field 'sivBirthInformation' and method 'onViewClicked'");
    target.sivBirthInformation = Utils.castView(view, R.id.siv_birthInformation, "field 'sivBirthInformation'", SettingItemView.class);
    sivBirthInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Companion edit row to sivBirthInformation; it gets a field but no listener.
    target.sevBirthInformation = Utils.findRequiredViewAsType(source, R.id.sev_birthInformation, "field 'sevBirthInformation'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_neonatalAsphyxia, "field 'sivNeonatalAsphyxia' and method 'onViewClicked'");
    target.sivNeonatalAsphyxia = Utils.castView(view, R.id.siv_neonatalAsphyxia, "field 'sivNeonatalAsphyxia'", SettingItemView.class);
    sivNeonatalAsphyxiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the item row is bound at this point; its sevMalformation partner is looked up much
    // later, which works because each lookup searches source independently of order.
    view = Utils.findRequiredView(source, R.id.siv_malformation, "field 'sivMalformation' and method 'onViewClicked'");
    target.sivMalformation = Utils.castView(view, R.id.siv_malformation, "field 'sivMalformation'", SettingItemView.class);
    sivMalformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two screening rows are bound back to back, each with its own listener and saved view.
    view = Utils.findRequiredView(source, R.id.siv_newbornHearingScreening, "field 'sivNewbornHearingScreening' and method 'onViewClicked'");
    target.sivNewbornHearingScreening = Utils.castView(view, R.id.siv_newbornHearingScreening, "field 'sivNewbornHearingScreening'", SettingItemView.class);
    sivNewbornHearingScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_newbornDiseaseScreening, "field 'sivNewbornDiseaseScreening' and method 'onViewClicked'");
    target.sivNewbornDiseaseScreening = Utils.castView(view, R.id.siv_newbornDiseaseScreening, "field 'sivNewbornDiseaseScreening'", SettingItemView.class);
    sivNewbornDiseaseScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three measurement rows are plain SettingEditView lookups with no listeners.
    target.sevNewbornWeight = Utils.findRequiredViewAsType(source, R.id.sev_newbornWeight, "field 'sevNewbornWeight'", SettingEditView.class);
    target.sevPresentWeight = Utils.findRequiredViewAsType(source, R.id.sev_presentWeight, "field 'sevPresentWeight'", SettingEditView.class);
    target.sevNewbornHeight = Utils.findRequiredViewAsType(source, R.id.sev_newbornHeight, "field 'sevNewbornHeight'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_feedingPattern, "field 'sivFeedingPattern' and method 'onViewClicked'");
    target.sivFeedingPattern = Utils.castView(view, R.id.siv_feedingPattern, "field 'sivFeedingPattern'", SettingItemView.class);
    sivFeedingPatternView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain edit rows; only the feeding pattern row above them is clickable.
    target.sevSuckAmount = Utils.findRequiredViewAsType(source, R.id.sev_suckAmount, "field 'sevSuckAmount'", SettingEditView.class);
    target.sevSuckTime = Utils.findRequiredViewAsType(source, R.id.sev_suckTime, "field 'sevSuckTime'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_vomit, "field 'sivVomit' and method 'onViewClicked'");
    target.sivVomit = Utils.castView(view, R.id.siv_vomit, "field 'sivVomit'", SettingItemView.class);
    sivVomitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable item row bound with the same debounce and forward pattern.
    view = Utils.findRequiredView(source, R.id.siv_shit, "field 'sivShit' and method 'onViewClicked'");
    target.sivShit = Utils.castView(view, R.id.siv_shit, "field 'sivShit'", SettingItemView.class);
    sivShitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four consecutive plain edit rows; none of them appears in unbind's listener section.
    target.sevShitTime = Utils.findRequiredViewAsType(source, R.id.sev_shitTime, "field 'sevShitTime'", SettingEditView.class);
    target.sevTemperature = Utils.findRequiredViewAsType(source, R.id.sev_temperature, "field 'sevTemperature'", SettingEditView.class);
    target.sevHeartRate = Utils.findRequiredViewAsType(source, R.id.sev_heartRate, "field 'sevHeartRate'", SettingEditView.class);
    target.sevBreathRate = Utils.findRequiredViewAsType(source, R.id.sev_breathRate, "field 'sevBreathRate'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_complexion, "field 'sivComplexion' and method 'onViewClicked'");
    target.sivComplexion = Utils.castView(view, R.id.siv_complexion, "field 'sivComplexion'", SettingItemView.class);
    sivComplexionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Edit companion of sivComplexion, bound without a listener.
    target.sevComplexion = Utils.findRequiredViewAsType(source, R.id.sev_complexion, "field 'sevComplexion'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_yellowPox, "field 'sivYellowPox' and method 'onViewClicked'");
    target.sivYellowPox = Utils.castView(view, R.id.siv_yellowPox, "field 'sivYellowPox'", SettingItemView.class);
    sivYellowPoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The first two sevAnteriorHalogen rows are plain edit fields; only the third has an item-row
    // counterpart with a listener.
    target.sevAnteriorHalogen1 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen1, "field 'sevAnteriorHalogen1'", SettingEditView.class);
    target.sevAnteriorHalogen2 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen2, "field 'sevAnteriorHalogen2'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_anteriorHalogen3, "field 'sivAnteriorHalogen3' and method 'onViewClicked'");
    target.sivAnteriorHalogen3 = Utils.castView(view, R.id.siv_anteriorHalogen3, "field 'sivAnteriorHalogen3'", SettingItemView.class);
    sivAnteriorHalogen3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares the anteriorHalogen3 suffix with the item row above but has its own id and type.
    target.sevAnteriorHalogen3 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen3, "field 'sevAnteriorHalogen3'", SettingEditView.class);
    // The examination rows from here through the umbilical cord row are all clickable
    // SettingItemViews wired identically.
    view = Utils.findRequiredView(source, R.id.siv_eye, "field 'sivEye' and method 'onViewClicked'");
    target.sivEye = Utils.castView(view, R.id.siv_eye, "field 'sivEye'", SettingItemView.class);
    sivEyeView = view;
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
    view = Utils.findRequiredView(source, R.id.siv_ear, "field 'sivEar' and method 'onViewClicked'");
    target.sivEar = Utils.castView(view, R.id.siv_ear, "field 'sivEar'", SettingItemView.class);
    sivEarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_neck, "field 'sivNeck' and method 'onViewClicked'");
    target.sivNeck = Utils.castView(view, R.id.siv_neck, "field 'sivNeck'", SettingItemView.class);
    sivNeckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_nose, "field 'sivNose' and method 'onViewClicked'");
    target.sivNose = Utils.castView(view, R.id.siv_nose, "field 'sivNose'", SettingItemView.class);
    sivNoseView = view;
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
    view = Utils.findRequiredView(source, R.id.siv_oralCavity, "field 'sivOralCavity' and method 'onViewClicked'");
    target.sivOralCavity = Utils.castView(view, R.id.siv_oralCavity, "field 'sivOralCavity'", SettingItemView.class);
    sivOralCavityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_anus, "field 'sivAnus' and method 'onViewClicked'");
    target.sivAnus = Utils.castView(view, R.id.siv_anus, "field 'sivAnus'", SettingItemView.class);
    sivAnusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable row; as with the rest, the tap is told apart only by its view id inside
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.siv_heartLung, "field 'sivHeartLung' and method 'onViewClicked'");
    target.sivHeartLung = Utils.castView(view, R.id.siv_heartLung, "field 'sivHeartLung'", SettingItemView.class);
    sivHeartLungView = view;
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
    view = Utils.findRequiredView(source, R.id.siv_backbone, "field 'sivBackbone' and method 'onViewClicked'");
    target.sivBackbone = Utils.castView(view, R.id.siv_backbone, "field 'sivBackbone'", SettingItemView.class);
    sivBackboneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_genitalia, "field 'sivGenitalia' and method 'onViewClicked'");
    target.sivGenitalia = Utils.castView(view, R.id.siv_genitalia, "field 'sivGenitalia'", SettingItemView.class);
    sivGenitaliaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The umbilical cord item row is clickable; the edit row bound after it is not.
    view = Utils.findRequiredView(source, R.id.siv_umbilicalCord, "field 'sivUmbilicalCord' and method 'onViewClicked'");
    target.sivUmbilicalCord = Utils.castView(view, R.id.siv_umbilicalCord, "field 'sivUmbilicalCord'", SettingItemView.class);
    sivUmbilicalCordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain companion edit field for the umbilical cord row.
    target.sevUmbilicalCord = Utils.findRequiredViewAsType(source, R.id.sev_umbilicalCord, "field 'sevUmbilicalCord'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_referralAdvice, "field 'sivReferralAdvice' and method 'onViewClicked'");
    target.sivReferralAdvice = Utils.castView(view, R.id.siv_referralAdvice, "field 'sivReferralAdvice'", SettingItemView.class);
    sivReferralAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Referral advice and institution edit rows get fields only.
    target.sevReferralAdvice = Utils.findRequiredViewAsType(source, R.id.sev_referralAdvice, "field 'sevReferralAdvice'", SettingEditView.class);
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
    // Plain edit row stored next to its clickable sivGuidance partner.
    target.sevGuidance = Utils.findRequiredViewAsType(source, R.id.sev_guidance, "field 'sevGuidance'", SettingEditView.class);
    // Typed as ScrollView, so the cast check fails if the layout uses another container class for
    // this id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Bound here rather than next to sivMalformation. Since lookups are independent, this
    // placement has no effect on the result.
    target.sevMalformation = Utils.findRequiredViewAsType(source, R.id.sev_malformation, "field 'sevMalformation'", SettingEditView.class);
    // Second neonatal asphyxia item row, with its own id, field, saved view and listener.
    view = Utils.findRequiredView(source, R.id.siv_neonatalAsphyxia2, "field 'sivNeonatalAsphyxia2' and method 'onViewClicked'");
    target.sivNeonatalAsphyxia2 = Utils.castView(view, R.id.siv_neonatalAsphyxia2, "field 'sivNeonatalAsphyxia2'", SettingItemView.class);
    sivNeonatalAsphyxia2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id uses the underscore form census_register while the field is sivCensusRegister; the
    // two are tied only by this line.
    view = Utils.findRequiredView(source, R.id.siv_census_register, "field 'sivCensusRegister' and method 'onViewClicked'");
    target.sivCensusRegister = Utils.castView(view, R.id.siv_census_register, "field 'sivCensusRegister'", SettingItemView.class);
    sivCensusRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain edit row holding detail text next to the census register item row.
    target.sevCensusRegisterDetail = Utils.findRequiredViewAsType(source, R.id.sev_census_register_detail, "field 'sevCensusRegisterDetail'", SettingEditView.class);
    // Typed as LinearLayout; no listener.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    // The book_ rows are bound in the order department, doctor, number, create time.
    target.bookSevDept = Utils.findRequiredViewAsType(source, R.id.book_sev_dept, "field 'bookSevDept'", SettingEditView.class);
    // Although its name has the sev prefix, this row is cast to SettingItemView and given a
    // listener, so the layout must use that class for this id.
    view = Utils.findRequiredView(source, R.id.book_sev_doctor, "field 'bookSevDoctor' and method 'onViewClicked'");
    target.bookSevDoctor = Utils.castView(view, R.id.book_sev_doctor, "field 'bookSevDoctor'", SettingItemView.class);
    bookSevDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain edit row between the two clickable book rows.
    target.bookSevNumber = Utils.findRequiredViewAsType(source, R.id.book_sev_number, "field 'bookSevNumber'", SettingEditView.class);
    // Clickable item row; its view is saved in bookSivCreateTimeView for unbind.
    view = Utils.findRequiredView(source, R.id.book_siv_create_time, "field 'bookSivCreateTime' and method 'onViewClicked'");
    target.bookSivCreateTime = Utils.castView(view, R.id.book_siv_create_time, "field 'bookSivCreateTime'", SettingItemView.class);
    bookSivCreateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Next visit address is a plain edit row; the next visit time row after it is clickable.
    target.sevNextVisitAddress = Utils.findRequiredViewAsType(source, R.id.sev_nextVisitAddress, "field 'sevNextVisitAddress'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_nextVisitTime, "field 'sivNextVisitTime' and method 'onViewClicked'");
    target.sivNextVisitTime = Utils.castView(view, R.id.siv_nextVisitTime, "field 'sivNextVisitTime'", SettingItemView.class);
    sivNextVisitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. It is a plain edit row, so no saved view and no listener removal correspond to
    // it.
    target.sevNewbornDiseaseScreeningOther = Utils.findRequiredViewAsType(source, R.id.sev_newbornDiseaseScreening_other, "field 'sevNewbornDiseaseScreeningOther'", SettingEditView.class);
  }

  /**
   * Reverses the constructor in two passes: first it nulls every field the constructor set on the
   * activity, then it detaches and drops every saved listener view.
   */
  @Override
  public void unbind() {
    // A local copy is taken because the field is cleared just below but is still needed to null
    // the activity's fields.
    ChildBookActivity target = this.target;
    // A second unbind finds null here and throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so any later unbind call sees the cleared state at once.
    this.target = null;

    // Each widget field on the activity is set to null, so the activity stops referencing views of
    // a destroyed hierarchy. Code that reads these fields afterwards gets null.
    target.sivName = null;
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
    target.sivMalformation = null;
    target.sivNewbornHearingScreening = null;
    target.sivNewbornDiseaseScreening = null;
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
    target.scrollView = null;
    target.sevMalformation = null;
    target.sivNeonatalAsphyxia2 = null;
    target.sivCensusRegister = null;
    target.sevCensusRegisterDetail = null;
    target.llContent = null;
    target.bookSevDept = null;
    target.bookSevDoctor = null;
    target.bookSevNumber = null;
    target.bookSivCreateTime = null;
    target.sevNextVisitAddress = null;
    target.sivNextVisitTime = null;
    target.sevNewbornDiseaseScreeningOther = null;

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // activity reachable from that view. It would also call onViewClicked after the activity's
    // fields above are null. Removal uses the saved views because the activity fields are already
    // cleared.
    sivGenderView.setOnClickListener(null);
    sivGenderView = null;
    sivBirthdayView.setOnClickListener(null);
    sivBirthdayView = null;
    sevAddressView.setOnClickListener(null);
    sevAddressView = null;
    sevFatherNameView.setOnClickListener(null);
    sevFatherNameView = null;
    sevFatherJobView.setOnClickListener(null);
    sevFatherJobView = null;
    sivFatherBirthdayView.setOnClickListener(null);
    sivFatherBirthdayView = null;
    sevMotherNameView.setOnClickListener(null);
    sevMotherNameView = null;
    sevMotherJobView.setOnClickListener(null);
    sevMotherJobView = null;
    sivMotherBirthdayView.setOnClickListener(null);
    sivMotherBirthdayView = null;
    sivGestationDiseaseView.setOnClickListener(null);
    sivGestationDiseaseView = null;
    sivBirthInformationView.setOnClickListener(null);
    sivBirthInformationView = null;
    sivNeonatalAsphyxiaView.setOnClickListener(null);
    sivNeonatalAsphyxiaView = null;
    sivMalformationView.setOnClickListener(null);
    sivMalformationView = null;
    sivNewbornHearingScreeningView.setOnClickListener(null);
    sivNewbornHearingScreeningView = null;
    sivNewbornDiseaseScreeningView.setOnClickListener(null);
    sivNewbornDiseaseScreeningView = null;
    sivFeedingPatternView.setOnClickListener(null);
    sivFeedingPatternView = null;
    sivVomitView.setOnClickListener(null);
    sivVomitView = null;
    sivShitView.setOnClickListener(null);
    sivShitView = null;
    sivComplexionView.setOnClickListener(null);
    sivComplexionView = null;
    sivYellowPoxView.setOnClickListener(null);
    sivYellowPoxView = null;
    // Same detach-then-drop step, applied to the anteriorHalogen3 item row's saved view.
    sivAnteriorHalogen3View.setOnClickListener(null);
    sivAnteriorHalogen3View = null;
    sivEyeView.setOnClickListener(null);
    sivEyeView = null;
    sivExtremityView.setOnClickListener(null);
    sivExtremityView = null;
    sivEarView.setOnClickListener(null);
    sivEarView = null;
    sivNeckView.setOnClickListener(null);
    sivNeckView = null;
    sivNoseView.setOnClickListener(null);
    sivNoseView = null;
    sivSkinView.setOnClickListener(null);
    sivSkinView = null;
    sivOralCavityView.setOnClickListener(null);
    sivOralCavityView = null;
    sivAnusView.setOnClickListener(null);
    sivAnusView = null;
    sivHeartLungView.setOnClickListener(null);
    sivHeartLungView = null;
    sivChestView.setOnClickListener(null);
    sivChestView = null;
    sivAbdomenView.setOnClickListener(null);
    sivAbdomenView = null;
    sivBackboneView.setOnClickListener(null);
    sivBackboneView = null;
    sivGenitaliaView.setOnClickListener(null);
    sivGenitaliaView = null;
    sivUmbilicalCordView.setOnClickListener(null);
    sivUmbilicalCordView = null;
    sivReferralAdviceView.setOnClickListener(null);
    sivReferralAdviceView = null;
    sivGuidanceView.setOnClickListener(null);
    sivGuidanceView = null;
    sivNeonatalAsphyxia2View.setOnClickListener(null);
    sivNeonatalAsphyxia2View = null;
    sivCensusRegisterView.setOnClickListener(null);
    sivCensusRegisterView = null;
    // The book rows' listeners are removed like the others; bookSevDoctorView holds the
    // SettingItemView cast above.
    bookSevDoctorView.setOnClickListener(null);
    bookSevDoctorView = null;
    bookSivCreateTimeView.setOnClickListener(null);
    bookSivCreateTimeView = null;
    // Last saved view. After this, the object holds no views and no target, and only another
    // unbind call has any effect, which is to throw.
    sivNextVisitTimeView.setOnClickListener(null);
    sivNextVisitTimeView = null;
  }
}
