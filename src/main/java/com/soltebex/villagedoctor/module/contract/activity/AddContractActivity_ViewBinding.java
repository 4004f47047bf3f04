/*
 * Connects AddContractActivity's fields to the views in a given layout and routes clicks on seven
 * of them to its onViewClicked method. The constructor finds each view by id, casts it to the
 * field's type and assigns it. The clickable views are also kept here so that unbind can detach
 * their listeners later. unbind clears every field the constructor set and can run only once per
 * binding.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class AddContractActivity_ViewBinding implements Unbinder {
    /**
     * This stays non-null from construction until unbind, and unbind uses null as its
     * already-cleared marker.
     */
    private AddContractActivity target;

    /**
     * These clickable views are kept only so unbind can remove their click listeners.
     */
    private View sivCodeView;
    private View sivFamilyTypeView;
    private View sivFamilyAddressView;
    private View sivSignTeamView;
    private View tvAddHouseholderView;
    private View tvAddMemberView;
    private View btnSignView;

    public AddContractActivity_ViewBinding(final AddContractActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView and castView throw, naming the quoted field and method, if the id is
        // absent from source or the view has a different type.
        view = Utils.findRequiredView(source, R.id.siv_code, "field 'sivCode' and method 'onViewClicked'");
        target.sivCode = Utils.castView(view, R.id.siv_code, "field 'sivCode'", SettingItemView.class);
        sivCodeView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap on a
        // row or the sign button reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_family_type, "field 'sivFamilyType' and method 'onViewClicked'");
        target.sivFamilyType = Utils.castView(view, R.id.siv_family_type, "field 'sivFamilyType'", SettingItemView.class);
        sivFamilyTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_family_address, "field 'sivFamilyAddress' and method 'onViewClicked'");
        target.sivFamilyAddress = Utils.castView(view, R.id.siv_family_address, "field 'sivFamilyAddress'", SettingItemView.class);
        sivFamilyAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_sign_team, "field 'sivSignTeam' and method 'onViewClicked'");
        target.sivSignTeam = Utils.castView(view, R.id.siv_sign_team, "field 'sivSignTeam'", SettingItemView.class);
        sivSignTeamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These three views take no clicks, so they are found and cast in one step and are not
        // kept here.
        target.llFamilyContent = Utils.findRequiredViewAsType(source, R.id.ll_family_content, "field 'llFamilyContent'", LinearLayout.class);
        target.rvSignMember = Utils.findRequiredViewAsType(source, R.id.rv_sign_member, "field 'rvSignMember'", RecyclerView.class);
        target.llHouseholderAdd = Utils.findRequiredViewAsType(source, R.id.ll_add_householder, "field 'llHouseholderAdd'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_householder, "field 'tvAddHouseholder' and method 'onViewClicked'");
        target.tvAddHouseholder = Utils.castView(view, R.id.tv_add_householder, "field 'tvAddHouseholder'", TextView.class);
        tvAddHouseholderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_member, "field 'tvAddMember' and method 'onViewClicked'");
        target.tvAddMember = Utils.castView(view, R.id.tv_add_member, "field 'tvAddMember'", TextView.class);
        tvAddMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remark field takes no click either. Only its text is read, when the form is checked.
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
        target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
        btnSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddContractActivity target = this.target;
        // Calling unbind a second time throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before its fields, so the binding counts as unbound from
        // this point.
        this.target = null;

        target.sivCode = null;
        target.sivFamilyType = null;
        target.sivFamilyAddress = null;
        target.sivSignTeam = null;
        target.llFamilyContent = null;
        target.rvSignMember = null;
        target.llHouseholderAdd = null;
        target.tvAddHouseholder = null;
        target.tvAddMember = null;
        target.edtRemark = null;
        target.btnSign = null;

        // Removing each listener drops that listener's reference to the activity through the
        // target it captured.
        sivCodeView.setOnClickListener(null);
        sivCodeView = null;
        sivFamilyTypeView.setOnClickListener(null);
        sivFamilyTypeView = null;
        sivFamilyAddressView.setOnClickListener(null);
        sivFamilyAddressView = null;
        sivSignTeamView.setOnClickListener(null);
        sivSignTeamView = null;
        tvAddHouseholderView.setOnClickListener(null);
        tvAddHouseholderView = null;
        tvAddMemberView.setOnClickListener(null);
        tvAddMemberView = null;
        btnSignView.setOnClickListener(null);
        btnSignView = null;
    }
}
