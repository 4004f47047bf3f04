/*
 * Connects FamilyAddActivity to its layout. It looks up seven views by id, stores five of them in
 * the activity's fields, and routes clicks on four of them through debounced listeners to
 * onViewClicked. References to the clickable views are kept so unbind can detach their listeners
 * later. unbind then clears every field it set and may run only once per binding.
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

public class FamilyAddActivity_ViewBinding implements Unbinder {
  private FamilyAddActivity target;

  private View householderView;

  private View dateView;

  private View addFamilyView;

  private View addMemberView;

  public FamilyAddActivity_ViewBinding(FamilyAddActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyAddActivity_ViewBinding(final FamilyAddActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the required lookup fails with an error naming the
    // field instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.siv_family_householder, "field 'sivFamilyHouseholder' and method 'onViewClicked'");
    target.sivFamilyHouseholder = Utils.castView(view, R.id.siv_family_householder, "field 'sivFamilyHouseholder'", SettingItemView.class);
    // Kept so that unbind can remove this listener.
    householderView = view;
    // The debounced listener collapses rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_family_date, "field 'sivFamilyDate' and method 'onViewClicked'");
    target.sivFamilyDate = Utils.castView(view, R.id.siv_family_date, "field 'sivFamilyDate'", SettingItemView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler, so each is looked up and cast in one step.
    target.tvFamilyNumberPrefix = Utils.findRequiredViewAsType(source, R.id.tv_family_number_prefix, "field 'tvFamilyNumberPrefix'", TextView.class);
    target.cetFamilyNumberSuffix = Utils.findRequiredViewAsType(source, R.id.cet_family_number_suffix, "field 'cetFamilyNumberSuffix'", CleanableEditText.class);
    target.rvFamilyMembers = Utils.findRequiredViewAsType(source, R.id.rv_family_members, "field 'rvFamilyMembers'", RecyclerView.class);
    // The add button and the add-member text are not stored on the activity; they are found only
    // to attach click listeners.
    view = Utils.findRequiredView(source, R.id.btn_family_add, "method 'onViewClicked'");
    addFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_family_add_member, "method 'onViewClicked'");
    addMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyAddActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sivFamilyHouseholder = null;
    target.sivFamilyDate = null;
    target.tvFamilyNumberPrefix = null;
    target.cetFamilyNumberSuffix = null;
    target.rvFamilyMembers = null;

    // Removing each listener drops the reference to the activity that its closure holds.
    householderView.setOnClickListener(null);
    householderView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    addFamilyView.setOnClickListener(null);
    addFamilyView = null;
    addMemberView.setOnClickListener(null);
    addMemberView = null;
  }
}
