/*
 * Connects the personal-info screen's layout to its activity. It looks up each setting row by id,
 * stores seven of the rows in the activity's fields and sends clicks on six rows to the one
 * onViewClicked(View) handler, which must tell them apart by view id. Views that carry a listener
 * are also kept here so that unbind can detach them. The activity's layout must be in place before
 * construction, because every lookup is required. unbind may run only once.
 */
package com.soltebex.villagedoctor.module.personal.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private PersonalInfoActivity target;

    /**
     * Clickable rows, kept only so unbind can remove their listeners. The wechat and qq rows have
     * no activity field and are held only here.
     */
    private View sivAvatarView;
    private View sivGenderView;
    private View sivFpTeamView;
    private View sivFpAreaView;
    private View sivWechatView;
    private View sivQqView;

    /**
     * Looks views up from the window's decor view, so the activity's layout must already be
     * inflated or the required lookups below throw.
     */
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is missing or
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.sivAvatar, "field 'sivAvatar' and method 'onViewClicked'");
        target.sivAvatar = Utils.castView(view, R.id.sivAvatar, "field 'sivAvatar'", SettingItemView.class);
        sivAvatarView = view;
        // The debouncing listener filters a rapid second click, so a double tap calls
        // onViewClicked once. All six listeners forward the clicked view, so the handler tells the
        // rows apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The name, hospital and title rows are bound as fields only and get no click handling.
        target.sivName = Utils.findRequiredViewAsType(source, R.id.sivName, "field 'sivName'", SettingItemView.class);
        view = Utils.findRequiredView(source, R.id.sivGender, "field 'sivGender' and method 'onViewClicked'");
        target.sivGender = Utils.castView(view, R.id.sivGender, "field 'sivGender'", SettingItemView.class);
        sivGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sivHospital = Utils.findRequiredViewAsType(source, R.id.sivHospital, "field 'sivHospital'", SettingItemView.class);
        target.sivTitle = Utils.findRequiredViewAsType(source, R.id.sivTitle, "field 'sivTitle'", SettingItemView.class);
        view = Utils.findRequiredView(source, R.id.sivFpTeam, "field 'sivFpTeam' and method 'onViewClicked'");
        target.sivFpTeam = Utils.castView(view, R.id.sivFpTeam, "field 'sivFpTeam'", SettingItemView.class);
        sivFpTeamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sivFpArea, "field 'sivFpArea' and method 'onViewClicked'");
        target.sivFpArea = Utils.castView(view, R.id.sivFpArea, "field 'sivFpArea'", SettingItemView.class);
        sivFpAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The wechat and qq rows are not stored on the activity; only their clicks are wired.
        view = Utils.findRequiredView(source, R.id.siv_wechat, "method 'onViewClicked'");
        sivWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_qq, "method 'onViewClicked'");
        sivQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local before nulling lets the rest of the method clear the activity's
        // fields after this binding is already marked cleared.
        PersonalInfoActivity target = this.target;
        // A second unbind fails here instead of reaching the null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sivAvatar = null;
        target.sivName = null;
        target.sivGender = null;
        target.sivHospital = null;
        target.sivTitle = null;
        target.sivFpTeam = null;
        target.sivFpArea = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the view
        // tree no longer keeps the activity reachable through them.
        sivAvatarView.setOnClickListener(null);
        sivAvatarView = null;
        sivGenderView.setOnClickListener(null);
        sivGenderView = null;
        sivFpTeamView.setOnClickListener(null);
        sivFpTeamView = null;
        sivFpAreaView.setOnClickListener(null);
        sivFpAreaView = null;
        sivWechatView.setOnClickListener(null);
        sivWechatView = null;
        sivQqView.setOnClickListener(null);
        sivQqView = null;
    }
}
