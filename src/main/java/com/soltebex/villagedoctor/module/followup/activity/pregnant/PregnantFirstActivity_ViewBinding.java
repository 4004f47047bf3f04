/*
 * Binds the views of one form layout to fields of PregnantFirstActivity and sends taps on its
 * selectable rows to that activity. The constructor finds each view by id under a root view and
 * assigns it to the matching activity field. For 28 SettingItemView rows it also keeps its own
 * reference to the row and installs a debounced click listener that calls target.onViewClicked
 * with the tapped view. unbind reverses this: it nulls each activity field, then detaches and
 * drops the 28 listeners. The layout must be inflated before construction, and unbind may succeed
 * only once per instance.
 */
package com.soltebex.villagedoctor.module.followup.activity.pregnant;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

/**
 * Implements ButterKnife's Unbinder, so the owner releases all these bindings through one unbind
 * call; the instance holds state only between construction and that call.
 */
public class PregnantFirstActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set in the constructor and cleared at the start of
     * unbind, where a null value signals the bindings were already released.
     */
    private PregnantFirstActivity target;

    /**
     * Each of these 28 fields holds one clickable row as found, apart from the activity's own
     * field, so unbind can still reach the row to remove its listener after the activity's fields
     * have been nulled.
     */
    private View view7f090557;
    private View view7f0904d7;
    private View view7f0904a0;
    private View view7f0904ca;
    private View view7f0904a7;
    private View view7f090500;
    private View view7f0904bf;
    private View view7f090504;
    private View view7f0904c5;
    private View view7f0904e0;
    private View view7f090561;
    private View view7f090552;
    private View view7f090483;
    private View view7f090551;
    private View view7f09049b;
    private View view7f09047e;
    private View view7f09054c;
    private View view7f0904de;
    private View view7f090519;
    private View view7f090554;
    private View view7f090553;
    private View view7f0904c8;
    private View view7f0904e4;
    private View view7f0904cb;
    private View view7f0904fe;
    private View view7f0904c3;
    private View view7f090544;
    private View view7f0904f5;

    /**
     * Binds an activity in place, with the window's decor view as the search root, so the
     * activity's content view must already be set; otherwise the first required lookup fails with
     * an IllegalStateException.
     */
    public PregnantFirstActivity_ViewBinding(PregnantFirstActivity target) {
        // Delegates to the two-argument constructor so both entry points share one lookup
        // sequence.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every bound view under source in one pass. Each lookup is required, so a layout
     * that lacks any of these ids, or holds one of a different class, aborts construction with an
     * IllegalStateException whose message includes the quoted field description. Assignment goes
     * field by field, so such a failure leaves the earlier fields of target already set while no
     * Unbinder is returned to release them.
     */
    public PregnantFirstActivity_ViewBinding(final PregnantFirstActivity target, View source) {
        // The click listeners created below capture the final parameter, not this field, so they
        // keep working, and keep the activity reachable from each row, until unbind removes them.
        this.target = target;

        // Scratch reference reused for every clickable row: it holds the plain View across the
        // lookup, the cast, the copy into a view field and the listener registration.
        View view;
        // Plain edit fields take the one-step lookup-and-cast; they get no listener and no
        // separate reference, so unbind only has to null them on target.
        target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
        target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
        // Clickable rows take two steps: findRequiredView fetches the untyped View that the
        // listener and the view field need, then castView checks that it is a SettingItemView
        // before it goes into the activity field. The description names both the field and the
        // method, so an error message points at either binding.
        view = Utils.findRequiredView(source, R.id.siv_visit_Date, "field 'sivVisitDate' and method 'onViewClicked'");
        target.sivVisitDate = Utils.castView(view, R.id.siv_visit_Date, "field 'sivVisitDate'", SettingItemView.class);
        // Kept here so that unbind can detach this listener without going through the activity.
        view7f090557 = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances: the first
        // click turns it off and posts a re-enable to the view's message queue. A second tap on
        // this or any other debounced row before that runs is therefore dropped rather than
        // calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every row forwards to the same handler with the tapped view itself, so
                // onViewClicked has to tell the 28 rows apart from that argument alone.
                target.onViewClicked(p0);
            }
        });
        // No statement here depends on another, so a binding can be added or moved freely, as long
        // as its field exists on the activity, is not private, and has a type matching the class
        // argument.
        target.sevWeeks = Utils.findRequiredViewAsType(source, R.id.sev_weeks, "field 'sevWeeks'", SettingEditView.class);
        target.sevAge = Utils.findRequiredViewAsType(source, R.id.sev_age, "field 'sevAge'", SettingEditView.class);
        target.sevHusbandName = Utils.findRequiredViewAsType(source, R.id.sev_husband_name, "field 'sevHusbandName'", SettingEditView.class);
        target.sevHusbandAge = Utils.findRequiredViewAsType(source, R.id.sev_husband_age, "field 'sevHusbandAge'", SettingEditView.class);
        target.sevHusbandPhone = Utils.findRequiredViewAsType(source, R.id.sev_husband_phone, "field 'sevHusbandPhone'", SettingEditView.class);
        target.sevPregnancy = Utils.findRequiredViewAsType(source, R.id.sev_pregnancy, "field 'sevPregnancy'", SettingEditView.class);
        target.sevVaginalDelivery = Utils.findRequiredViewAsType(source, R.id.sev_vaginal_delivery, "field 'sevVaginalDelivery'", SettingEditView.class);
        target.sevCSect = Utils.findRequiredViewAsType(source, R.id.sev_c_sect, "field 'sevCSect'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_last_yj, "field 'sivLastYj' and method 'onViewClicked'");
        target.sivLastYj = Utils.castView(view, R.id.siv_last_yj, "field 'sivLastYj'", SettingItemView.class);
        view7f0904d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound and wired like the visit date row; this class sets no text or value on any row,
        // only the field and the listener.
        view = Utils.findRequiredView(source, R.id.siv_expected_date, "field 'sivExpectedDate' and method 'onViewClicked'");
        target.sivExpectedDate = Utils.castView(view, R.id.siv_expected_date, "field 'sivExpectedDate'", SettingItemView.class);
        view7f0904a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From this row on, many selection rows are directly followed by a matching edit field
        // whose name ends in Other. The row gets a listener and the edit field does not, and
        // unbind releases the two independently.
        view = Utils.findRequiredView(source, R.id.siv_history, "field 'sivHistory' and method 'onViewClicked'");
        target.sivHistory = Utils.castView(view, R.id.siv_history, "field 'sivHistory'", SettingItemView.class);
        view7f0904ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevHistoryOther = Utils.findRequiredViewAsType(source, R.id.sev_history_other, "field 'sevHistoryOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_family_history, "field 'sivFamilyHistory' and method 'onViewClicked'");
        target.sivFamilyHistory = Utils.castView(view, R.id.siv_family_history, "field 'sivFamilyHistory'", SettingItemView.class);
        view7f0904a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevFamilyHistoryOther = Utils.findRequiredViewAsType(source, R.id.sev_family_history_other, "field 'sevFamilyHistoryOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_personal_history, "field 'sivPersonalHistory' and method 'onViewClicked'");
        target.sivPersonalHistory = Utils.castView(view, R.id.siv_personal_history, "field 'sivPersonalHistory'", SettingItemView.class);
        view7f090500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevPersonalHistoryOther = Utils.findRequiredViewAsType(source, R.id.sev_personal_history_other, "field 'sevPersonalHistoryOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_gynecology_history, "field 'sivGynecologyHistory' and method 'onViewClicked'");
        target.sivGynecologyHistory = Utils.castView(view, R.id.siv_gynecology_history, "field 'sivGynecologyHistory'", SettingItemView.class);
        view7f0904bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevGynecologyHistoryOther = Utils.findRequiredViewAsType(source, R.id.sev_gynecology_history_other, "field 'sevGynecologyHistoryOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_pregnancy_history, "field 'sivPregnancyHistory' and method 'onViewClicked'");
        target.sivPregnancyHistory = Utils.castView(view, R.id.siv_pregnancy_history, "field 'sivPregnancyHistory'", SettingItemView.class);
        view7f090504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Measurement inputs are plain SettingEditView fields. No listener or watcher is attached
        // here, so any relation among height, weight and bmi is not set up by this binding.
        target.sevHeight = Utils.findRequiredViewAsType(source, R.id.sev_height, "field 'sevHeight'", SettingEditView.class);
        target.sevWeight = Utils.findRequiredViewAsType(source, R.id.sev_weight, "field 'sevWeight'", SettingEditView.class);
        target.sevBmi = Utils.findRequiredViewAsType(source, R.id.sev_bmi, "field 'sevBmi'", SettingEditView.class);
        // Blood pressure uses bare EditText widgets rather than SettingEditView. The cast checks
        // that exact class, so changing the widget type in the layout means changing both the
        // class argument and the activity field.
        target.etSbp = Utils.findRequiredViewAsType(source, R.id.et_sbp, "field 'etSbp'", EditText.class);
        target.etDbp = Utils.findRequiredViewAsType(source, R.id.et_dbp, "field 'etDbp'", EditText.class);
        // From here through the enclosure row, the code alternates a clickable row and its Other
        // edit field, beginning with heart.
        view = Utils.findRequiredView(source, R.id.siv_heart, "field 'sivHeart' and method 'onViewClicked'");
        target.sivHeart = Utils.castView(view, R.id.siv_heart, "field 'sivHeart'", SettingItemView.class);
        view7f0904c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevHeartOther = Utils.findRequiredViewAsType(source, R.id.sev_heart_other, "field 'sevHeartOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_lung, "field 'sivLung' and method 'onViewClicked'");
        target.sivLung = Utils.castView(view, R.id.siv_lung, "field 'sivLung'", SettingItemView.class);
        view7f0904e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevLungOther = Utils.findRequiredViewAsType(source, R.id.sev_lung_other, "field 'sevLungOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_vulva, "field 'sivVulva' and method 'onViewClicked'");
        target.sivVulva = Utils.castView(view, R.id.siv_vulva, "field 'sivVulva'", SettingItemView.class);
        view7f090561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevVulvaOther = Utils.findRequiredViewAsType(source, R.id.sev_vulva_other, "field 'sevVulvaOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_vagina, "field 'sivVagina' and method 'onViewClicked'");
        target.sivVagina = Utils.castView(view, R.id.siv_vagina, "field 'sivVagina'", SettingItemView.class);
        view7f090552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevVaginaOther = Utils.findRequiredViewAsType(source, R.id.sev_vagina_other, "field 'sevVaginaOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_cervix, "field 'sivCervix' and method 'onViewClicked'");
        target.sivCervix = Utils.castView(view, R.id.siv_cervix, "field 'sivCervix'", SettingItemView.class);
        view7f090483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevCervixOther = Utils.findRequiredViewAsType(source, R.id.sev_cervix_other, "field 'sevCervixOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_uterus, "field 'sivUterus' and method 'onViewClicked'");
        target.sivUterus = Utils.castView(view, R.id.siv_uterus, "field 'sivUterus'", SettingItemView.class);
        view7f090551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevUterusOther = Utils.findRequiredViewAsType(source, R.id.sev_uterus_other, "field 'sevUterusOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_enclosure, "field 'sivEnclosure' and method 'onViewClicked'");
        target.sivEnclosure = Utils.castView(view, R.id.siv_enclosure, "field 'sivEnclosure'", SettingItemView.class);
        view7f09049b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevEnclosureOther = Utils.findRequiredViewAsType(source, R.id.sev_enclosure_other, "field 'sevEnclosureOther'", SettingEditView.class);
        // The blood and urine test rows have no Other field; their listeners are wired exactly
        // like the rest.
        view = Utils.findRequiredView(source, R.id.siv_blood_test, "field 'sivBloodTest' and method 'onViewClicked'");
        target.sivBloodTest = Utils.castView(view, R.id.siv_blood_test, "field 'sivBloodTest'", SettingItemView.class);
        view7f09047e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Follows the blood test row with no edit field between them, so the scratch variable is
        // reused at once.
        view = Utils.findRequiredView(source, R.id.siv_urine_test, "field 'sivUrineTest' and method 'onViewClicked'");
        target.sivUrineTest = Utils.castView(view, R.id.siv_urine_test, "field 'sivUrineTest'", SettingItemView.class);
        view7f09054c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Blood group, Rh and sugar are plain edit fields bound after both test rows; only their
        // ids and field names tie them to those rows.
        target.sevBloodABO = Utils.findRequiredViewAsType(source, R.id.sev_blood_abo, "field 'sevBloodABO'", SettingEditView.class);
        target.sevBloodRH = Utils.findRequiredViewAsType(source, R.id.sev_blood_rh, "field 'sevBloodRH'", SettingEditView.class);
        target.sevBloodSugar = Utils.findRequiredViewAsType(source, R.id.sev_blood_sugar, "field 'sevBloodSugar'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_liver, "field 'sivLiver' and method 'onViewClicked'");
        target.sivLiver = Utils.castView(view, R.id.siv_liver, "field 'sivLiver'", SettingItemView.class);
        view7f0904de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_renal, "field 'sivRenal' and method 'onViewClicked'");
        target.sivRenal = Utils.castView(view, R.id.siv_renal, "field 'sivRenal'", SettingItemView.class);
        view7f090519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_vaginal_secretions, "field 'sivVaginalSecretions' and method 'onViewClicked'");
        target.sivVaginalSecretions = Utils.castView(view, R.id.siv_vaginal_secretions, "field 'sivVaginalSecretions'", SettingItemView.class);
        view7f090554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevVaginalSecretionsOther = Utils.findRequiredViewAsType(source, R.id.sev_vaginal_secretions_other, "field 'sevVaginalSecretionsOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_vaginal_clean, "field 'sivVaginalClean' and method 'onViewClicked'");
        target.sivVaginalClean = Utils.castView(view, R.id.siv_vaginal_clean, "field 'sivVaginalClean'", SettingItemView.class);
        view7f090553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_hepatitisB, "field 'sivHepatitisB' and method 'onViewClicked'");
        target.sivHepatitisB = Utils.castView(view, R.id.siv_hepatitisB, "field 'sivHepatitisB'", SettingItemView.class);
        view7f0904c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the test rows above, these rows carry only a listener and no paired Other field.
        view = Utils.findRequiredView(source, R.id.siv_md, "field 'sivMd' and method 'onViewClicked'");
        target.sivMd = Utils.castView(view, R.id.siv_md, "field 'sivMd'", SettingItemView.class);
        view7f0904e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_hiv, "field 'sivHiv' and method 'onViewClicked'");
        target.sivHiv = Utils.castView(view, R.id.siv_hiv, "field 'sivHiv'", SettingItemView.class);
        view7f0904cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Two free-text edit fields sit between the screening rows and the assessment row; neither
        // has a listener.
        target.sevBc = Utils.findRequiredViewAsType(source, R.id.sev_bc, "field 'sevBc'", SettingEditView.class);
        target.sevOtherCheck = Utils.findRequiredViewAsType(source, R.id.sev_other_check, "field 'sevOtherCheck'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_overall_assessment, "field 'sivOverallAssessment' and method 'onViewClicked'");
        target.sivOverallAssessment = Utils.castView(view, R.id.siv_overall_assessment, "field 'sivOverallAssessment'", SettingItemView.class);
        view7f0904fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevOverallAssessmentOther = Utils.findRequiredViewAsType(source, R.id.sev_overall_assessment_other, "field 'sevOverallAssessmentOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_health_guidance, "field 'sivHealthGuidance' and method 'onViewClicked'");
        target.sivHealthGuidance = Utils.castView(view, R.id.siv_health_guidance, "field 'sivHealthGuidance'", SettingItemView.class);
        view7f0904c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevHealthGuidanceOther = Utils.findRequiredViewAsType(source, R.id.sev_health_guidance_other, "field 'sevHealthGuidanceOther'", SettingEditView.class);
        // This row is followed by two edit fields, reason and dept, rather than by a single Other
        // field.
        view = Utils.findRequiredView(source, R.id.siv_transfer, "field 'sivTransfer' and method 'onViewClicked'");
        target.sivTransfer = Utils.castView(view, R.id.siv_transfer, "field 'sivTransfer'", SettingItemView.class);
        view7f090544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevTransferReason = Utils.findRequiredViewAsType(source, R.id.sev_transfer_reason, "field 'sevTransferReason'", SettingEditView.class);
        target.sevTransferDept = Utils.findRequiredViewAsType(source, R.id.sev_transfer_dept, "field 'sevTransferDept'", SettingEditView.class);
        // The last clickable row. With the 27 above it, this makes 28 rows, matching the 28 view
        // fields and the 28 detach steps in unbind.
        view = Utils.findRequiredView(source, R.id.siv_next_date, "field 'sivNextDate' and method 'onViewClicked'");
        target.sivNextDate = Utils.castView(view, R.id.siv_next_date, "field 'sivNextDate'", SettingItemView.class);
        view7f0904f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only plain lookups remain from here, so the scratch variable is no longer used.
        target.sevVisitDoctor = Utils.findRequiredViewAsType(source, R.id.sev_visit_doctor, "field 'sevVisitDoctor'", SettingEditView.class);
        // Non-form views are bound the same way: the scroll container as BounceScrollView and the
        // photo grid as BGAEditableNinePhotoLayout. Both are required, so the layout must include
        // them too.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // Last assignment; construction completes, and the instance becomes usable for unbind,
        // only if this lookup succeeds as well.
        target.bnplImages = Utils.findRequiredViewAsType(source, R.id.bnpl_images, "field 'bnplImages'", BGAEditableNinePhotoLayout.class);
    }

    /**
     * Releases everything the constructor set up. Calling it a second time throws
     * IllegalStateException, because the first call clears target before doing anything else.
     */
    @Override
    public void unbind() {
        // Copied to a local so the check and the clearing below work on one reference while the
        // field itself is reset.
        PregnantFirstActivity target = this.target;
        // Guard against a repeated call: nothing below runs, and the message states that the
        // bindings are gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field, so a later call fails the null check instead of running the
        // release steps twice.
        this.target = null;

        // Dropping these references lets the views be collected with their hierarchy even while
        // the activity object lives on. Activity code that reads one of these fields afterwards
        // gets null.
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
        // Released the same way as the form fields; only the activity's reference is cleared, and
        // the photo layout and its content are left untouched.
        target.scrollView = null;
        target.etRemark = null;
        target.bnplImages = null;

        // Listeners are removed through the binding's own view fields, because the activity fields
        // were nulled above. Each anonymous listener holds the activity, so clearing it breaks the
        // reference from the row to the activity.
        view7f090557.setOnClickListener(null);
        // Nulling the stored row as well means the binding keeps no view alive after unbind.
        view7f090557 = null;
        view7f0904d7.setOnClickListener(null);
        view7f0904d7 = null;
        view7f0904a0.setOnClickListener(null);
        view7f0904a0 = null;
        view7f0904ca.setOnClickListener(null);
        view7f0904ca = null;
        view7f0904a7.setOnClickListener(null);
        view7f0904a7 = null;
        view7f090500.setOnClickListener(null);
        view7f090500 = null;
        view7f0904bf.setOnClickListener(null);
        view7f0904bf = null;
        view7f090504.setOnClickListener(null);
        view7f090504 = null;
        view7f0904c5.setOnClickListener(null);
        view7f0904c5 = null;
        view7f0904e0.setOnClickListener(null);
        view7f0904e0 = null;
        view7f090561.setOnClickListener(null);
        view7f090561 = null;
        view7f090552.setOnClickListener(null);
        view7f090552 = null;
        view7f090483.setOnClickListener(null);
        view7f090483 = null;
        view7f090551.setOnClickListener(null);
        view7f090551 = null;
        view7f09049b.setOnClickListener(null);
        view7f09049b = null;
        view7f09047e.setOnClickListener(null);
        view7f09047e = null;
        view7f09054c.setOnClickListener(null);
        view7f09054c = null;
        view7f0904de.setOnClickListener(null);
        view7f0904de = null;
        view7f090519.setOnClickListener(null);
        view7f090519 = null;
        view7f090554.setOnClickListener(null);
        view7f090554 = null;
        view7f090553.setOnClickListener(null);
        view7f090553 = null;
        view7f0904c8.setOnClickListener(null);
        view7f0904c8 = null;
        view7f0904e4.setOnClickListener(null);
        view7f0904e4 = null;
        view7f0904cb.setOnClickListener(null);
        view7f0904cb = null;
        view7f0904fe.setOnClickListener(null);
        view7f0904fe = null;
        view7f0904c3.setOnClickListener(null);
        view7f0904c3 = null;
        view7f090544.setOnClickListener(null);
        view7f090544 = null;
        // Last of the 28 detach steps. A clickable row added in the constructor needs a matching
        // pair of statements here, or its listener keeps pointing at the activity.
        view7f0904f5.setOnClickListener(null);
        view7f0904f5 = null;
    }
}
