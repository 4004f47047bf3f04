/*
 * Binds the RecyclerView with id rv from the fragment's view into OnePageFragment.rv and nulls it
 * in unbind. The lookup throws if rv is missing or is not a RecyclerView, and a second unbind
 * throws because target is already cleared.
 */
package com.soltebex.villagedoctor.module.villager.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class OnePageFragment_ViewBinding implements Unbinder {
  private OnePageFragment target;

  public OnePageFragment_ViewBinding(OnePageFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
