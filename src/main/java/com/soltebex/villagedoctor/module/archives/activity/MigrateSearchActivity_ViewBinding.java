/*
 * Binds the migrate search screen's tab layout, id input and identification item to the activity's
 * fields. Taps on three views, namely the identification item, the search button and the content
 * area, all go to the activity's single onViewClicked, which receives the tapped view. The
 * constructor must run before the fields are used. unbind clears the fields and the listeners and
 * throws if it is called twice.
 */
package com.soltebex.villagedoctor.module.archives.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.soltebex.txutils_ui.edittext.CleanableEditText;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class MigrateSearchActivity_ViewBinding implements Unbinder {
  private MigrateSearchActivity target;

  /**
   * These exist so unbind can remove the listeners, and for tv_search and rl_content they are the
   * only references, because those views have no field on the target.
   */
  private View sivIdentificationView;
  private View viewTvSearchView;
  private View viewRlContentView;

  public MigrateSearchActivity_ViewBinding(MigrateSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MigrateSearchActivity_ViewBinding(final MigrateSearchActivity target, View source) {
    this.target = target;

    View view;
    target.ctlSelect = Utils.findRequiredViewAsType(source, R.id.ctl_select, "field 'ctlSelect'", CommonTabLayout.class);
    target.edtId = Utils.findRequiredViewAsType(source, R.id.edt_id, "field 'edtId'", CleanableEditText.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.siv_identification, "field 'sivIdentification' and method 'onViewClicked'");
    target.sivIdentification = Utils.castView(view, R.id.siv_identification, "field 'sivIdentification'", SettingItemView.class);
    sivIdentificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed, so the handler can tell the three sources apart by its id.
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    MigrateSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled right after the check, so a second unbind fails there.
    this.target = null;

    target.ctlSelect = null;
    target.edtId = null;
    target.sivIdentification = null;

    // Each anonymous listener holds target, so removing them lets the activity be freed.
    sivIdentificationView.setOnClickListener(null);
    sivIdentificationView = null;
    viewTvSearchView.setOnClickListener(null);
    viewTvSearchView = null;
    viewRlContentView.setOnClickListener(null);
    viewRlContentView = null;
  }
}
