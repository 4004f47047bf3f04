/*
 * Wires ContractOperateActivity's signing form to its layout. It stores eleven widgets into the
 * activity's fields and attaches click listeners to seven views, all forwarding to the activity's
 * onViewClicked with the clicked view. Each clickable view is also kept in a private field so
 * unbind can detach its listener later. Construction must follow setContentView, and unbind may be
 * called only once: it nulls the activity fields, then removes the listeners and drops the held
 * views.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class ContractOperateActivity_ViewBinding implements Unbinder {
  private ContractOperateActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. tvAddTeamView and
   * sivProtocolContentView are the only reference this class holds to those two views, since the
   * activity has no field for them.
   */
  private View sivFamilyTypeView;
  private View sivStartTimeView;
  private View sivEndTimeView;
  private View btnSignView;
  private View sivSignatureView;
  private View tvAddTeamView;
  private View sivProtocolContentView;

  public ContractOperateActivity_ViewBinding(ContractOperateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it. They call the captured
   * target rather than this.target, so they do not depend on the field that unbind later clears.
   */
  public ContractOperateActivity_ViewBinding(final ContractOperateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method from the description string
    // when the id is missing from the layout. castView then checks the view's type before it is
    // assigned.
    view = Utils.findRequiredView(source, R.id.siv_family_type, "field 'sivFamilyType' and method 'onViewClicked'");
    target.sivFamilyType = Utils.castView(view, R.id.siv_family_type, "field 'sivFamilyType'", SettingItemView.class);
    sivFamilyTypeView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled and
    // the main thread moves on, so a double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_start_time, "field 'sivStartTime' and method 'onViewClicked'");
    target.sivStartTime = Utils.castView(view, R.id.siv_start_time, "field 'sivStartTime'", SettingItemView.class);
    sivStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_end_time, "field 'sivEndTime' and method 'onViewClicked'");
    target.sivEndTime = Utils.castView(view, R.id.siv_end_time, "field 'sivEndTime'", SettingItemView.class);
    sivEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFamilyContent = Utils.findRequiredViewAsType(source, R.id.ll_family_content, "field 'llFamilyContent'", LinearLayout.class);
    target.rvSignMember = Utils.findRequiredViewAsType(source, R.id.rv_sign_member, "field 'rvSignMember'", RecyclerView.class);
    target.rvSignTeams = Utils.findRequiredViewAsType(source, R.id.rv_sign_teams, "field 'rvSignTeams'", RecyclerView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'edtRemark'", EditText.class);
    target.bnplImages = Utils.findRequiredViewAsType(source, R.id.bnpl_images, "field 'bnplImages'", BGAEditableNinePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_signature, "field 'sivSignature' and method 'onViewClicked'");
    target.sivSignature = Utils.castView(view, R.id.siv_signature, "field 'sivSignature'", SettingItemView.class);
    sivSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSignature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    // This view and the protocol-content view bind only a click handler and no activity field, so
    // unbind has nothing to null on the target for them.
    view = Utils.findRequiredView(source, R.id.tv_add_team, "method 'onViewClicked'");
    tvAddTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_protocol_content, "method 'onViewClicked'");
    sivProtocolContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractOperateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed because each one captures the activity. Leaving them on views that
    // outlive the binding would keep the activity reachable.
    sivFamilyTypeView.setOnClickListener(null);
    sivFamilyTypeView = null;
    sivStartTimeView.setOnClickListener(null);
    sivStartTimeView = null;
    sivEndTimeView.setOnClickListener(null);
    sivEndTimeView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    sivSignatureView.setOnClickListener(null);
    sivSignatureView = null;
    tvAddTeamView.setOnClickListener(null);
    tvAddTeamView = null;
    sivProtocolContentView.setOnClickListener(null);
    sivProtocolContentView = null;
  }
}
