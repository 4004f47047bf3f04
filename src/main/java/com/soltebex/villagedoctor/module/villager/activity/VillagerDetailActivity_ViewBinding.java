/*
 * Binds the resident detail screen's views into VillagerDetailActivity: the tag flow layout,
 * service and entry lists, avatar, name, gender icon, age, phone, scrolling address, check-up
 * totals and service count. Clicks on the call area and on the content label area both go to
 * onViewClicked, which has to tell them apart by the view it receives. Only those two clickable
 * views are kept in this binding, because unbind needs them to drop the listeners. All other
 * references live in the activity's fields and are nulled there.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.TextViewScroll;
import com.zhy.view.flowlayout.TagFlowLayout;

public class VillagerDetailActivity_ViewBinding implements Unbinder {
  private VillagerDetailActivity target;

  private View viewLlCallContentView;
  private View viewLlContentLabelView;

  /**
   * Looks up views under the window's decor view, so the activity must have set its layout first,
   * or a required lookup throws.
   */
  public VillagerDetailActivity_ViewBinding(VillagerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VillagerDetailActivity_ViewBinding(final VillagerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rvService, "field 'rvService'", RecyclerView.class);
    target.rivAvatar = Utils.findRequiredViewAsType(source, R.id.rivAvatar, "field 'rivAvatar'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.ivGender, "field 'ivGender'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // tvAddress must be the app's TextViewScroll in the layout; a plain TextView there fails the
    // type check and throws.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextViewScroll.class);
    target.tvCheckSum = Utils.findRequiredViewAsType(source, R.id.tvCheckSum, "field 'tvCheckSum'", TextView.class);
    target.tvCheckYear = Utils.findRequiredViewAsType(source, R.id.tvCheckYear, "field 'tvCheckYear'", TextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tvServiceCount, "field 'tvServiceCount'", TextView.class);
    // llCallContent has no field in the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.llCallContent, "method 'onViewClicked'");
    viewLlCallContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content_label, "method 'onViewClicked'");
    viewLlContentLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VillagerDetailActivity target = this.target;
    // The guard stops a second call, whose view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLayout = null;
    target.rvService = null;
    target.rivAvatar = null;
    target.tvName = null;
    target.ivGender = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvCheckSum = null;
    target.tvCheckYear = null;
    target.rvItem = null;
    target.tvServiceCount = null;

    // Removing the listeners drops the inner classes' hold on the activity, since each one
    // captured target.
    viewLlCallContentView.setOnClickListener(null);
    viewLlCallContentView = null;
    viewLlContentLabelView.setOnClickListener(null);
    viewLlContentLabelView = null;
  }
}
