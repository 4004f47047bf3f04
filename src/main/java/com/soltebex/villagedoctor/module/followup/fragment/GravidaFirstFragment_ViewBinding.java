/*
 * Connects a GravidaFirstFragment to the widgets of its inflated layout and later disconnects it
 * again. The constructor looks up each widget by resource id under the given root view, stores it
 * in the matching fragment field, and gives every date, choice and image item a debounced click
 * listener that forwards to the fragment's single onViewClicked method. The clickable views are
 * also kept in private fields here so that unbind can detach their listeners. The call order is
 * fixed: construct once when the fragment's view exists, then call unbind exactly once when that
 * view goes away.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.UploadImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates the binding keeps it and calls unbind to
 * undo it. Each instance serves one fragment and one view hierarchy. Reusing an instance after
 * unbind is not possible, because the target reference is gone by then.
 */
public class GravidaFirstFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses it as its "still bound" flag, so it
     * must not be cleared anywhere else.
     */
    private GravidaFirstFragment target;

    /**
     * Each of these fields holds a view that has a click listener, typed only as View because it
     * is used for nothing except removing that listener. They mirror the fragment fields that get
     * the same widgets, and every one is dereferenced in unbind without a null check, so each must
     * be assigned in the constructor.
     */
    private View visitDateView;
    private View lastYjView;
    private View expectedDateView;
    private View historyView;
    private View familyHistoryView;
    private View personalHistoryView;
    private View gynecologyHistoryView;
    private View pregnancyHistoryView;
    private View heartView;
    private View lungView;
    private View vulvaView;
    private View vaginaView;
    private View cervixView;
    private View uterusView;
    private View enclosureView;
    private View bloodTestView;
    private View urineTestView;
    private View liverView;
    private View renalView;
    private View vaginalSecretionsView;
    private View vaginalCleanView;
    private View hepatitisBView;
    private View mdView;
    private View hivView;
    private View overallAssessmentView;
    private View healthGuidanceView;
    private View transferView;
    private View nextDateView;
    /**
     * The three image slots are clickable like the setting items and are released the same way in
     * unbind.
     */
    private View image1View;
    private View image2View;
    private View image3View;

    /**
     * Runs the lookups strictly in source order. Any required lookup that fails throws, which
     * aborts the constructor. Fragment fields assigned before the failure stay set, and the caller
     * never receives a binding it could unbind. The source must be the root of the layout that
     * contains every id used below.
     */
    public GravidaFirstFragment_ViewBinding(final GravidaFirstFragment target, View source) {
        this.target = target;

        // One scratch variable is reused for each clickable widget. The untyped result of
        // findRequiredView serves both for the typed cast into the fragment field and for the
        // untyped copy kept here.
        View view;
        // findRequiredViewAsType finds the view and casts it to the given class in one step. It
        // throws IllegalStateException naming the quoted field if the id is absent or the type
        // does not match, so a layout change shows up at bind time rather than as a later
        // NullPointerException.
        target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
        target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
        // Clickable items use the two-step form. The description mentions both the field and the
        // onViewClicked method, so the error message names both uses of the view if the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.siv_visit_Date, "field 'sivVisitDate' and method 'onViewClicked'");
        // castView checks that the found view really is a SettingItemView. If the layout declares
        // a different widget type under this id, binding stops here with an exception.
        target.sivVisitDate = Utils.castView(view, R.id.siv_visit_Date, "field 'sivVisitDate'", SettingItemView.class);
        // Stored only so that unbind can later reach this exact view and clear its listener.
        visitDateView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier click
        // from any such listener is still being handled. This keeps a quick double tap from, for
        // example, opening the same date picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the constructor's final target parameter, not this.target.
                // Clearing the field in unbind therefore does not stop the listener from calling
                // the fragment; only removing the listener does.
                target.onViewClicked(p0);
            }
        });
        // Plain text-entry settings get no listener. unbind only nulls their fragment fields and
        // has nothing to detach.
        target.sevWeeks = Utils.findRequiredViewAsType(source, R.id.sev_weeks, "field 'sevWeeks'", SettingEditView.class);
        target.sevAge = Utils.findRequiredViewAsType(source, R.id.sev_age, "field 'sevAge'", SettingEditView.class);
        target.sevHusbandName = Utils.findRequiredViewAsType(source, R.id.sev_husband_name, "field 'sevHusbandName'", SettingEditView.class);
        target.sevHusbandAge = Utils.findRequiredViewAsType(source, R.id.sev_husband_age, "field 'sevHusbandAge'", SettingEditView.class);
        target.sevHusbandPhone = Utils.findRequiredViewAsType(source, R.id.sev_husband_phone, "field 'sevHusbandPhone'", SettingEditView.class);
        target.sevPregnancy = Utils.findRequiredViewAsType(source, R.id.sev_pregnancy, "field 'sevPregnancy'", SettingEditView.class);
        target.sevVaginalDelivery = Utils.findRequiredViewAsType(source, R.id.sev_vaginal_delivery, "field 'sevVaginalDelivery'", SettingEditView.class);
        target.sevCSect = Utils.findRequiredViewAsType(source, R.id.sev_c_sect, "field 'sevCSect'", SettingEditView.class);
        // Has the same shape as the visit-date item. Every clickable item calls the same
        // onViewClicked, so the fragment can tell them apart only through the View it receives.
        view = Utils.findRequiredView(source, R.id.siv_last_yj, "field 'sivLastYj' and method 'onViewClicked'");
        target.sivLastYj = Utils.castView(view, R.id.siv_last_yj, "field 'sivLastYj'", SettingItemView.class);
        lastYjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The expected-date item is bound the same way. Its field is released separately in
        // unbind, so adding or removing an item means editing both methods and the field list.
        view = Utils.findRequiredView(source, R.id.siv_expected_date, "field 'sivExpectedDate' and method 'onViewClicked'");
        target.sivExpectedDate = Utils.castView(view, R.id.siv_expected_date, "field 'sivExpectedDate'", SettingItemView.class);
        expectedDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, most choice items are followed by a companion "Other" edit field, bound
        // without a listener, for free-text entry next to the choice.
        view = Utils.findRequiredView(source, R.id.siv_history, "field 'sivHistory' and method 'onViewClicked'");
        target.sivHistory = Utils.castView(view, R.id.siv_history, "field 'sivHistory'", SettingItemView.class);
        historyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a SettingEditView. It is distinct from the item above and is nulled on its own
        // in unbind.
        target.sevHistoryOther = Utils.findRequiredViewAsType(source, R.id.sev_history_other, "field 'sevHistoryOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_family_history, "field 'sivFamilyHistory' and method 'onViewClicked'");
        target.sivFamilyHistory = Utils.castView(view, R.id.siv_family_history, "field 'sivFamilyHistory'", SettingItemView.class);
        familyHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevFamilyHistoryOther = Utils.findRequiredViewAsType(source, R.id.sev_family_history_other, "field 'sevFamilyHistoryOther'", SettingEditView.class);
        // Personal history follows the same item-plus-"Other" pairing as family history.
        view = Utils.findRequiredView(source, R.id.siv_personal_history, "field 'sivPersonalHistory' and method 'onViewClicked'");
        target.sivPersonalHistory = Utils.castView(view, R.id.siv_personal_history, "field 'sivPersonalHistory'", SettingItemView.class);
        personalHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevPersonalHistoryOther = Utils.findRequiredViewAsType(source, R.id.sev_personal_history_other, "field 'sevPersonalHistoryOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_gynecology_history, "field 'sivGynecologyHistory' and method 'onViewClicked'");
        target.sivGynecologyHistory = Utils.castView(view, R.id.siv_gynecology_history, "field 'sivGynecologyHistory'", SettingItemView.class);
        gynecologyHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevGynecologyHistoryOther = Utils.findRequiredViewAsType(source, R.id.sev_gynecology_history_other, "field 'sevGynecologyHistoryOther'", SettingEditView.class);
        // Pregnancy history has no "Other" companion. The next lookups are the measurement fields.
        view = Utils.findRequiredView(source, R.id.siv_pregnancy_history, "field 'sivPregnancyHistory' and method 'onViewClicked'");
        target.sivPregnancyHistory = Utils.castView(view, R.id.siv_pregnancy_history, "field 'sivPregnancyHistory'", SettingItemView.class);
        pregnancyHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Height, weight and BMI are plain edit settings. Nothing here links them; any computation
        // between them would live in the fragment.
        target.sevHeight = Utils.findRequiredViewAsType(source, R.id.sev_height, "field 'sevHeight'", SettingEditView.class);
        target.sevWeight = Utils.findRequiredViewAsType(source, R.id.sev_weight, "field 'sevWeight'", SettingEditView.class);
        target.sevBmi = Utils.findRequiredViewAsType(source, R.id.sev_bmi, "field 'sevBmi'", SettingEditView.class);
        // The two pressure inputs are bare EditText widgets rather than SettingEditView. A layout
        // that wraps them in a setting widget would fail the type check here.
        target.etSbp = Utils.findRequiredViewAsType(source, R.id.et_sbp, "field 'etSbp'", EditText.class);
        target.etDbp = Utils.findRequiredViewAsType(source, R.id.et_dbp, "field 'etDbp'", EditText.class);
        // The examination items start here. Each one is clickable and has an "Other" text field,
        // registered in the same pattern as the history items.
        view = Utils.findRequiredView(source, R.id.siv_heart, "field 'sivHeart' and method 'onViewClicked'");
        target.sivHeart = Utils.castView(view, R.id.siv_heart, "field 'sivHeart'", SettingItemView.class);
        heartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevHeartOther = Utils.findRequiredViewAsType(source, R.id.sev_heart_other, "field 'sevHeartOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_lung, "field 'sivLung' and method 'onViewClicked'");
        target.sivLung = Utils.castView(view, R.id.siv_lung, "field 'sivLung'", SettingItemView.class);
        lungView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevLungOther = Utils.findRequiredViewAsType(source, R.id.sev_lung_other, "field 'sevLungOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_vulva, "field 'sivVulva' and method 'onViewClicked'");
        target.sivVulva = Utils.castView(view, R.id.siv_vulva, "field 'sivVulva'", SettingItemView.class);
        vulvaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevVulvaOther = Utils.findRequiredViewAsType(source, R.id.sev_vulva_other, "field 'sevVulvaOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_vagina, "field 'sivVagina' and method 'onViewClicked'");
        target.sivVagina = Utils.castView(view, R.id.siv_vagina, "field 'sivVagina'", SettingItemView.class);
        vaginaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevVaginaOther = Utils.findRequiredViewAsType(source, R.id.sev_vagina_other, "field 'sevVaginaOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_cervix, "field 'sivCervix' and method 'onViewClicked'");
        target.sivCervix = Utils.castView(view, R.id.siv_cervix, "field 'sivCervix'", SettingItemView.class);
        cervixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevCervixOther = Utils.findRequiredViewAsType(source, R.id.sev_cervix_other, "field 'sevCervixOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_uterus, "field 'sivUterus' and method 'onViewClicked'");
        target.sivUterus = Utils.castView(view, R.id.siv_uterus, "field 'sivUterus'", SettingItemView.class);
        uterusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevUterusOther = Utils.findRequiredViewAsType(source, R.id.sev_uterus_other, "field 'sevUterusOther'", SettingEditView.class);
        // sivEnclosure and sevEnclosureOther keep their names as they stand. Their ids come from
        // the same layout resource.
        view = Utils.findRequiredView(source, R.id.siv_enclosure, "field 'sivEnclosure' and method 'onViewClicked'");
        target.sivEnclosure = Utils.castView(view, R.id.siv_enclosure, "field 'sivEnclosure'", SettingItemView.class);
        enclosureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevEnclosureOther = Utils.findRequiredViewAsType(source, R.id.sev_enclosure_other, "field 'sevEnclosureOther'", SettingEditView.class);
        // Blood and urine test items are bound one after the other, without "Other" fields. The
        // three blood value fields that follow take free text.
        view = Utils.findRequiredView(source, R.id.siv_blood_test, "field 'sivBloodTest' and method 'onViewClicked'");
        target.sivBloodTest = Utils.castView(view, R.id.siv_blood_test, "field 'sivBloodTest'", SettingItemView.class);
        bloodTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_urine_test, "field 'sivUrineTest' and method 'onViewClicked'");
        target.sivUrineTest = Utils.castView(view, R.id.siv_urine_test, "field 'sivUrineTest'", SettingItemView.class);
        urineTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The blood-group fields are edit settings. Any value format they use is enforced
        // elsewhere, if at all, since this binding only locates the widgets.
        target.sevBloodABO = Utils.findRequiredViewAsType(source, R.id.sev_blood_abo, "field 'sevBloodABO'", SettingEditView.class);
        target.sevBloodRH = Utils.findRequiredViewAsType(source, R.id.sev_blood_rh, "field 'sevBloodRH'", SettingEditView.class);
        target.sevBloodSugar = Utils.findRequiredViewAsType(source, R.id.sev_blood_sugar, "field 'sevBloodSugar'", SettingEditView.class);
        // Liver and renal items are clickable choices without companions.
        view = Utils.findRequiredView(source, R.id.siv_liver, "field 'sivLiver' and method 'onViewClicked'");
        target.sivLiver = Utils.castView(view, R.id.siv_liver, "field 'sivLiver'", SettingItemView.class);
        liverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_renal, "field 'sivRenal' and method 'onViewClicked'");
        target.sivRenal = Utils.castView(view, R.id.siv_renal, "field 'sivRenal'", SettingItemView.class);
        renalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Vaginal secretions pairs an item with an "Other" field. The cleanliness item after it
        // has none.
        view = Utils.findRequiredView(source, R.id.siv_vaginal_secretions, "field 'sivVaginalSecretions' and method 'onViewClicked'");
        target.sivVaginalSecretions = Utils.castView(view, R.id.siv_vaginal_secretions, "field 'sivVaginalSecretions'", SettingItemView.class);
        vaginalSecretionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevVaginalSecretionsOther = Utils.findRequiredViewAsType(source, R.id.sev_vaginal_secretions_other, "field 'sevVaginalSecretionsOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_vaginal_clean, "field 'sivVaginalClean' and method 'onViewClicked'");
        target.sivVaginalClean = Utils.castView(view, R.id.siv_vaginal_clean, "field 'sivVaginalClean'", SettingItemView.class);
        vaginalCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three screening items, sivHepatitisB, sivMd and sivHiv, are bound in sequence and
        // each forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.siv_hepatitisB, "field 'sivHepatitisB' and method 'onViewClicked'");
        target.sivHepatitisB = Utils.castView(view, R.id.siv_hepatitisB, "field 'sivHepatitisB'", SettingItemView.class);
        hepatitisBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_md, "field 'sivMd' and method 'onViewClicked'");
        target.sivMd = Utils.castView(view, R.id.siv_md, "field 'sivMd'", SettingItemView.class);
        mdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_hiv, "field 'sivHiv' and method 'onViewClicked'");
        target.sivHiv = Utils.castView(view, R.id.siv_hiv, "field 'sivHiv'", SettingItemView.class);
        hivView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // sevBc and sevOtherCheck are plain edit fields with no listener.
        target.sevBc = Utils.findRequiredViewAsType(source, R.id.sev_bc, "field 'sevBc'", SettingEditView.class);
        target.sevOtherCheck = Utils.findRequiredViewAsType(source, R.id.sev_other_check, "field 'sevOtherCheck'", SettingEditView.class);
        // The assessment and guidance items each come with an "Other" field, like the history
        // items.
        view = Utils.findRequiredView(source, R.id.siv_overall_assessment, "field 'sivOverallAssessment' and method 'onViewClicked'");
        target.sivOverallAssessment = Utils.castView(view, R.id.siv_overall_assessment, "field 'sivOverallAssessment'", SettingItemView.class);
        overallAssessmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevOverallAssessmentOther = Utils.findRequiredViewAsType(source, R.id.sev_overall_assessment_other, "field 'sevOverallAssessmentOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_health_guidance, "field 'sivHealthGuidance' and method 'onViewClicked'");
        target.sivHealthGuidance = Utils.castView(view, R.id.siv_health_guidance, "field 'sivHealthGuidance'", SettingItemView.class);
        healthGuidanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevHealthGuidanceOther = Utils.findRequiredViewAsType(source, R.id.sev_health_guidance_other, "field 'sevHealthGuidanceOther'", SettingEditView.class);
        // The transfer item is followed by its two plain text fields for reason and department.
        view = Utils.findRequiredView(source, R.id.siv_transfer, "field 'sivTransfer' and method 'onViewClicked'");
        target.sivTransfer = Utils.castView(view, R.id.siv_transfer, "field 'sivTransfer'", SettingItemView.class);
        transferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevTransferReason = Utils.findRequiredViewAsType(source, R.id.sev_transfer_reason, "field 'sevTransferReason'", SettingEditView.class);
        target.sevTransferDept = Utils.findRequiredViewAsType(source, R.id.sev_transfer_dept, "field 'sevTransferDept'", SettingEditView.class);
        // The next-visit date item is the last clickable setting before the footer fields.
        view = Utils.findRequiredView(source, R.id.siv_next_date, "field 'sivNextDate' and method 'onViewClicked'");
        target.sivNextDate = Utils.castView(view, R.id.siv_next_date, "field 'sivNextDate'", SettingItemView.class);
        nextDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevVisitDoctor = Utils.findRequiredViewAsType(source, R.id.sev_visit_doctor, "field 'sevVisitDoctor'", SettingEditView.class);
        // The scroll container is bound so the fragment can reach it. It has no listener.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
        // The remark box is a bare EditText, like the pressure fields.
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // The image slots are UploadImageView widgets. Clicks on them go to the same onViewClicked
        // as the settings, so the handler must also recognize these three views.
        view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClicked'");
        target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", UploadImageView.class);
        image1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onViewClicked'");
        target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", UploadImageView.class);
        image2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The third image completes the bindings. Only after this line has run is every private
        // view field non-null, which unbind relies on.
        view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'onViewClicked'");
        target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", UploadImageView.class);
        image3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the fragment's widget references and detaches every listener, which lets the views
     * and fragment be collected independently once the view hierarchy is destroyed. It may be
     * called only once per binding.
     */
    @Override
    public void unbind() {
        // Copies the reference locally so the field can be cleared at once while the fragment is
        // still reachable for the clearing below.
        GravidaFirstFragment target = this.target;
        // A second call fails here, before any field is touched. This makes a double unbind show
        // up as a clear error instead of a NullPointerException on the view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marks the binding as released first. If anything below throws, a retry still hits the
        // check above rather than clearing fields again.
        this.target = null;

        // Nulls every fragment field the constructor assigned, so that the fragment does not keep
        // the old views alive after they are destroyed. It does this for the listener-free fields
        // and the clickable ones alike.
        target.sevName = null;
        target.sevNumber = null;
        target.sivVisitDate = null;
        target.sevWeeks = null;
        target.sevAge = null;
        target.sevHusbandName = null;
        target.sevHusbandAge = null;
        target.sevHusbandPhone = null;
        target.sevPregnancy = null;
        target.sevVaginalDelivery = null;
        target.sevCSect = null;
        target.sivLastYj = null;
        target.sivExpectedDate = null;
        target.sivHistory = null;
        target.sevHistoryOther = null;
        target.sivFamilyHistory = null;
        target.sevFamilyHistoryOther = null;
        target.sivPersonalHistory = null;
        target.sevPersonalHistoryOther = null;
        target.sivGynecologyHistory = null;
        target.sevGynecologyHistoryOther = null;
        target.sivPregnancyHistory = null;
        target.sevHeight = null;
        target.sevWeight = null;
        target.sevBmi = null;
        target.etSbp = null;
        target.etDbp = null;
        target.sivHeart = null;
        target.sevHeartOther = null;
        target.sivLung = null;
        target.sevLungOther = null;
        target.sivVulva = null;
        target.sevVulvaOther = null;
        target.sivVagina = null;
        target.sevVaginaOther = null;
        target.sivCervix = null;
        target.sevCervixOther = null;
        target.sivUterus = null;
        target.sevUterusOther = null;
        target.sivEnclosure = null;
        target.sevEnclosureOther = null;
        target.sivBloodTest = null;
        target.sivUrineTest = null;
        target.sevBloodABO = null;
        target.sevBloodRH = null;
        target.sevBloodSugar = null;
        target.sivLiver = null;
        target.sivRenal = null;
        target.sivVaginalSecretions = null;
        target.sevVaginalSecretionsOther = null;
        target.sivVaginalClean = null;
        target.sivHepatitisB = null;
        target.sivMd = null;
        target.sivHiv = null;
        target.sevBc = null;
        target.sevOtherCheck = null;
        target.sivOverallAssessment = null;
        target.sevOverallAssessmentOther = null;
        target.sivHealthGuidance = null;
        target.sevHealthGuidanceOther = null;
        target.sivTransfer = null;
        target.sevTransferReason = null;
        target.sevTransferDept = null;
        target.sivNextDate = null;
        target.sevVisitDoctor = null;
        // Clears the scroll view and remark field that were bound near the end of the constructor.
        target.scrollView = null;
        target.etRemark = null;
        // The image fields are cleared on the fragment here. Their listeners are detached further
        // down through the private copies.
        target.image1 = null;
        target.image2 = null;
        target.image3 = null;

        // Each clickable view has its listener set to null before its private field is cleared.
        // The listener holds the fragment, so leaving it attached would keep the fragment
        // reachable from the view. Reversing the two steps would dereference null.
        visitDateView.setOnClickListener(null);
        visitDateView = null;
        lastYjView.setOnClickListener(null);
        lastYjView = null;
        expectedDateView.setOnClickListener(null);
        expectedDateView = null;
        historyView.setOnClickListener(null);
        historyView = null;
        familyHistoryView.setOnClickListener(null);
        familyHistoryView = null;
        personalHistoryView.setOnClickListener(null);
        personalHistoryView = null;
        gynecologyHistoryView.setOnClickListener(null);
        gynecologyHistoryView = null;
        pregnancyHistoryView.setOnClickListener(null);
        pregnancyHistoryView = null;
        // The examination items are released in the same order they were bound.
        heartView.setOnClickListener(null);
        heartView = null;
        lungView.setOnClickListener(null);
        lungView = null;
        vulvaView.setOnClickListener(null);
        vulvaView = null;
        vaginaView.setOnClickListener(null);
        vaginaView = null;
        cervixView.setOnClickListener(null);
        cervixView = null;
        uterusView.setOnClickListener(null);
        uterusView = null;
        enclosureView.setOnClickListener(null);
        enclosureView = null;
        // The test and screening item listeners are removed the same way, each through its own
        // private field.
        bloodTestView.setOnClickListener(null);
        bloodTestView = null;
        urineTestView.setOnClickListener(null);
        urineTestView = null;
        liverView.setOnClickListener(null);
        liverView = null;
        renalView.setOnClickListener(null);
        renalView = null;
        vaginalSecretionsView.setOnClickListener(null);
        vaginalSecretionsView = null;
        vaginalCleanView.setOnClickListener(null);
        vaginalCleanView = null;
        hepatitisBView.setOnClickListener(null);
        hepatitisBView = null;
        mdView.setOnClickListener(null);
        mdView = null;
        hivView.setOnClickListener(null);
        hivView = null;
        // The assessment, guidance, transfer and next-date items are detached next.
        overallAssessmentView.setOnClickListener(null);
        overallAssessmentView = null;
        healthGuidanceView.setOnClickListener(null);
        healthGuidanceView = null;
        transferView.setOnClickListener(null);
        transferView = null;
        nextDateView.setOnClickListener(null);
        nextDateView = null;
        // The image slots come last, matching the end of the constructor. After this line no view
        // created by the binding refers back to the fragment.
        image1View.setOnClickListener(null);
        image1View = null;
        image2View.setOnClickListener(null);
        image2View = null;
        // The last listener is removed. With target already null, this instance holds no
        // references to the fragment or its views.
        image3View.setOnClickListener(null);
        image3View = null;
    }
}
