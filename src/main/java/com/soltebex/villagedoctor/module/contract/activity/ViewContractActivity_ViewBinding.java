/*
 * Wires the views of the contract-viewing screen into fields of a ViewContractActivity, and later
 * detaches them. The one-argument constructor looks views up under the activity window's decor
 * view, while the two-argument one accepts any root view. Each lookup requires that the id exist
 * and that the view have the declared type. unbind may run only once: it drops the activity
 * reference first and then nulls every bound field, so the activity no longer holds its views.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class ViewContractActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here marks that the bindings are already
     * released.
     */
    private ViewContractActivity target;

    public ViewContractActivity_ViewBinding(ViewContractActivity target) {
        // Uses the decor view as the root, so ids anywhere in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ViewContractActivity_ViewBinding(ViewContractActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent under source or the
        // view is not of the given type, so the layout must contain all fourteen of these ids.
        target.sivFamilyType = Utils.findRequiredViewAsType(source, R.id.siv_family_type, "field 'sivFamilyType'", SettingItemView.class);
        target.sivStartTime = Utils.findRequiredViewAsType(source, R.id.siv_start_time, "field 'sivStartTime'", SettingItemView.class);
        target.sivEndTime = Utils.findRequiredViewAsType(source, R.id.siv_end_time, "field 'sivEndTime'", SettingItemView.class);
        target.llFamilyContent = Utils.findRequiredViewAsType(source, R.id.ll_family_content, "field 'llFamilyContent'", LinearLayout.class);
        target.rvSignMember = Utils.findRequiredViewAsType(source, R.id.rv_sign_member, "field 'rvSignMember'", RecyclerView.class);
        target.rvSignTeams = Utils.findRequiredViewAsType(source, R.id.rv_sign_teams, "field 'rvSignTeams'", RecyclerView.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'edtRemark'", EditText.class);
        target.bnplImages = Utils.findRequiredViewAsType(source, R.id.bnpl_images, "field 'bnplImages'", BGAEditableNinePhotoLayout.class);
        target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);

        target.sivSignature = Utils.findRequiredViewAsType(source, R.id.siv_signature, "field 'sivSignature'", SettingItemView.class);
        target.ivSignature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
        target.tvXg = Utils.findRequiredViewAsType(source, R.id.tv_xg, "field 'tvXg'", TextView.class);
        target.tvJy = Utils.findRequiredViewAsType(source, R.id.tv_jy, "field 'tvJy'", TextView.class);
        target.sivPC = Utils.findRequiredViewAsType(source, R.id.siv_protocol_content, "field 'sivPC'", SettingItemView.class);
    }

    @Override
    public void unbind() {
        ViewContractActivity target = this.target;
        // Guards against a second call. The reference is read into a local first so the fields can
        // still be cleared after this.target is set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sivFamilyType = null;
        target.sivStartTime = null;
        target.sivEndTime = null;
        target.llFamilyContent = null;
        target.rvSignMember = null;
        target.rvSignTeams = null;
        target.edtRemark = null;
        target.bnplImages = null;
        target.btnSign = null;

        target.sivSignature = null;
        target.ivSignature = null;
        target.tvXg = null;
        target.tvJy = null;
        target.sivPC = null;
    }
}
