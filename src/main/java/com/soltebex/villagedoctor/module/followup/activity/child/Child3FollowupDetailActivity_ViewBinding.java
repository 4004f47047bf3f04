/*
 * Binds the views of a child follow-up detail layout to fields of Child3FollowupDetailActivity,
 * then releases them. The constructor searches the given root view for each id and assigns the
 * typed view to the matching activity field. unbind() later sets every one of those fields back to
 * null. The calls must come in this order: construct once after the layout exists, then call
 * unbind at most once, because a second call throws.
 */
package com.soltebex.villagedoctor.module.followup.activity.child;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class Child3FollowupDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are filled, until unbind runs. A null value means the
     * bindings have already been cleared, and unbind uses that as its guard against a second call.
     */
    private Child3FollowupDetailActivity target;

    /**
     * source is the root view that all 34 lookups search. Butterknife's findRequiredViewAsType
     * throws if an id is missing or the view is not of the requested class. The layout must
     * therefore contain every id below with a matching type, or construction fails partway with
     * some fields already set. The "field '...'" string serves only to name the field in that
     * error message.
     */
    public Child3FollowupDetailActivity_ViewBinding(Child3FollowupDetailActivity target, View source) {
        this.target = target;

        target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
        target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
        target.sivAge = Utils.findRequiredViewAsType(source, R.id.siv_age, "field 'sivAge'", SettingItemView.class);
        target.sivVisitTime = Utils.findRequiredViewAsType(source, R.id.siv_visitTime, "field 'sivVisitTime'", SettingItemView.class);
        // Weight, height and weight-for-height each get two fields from separate ids: a
        // SettingEditView (sev) and a SettingItemView (siv). Both views of each pair must exist in
        // the layout.
        target.sevWeight = Utils.findRequiredViewAsType(source, R.id.sev_weight, "field 'sevWeight'", SettingEditView.class);
        target.sivWeight = Utils.findRequiredViewAsType(source, R.id.siv_weight, "field 'sivWeight'", SettingItemView.class);
        target.sevHeight = Utils.findRequiredViewAsType(source, R.id.sev_height, "field 'sevHeight'", SettingEditView.class);
        target.sivHeight = Utils.findRequiredViewAsType(source, R.id.siv_height, "field 'sivHeight'", SettingItemView.class);
        target.sevWeightHeight = Utils.findRequiredViewAsType(source, R.id.sev_weightHeight, "field 'sevWeightHeight'", SettingEditView.class);
        target.sivWeightHeight = Utils.findRequiredViewAsType(source, R.id.siv_weightHeight, "field 'sivWeightHeight'", SettingItemView.class);
        target.sivPhysicalGrowth = Utils.findRequiredViewAsType(source, R.id.siv_physicalGrowth, "field 'sivPhysicalGrowth'", SettingItemView.class);
        target.sevVision = Utils.findRequiredViewAsType(source, R.id.sev_vision, "field 'sevVision'", SettingEditView.class);
        target.sivHearing = Utils.findRequiredViewAsType(source, R.id.siv_hearing, "field 'sivHearing'", SettingItemView.class);
        target.sevTeethNumber = Utils.findRequiredViewAsType(source, R.id.sev_teethNumber, "field 'sevTeethNumber'", SettingEditView.class);
        target.sevCariesNumber = Utils.findRequiredViewAsType(source, R.id.sev_cariesNumber, "field 'sevCariesNumber'", SettingEditView.class);
        target.sivChest = Utils.findRequiredViewAsType(source, R.id.siv_chest, "field 'sivChest'", SettingItemView.class);
        target.sivAbdomen = Utils.findRequiredViewAsType(source, R.id.siv_abdomen, "field 'sivAbdomen'", SettingItemView.class);
        target.sevHemoglobin = Utils.findRequiredViewAsType(source, R.id.sev_hemoglobin, "field 'sevHemoglobin'", SettingEditView.class);
        target.sevOther = Utils.findRequiredViewAsType(source, R.id.sev_other, "field 'sevOther'", SettingEditView.class);
        target.sivDevelopmentAssessment = Utils.findRequiredViewAsType(source, R.id.siv_developmentAssessment, "field 'sivDevelopmentAssessment'", SettingItemView.class);
        target.sivDiseaseCondition = Utils.findRequiredViewAsType(source, R.id.siv_diseaseCondition, "field 'sivDiseaseCondition'", SettingItemView.class);
        // The four disease-condition edit views use four distinct ids and are bound independently.
        // Removing any one of them from the layout breaks the whole binding, not just that field.
        target.sevDiseaseCondition1 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition1, "field 'sevDiseaseCondition1'", SettingEditView.class);
        target.sevDiseaseCondition2 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition2, "field 'sevDiseaseCondition2'", SettingEditView.class);
        target.sevDiseaseCondition3 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition3, "field 'sevDiseaseCondition3'", SettingEditView.class);
        target.sevDiseaseCondition4 = Utils.findRequiredViewAsType(source, R.id.sev_diseaseCondition4, "field 'sevDiseaseCondition4'", SettingEditView.class);
        target.sivReferralAdvice = Utils.findRequiredViewAsType(source, R.id.siv_referralAdvice, "field 'sivReferralAdvice'", SettingItemView.class);
        target.sevReferralAdvice2 = Utils.findRequiredViewAsType(source, R.id.sev_referralAdvice2, "field 'sevReferralAdvice2'", SettingEditView.class);
        target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referralInstitution, "field 'sevReferralInstitution'", SettingEditView.class);
        target.sivGuidance = Utils.findRequiredViewAsType(source, R.id.siv_guidance, "field 'sivGuidance'", SettingItemView.class);
        target.sevGuidance = Utils.findRequiredViewAsType(source, R.id.sev_guidance, "field 'sevGuidance'", SettingEditView.class);
        target.sivNextVisitTime = Utils.findRequiredViewAsType(source, R.id.siv_nextVisitTime, "field 'sivNextVisitTime'", SettingItemView.class);
        target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctorName, "field 'sevDoctorName'", SettingEditView.class);
        // These two use plain container types rather than the setting widgets. The requested class
        // must match the declared view class: llContent must be a LinearLayout and scrollView a
        // BounceScrollView.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    }

    /**
     * Releases the activity's view references so they are not kept after the views are torn down.
     * Any code that reads these fields after this call sees null.
     */
    @Override
    public void unbind() {
        Child3FollowupDetailActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException, so callers
        // must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared before the fields. This is what makes any later
        // unbind call hit the guard above.
        this.target = null;

        // Each field set in the constructor is nulled here. A field added to the constructor needs
        // a matching line in this list, or the activity keeps holding that view.
        target.sivName = null;
        target.sivNumber = null;
        target.sivAge = null;
        target.sivVisitTime = null;
        target.sevWeight = null;
        target.sivWeight = null;
        target.sevHeight = null;
        target.sivHeight = null;
        target.sevWeightHeight = null;
        target.sivWeightHeight = null;
        target.sivPhysicalGrowth = null;
        target.sevVision = null;
        target.sivHearing = null;
        target.sevTeethNumber = null;
        target.sevCariesNumber = null;
        target.sivChest = null;
        target.sivAbdomen = null;
        target.sevHemoglobin = null;
        target.sevOther = null;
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
    }
}
