/*
 * Connects a GravidaAfter7Fragment to the views of its inflated layout through ButterKnife's
 * Unbinder contract. The constructor looks up each view by resource id under the given root, casts
 * it to the class the fragment's field expects and stores it in that field. For fifteen of those
 * views it also keeps its own reference and installs a debouncing click listener that forwards to
 * the fragment's onViewClicked. unbind reverses this: it clears the fragment's view fields,
 * detaches every listener it installed and drops its own references. The constructor must run once
 * against a fully inflated layout before the fragment touches these fields, and unbind may be
 * called only once after that.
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

public class GravidaAfter7Fragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is non-null from the constructor until unbind, which clears it
     * before any other step, so a null here means the binding is already released and a repeat
     * unbind call throws.
     */
    private GravidaAfter7Fragment target;

    /**
     * The fifteen fields from here down keep the views that received a click listener, so unbind
     * can still reach them after it has nulled the fragment's own fields. The other 18 of the 33
     * bound views get no listener and so need no entry here.
     */
    private View viewScrollView;
    private View viewSivVisitDate;
    private View viewSivBirthDate;
    private View viewSivDischargeDate;
    private View viewSivBreast;
    private View viewSivLochia;
    private View viewSivUterus;
    private View viewSivWound;
    private View viewSivClassify;
    private View viewSivGuidance;
    private View viewSivTreatment;
    private View viewSivNextDate;
    private View viewImage1;
    private View viewImage2;
    private View viewImage3;

    /**
     * target must already be constructed, and its view fields must be reachable from this package
     * because they are assigned directly. source is the root that every id is searched under. A
     * missing id or a view of another class makes the Utils lookup throw IllegalStateException,
     * with the quoted description naming the field, so a layout that lacks any of these views
     * fails here instead of leaving a null field for later.
     */
    public GravidaAfter7Fragment_ViewBinding(final GravidaAfter7Fragment target, View source) {
        this.target = target;

        // Scratch reference reused for each view that needs both a typed field and a listener;
        // every block assigns it first, so nothing carries over between blocks.
        View view;
        // Views with a click handler are fetched untyped, then cast into the fragment's field,
        // remembered in this class and given a listener, all from the same reference. The scroll
        // container itself receives a listener here, so it follows this pattern instead of the
        // one-call lookup used for plain fields.
        view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView' and method 'onViewClicked'");
        target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
        viewScrollView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click when another debounced click,
        // from this or any other such view, has fired and the re-enable task it posted to the main
        // thread has not yet run. A fast double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener uses the constructor's final target parameter, not the
                // field, so clearing the field in unbind does not stop it; only removing the
                // listener does. Every listener here calls this same method with the clicked view,
                // which is all that tells the callers apart.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one call and are not stored in this
        // class, so unbind only has to null them on the fragment. If the view for sev_doctor_name
        // were not a SettingEditView, this call would throw.
        target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctor_name, "field 'sevDoctorName'", SettingEditView.class);
        target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
        target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
        // The id is referred to as siv_visit_Date; resource ids are case-sensitive identifiers, so
        // this must match the layout exactly, while the field name in the description string only
        // shapes the error message.
        view = Utils.findRequiredView(source, R.id.siv_visit_Date, "field 'sivVisitDate' and method 'onViewClicked'");
        target.sivVisitDate = Utils.castView(view, R.id.siv_visit_Date, "field 'sivVisitDate'", SettingItemView.class);
        viewSivVisitDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_birth_date, "field 'sivBirthDate' and method 'onViewClicked'");
        target.sivBirthDate = Utils.castView(view, R.id.siv_birth_date, "field 'sivBirthDate'", SettingItemView.class);
        viewSivBirthDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_discharge_date, "field 'sivDischargeDate' and method 'onViewClicked'");
        target.sivDischargeDate = Utils.castView(view, R.id.siv_discharge_date, "field 'sivDischargeDate'", SettingItemView.class);
        viewSivDischargeDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevTemperature = Utils.findRequiredViewAsType(source, R.id.sev_temperature, "field 'sevTemperature'", SettingEditView.class);
        target.sevGeneralHealth = Utils.findRequiredViewAsType(source, R.id.sev_general_health, "field 'sevGeneralHealth'", SettingEditView.class);
        target.sevPsychologyState = Utils.findRequiredViewAsType(source, R.id.sev_psychology_state, "field 'sevPsychologyState'", SettingEditView.class);
        // etSbp and etDbp are bound as plain EditText rather than SettingEditView, so the layout
        // must use that widget class or a subclass of it for the cast to succeed.
        target.etSbp = Utils.findRequiredViewAsType(source, R.id.et_sbp, "field 'etSbp'", EditText.class);
        target.etDbp = Utils.findRequiredViewAsType(source, R.id.et_dbp, "field 'etDbp'", EditText.class);
        view = Utils.findRequiredView(source, R.id.siv_breast, "field 'sivBreast' and method 'onViewClicked'");
        target.sivBreast = Utils.castView(view, R.id.siv_breast, "field 'sivBreast'", SettingItemView.class);
        viewSivBreast = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The breast, lochia, uterus, wound, classify and guidance rows are each followed by a
        // text field bound without a listener; only the row above it can receive clicks.
        target.sevBreastOther = Utils.findRequiredViewAsType(source, R.id.sev_breast_other, "field 'sevBreastOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_lochia, "field 'sivLochia' and method 'onViewClicked'");
        target.sivLochia = Utils.castView(view, R.id.siv_lochia, "field 'sivLochia'", SettingItemView.class);
        viewSivLochia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevLochiaOther = Utils.findRequiredViewAsType(source, R.id.sev_lochia_other, "field 'sevLochiaOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_uterus, "field 'sivUterus' and method 'onViewClicked'");
        target.sivUterus = Utils.castView(view, R.id.siv_uterus, "field 'sivUterus'", SettingItemView.class);
        viewSivUterus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevUterusOther = Utils.findRequiredViewAsType(source, R.id.sev_uterus_other, "field 'sevUterusOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_wound, "field 'sivWound' and method 'onViewClicked'");
        target.sivWound = Utils.castView(view, R.id.siv_wound, "field 'sivWound'", SettingItemView.class);
        viewSivWound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevWoundOther = Utils.findRequiredViewAsType(source, R.id.sev_wound_other, "field 'sevWoundOther'", SettingEditView.class);
        target.sevOther = Utils.findRequiredViewAsType(source, R.id.sev_other, "field 'sevOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_classify, "field 'sivClassify' and method 'onViewClicked'");
        target.sivClassify = Utils.castView(view, R.id.siv_classify, "field 'sivClassify'", SettingItemView.class);
        viewSivClassify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevClassifyOther = Utils.findRequiredViewAsType(source, R.id.sev_classify_other, "field 'sevClassifyOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_guidance, "field 'sivGuidance' and method 'onViewClicked'");
        target.sivGuidance = Utils.castView(view, R.id.siv_guidance, "field 'sivGuidance'", SettingItemView.class);
        viewSivGuidance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevGuidanceOther = Utils.findRequiredViewAsType(source, R.id.sev_guidance_other, "field 'sevGuidanceOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_treatment, "field 'sivTreatment' and method 'onViewClicked'");
        target.sivTreatment = Utils.castView(view, R.id.siv_treatment, "field 'sivTreatment'", SettingItemView.class);
        viewSivTreatment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two referral text fields after the treatment row get no listener either; they are
        // set once here and nulled in unbind.
        target.sevReferralReason = Utils.findRequiredViewAsType(source, R.id.sev_referral_reason, "field 'sevReferralReason'", SettingEditView.class);
        target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referral_institution, "field 'sevReferralInstitution'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_next_date, "field 'sivNextDate' and method 'onViewClicked'");
        target.sivNextDate = Utils.castView(view, R.id.siv_next_date, "field 'sivNextDate'", SettingItemView.class);
        viewSivNextDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // The three image slots are required like every other view and share the single
        // onViewClicked entry point with the rows, so the view passed in is the only way to tell
        // image1 from image3.
        view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClicked'");
        target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", UploadImageView.class);
        viewImage1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onViewClicked'");
        target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", UploadImageView.class);
        viewImage2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'onViewClicked'");
        target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", UploadImageView.class);
        viewImage3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases everything the constructor set up. target is copied into a local first, so the
     * field can be cleared at once while the rest of the method still works on the fragment.
     */
    @Override
    public void unbind() {
        GravidaAfter7Fragment target = this.target;
        // A second call finds the field already null and throws here. Without this check it would
        // reach setOnClickListener on references the first call set to null and fail with a
        // NullPointerException instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 33 view fields the constructor filled, in the same order. A view added to the
        // constructor needs a matching line here, or the fragment keeps holding that view after
        // unbind.
        target.scrollView = null;
        target.sevDoctorName = null;
        target.sevName = null;
        target.sevNumber = null;
        target.sivVisitDate = null;
        target.sivBirthDate = null;
        target.sivDischargeDate = null;
        target.sevTemperature = null;
        target.sevGeneralHealth = null;
        target.sevPsychologyState = null;
        target.etSbp = null;
        target.etDbp = null;
        target.sivBreast = null;
        target.sevBreastOther = null;
        target.sivLochia = null;
        target.sevLochiaOther = null;
        target.sivUterus = null;
        target.sevUterusOther = null;
        target.sivWound = null;
        target.sevWoundOther = null;
        target.sevOther = null;
        target.sivClassify = null;
        target.sevClassifyOther = null;
        target.sivGuidance = null;
        target.sevGuidanceOther = null;
        target.sivTreatment = null;
        target.sevReferralReason = null;
        target.sevReferralInstitution = null;
        target.sivNextDate = null;
        target.etRemark = null;
        target.image1 = null;
        target.image2 = null;
        target.image3 = null;

        // Removes the fifteen listeners and then drops each stored view. Each listener holds the
        // fragment through its captured target, so this step breaks the link from the views back
        // to the fragment. Each reference must still be set when setOnClickListener(null) runs,
        // which is why it is nulled only afterward.
        viewScrollView.setOnClickListener(null);
        viewScrollView = null;
        viewSivVisitDate.setOnClickListener(null);
        viewSivVisitDate = null;
        viewSivBirthDate.setOnClickListener(null);
        viewSivBirthDate = null;
        viewSivDischargeDate.setOnClickListener(null);
        viewSivDischargeDate = null;
        viewSivBreast.setOnClickListener(null);
        viewSivBreast = null;
        viewSivLochia.setOnClickListener(null);
        viewSivLochia = null;
        viewSivUterus.setOnClickListener(null);
        viewSivUterus = null;
        viewSivWound.setOnClickListener(null);
        viewSivWound = null;
        viewSivClassify.setOnClickListener(null);
        viewSivClassify = null;
        viewSivGuidance.setOnClickListener(null);
        viewSivGuidance = null;
        viewSivTreatment.setOnClickListener(null);
        viewSivTreatment = null;
        viewSivNextDate.setOnClickListener(null);
        viewSivNextDate = null;
        viewImage1.setOnClickListener(null);
        viewImage1 = null;
        viewImage2.setOnClickListener(null);
        viewImage2 = null;
        viewImage3.setOnClickListener(null);
        viewImage3 = null;
    }
}
