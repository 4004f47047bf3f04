/*
 * Wires a ContactsDoctorDetailActivity to its layout. Twelve views are stored in its fields, and
 * four of them also get a click listener that passes the clicked view to the activity's
 * onViewClicked. The private view fields keep those four views so unbind can detach their
 * listeners after the activity's fields are cleared. Call unbind once, when the activity is done
 * with its views; a second call throws.
 */
package com.soltebex.villagedoctor.module.contacts.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soltebex.villagedoctor.R;

public class ContactsDoctorDetailActivity_ViewBinding implements Unbinder {
  private ContactsDoctorDetailActivity target;

  /**
   * Kept apart from target.rivAvatar because unbind nulls the activity's field before it removes
   * the listener from this view.
   */
  private View viewRivAvatar;

  private View viewLlCall;

  private View viewLlSendMsg;

  private View viewLlCopyPhone;

  /**
   * Uses the window's decor view as the search root. This only works once the activity's content
   * view is set; before that, the required lookups throw.
   */
  public ContactsDoctorDetailActivity_ViewBinding(ContactsDoctorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactsDoctorDetailActivity_ViewBinding(final ContactsDoctorDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used instead of the typed lookup because the untyped view
    // is also needed to attach the listener. The description names both the field and the method,
    // so a missing id is reported against both.
    view = Utils.findRequiredView(source, R.id.rivAvatar, "field 'rivAvatar' and method 'onViewClicked'");
    target.rivAvatar = Utils.castView(view, R.id.rivAvatar, "field 'rivAvatar'", RoundedImageView.class);
    viewRivAvatar = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled on
    // the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tvTeam, "field 'tvTeam'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tvLeader, "field 'tvLeader'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tvHospital, "field 'tvHospital'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tvSigned, "field 'tvSigned'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", TextView.class);
    // llCall, llSendMsg and llCopyPhone share onViewClicked with the avatar. The handler receives
    // the clicked view and has to tell the four apart by it.
    view = Utils.findRequiredView(source, R.id.llCall, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.llCall, "field 'llCall'", LinearLayout.class);
    viewLlCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSendMsg, "field 'llSendMsg' and method 'onViewClicked'");
    target.llSendMsg = Utils.castView(view, R.id.llSendMsg, "field 'llSendMsg'", LinearLayout.class);
    viewLlSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCopyPhone, "field 'llCopyPhone' and method 'onViewClicked'");
    target.llCopyPhone = Utils.castView(view, R.id.llCopyPhone, "field 'llCopyPhone'", LinearLayout.class);
    viewLlCopyPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContacts = Utils.findRequiredViewAsType(source, R.id.llContacts, "field 'llContacts'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContactsDoctorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivAvatar = null;
    target.tvTeam = null;
    target.tvLeader = null;
    target.tvHospital = null;
    target.tvTitle = null;
    target.tvPhone = null;
    target.tvSigned = null;
    target.tvIntro = null;
    target.llCall = null;
    target.llSendMsg = null;
    target.llCopyPhone = null;
    target.llContacts = null;

    viewRivAvatar.setOnClickListener(null);
    viewRivAvatar = null;
    viewLlCall.setOnClickListener(null);
    viewLlCall = null;
    viewLlSendMsg.setOnClickListener(null);
    viewLlSendMsg = null;
    viewLlCopyPhone.setOnClickListener(null);
    viewLlCopyPhone = null;
  }
}
