/*
 * Connects AddMemberActivity's six view fields to their views and sends clicks on the resident
 * row, relationship row, service pack label and add button to onViewClicked. The four clickable
 * views are also kept here so unbind can remove their listeners after clearing the activity's
 * fields. The one-argument constructor searches the activity window's decor view.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class AddMemberActivity_ViewBinding implements Unbinder {
  private AddMemberActivity target;

  private View sivResidentView;
  private View sivRelationshipView;
  private View tvServicePackView;
  private View btnAddMemberView;

  public AddMemberActivity_ViewBinding(AddMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below call onViewClicked on it.
   */
  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    View view;
    target.sivType = Utils.findRequiredViewAsType(source, R.id.siv_type, "field 'sivType'", SettingItemView.class);
    // Each clickable view is looked up once, cast into its field and kept for unbind. The text
    // describing the field and method appears in the exception thrown when the view is absent or
    // of another type.
    view = Utils.findRequiredView(source, R.id.siv_resident, "field 'sivResident' and method 'onViewClicked'");
    target.sivResident = Utils.castView(view, R.id.siv_resident, "field 'sivResident'", SettingItemView.class);
    sivResidentView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so one tap cannot open
    // a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRelationship = Utils.findRequiredViewAsType(source, R.id.ll_relationship, "field 'llRelationship'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.siv_relationship, "field 'sivRelationship' and method 'onViewClicked'");
    target.sivRelationship = Utils.castView(view, R.id.siv_relationship, "field 'sivRelationship'", SettingItemView.class);
    sivRelationshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_pack, "field 'tvServicePack' and method 'onViewClicked'");
    target.tvServicePack = Utils.castView(view, R.id.tv_service_pack, "field 'tvServicePack'", TextView.class);
    tvServicePackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_member, "field 'btnAddMember' and method 'onViewClicked'");
    target.btnAddMember = Utils.castView(view, R.id.btn_add_member, "field 'btnAddMember'", Button.class);
    btnAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMemberActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sivType = null;
    target.sivResident = null;
    target.llRelationship = null;
    target.sivRelationship = null;
    target.tvServicePack = null;
    target.btnAddMember = null;

    // The listeners capture target, so they are detached, and the kept views are released, to drop
    // every remaining reference to the activity.
    sivResidentView.setOnClickListener(null);
    sivResidentView = null;
    sivRelationshipView.setOnClickListener(null);
    sivRelationshipView = null;
    tvServicePackView.setOnClickListener(null);
    tvServicePackView = null;
    btnAddMemberView.setOnClickListener(null);
    btnAddMemberView = null;
  }
}
