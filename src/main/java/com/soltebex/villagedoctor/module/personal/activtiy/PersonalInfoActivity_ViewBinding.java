/*
 * Binds the personal-info screen: seven setting rows are found by id under the root view and
 * stored on the activity, and two more rows get listeners without being stored. Five rows forward
 * clicks to the activity's onViewClicked through a debouncing listener, passing the clicked view:
 * avatar, team, area, wechat and qq. unbind clears the seven activity fields, then detaches all
 * five listeners, and throws on a second call.
 */
package com.soltebex.villagedoctor.module.personal.activtiy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    private PersonalInfoActivity target;
    private View sivAvatarView;
    private View sivFpTeamView;
    private View sivFpAreaView;

    /**
     * These two hold views that have no field on the activity, so they are the only references
     * unbind has for removing their listeners.
     */
    private View sivWechatView;

    private View sivQqView;

    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View view) {
        this.target = target;

        // castView throws if the found view is not a SettingItemView, so the layout must declare
        // this id with that widget type.
        View view2 = Utils.findRequiredView(view, R.id.sivAvatar, "field 'sivAvatar' and method 'onViewClicked'");
        target.sivAvatar = Utils.castView(view2, R.id.sivAvatar, "field 'sivAvatar'", SettingItemView.class);
        sivAvatarView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The name, gender, hospital and title rows are bound for display only and get no
        // listener.
        target.sivName = Utils.findRequiredViewAsType(view, R.id.sivName, "field 'sivName'", SettingItemView.class);
        target.sivGender = Utils.findRequiredViewAsType(view, R.id.sivGender, "field 'sivGender'", SettingItemView.class);
        target.sivHospital = Utils.findRequiredViewAsType(view, R.id.sivHospital, "field 'sivHospital'", SettingItemView.class);
        target.sivTitle = Utils.findRequiredViewAsType(view, R.id.sivTitle, "field 'sivTitle'", SettingItemView.class);

        view2 = Utils.findRequiredView(view, R.id.sivFpTeam, "field 'sivFpTeam' and method 'onViewClicked'");
        target.sivFpTeam = Utils.castView(view2, R.id.sivFpTeam, "field 'sivFpTeam'", SettingItemView.class);
        sivFpTeamView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view2 = Utils.findRequiredView(view, R.id.sivFpArea, "field 'sivFpArea' and method 'onViewClicked'");
        target.sivFpArea = Utils.castView(view2, R.id.sivFpArea, "field 'sivFpArea'", SettingItemView.class);
        sivFpAreaView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The lookup description names only the method because nothing is assigned to the
        // activity. A missing siv_wechat id still makes binding fail.
        view2 = Utils.findRequiredView(view, R.id.siv_wechat, "method 'onViewClicked'");
        sivWechatView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.siv_qq, "method 'onViewClicked'");
        sivQqView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind throws here, before it would reach the view
        // fields that are already null.
        this.target = null;

        target.sivAvatar = null;
        target.sivName = null;
        target.sivGender = null;
        target.sivHospital = null;
        target.sivTitle = null;
        target.sivFpTeam = null;
        target.sivFpArea = null;

        sivAvatarView.setOnClickListener(null);
        sivAvatarView = null;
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
