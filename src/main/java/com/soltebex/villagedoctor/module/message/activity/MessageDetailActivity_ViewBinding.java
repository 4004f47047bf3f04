/*
 * Connects MessageDetailActivity's eleven view fields and its commit button to its layout, then
 * releases them in unbind. Every lookup is required, so a layout missing any of these ids fails at
 * bind time instead of leaving a null field. Commit clicks go to onViewClicked with no argument,
 * through a listener that drops rapid repeat clicks. unbind clears the fields and the listener,
 * and throws if called again.
 */
package com.soltebex.villagedoctor.module.message.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  private View viewBtnCommit;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Searches from the decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvReadState = Utils.findRequiredViewAsType(source, R.id.tvReadState, "field 'tvReadState'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tvReadCount, "field 'tvReadCount'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    // tvContent is bound as a WebView despite its name. The view with this id must be a WebView,
    // or the type check fails.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", WebView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.tvNameFeedback = Utils.findRequiredViewAsType(source, R.id.tv_name_feedback, "field 'tvNameFeedback'", TextView.class);
    // line2 is taken as a plain View, so a view of any type with that id fits.
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", View.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    target.rvAttach = Utils.findRequiredViewAsType(source, R.id.rvAttach, "field 'rvAttach'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Throws on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvReadState = null;
    target.tvReadCount = null;
    target.tvAuthor = null;
    target.tvContent = null;
    target.tvFeedback = null;
    target.tvNameFeedback = null;
    target.line2 = null;
    target.etFeedback = null;
    target.llFeedback = null;
    target.rvAttach = null;

    // Removing the listener before dropping the reference stops a late click from reaching the
    // cleared target.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
