/*
 * Connects FamilyModifyActivity's annotated fields to views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up each required view by id and stores it in the activity.
 * It also attaches debounced click listeners to the date item, the save button and the add-member
 * text. unbind clears those fields and listeners and may be called once.
 */
package com.soltebex.villagedoctor.module.family.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.edittext.CleanableEditText;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class FamilyModifyActivity_ViewBinding implements Unbinder {
  private FamilyModifyActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View viewBtnFamilyModify;

  private View viewSivFamilyDate;

  private View viewTvFamilyAddMember;

  public FamilyModifyActivity_ViewBinding(FamilyModifyActivity target) {
    // Searches the activity's whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyModifyActivity_ViewBinding(final FamilyModifyActivity target, View source) {
    this.target = target;

    View view;
    target.sivFamilyName = Utils.findRequiredViewAsType(source, R.id.siv_family_name, "field 'sivFamilyName'", SettingItemView.class);
    // The date item serves both as a field and as a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.siv_family_date, "field 'sivFamilyDate' and method 'onViewClicked'");
    target.sivFamilyDate = Utils.castView(view, R.id.siv_family_date, "field 'sivFamilyDate'", SettingItemView.class);
    viewSivFamilyDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFamilyMembers = Utils.findRequiredViewAsType(source, R.id.rv_family_members, "field 'rvFamilyMembers'", RecyclerView.class);
    target.tvFamilyNumberPrefix = Utils.findRequiredViewAsType(source, R.id.tv_family_number_prefix, "field 'tvFamilyNumberPrefix'", TextView.class);
    target.cetFamilyNumberSuffix = Utils.findRequiredViewAsType(source, R.id.cet_family_number_suffix, "field 'cetFamilyNumberSuffix'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_family_modify, "method 'onViewClicked'");
    viewBtnFamilyModify = view;
    // All three listeners call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_family_add_member, "method 'onViewClicked'");
    viewTvFamilyAddMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyModifyActivity target = this.target;
    // A second call throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sivFamilyName = null;
    target.sivFamilyDate = null;
    target.rvFamilyMembers = null;
    target.tvFamilyNumberPrefix = null;
    target.cetFamilyNumberSuffix = null;

    // Detaching the listeners drops the references from the views back to the activity.
    viewSivFamilyDate.setOnClickListener(null);
    viewSivFamilyDate = null;
    viewBtnFamilyModify.setOnClickListener(null);
    viewBtnFamilyModify = null;
    viewTvFamilyAddMember.setOnClickListener(null);
    viewTvFamilyAddMember = null;
  }
}
