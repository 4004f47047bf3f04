/*
 * Connects the activity's annotated fields to views found in the given root view and sends clicks
 * on the three tab rows and the back-to-top icon to onViewClicked. The constructor does all
 * lookups and listener wiring at once; unbind reverses it by nulling the activity's fields and
 * removing the four listeners, and it can run only once per binding.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class VillagerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null on unbind to mark the binding as
   * used up.
   */
  private VillagerInfoActivity target;

  /**
   * The clickable views are kept separately from the activity fields so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View infoView;

  private View diseaseView;

  private View envirView;

  private View backTopView;

  public VillagerInfoActivity_ViewBinding(final VillagerInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout or the view is not of the given
    // type; the quoted string names the field in that error.
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_c_info, "field 'llCInfo' and method 'onViewClicked'");
    target.llCInfo = Utils.castView(view, R.id.ll_c_info, "field 'llCInfo'", LinearLayout.class);
    infoView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The divider lines are kept as plain Views because the activity only changes their background
    // colour.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.ivDisease = Utils.findRequiredViewAsType(source, R.id.ivDisease, "field 'ivDisease'", ImageView.class);
    target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tvDisease, "field 'tvDisease'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_c_disease, "field 'llCDisease' and method 'onViewClicked'");
    target.llCDisease = Utils.castView(view, R.id.ll_c_disease, "field 'llCDisease'", LinearLayout.class);
    diseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.ivEnvir = Utils.findRequiredViewAsType(source, R.id.iv_envir, "field 'ivEnvir'", ImageView.class);
    target.tvEnvir = Utils.findRequiredViewAsType(source, R.id.tv_envir, "field 'tvEnvir'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_c_envir, "field 'llCEnvir' and method 'onViewClicked'");
    target.llCEnvir = Utils.castView(view, R.id.ll_c_envir, "field 'llCEnvir'", LinearLayout.class);
    envirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    backTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VillagerInfoActivity target = this.target;
    // A second call finds target already null and throws, since the fields were cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInfo = null;
    target.tvInfo = null;
    target.llCInfo = null;
    target.line1 = null;
    target.ivDisease = null;
    target.tvDisease = null;
    target.llCDisease = null;
    target.line2 = null;
    target.ivEnvir = null;
    target.tvEnvir = null;
    target.llCEnvir = null;
    target.mRvList = null;
    target.ivBackTop = null;

    // Removing each listener drops the anonymous click listener that holds the activity, so the
    // views no longer keep it reachable.
    infoView.setOnClickListener(null);
    infoView = null;
    diseaseView.setOnClickListener(null);
    diseaseView = null;
    envirView.setOnClickListener(null);
    envirView = null;
    backTopView.setOnClickListener(null);
    backTopView = null;
  }
}
