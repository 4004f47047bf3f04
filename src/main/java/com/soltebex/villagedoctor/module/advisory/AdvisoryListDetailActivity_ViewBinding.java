/*
 * Connects the views of the advisory detail screen to the activity's fields and sends taps on the
 * comment button to the activity's onClick. The constructor looks up each view by id under the
 * source root. unbind reverses this by clearing the fields and the listener, and it may run only
 * once.
 */
package com.soltebex.villagedoctor.module.advisory;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.txutils_ui.edittext.CleanableEditText;

public class AdvisoryListDetailActivity_ViewBinding implements Unbinder {
  private AdvisoryListDetailActivity target;

  /**
   * Kept so unbind can still remove the click listener after the target's field has been nulled.
   */
  private View viewTvComment;

  public AdvisoryListDetailActivity_ViewBinding(AdvisoryListDetailActivity target) {
    // For an activity, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AdvisoryListDetailActivity_ViewBinding(final AdvisoryListDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type, so the
    // layout and the fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The field recyclerView is bound to the view whose id is tv_list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'recyclerView'", RecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    // The debouncing listener drops a tap that arrives before the previous one is handled, so a
    // double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvList2 = Utils.findRequiredViewAsType(source, R.id.tv_list2, "field 'tvList2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdvisoryListDetailActivity target = this.target;
    // A second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.etComment = null;
    target.tvComment = null;
    target.tvList2 = null;

    // The anonymous listener holds target, so removing it stops the view from keeping the activity
    // reachable.
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
  }
}
