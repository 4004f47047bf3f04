/*
 * Connects the views of the activity's layout to the fields of NbFollowupActivity, and routes taps
 * on 33 of those views to the activity's single onViewClicked method. Construction looks up each
 * view by resource id and checks its class before storing it on the activity. For each clickable
 * row it also keeps a private reference to the view and installs a debouncing click listener on
 * it. unbind() reverses all of this: it clears the activity's fields, detaches every listener and
 * drops the private references. It can succeed only once per instance, so a binding is made once,
 * after the layout exists, and released once.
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
 * Holds the bound activity plus one reference per clickable view. Those references exist only so
 * that unbind can reach the exact views that received listeners, since by then the activity's own
 * fields have already been nulled.
 */
public class NbFollowupActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind. A null value here is the only signal
     * unbind uses to reject a second call.
     */
    private NbFollowupActivity target;
    /**
     * This field and the 32 below each keep one view whose click listener the constructor set.
     * Views that are only displayed or edited get no such field, because unbind has nothing to
     * detach from them.
     */
    private View fatherNameView;
    private View motherNameView;
    private View gestationDiseaseView;
    private View birthInformationView;
    private View neonatalAsphyxiaView;
    private View malformationView;
    private View newbornHearingScreeningView;
    private View newbornDiseaseScreeningView;
    private View feedingPatternView;
    private View vomitView;
    private View shitView;
    private View complexionView;
    private View yellowPoxView;
    private View anteriorHalogen3View;
    private View eyeView;
    private View extremityView;
    private View earView;
    private View neckView;
    private View noseView;
    private View skinView;
    private View oralCavityView;
    private View anusView;
    private View heartLungView;
    private View chestView;
    private View abdomenView;
    private View backboneView;
    private View genitaliaView;
    private View umbilicalCordView;
    private View referralAdviceView;
    private View guidanceView;
    private View visitTimeView;
    private View nextVisitTimeView;
    private View neonatalAsphyxia2View;

    /**
     * Searches the activity's window decor view, so each id below must already be in the hierarchy
     * under that window. The layout has to be set on the activity before this runs, or the first
     * required lookup throws.
     */
    public NbFollowupActivity_ViewBinding(NbFollowupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Works on any root view: the source is searched and the target receives the results. target
     * is final because each anonymous click listener below captures it, so the listeners keep the
     * activity reachable until unbind removes them from their views.
     */
    public NbFollowupActivity_ViewBinding(final NbFollowupActivity target, View source) {
        // Stored before any lookup. If a lookup below throws, the constructor never returns, so no
        // instance exists to call unbind on. Activity fields and listeners assigned before the
        // failing lookup stay in place.
        this.target = target;

        // findRequiredViewAsType both finds and casts. A missing id, or a view of an unrelated
        // class, throws IllegalStateException whose message includes the quoted description. For
        // example, a layout without siv_name fails here and the message names field 'sivName'.
        target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingEditView.class);
        target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
        target.sivGender = Utils.findRequiredViewAsType(source, R.id.siv_gender, "field 'sivGender'", SettingItemView.class);
        target.sivBirthday = Utils.findRequiredViewAsType(source, R.id.siv_birthday, "field 'sivBirthday'", SettingItemView.class);
        target.sevCardNo = Utils.findRequiredViewAsType(source, R.id.sev_cardNo, "field 'sevCardNo'", SettingEditView.class);
        target.sevAddress = Utils.findRequiredViewAsType(source, R.id.sev_address, "field 'sevAddress'", SettingEditView.class);
        // Clickable rows take two steps: findRequiredView gets the raw View, then castView checks
        // its class. The raw View is also kept in a private field, so the same object can be
        // reached again in unbind. The local view is reused for every clickable row, so its value
        // only matters until the listener is set.
        View view = Utils.findRequiredView(source, R.id.siv_fatherName, "field 'sivFatherName' and method 'onViewClicked'");
        target.sivFatherName = Utils.castView(view, R.id.siv_fatherName, "field 'sivFatherName'", SettingItemView.class);
        // Remembered because unbind must call setOnClickListener(null) on this exact view. Without
        // this reference the listener, and through it the activity, would stay attached to the
        // view after unbind.
        fatherNameView = view;
        // DebouncingOnClickListener forwards a click to doClick only while a flag shared by all
        // such listeners is set. On a click it clears the flag and posts a reset to the view's
        // thread, so a second tap on any bound row before that reset runs is dropped rather than
        // handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable row forwards to this same method with the tapped view.
                // onViewClicked therefore tells the 33 rows apart only through this argument, and
                // a new clickable row needs matching handling there.
                target.onViewClicked(p0);
            }
        });
        // sevFatherJob and sevFatherPhone are cast to SettingItemView, not SettingEditView. The
        // check uses the class named in the call, not the field's prefix, so the views at these
        // ids must be SettingItemView or a subclass.
        target.sevFatherJob = Utils.findRequiredViewAsType(source, R.id.sev_fatherJob, "field 'sevFatherJob'", SettingItemView.class);
        target.sevFatherPhone = Utils.findRequiredViewAsType(source, R.id.sev_fatherPhone, "field 'sevFatherPhone'", SettingItemView.class);
        target.sivFatherBirthday = Utils.findRequiredViewAsType(source, R.id.siv_fatherBirthday, "field 'sivFatherBirthday'", SettingItemView.class);
        // Follows the same four steps as the father row: raw lookup, cast, remember, attach
        // listener. Each row gets its own listener instance, but all of them reach the one
        // handler.
        view = Utils.findRequiredView(source, R.id.siv_motherName, "field 'sivMotherName' and method 'onViewClicked'");
        target.sivMotherName = Utils.castView(view, R.id.siv_motherName, "field 'sivMotherName'", SettingItemView.class);
        motherNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevMotherJob = Utils.findRequiredViewAsType(source, R.id.sev_motherJob, "field 'sevMotherJob'", SettingItemView.class);
        target.sevMotherPhone = Utils.findRequiredViewAsType(source, R.id.sev_motherPhone, "field 'sevMotherPhone'", SettingItemView.class);
        target.sivMotherBirthday = Utils.findRequiredViewAsType(source, R.id.siv_motherBirthday, "field 'sivMotherBirthday'", SettingItemView.class);
        // Bound as a SettingEditView with no listener. Like every non-clickable binding it is
        // cleared in unbind only by nulling the activity field.
        target.sevGestationWeek = Utils.findRequiredViewAsType(source, R.id.sev_gestationWeek, "field 'sevGestationWeek'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_gestationDisease, "field 'sivGestationDisease' and method 'onViewClicked'");
        target.sivGestationDisease = Utils.castView(view, R.id.siv_gestationDisease, "field 'sivGestationDisease'", SettingItemView.class);
        gestationDiseaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevMidwifeInstitution = Utils.findRequiredViewAsType(source, R.id.sev_midwifeInstitution, "field 'sevMidwifeInstitution'", SettingEditView.class);
        // siv_birthInformation and sev_birthInformation are separate ids. Only the siv view is
        // clickable and remembered; the sev view is a plain edit field bound right after it. The
        // same pairing occurs for complexion, anteriorHalogen3, umbilicalCord, referralAdvice and
        // guidance. For malformation, the edit field is bound much later.
        view = Utils.findRequiredView(source, R.id.siv_birthInformation, "field 'sivBirthInformation' and method 'onViewClicked'");
        target.sivBirthInformation = Utils.castView(view, R.id.siv_birthInformation, "field 'sivBirthInformation'", SettingItemView.class);
        birthInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevBirthInformation = Utils.findRequiredViewAsType(source, R.id.sev_birthInformation, "field 'sevBirthInformation'", SettingEditView.class);
        // A second clickable row, siv_neonatalAsphyxia2, is bound near the end with its own
        // remembered view. The two ids, fields and listeners do not depend on each other.
        view = Utils.findRequiredView(source, R.id.siv_neonatalAsphyxia, "field 'sivNeonatalAsphyxia' and method 'onViewClicked'");
        target.sivNeonatalAsphyxia = Utils.castView(view, R.id.siv_neonatalAsphyxia, "field 'sivNeonatalAsphyxia'", SettingItemView.class);
        neonatalAsphyxiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_malformation, "field 'sivMalformation' and method 'onViewClicked'");
        target.sivMalformation = Utils.castView(view, R.id.siv_malformation, "field 'sivMalformation'", SettingItemView.class);
        malformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_newbornHearingScreening, "field 'sivNewbornHearingScreening' and method 'onViewClicked'");
        target.sivNewbornHearingScreening = Utils.castView(view, R.id.siv_newbornHearingScreening, "field 'sivNewbornHearingScreening'", SettingItemView.class);
        newbornHearingScreeningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Has a companion edit view under a different id, sev_newbornDiseaseScreening_other, which
        // is bound last of all rather than next to this row.
        view = Utils.findRequiredView(source, R.id.siv_newbornDiseaseScreening, "field 'sivNewbornDiseaseScreening' and method 'onViewClicked'");
        target.sivNewbornDiseaseScreening = Utils.castView(view, R.id.siv_newbornDiseaseScreening, "field 'sivNewbornDiseaseScreening'", SettingItemView.class);
        newbornDiseaseScreeningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three measurement fields are plain edit bindings: no listener and no remembered
        // view. A layout view of another class at any of these ids fails the cast before the later
        // rows are reached.
        target.sevNewbornWeight = Utils.findRequiredViewAsType(source, R.id.sev_newbornWeight, "field 'sevNewbornWeight'", SettingEditView.class);
        target.sevPresentWeight = Utils.findRequiredViewAsType(source, R.id.sev_presentWeight, "field 'sevPresentWeight'", SettingEditView.class);
        target.sevNewbornHeight = Utils.findRequiredViewAsType(source, R.id.sev_newbornHeight, "field 'sevNewbornHeight'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_feedingPattern, "field 'sivFeedingPattern' and method 'onViewClicked'");
        target.sivFeedingPattern = Utils.castView(view, R.id.siv_feedingPattern, "field 'sivFeedingPattern'", SettingItemView.class);
        feedingPatternView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain edit bindings sit between clickable rows. Their position in this sequence only
        // decides which missing id is reported first if the layout is incomplete.
        target.sevSuckAmount = Utils.findRequiredViewAsType(source, R.id.sev_suckAmount, "field 'sevSuckAmount'", SettingEditView.class);
        target.sevSuckTime = Utils.findRequiredViewAsType(source, R.id.sev_suckTime, "field 'sevSuckTime'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_vomit, "field 'sivVomit' and method 'onViewClicked'");
        target.sivVomit = Utils.castView(view, R.id.siv_vomit, "field 'sivVomit'", SettingItemView.class);
        vomitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Follows the same clickable-row pattern as the rows above. The id, field and remembered
        // view share the name as it stands in the layout.
        view = Utils.findRequiredView(source, R.id.siv_shit, "field 'sivShit' and method 'onViewClicked'");
        target.sivShit = Utils.castView(view, R.id.siv_shit, "field 'sivShit'", SettingItemView.class);
        shitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The next four ids are bound only as SettingEditView fields, so none of them produces a
        // click on onViewClicked.
        target.sevShitTime = Utils.findRequiredViewAsType(source, R.id.sev_shitTime, "field 'sevShitTime'", SettingEditView.class);
        target.sevTemperature = Utils.findRequiredViewAsType(source, R.id.sev_temperature, "field 'sevTemperature'", SettingEditView.class);
        target.sevHeartRate = Utils.findRequiredViewAsType(source, R.id.sev_heartRate, "field 'sevHeartRate'", SettingEditView.class);
        target.sevBreathRate = Utils.findRequiredViewAsType(source, R.id.sev_breathRate, "field 'sevBreathRate'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_complexion, "field 'sivComplexion' and method 'onViewClicked'");
        target.sivComplexion = Utils.castView(view, R.id.siv_complexion, "field 'sivComplexion'", SettingItemView.class);
        complexionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevComplexion = Utils.findRequiredViewAsType(source, R.id.sev_complexion, "field 'sevComplexion'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_yellowPox, "field 'sivYellowPox' and method 'onViewClicked'");
        target.sivYellowPox = Utils.castView(view, R.id.siv_yellowPox, "field 'sivYellowPox'", SettingItemView.class);
        yellowPoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The first two of these three entries are edit views only. The third has both a clickable
        // siv view and an edit sev view, so it alone among the three gets a remembered view and a
        // listener.
        target.sevAnteriorHalogen1 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen1, "field 'sevAnteriorHalogen1'", SettingEditView.class);
        target.sevAnteriorHalogen2 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen2, "field 'sevAnteriorHalogen2'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_anteriorHalogen3, "field 'sivAnteriorHalogen3' and method 'onViewClicked'");
        target.sivAnteriorHalogen3 = Utils.castView(view, R.id.siv_anteriorHalogen3, "field 'sivAnteriorHalogen3'", SettingItemView.class);
        anteriorHalogen3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevAnteriorHalogen3 = Utils.findRequiredViewAsType(source, R.id.sev_anteriorHalogen3, "field 'sevAnteriorHalogen3'", SettingEditView.class);
        // The rows from siv_eye through siv_genitalia, thirteen in all, each bind a single
        // clickable view with no companion edit field. Each one adds one remembered view that
        // unbind must detach.
        view = Utils.findRequiredView(source, R.id.siv_eye, "field 'sivEye' and method 'onViewClicked'");
        target.sivEye = Utils.castView(view, R.id.siv_eye, "field 'sivEye'", SettingItemView.class);
        eyeView = view;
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
        view = Utils.findRequiredView(source, R.id.siv_ear, "field 'sivEar' and method 'onViewClicked'");
        target.sivEar = Utils.castView(view, R.id.siv_ear, "field 'sivEar'", SettingItemView.class);
        earView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_neck, "field 'sivNeck' and method 'onViewClicked'");
        target.sivNeck = Utils.castView(view, R.id.siv_neck, "field 'sivNeck'", SettingItemView.class);
        neckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_nose, "field 'sivNose' and method 'onViewClicked'");
        target.sivNose = Utils.castView(view, R.id.siv_nose, "field 'sivNose'", SettingItemView.class);
        noseView = view;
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
        view = Utils.findRequiredView(source, R.id.siv_oralCavity, "field 'sivOralCavity' and method 'onViewClicked'");
        target.sivOralCavity = Utils.castView(view, R.id.siv_oralCavity, "field 'sivOralCavity'", SettingItemView.class);
        oralCavityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_anus, "field 'sivAnus' and method 'onViewClicked'");
        target.sivAnus = Utils.castView(view, R.id.siv_anus, "field 'sivAnus'", SettingItemView.class);
        anusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_heartLung, "field 'sivHeartLung' and method 'onViewClicked'");
        target.sivHeartLung = Utils.castView(view, R.id.siv_heartLung, "field 'sivHeartLung'", SettingItemView.class);
        heartLungView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        view = Utils.findRequiredView(source, R.id.siv_backbone, "field 'sivBackbone' and method 'onViewClicked'");
        target.sivBackbone = Utils.castView(view, R.id.siv_backbone, "field 'sivBackbone'", SettingItemView.class);
        backboneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_genitalia, "field 'sivGenitalia' and method 'onViewClicked'");
        target.sivGenitalia = Utils.castView(view, R.id.siv_genitalia, "field 'sivGenitalia'", SettingItemView.class);
        genitaliaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The clickable view and the edit view at sev_umbilicalCord are bound next to each other
        // but are different objects. Only this first one receives a listener.
        view = Utils.findRequiredView(source, R.id.siv_umbilicalCord, "field 'sivUmbilicalCord' and method 'onViewClicked'");
        target.sivUmbilicalCord = Utils.castView(view, R.id.siv_umbilicalCord, "field 'sivUmbilicalCord'", SettingItemView.class);
        umbilicalCordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevUmbilicalCord = Utils.findRequiredViewAsType(source, R.id.sev_umbilicalCord, "field 'sevUmbilicalCord'", SettingEditView.class);
        // Bound with a clickable row plus two edit fields that follow it, sev_referralAdvice and
        // sev_referralInstitution; only the row is tied to onViewClicked.
        view = Utils.findRequiredView(source, R.id.siv_referralAdvice, "field 'sivReferralAdvice' and method 'onViewClicked'");
        target.sivReferralAdvice = Utils.castView(view, R.id.siv_referralAdvice, "field 'sivReferralAdvice'", SettingItemView.class);
        referralAdviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevReferralAdvice = Utils.findRequiredViewAsType(source, R.id.sev_referralAdvice, "field 'sevReferralAdvice'", SettingEditView.class);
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
        target.sevGuidance = Utils.findRequiredViewAsType(source, R.id.sev_guidance, "field 'sevGuidance'", SettingEditView.class);
        // The visit-time row is clickable. The address field bound after it is plain, and the
        // following next-visit-time row is clickable again, so these bindings alternate between
        // the two patterns.
        view = Utils.findRequiredView(source, R.id.siv_visitTime, "field 'sivVisitTime' and method 'onViewClicked'");
        target.sivVisitTime = Utils.castView(view, R.id.siv_visitTime, "field 'sivVisitTime'", SettingItemView.class);
        visitTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevNextVisitAddress = Utils.findRequiredViewAsType(source, R.id.sev_nextVisitAddress, "field 'sevNextVisitAddress'", SettingEditView.class);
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
        // Bound as android.widget.ScrollView. The view at this id must be a ScrollView or a
        // subclass, or castView throws.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.sevMalformation = Utils.findRequiredViewAsType(source, R.id.sev_malformation, "field 'sevMalformation'", SettingEditView.class);
        // The last clickable row, bound after several plain fields. Its remembered view is also
        // the last one detached in unbind.
        view = Utils.findRequiredView(source, R.id.siv_neonatalAsphyxia2, "field 'sivNeonatalAsphyxia2' and method 'onViewClicked'");
        target.sivNeonatalAsphyxia2 = Utils.castView(view, R.id.siv_neonatalAsphyxia2, "field 'sivNeonatalAsphyxia2'", SettingItemView.class);
        neonatalAsphyxia2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a LinearLayout. Any LinearLayout subclass at this id passes the cast.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        // The book_ ids follow a different naming form from the rest. bookSivCreateTime and
        // bookSevDoctor are both cast to SettingItemView, so the views at those ids must be that
        // class.
        target.bookSevNumber = Utils.findRequiredViewAsType(source, R.id.book_sev_number, "field 'bookSevNumber'", SettingEditView.class);
        target.bookSevDept = Utils.findRequiredViewAsType(source, R.id.book_sev_dept, "field 'bookSevDept'", SettingEditView.class);
        target.bookSivCreateTime = Utils.findRequiredViewAsType(source, R.id.book_siv_create_time, "field 'bookSivCreateTime'", SettingItemView.class);
        target.bookSevDoctor = Utils.findRequiredViewAsType(source, R.id.book_sev_doctor, "field 'bookSevDoctor'", SettingItemView.class);
        // Last lookup; the constructor returns only if every required id above resolved to a view
        // of the expected class.
        target.sevNewbornDiseaseScreeningOther = Utils.findRequiredViewAsType(source, R.id.sev_newbornDiseaseScreening_other, "field 'sevNewbornDiseaseScreeningOther'", SettingEditView.class);
    }

    /**
     * Releases everything the constructor set up. It must follow a completed construction, because
     * it dereferences each remembered view without a null check.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared at once while the remaining steps still
        // reach the activity.
        NbFollowupActivity target = this.target;
        // Calling unbind twice on one instance throws on the second call, because the first call
        // left the field null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any view work, so even if a later step throws, a repeat call is rejected
        // rather than run again.
        this.target = null;

        // Nulls each activity field the constructor assigned, in the same order, so the activity
        // stops holding the views. Activity code that reads these fields after unbind gets null. A
        // field added to the constructor needs a matching line here.
        target.sivName = null;
        target.sivNumber = null;
        target.sivGender = null;
        target.sivBirthday = null;
        target.sevCardNo = null;
        target.sevAddress = null;
        target.sivFatherName = null;
        target.sevFatherJob = null;
        target.sevFatherPhone = null;
        target.sivFatherBirthday = null;
        target.sivMotherName = null;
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
        target.sivVisitTime = null;
        target.sevNextVisitAddress = null;
        target.sivNextVisitTime = null;
        target.sevDoctorName = null;
        target.scrollView = null;
        target.sevMalformation = null;
        target.sivNeonatalAsphyxia2 = null;
        target.llContent = null;
        target.bookSevNumber = null;
        target.bookSevDept = null;
        target.bookSivCreateTime = null;
        target.bookSevDoctor = null;
        target.sevNewbornDiseaseScreeningOther = null;

        // Listeners are removed through the remembered views because the activity fields were
        // nulled just above. Each anonymous listener captured the activity, so leaving it on the
        // view would keep the activity reachable. Each clickable row added to the constructor
        // needs a pair of lines here.
        fatherNameView.setOnClickListener(null);
        fatherNameView = null;
        motherNameView.setOnClickListener(null);
        motherNameView = null;
        gestationDiseaseView.setOnClickListener(null);
        gestationDiseaseView = null;
        birthInformationView.setOnClickListener(null);
        birthInformationView = null;
        neonatalAsphyxiaView.setOnClickListener(null);
        neonatalAsphyxiaView = null;
        malformationView.setOnClickListener(null);
        malformationView = null;
        newbornHearingScreeningView.setOnClickListener(null);
        newbornHearingScreeningView = null;
        newbornDiseaseScreeningView.setOnClickListener(null);
        newbornDiseaseScreeningView = null;
        feedingPatternView.setOnClickListener(null);
        feedingPatternView = null;
        vomitView.setOnClickListener(null);
        vomitView = null;
        shitView.setOnClickListener(null);
        shitView = null;
        complexionView.setOnClickListener(null);
        complexionView = null;
        yellowPoxView.setOnClickListener(null);
        yellowPoxView = null;
        anteriorHalogen3View.setOnClickListener(null);
        anteriorHalogen3View = null;
        eyeView.setOnClickListener(null);
        eyeView = null;
        extremityView.setOnClickListener(null);
        extremityView = null;
        earView.setOnClickListener(null);
        earView = null;
        neckView.setOnClickListener(null);
        neckView = null;
        noseView.setOnClickListener(null);
        noseView = null;
        skinView.setOnClickListener(null);
        skinView = null;
        oralCavityView.setOnClickListener(null);
        oralCavityView = null;
        anusView.setOnClickListener(null);
        anusView = null;
        heartLungView.setOnClickListener(null);
        heartLungView = null;
        chestView.setOnClickListener(null);
        chestView = null;
        abdomenView.setOnClickListener(null);
        abdomenView = null;
        backboneView.setOnClickListener(null);
        backboneView = null;
        genitaliaView.setOnClickListener(null);
        genitaliaView = null;
        umbilicalCordView.setOnClickListener(null);
        umbilicalCordView = null;
        referralAdviceView.setOnClickListener(null);
        referralAdviceView = null;
        guidanceView.setOnClickListener(null);
        guidanceView = null;
        visitTimeView.setOnClickListener(null);
        visitTimeView = null;
        nextVisitTimeView.setOnClickListener(null);
        nextVisitTimeView = null;
        // Detaches and forgets the last remembered view. After this the instance holds no
        // references, and only the earlier state check runs on any later call.
        neonatalAsphyxia2View.setOnClickListener(null);
        neonatalAsphyxia2View = null;
    }
}
