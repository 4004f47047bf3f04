/*
 * Binds the follow-up fragment's header views, tip bar, loading layout and list into
 * FollowupFragment fields, and sends clicks on the tip's close icon to the fragment. The
 * constructor finds each required view by id in the given source and assigns it. unbind may run
 * only once: it clears those fields and removes the single listener.
 */
package com.soltebex.villagedoctor.module.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class FollowupFragment_ViewBinding implements Unbinder {
  private FollowupFragment target;

  /**
   * Only the close icon gets a listener, so it is the only view this binding keeps for itself; the
   * fragment has no field for it.
   */
  private View closeTipView;

  public FollowupFragment_ViewBinding(final FollowupFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.rvFollowup = Utils.findRequiredViewAsType(source, R.id.rvFollowup, "field 'rvFollowup'", RecyclerView.class);
    // The description names only the method because this view is wired to the handler and not
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "method 'onViewClicked'");
    closeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view argument, since this is the only clickable view bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FollowupFragment target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.llTip = null;
    target.loadingLayout = null;
    target.rvFollowup = null;

    // Removing the listener drops the view's hold on the fragment, which the anonymous listener
    // captured as target.
    closeTipView.setOnClickListener(null);
    closeTipView = null;
  }
}
