/*
 * Binds the views of the child medicine visit fragment to its fields under a given root view, and
 * sends clicks from the clickable rows and image slots to the fragment. The age row goes to
 * onAgeClicked; the visit time, health service and next visit time rows and the three image slots
 * go to onViewClicked. These seven clickable views are kept in private fields so unbind can remove
 * their listeners; the other views are only assigned. unbind works once: it nulls the fragment's
 * fields, then detaches and drops the kept views.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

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
import com.soltebex.villagedoctor.common.view.UploadImageView;

/**
 * There is only a constructor that takes an explicit root view; the fragment's layout is passed in
 * rather than taken from a window.
 */
public class ChildMedicineFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already undone.
     */
    private ChildMedicineFragment target;

    /**
     * The seven kept views exist only so unbind can reach them and remove their click listeners.
     */
    private View viewSivVisitTime;
    private View viewSivAge;
    private View viewSivHealthService;
    private View viewSivNextVisitTime;
    private View viewImage1;
    private View viewImage2;
    private View viewImage3;

    /**
     * source must contain every id used below; findRequiredView and findRequiredViewAsType throw
     * if an id is missing beneath it.
     */
    public ChildMedicineFragment_ViewBinding(final ChildMedicineFragment target, View source) {
        this.target = target;

        View view;
        // llContent and scrollView are assigned for the fragment's own use but get no click
        // handling here.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
        // The id must match the layout exactly, camel-case part included (siv_visitTime), or the
        // lookup throws.
        view = Utils.findRequiredView(source, R.id.siv_visitTime, "field 'sivVisitTime' and method 'onViewClicked'");
        target.sivVisitTime = Utils.castView(view, R.id.siv_visitTime, "field 'sivVisitTime'", SettingItemView.class);
        viewSivVisitTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Name and number are item rows without a listener, so this binding gives them no click
        // behaviour.
        target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
        target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
        // The age row is the only view with its own handler, onAgeClicked; the other six clickable
        // views share onViewClicked.
        view = Utils.findRequiredView(source, R.id.siv_age, "field 'sivAge' and method 'onAgeClicked'");
        target.sivAge = Utils.castView(view, R.id.siv_age, "field 'sivAge'", SettingItemView.class);
        viewSivAge = view;
        // The debouncing listener ignores a repeat click that comes before its posted reset has
        // run, so a double tap calls onAgeClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgeClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_healthService, "field 'sivHealthService' and method 'onViewClicked'");
        target.sivHealthService = Utils.castView(view, R.id.siv_healthService, "field 'sivHealthService'", SettingItemView.class);
        viewSivHealthService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // sevOther is an edit row looked up by type only, with no listener.
        target.sevOther = Utils.findRequiredViewAsType(source, R.id.sev_other, "field 'sevOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_nextVisitTime, "field 'sivNextVisitTime' and method 'onViewClicked'");
        target.sivNextVisitTime = Utils.castView(view, R.id.siv_nextVisitTime, "field 'sivNextVisitTime'", SettingItemView.class);
        viewSivNextVisitTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctorName, "field 'sevDoctorName'", SettingEditView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // The image slots are cast to UploadImageView; a different widget type under this id fails
        // in castView with the named field in the error.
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
     * Nulls the fragment's fields before detaching the listeners, so the fragment sees null for
     * these views after unbind.
     */
    @Override
    public void unbind() {
        ChildMedicineFragment target = this.target;
        // Calling unbind twice throws IllegalStateException rather than repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContent = null;
        target.scrollView = null;
        target.sivVisitTime = null;
        target.sivName = null;
        target.sivNumber = null;
        target.sivAge = null;
        target.sivHealthService = null;
        target.sevOther = null;
        target.sivNextVisitTime = null;
        target.sevDoctorName = null;
        target.etRemark = null;
        target.image1 = null;
        target.image2 = null;
        target.image3 = null;

        // Removing each listener drops the anonymous class's reference to the fragment, which
        // could otherwise keep the fragment reachable through the view.
        viewSivVisitTime.setOnClickListener(null);
        viewSivVisitTime = null;
        viewSivAge.setOnClickListener(null);
        viewSivAge = null;
        viewSivHealthService.setOnClickListener(null);
        viewSivHealthService = null;
        viewSivNextVisitTime.setOnClickListener(null);
        viewSivNextVisitTime = null;
        viewImage1.setOnClickListener(null);
        viewImage1 = null;
        viewImage2.setOnClickListener(null);
        viewImage2 = null;
        viewImage3.setOnClickListener(null);
        viewImage3 = null;
    }
}
