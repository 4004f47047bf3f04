/*
 * Connects TuberculosisStopActivity's fields to views found under a source view, and sends clicks
 * on the stop date, the stop reason and the scroll view to onViewClicked. The one-argument
 * constructor searches the window's decor view, so the layout must already be set before that
 * constructor runs. unbind sets every bound field to null, removes the three click listeners and
 * can succeed only once.
 */
package com.soltebex.villagedoctor.module.followup.activity.tuberculosis;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class TuberculosisStopActivity_ViewBinding implements Unbinder {
    private TuberculosisStopActivity target;

    /**
     * These three fields keep the clickable views so that unbind can detach their listeners after
     * the activity's own fields are set to null.
     */
    private View view7f09053d;
    private View view7f09053e;
    private View view7f09036c;

    public TuberculosisStopActivity_ViewBinding(TuberculosisStopActivity target) {
        // Uses the whole window as the search root, so any view with a matching id anywhere in the
        // layout is found.
        this(target, target.getWindow().getDecorView());
    }

    public TuberculosisStopActivity_ViewBinding(TuberculosisStopActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so
        // the layout must contain every field listed here.
        target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
        target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_stop_date, "field 'sivStopDate' and method 'onViewClicked'");
        target.sivStopDate = Utils.castView(view, R.id.siv_stop_date, "field 'sivStopDate'", SettingItemView.class);
        view7f09053d = view;
        // The debouncing listener ignores extra clicks that come in quick succession, so a double
        // tap does not open two date pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_stop_treatment, "field 'sivStopTreatment' and method 'onViewClicked'");
        target.sivStopTreatment = Utils.castView(view, R.id.siv_stop_treatment, "field 'sivStopTreatment'", SettingItemView.class);
        view7f09053e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevShouldVisit = Utils.findRequiredViewAsType(source, R.id.sev_should_visit, "field 'sevShouldVisit'", SettingEditView.class);
        target.sevRealVisit = Utils.findRequiredViewAsType(source, R.id.sev_real_visit, "field 'sevRealVisit'", SettingEditView.class);
        target.sevShouldMedicine = Utils.findRequiredViewAsType(source, R.id.sev_should_medicine, "field 'sevShouldMedicine'", SettingEditView.class);
        target.sevRealMedicine = Utils.findRequiredViewAsType(source, R.id.sev_real_medicine, "field 'sevRealMedicine'", SettingEditView.class);
        target.sevManagementRate = Utils.findRequiredViewAsType(source, R.id.sev_management_rate, "field 'sevManagementRate'", SettingEditView.class);
        target.sevManagementDoctor = Utils.findRequiredViewAsType(source, R.id.sev_management_doctor, "field 'sevManagementDoctor'", SettingEditView.class);
        // The scroll view gets a click listener here and also a touch listener in initView, and
        // both of them hide the keyboard.
        view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView' and method 'onViewClicked'");
        target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
        view7f09036c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TuberculosisStopActivity target = this.target;
        // A second call finds target already null and throws, so a binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sevName = null;
        target.sevNumber = null;
        target.sivStopDate = null;
        target.sivStopTreatment = null;
        target.sevShouldVisit = null;
        target.sevRealVisit = null;
        target.sevShouldMedicine = null;
        target.sevRealMedicine = null;
        target.sevManagementRate = null;
        target.sevManagementDoctor = null;
        target.scrollView = null;

        // The listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the finished activity.
        view7f09053d.setOnClickListener(null);
        view7f09053d = null;
        view7f09053e.setOnClickListener(null);
        view7f09053e = null;
        view7f09036c.setOnClickListener(null);
        view7f09036c = null;
    }
}
