/*
 * Binds the views of a shorter child follow-up detail layout to fields of
 * Child4FollowupDetailActivity and releases them. The constructor looks up ten views by id in the
 * root view and stores them in the activity. unbind nulls those same ten fields and allows only
 * one call.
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

public class Child4FollowupDetailActivity_ViewBinding implements Unbinder {
    private Child4FollowupDetailActivity target;

    public Child4FollowupDetailActivity_ViewBinding(Child4FollowupDetailActivity target, View source) {
        // Every lookup is required: a missing id or a wrong view class makes the constructor
        // throw. The lookups are independent, so their order, including sivVisitTime coming last,
        // does not affect the result.
        this.target = target;

        target.sivName = Utils.findRequiredViewAsType(source, R.id.siv_name, "field 'sivName'", SettingItemView.class);
        target.sivNumber = Utils.findRequiredViewAsType(source, R.id.siv_number, "field 'sivNumber'", SettingItemView.class);
        target.sivAge = Utils.findRequiredViewAsType(source, R.id.siv_age, "field 'sivAge'", SettingItemView.class);
        target.sivHealthService = Utils.findRequiredViewAsType(source, R.id.siv_healthService, "field 'sivHealthService'", SettingItemView.class);
        target.sevOther = Utils.findRequiredViewAsType(source, R.id.sev_other, "field 'sevOther'", SettingEditView.class);
        target.sivNextVisitTime = Utils.findRequiredViewAsType(source, R.id.siv_nextVisitTime, "field 'sivNextVisitTime'", SettingItemView.class);
        target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctorName, "field 'sevDoctorName'", SettingEditView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
        target.sivVisitTime = Utils.findRequiredViewAsType(source, R.id.siv_visitTime, "field 'sivVisitTime'", SettingItemView.class);
    }

    @Override
    public void unbind() {
        Child4FollowupDetailActivity target = this.target;
        // Guard against a repeated unbind: once target has been cleared, calling again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These ten assignments mirror the constructor's lookups field for field. The activity
        // must not read these views after unbind.
        target.sivName = null;
        target.sivNumber = null;
        target.sivAge = null;
        target.sivHealthService = null;
        target.sevOther = null;
        target.sivNextVisitTime = null;
        target.sevDoctorName = null;
        target.llContent = null;
        target.scrollView = null;
        target.sivVisitTime = null;
    }
}
