/*
 * Binds the views of SearchDrugActivity's layout into the activity's fields and sends clicks on
 * the clear button and the search button to the activity's onClick. unbind undoes all of it by
 * nulling those fields and detaching both listeners. Each instance is meant to be built once and
 * unbound once.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class SearchDrugActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so it also records whether the bindings
   * have already been cleared.
   */
  private SearchDrugActivity target;

  /**
   * Keeps the clear button's view after the activity field is nulled, so unbind can still detach
   * the listener from it.
   */
  private View view7f0901dd;

  private View view7f0906ea;

  public SearchDrugActivity_ViewBinding(SearchDrugActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDrugActivity_ViewBinding(final SearchDrugActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.ivIdCard = Utils.findRequiredViewAsType(source, R.id.iv_id_card, "field 'ivIdCard'", ImageView.class);
    target.etSearchDrug = Utils.findRequiredViewAsType(source, R.id.et_search_drug, "field 'etSearchDrug'", EditText.class);
    // The view is found once and used three times: it is cast into the field, kept for unbind, and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ib_search_clear, "field 'searchClear' and method 'onClick'");
    target.searchClear = Utils.castView(view, R.id.ib_search_clear, "field 'searchClear'", ImageButton.class);
    view7f0901dd = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so onClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onClick'");
    target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    view7f0906ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    target.searchLoadingLayout = Utils.findRequiredViewAsType(source, R.id.searchLoadingLayout, "field 'searchLoadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    SearchDrugActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdCard = null;
    target.etSearchDrug = null;
    target.searchClear = null;
    target.tvSearchBtn = null;
    target.rvSearch = null;
    target.searchLoadingLayout = null;

    // The listeners capture target, so clearing them stops the views from keeping the activity
    // reachable.
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
    view7f0906ea.setOnClickListener(null);
    view7f0906ea = null;
  }
}
