/*
 * Binds the villager search screen's identification item, village text, id input, tab layout and
 * search button to the activity's fields. Taps on four views go to the activity's onViewClicked,
 * which receives the tapped view. unbind clears the fields and the listeners once, and a second
 * call throws.
 */
package com.soltebex.villagedoctor.module.archives.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.soltebex.txutils_ui.edittext.CleanableEditText;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class VillagerSearchActivity_ViewBinding implements Unbinder {
  private VillagerSearchActivity target;

  /**
   * Held only for unbind, and for the content area this is the only reference because it has no
   * field.
   */
  private View sivIdentificationView;
  private View tvVillageView;
  private View tvSearchView;
  private View viewRlContentView;

  public VillagerSearchActivity_ViewBinding(VillagerSearchActivity target) {
    // For an activity, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public VillagerSearchActivity_ViewBinding(final VillagerSearchActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, so a missing or wrongly typed view throws here and leaves the
    // later fields unset.
    view = Utils.findRequiredView(source, R.id.siv_identification, "field 'sivIdentification' and method 'onViewClicked'");
    target.sivIdentification = Utils.castView(view, R.id.siv_identification, "field 'sivIdentification'", SettingItemView.class);
    sivIdentificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A tap on the village text reaches the same handler, which has to tell it apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.tv_village, "field 'tvVillage' and method 'onViewClicked'");
    target.tvVillage = Utils.castView(view, R.id.tv_village, "field 'tvVillage'", TextView.class);
    tvVillageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtId = Utils.findRequiredViewAsType(source, R.id.edt_id, "field 'edtId'", CleanableEditText.class);
    target.ctlSelect = Utils.findRequiredViewAsType(source, R.id.ctl_select, "field 'ctlSelect'", CommonTabLayout.class);
    // The search button is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content area is clickable but has no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onViewClicked'");
    viewRlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VillagerSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.sivIdentification = null;
    target.tvVillage = null;
    target.edtId = null;
    target.ctlSelect = null;
    target.tvSearch = null;

    // Each listener holds target, so removing them lets the activity be freed even if the views
    // live on.
    sivIdentificationView.setOnClickListener(null);
    sivIdentificationView = null;
    tvVillageView.setOnClickListener(null);
    tvVillageView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    viewRlContentView.setOnClickListener(null);
    viewRlContentView = null;
  }
}
