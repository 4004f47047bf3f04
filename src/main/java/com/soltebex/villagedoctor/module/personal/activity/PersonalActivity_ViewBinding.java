/*
 * Connects PersonalActivity's layout views to its fields and routes clicks to its onViewClicked.
 * The constructor looks up each id under a source view and casts the view to the field's type. For
 * the seven clickable rows it also keeps the view in a field of its own and sets a debouncing
 * click listener. unbind undoes this once: it clears the target's fields, removes each listener
 * and drops the kept views, and a second call throws. Every lookup is a required one, so each id
 * must exist in the layout.
 */
package com.soltebex.villagedoctor.module.personal.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; a null here marks the bindings as already cleared.
   */
  private PersonalActivity target;

  /**
   * Clicked views are kept apart from the target's fields because unbind nulls those fields before
   * it removes the listeners.
   */
  private View viewLlPersonal;

  private View viewSivMsg;

  private View viewSivContact;

  private View viewSivAccount;

  private View viewSivPwd;

  private View viewSivSetting;

  private View viewSivOffline;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity window.
   */
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.llPersonal, "field 'llPersonal' and method 'onViewClicked'");
    target.llPersonal = Utils.castView(view, R.id.llPersonal, "field 'llPersonal'", LinearLayout.class);
    viewLlPersonal = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap on a row is handled
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed are found and cast in one call, with no listener and no kept
    // reference.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tvLeader, "field 'tvLeader'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tvTeam, "field 'tvTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sivMsg, "field 'sivMsg' and method 'onViewClicked'");
    target.sivMsg = Utils.castView(view, R.id.sivMsg, "field 'sivMsg'", SettingItemView.class);
    viewSivMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sivContact, "field 'sivContact' and method 'onViewClicked'");
    target.sivContact = Utils.castView(view, R.id.sivContact, "field 'sivContact'", SettingItemView.class);
    viewSivContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sivAccount, "field 'sivAccount' and method 'onViewClicked'");
    target.sivAccount = Utils.castView(view, R.id.sivAccount, "field 'sivAccount'", SettingItemView.class);
    viewSivAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sivPwd, "field 'sivPwd' and method 'onViewClicked'");
    target.sivPwd = Utils.castView(view, R.id.sivPwd, "field 'sivPwd'", SettingItemView.class);
    viewSivPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sivSetting, "field 'sivSetting' and method 'onViewClicked'");
    target.sivSetting = Utils.castView(view, R.id.sivSetting, "field 'sivSetting'", SettingItemView.class);
    viewSivSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sivOffline, "field 'sivOffline' and method 'onViewClicked'");
    target.sivOffline = Utils.castView(view, R.id.sivOffline, "field 'sivOffline'", SettingItemView.class);
    viewSivOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch gets no listener here, because PersonalActivity sets its checked-change listener
    // itself in setOffLineModeState.
    target.switchMode = Utils.findRequiredViewAsType(source, R.id.switchMode, "field 'switchMode'", Switch.class);
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // The first call nulls target, so a repeated unbind fails loudly instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to each bound view.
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
    target.sivOffline = null;
    target.switchMode = null;

    // Each kept view had a listener set by the constructor; it is removed, then the reference is
    // dropped.
    viewLlPersonal.setOnClickListener(null);
    viewLlPersonal = null;
    viewSivMsg.setOnClickListener(null);
    viewSivMsg = null;
    viewSivContact.setOnClickListener(null);
    viewSivContact = null;
    viewSivAccount.setOnClickListener(null);
    viewSivAccount = null;
    viewSivPwd.setOnClickListener(null);
    viewSivPwd = null;
    viewSivSetting.setOnClickListener(null);
    viewSivSetting = null;
    viewSivOffline.setOnClickListener(null);
    viewSivOffline = null;
  }
}
