/*
 * Binds MigrateDetailActivity's six setting items into its fields with ButterKnife. Clicks on the
 * new-place item, the contract item and the confirm button go to the activity's onViewClicked.
 * Construction looks up every view under the given root and fails at once if one is missing or has
 * the wrong type. The three clickable views are also kept in this binding so unbind can detach
 * their listeners; unbind clears fields and listeners and throws if called a second time.
 */
package com.soltebex.villagedoctor.module.archives.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class MigrateDetailActivity_ViewBinding implements Unbinder {
    private MigrateDetailActivity target;

    /**
     * Clickable views held only so unbind can remove their listeners.
     */
    private View view7f09051d;
    private View view7f090520;
    private View view7f090074;

    @UiThread
    public MigrateDetailActivity_ViewBinding(MigrateDetailActivity target) {
        // Using the decor view as the root means the ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MigrateDetailActivity_ViewBinding(final MigrateDetailActivity target, View source) {
        this.target = target;

        View view;
        target.sivResidentName = Utils.findRequiredViewAsType(source, R.id.siv_resident_name, "field 'sivResidentName'", SettingItemView.class);
        target.sivResidentNumber = Utils.findRequiredViewAsType(source, R.id.siv_resident_number, "field 'sivResidentNumber'", SettingItemView.class);
        target.sivResidentCardNo = Utils.findRequiredViewAsType(source, R.id.siv_resident_cardNo, "field 'sivResidentCardNo'", SettingItemView.class);
        target.sivResidentOldPlace = Utils.findRequiredViewAsType(source, R.id.siv_resident_old_place, "field 'sivResidentOldPlace'", SettingItemView.class);
        // This view is both a bound field and a click target. It is found once as a plain View,
        // then cast for the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.siv_resident_new_place, "field 'sivResidentNewPlace' and method 'onViewClicked'");
        target.sivResidentNewPlace = Utils.castView(view, R.id.siv_resident_new_place, "field 'sivResidentNewPlace'", SettingItemView.class);
        view7f09051d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_resident_terminate, "field 'sivResidentTerminate' and method 'onViewClicked'");
        target.sivResidentTerminate = Utils.castView(view, R.id.siv_resident_terminate, "field 'sivResidentTerminate'", SettingItemView.class);
        view7f090520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The confirm button has no field in the activity; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        view7f090074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MigrateDetailActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sivResidentName = null;
        target.sivResidentNumber = null;
        target.sivResidentCardNo = null;
        target.sivResidentOldPlace = null;
        target.sivResidentNewPlace = null;
        target.sivResidentTerminate = null;

        // Each anonymous listener refers to the activity, so it is detached before the view
        // reference is dropped.
        view7f09051d.setOnClickListener(null);
        view7f09051d = null;
        view7f090520.setOnClickListener(null);
        view7f090520 = null;
        view7f090074.setOnClickListener(null);
        view7f090074 = null;
    }
}
