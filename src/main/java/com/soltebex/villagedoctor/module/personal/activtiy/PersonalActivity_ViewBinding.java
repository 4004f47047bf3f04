/*
 * Binds the personal screen by finding views by id under the root view passed to the constructor
 * and storing them on the activity's fields: a clickable header row, an avatar image, four text
 * labels and five setting rows. The header row and the five setting rows each get a
 * DebouncingOnClickListener that passes the clicked view to the activity's one onViewClicked
 * method. The per-view fields here exist only so unbind can detach those six listeners after
 * clearing the activity's references. unbind throws if it is called twice.
 */
package com.soltebex.villagedoctor.module.personal.activtiy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class PersonalActivity_ViewBinding implements Unbinder {
    private PersonalActivity target;
    /**
     * There is one field per clickable view, set in the constructor and detached in unbind. Adding
     * a clickable view means adding a field here, a listener below and a matching clear in unbind.
     */
    private View llPersonalView;
    private View sivMsgView;
    private View sivContactView;
    private View sivAccountView;
    private View sivPwdView;
    private View sivSettingView;

    public PersonalActivity_ViewBinding(PersonalActivity target, View view) {
        this.target = target;

        // view1 is reused for every clickable lookup, so each result is saved to its own field
        // before the variable is reassigned. Without that, unbind could not reach the earlier
        // views.
        View view1 = Utils.findRequiredView(view, R.id.llPersonal, "field 'llPersonal' and method 'onViewClicked'");
        target.llPersonal = Utils.castView(view1, R.id.llPersonal, "field 'llPersonal'", LinearLayout.class);
        llPersonalView = view1;
        // After a click, the debouncing listener drops further clicks until the main thread has
        // re-enabled it. A fast double tap therefore calls onViewClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // These five views are display-only: they are cast to their declared types and assigned
        // with no listener, so unbind only nulls their activity fields. findRequiredViewAsType
        // throws if the id is absent or the view has another type.
        target.ivAvatar = Utils.findRequiredViewAsType(view, R.id.ivAvatar, "field 'ivAvatar'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvLeader = Utils.findRequiredViewAsType(view, R.id.tvLeader, "field 'tvLeader'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTeam = Utils.findRequiredViewAsType(view, R.id.tvTeam, "field 'tvTeam'", TextView.class);

        view1 = Utils.findRequiredView(view, R.id.sivMsg, "field 'sivMsg' and method 'onViewClicked'");
        target.sivMsg = Utils.castView(view1, R.id.sivMsg, "field 'sivMsg'", SettingItemView.class);
        sivMsgView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view1 = Utils.findRequiredView(view, R.id.sivContact, "field 'sivContact' and method 'onViewClicked'");
        target.sivContact = Utils.castView(view1, R.id.sivContact, "field 'sivContact'", SettingItemView.class);
        sivContactView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view1 = Utils.findRequiredView(view, R.id.sivAccount, "field 'sivAccount' and method 'onViewClicked'");
        target.sivAccount = Utils.castView(view1, R.id.sivAccount, "field 'sivAccount'", SettingItemView.class);
        sivAccountView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view1 = Utils.findRequiredView(view, R.id.sivPwd, "field 'sivPwd' and method 'onViewClicked'");
        target.sivPwd = Utils.castView(view1, R.id.sivPwd, "field 'sivPwd'", SettingItemView.class);
        sivPwdView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view1 = Utils.findRequiredView(view, R.id.sivSetting, "field 'sivSetting' and method 'onViewClicked'");
        target.sivSetting = Utils.castView(view1, R.id.sivSetting, "field 'sivSetting'", SettingItemView.class);
        sivSettingView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalActivity target = this.target;
        // Setting this.target to null before clearing makes a repeated unbind fail here, instead
        // of reaching the view fields below that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPersonal = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvLeader = null;
        target.tvTitle = null;
        target.tvTeam = null;
        target.sivMsg = null;
        target.sivContact = null;
        target.sivAccount = null;
        target.sivPwd = null;
        target.sivSetting = null;

        // Removing the listeners drops the anonymous listeners, which hold the activity through
        // the captured target.
        llPersonalView.setOnClickListener(null);
        llPersonalView = null;
        sivMsgView.setOnClickListener(null);
        sivMsgView = null;
        sivContactView.setOnClickListener(null);
        sivContactView = null;
        sivAccountView.setOnClickListener(null);
        sivAccountView = null;
        sivPwdView.setOnClickListener(null);
        sivPwdView = null;
        sivSettingView.setOnClickListener(null);
        sivSettingView = null;
    }
}
