/*
 * Connects RecordInfoFragment's view fields to the views in its layout and sends their clicks to
 * the fragment's onViewClicked. The constructor finds each view in source by id, casts it to the
 * field's type and assigns it. For the fifteen clickable views it also keeps the view in a private
 * field and attaches a debouncing listener that forwards the clicked view. unbind undoes all of
 * this: it nulls the fragment's fields, removes the listeners and drops its own view references.
 * It works once per instance and throws on a second call.
 */
package com.soltebex.villagedoctor.module.archives.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.edittext.CleanableEditText;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class RecordInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets this to null, and that null is how a second unbind
     * call is detected.
     */
    private RecordInfoFragment target;

    /**
     * These clickable views are kept only so unbind can remove their listeners. There is one field
     * per view wired to onViewClicked, including the scroll view, which has no fragment field.
     */
    private View view2131297175;
    private View view2131297025;
    private View view2131296848;
    private View view2131298057;
    private View view2131298061;
    private View view2131297282;
    private View view2131297283;
    private View view2131297109;
    private View view2131297908;
    private View view2131297280;
    private View view2131298037;
    private View view2131297916;
    private View view2131297052;
    private View view2131297654;
    private View view2131298034;

    /**
     * Every lookup is required. If source lacks an id, or the view has another type, the lookup
     * throws, and the quoted description names the field or method involved. So the layout must
     * contain every id used here.
     */
    public RecordInfoFragment_ViewBinding(final RecordInfoFragment target, View source) {
        this.target = target;

        target.edtBuildHospital = Utils.findRequiredViewAsType(source, R.id.edt_build_hospital, "field 'edtBuildHospital'", CleanableEditText.class);
        target.edtBuildName = Utils.findRequiredViewAsType(source, R.id.edt_build_name, "field 'edtBuildName'", CleanableEditText.class);
        // A view that is both a field and a click target is found once, cast for the field, stored
        // for unbind and given a listener. The local variable view is reused for each such view
        // that follows.
        View view = Utils.findRequiredView(source, R.id.edt_build_time, "field 'edtBuildTime' and method 'onViewClicked'");
        // edtBuildTime is bound as a plain TextView and wired as a click target, unlike the
        // CleanableEditText input fields around it.
        target.edtBuildTime = Utils.castView(view, R.id.edt_build_time, "field 'edtBuildTime'", TextView.class);
        view2131297175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener ignores clicks that arrive before the previous one has
            // been handled, so a fast double tap reaches onViewClicked once. p0 is the clicked
            // view, which lets onViewClicked tell the sources apart by id.
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields bound by type only have no listener and no stored-view field, so unbind just
        // nulls them.
        target.edtDoctor = Utils.findRequiredViewAsType(source, R.id.edt_doctor, "field 'edtDoctor'", CleanableEditText.class);
        target.tvNumberPre = Utils.findRequiredViewAsType(source, R.id.tv_number_pre, "field 'tvNumberPre'", TextView.class);
        target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", CleanableEditText.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", CleanableEditText.class);
        // Gender, birthday, resident type, nation, both blood-type fields, education, occupation,
        // marital status and pay method all follow the find, cast, store and listen sequence shown
        // for edtBuildTime.
        view = Utils.findRequiredView(source, R.id.tv_gender, "field 'tvGender' and method 'onViewClicked'");
        target.tvGender = Utils.castView(view, R.id.tv_gender, "field 'tvGender'", TextView.class);
        view2131297025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
        target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        view2131296848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtCardNo = Utils.findRequiredViewAsType(source, R.id.edt_card_no, "field 'edtCardNo'", CleanableEditText.class);
        target.edtWorkplace = Utils.findRequiredViewAsType(source, R.id.edt_workplace, "field 'edtWorkplace'", CleanableEditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", CleanableEditText.class);
        target.edtContact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edtContact'", CleanableEditText.class);
        target.edtContactPhone = Utils.findRequiredViewAsType(source, R.id.edt_contact_phone, "field 'edtContactPhone'", CleanableEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_resident_type, "field 'tvResidentType' and method 'onViewClicked'");
        target.tvResidentType = Utils.castView(view, R.id.tv_resident_type, "field 'tvResidentType'", TextView.class);
        view2131298057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nation, "field 'tvNation' and method 'onViewClicked'");
        target.tvNation = Utils.castView(view, R.id.tv_nation, "field 'tvNation'", TextView.class);
        view2131298061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The nation "other" input and its container get no listeners. They are bound here so the
        // fragment can reach them directly.
        target.edtNationOther = Utils.findRequiredViewAsType(source, R.id.edt_nation_other, "field 'edtNationOther'", CleanableEditText.class);
        target.llContentNationOther = Utils.findRequiredViewAsType(source, R.id.ll_content_nation_other, "field 'llContentNationOther'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_blood_type, "field 'tvBloodType' and method 'onViewClicked'");
        target.tvBloodType = Utils.castView(view, R.id.tv_blood_type, "field 'tvBloodType'", TextView.class);
        view2131297282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_blood_type_rh, "field 'tvBloodTypeRh' and method 'onViewClicked'");
        target.tvBloodTypeRh = Utils.castView(view, R.id.tv_blood_type_rh, "field 'tvBloodTypeRh'", TextView.class);
        view2131297283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_degree_of_education, "field 'tvDegreeOfEducation' and method 'onViewClicked'");
        target.tvDegreeOfEducation = Utils.castView(view, R.id.tv_degree_of_education, "field 'tvDegreeOfEducation'", TextView.class);
        view2131297109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_occupation, "field 'tvOccupation' and method 'onViewClicked'");
        target.tvOccupation = Utils.castView(view, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
        view2131297908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_marital_status, "field 'tvMaritalStatus' and method 'onViewClicked'");
        target.tvMaritalStatus = Utils.castView(view, R.id.tv_marital_status, "field 'tvMaritalStatus'", TextView.class);
        view2131297280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod' and method 'onViewClicked'");
        target.tvPayMethod = Utils.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
        view2131298037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pay-method "other" input and its container are bound like the nation ones, without
        // listeners.
        target.edtPayMethodOther = Utils.findRequiredViewAsType(source, R.id.edt_pay_method_other, "field 'edtPayMethodOther'", CleanableEditText.class);
        target.llContentMethodOther = Utils.findRequiredViewAsType(source, R.id.ll_content_method_other, "field 'llContentMethodOther'", LinearLayout.class);
        // The arrow image is itself a click target and is bound as an ImageView, so a tap on it
        // also reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_number_arrow, "field 'ivNumberArrow' and method 'onViewClicked'");
        target.ivNumberArrow = Utils.castView(view, R.id.iv_number_arrow, "field 'ivNumberArrow'", ImageView.class);
        view2131297916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvCardNumberTip is bound for display only.
        target.tvCardNumberTip = Utils.findRequiredViewAsType(source, R.id.tv_card_number_tip, "field 'tvCardNumberTip'", TextView.class);
        // The census register item is a SettingItemView with a listener. The detail view below it
        // is a SettingEditView bound without one.
        view = Utils.findRequiredView(source, R.id.siv_census_register, "field 'sivCensusRegister' and method 'onViewClicked'");
        target.sivCensusRegister = Utils.castView(view, R.id.siv_census_register, "field 'sivCensusRegister'", SettingItemView.class);
        view2131297052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevCensusRegisterDetail = Utils.findRequiredViewAsType(source, R.id.sev_census_register_detail, "field 'sevCensusRegisterDetail'", SettingEditView.class);
        // The present address is a SettingEditView that is also wired for clicks.
        view = Utils.findRequiredView(source, R.id.sev_present_address, "field 'sevPresentAddress' and method 'onViewClicked'");
        target.sevPresentAddress = Utils.castView(view, R.id.sev_present_address, "field 'sevPresentAddress'", SettingEditView.class);
        view2131297654 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The scroll view gets a click listener but no fragment field, so its description names
        // only the method. It is stored only in view2131298034.
        view = Utils.findRequiredView(source, R.id.scrollView, "method 'onViewClicked'");
        view2131298034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is captured and cleared before anything else, so a repeated call fails at the
        // null check instead of touching views again.
        RecordInfoFragment target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields releases its references to the layout views. Fragment code
        // that reads these fields after unbind will get null.
        target.edtBuildHospital = null;
        target.edtBuildName = null;
        target.edtBuildTime = null;
        target.edtDoctor = null;
        target.tvNumberPre = null;
        target.edtNumber = null;
        target.edtName = null;
        target.tvGender = null;
        target.tvBirthday = null;
        target.edtCardNo = null;
        target.edtWorkplace = null;
        target.edtPhone = null;
        target.edtContact = null;
        target.edtContactPhone = null;
        target.tvResidentType = null;
        target.tvNation = null;
        target.edtNationOther = null;
        target.llContentNationOther = null;
        target.tvBloodType = null;
        target.tvBloodTypeRh = null;
        target.tvDegreeOfEducation = null;
        target.tvOccupation = null;
        target.tvMaritalStatus = null;
        target.tvPayMethod = null;
        target.edtPayMethodOther = null;
        target.llContentMethodOther = null;
        target.ivNumberArrow = null;
        target.tvCardNumberTip = null;
        target.sivCensusRegister = null;
        target.sevCensusRegisterDetail = null;
        target.sevPresentAddress = null;

        // Each stored view has its listener removed before its reference is dropped. After that
        // the views no longer hold listeners that point back to the fragment.
        view2131297175.setOnClickListener(null);
        view2131297175 = null;
        view2131297025.setOnClickListener(null);
        view2131297025 = null;
        view2131296848.setOnClickListener(null);
        view2131296848 = null;
        view2131298057.setOnClickListener(null);
        view2131298057 = null;
        view2131298061.setOnClickListener(null);
        view2131298061 = null;
        view2131297282.setOnClickListener(null);
        view2131297282 = null;
        view2131297283.setOnClickListener(null);
        view2131297283 = null;
        view2131297109.setOnClickListener(null);
        view2131297109 = null;
        view2131297908.setOnClickListener(null);
        view2131297908 = null;
        view2131297280.setOnClickListener(null);
        view2131297280 = null;
        view2131298037.setOnClickListener(null);
        view2131298037 = null;
        view2131297916.setOnClickListener(null);
        view2131297916 = null;
        view2131297052.setOnClickListener(null);
        view2131297052 = null;
        view2131297654.setOnClickListener(null);
        view2131297654 = null;
        // The scroll view is cleared here as well, even though it never had a fragment field to
        // null.
        view2131298034.setOnClickListener(null);
        view2131298034 = null;
    }
}
