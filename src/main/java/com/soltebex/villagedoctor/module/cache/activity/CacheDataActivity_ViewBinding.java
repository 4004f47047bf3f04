/*
 * Binds CacheDataActivity's switch, loading layout and recycler view by resource id, failing
 * through Utils.findRequiredViewAsType if one is missing or of another type, and clears the same
 * fields on unbind.
 */
package com.soltebex.villagedoctor.module.cache.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

/**
 * 描述：ButterKnife 生成的视图绑定类
 */
public class CacheDataActivity_ViewBinding implements Unbinder {
  private CacheDataActivity target;

  public CacheDataActivity_ViewBinding(CacheDataActivity target) {
    // Without a given root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CacheDataActivity_ViewBinding(CacheDataActivity target, View source) {
    this.target = target;

    target.switchMode = Utils.findRequiredViewAsType(source, R.id.switch_mode, "field 'switchMode'", Switch.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.rvCache = Utils.findRequiredViewAsType(source, R.id.rv_cache, "field 'rvCache'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CacheDataActivity target = this.target;
    // A second unbind throws, because the target is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchMode = null;
    target.loadingLayout = null;
    target.rvCache = null;
  }
}
