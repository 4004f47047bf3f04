/*
 * Assigns each annotated TextView field of FourPageFragment from the view with the matching id
 * inside a given root view, and sets those fields back to null on unbind. The constructor looks up
 * all thirty-seven fields at once, so a layout missing one of these ids, or holding a non-TextView
 * under one, fails when binding is created rather than at first use. unbind may run once per
 * binding; it clears the target reference first, so a second call throws.
 */
package com.soltebex.villagedoctor.module.villager.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class FourPageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null means the bindings were already cleared.
   */
  private FourPageFragment target;

  public FourPageFragment_ViewBinding(FourPageFragment target, View source) {
    this.target = target;

    // The quoted field name is the description that Butter Knife reports in its error when the id
    // is missing or the view has another type.
    target.ywmc1 = Utils.findRequiredViewAsType(source, R.id.ywmc1, "field 'ywmc1'", TextView.class);
    target.yfyl1 = Utils.findRequiredViewAsType(source, R.id.yfyl1, "field 'yfyl1'", TextView.class);
    target.yysj1 = Utils.findRequiredViewAsType(source, R.id.yysj1, "field 'yysj1'", TextView.class);
    target.fyycx1 = Utils.findRequiredViewAsType(source, R.id.fyycx1, "field 'fyycx1'", TextView.class);
    target.ywmc2 = Utils.findRequiredViewAsType(source, R.id.ywmc2, "field 'ywmc2'", TextView.class);
    target.yfyl2 = Utils.findRequiredViewAsType(source, R.id.yfyl2, "field 'yfyl2'", TextView.class);
    target.yysj2 = Utils.findRequiredViewAsType(source, R.id.yysj2, "field 'yysj2'", TextView.class);
    target.fyycx2 = Utils.findRequiredViewAsType(source, R.id.fyycx2, "field 'fyycx2'", TextView.class);
    target.ywmc3 = Utils.findRequiredViewAsType(source, R.id.ywmc3, "field 'ywmc3'", TextView.class);
    target.yfyl3 = Utils.findRequiredViewAsType(source, R.id.yfyl3, "field 'yfyl3'", TextView.class);
    target.yysj3 = Utils.findRequiredViewAsType(source, R.id.yysj3, "field 'yysj3'", TextView.class);
    target.fyycx3 = Utils.findRequiredViewAsType(source, R.id.fyycx3, "field 'fyycx3'", TextView.class);
    target.ywmc4 = Utils.findRequiredViewAsType(source, R.id.ywmc4, "field 'ywmc4'", TextView.class);
    target.yfyl4 = Utils.findRequiredViewAsType(source, R.id.yfyl4, "field 'yfyl4'", TextView.class);
    target.yysj4 = Utils.findRequiredViewAsType(source, R.id.yysj4, "field 'yysj4'", TextView.class);
    target.fyycx4 = Utils.findRequiredViewAsType(source, R.id.fyycx4, "field 'fyycx4'", TextView.class);
    target.ywmc5 = Utils.findRequiredViewAsType(source, R.id.ywmc5, "field 'ywmc5'", TextView.class);
    target.yfyl5 = Utils.findRequiredViewAsType(source, R.id.yfyl5, "field 'yfyl5'", TextView.class);
    target.yysj5 = Utils.findRequiredViewAsType(source, R.id.yysj5, "field 'yysj5'", TextView.class);
    target.fyycx5 = Utils.findRequiredViewAsType(source, R.id.fyycx5, "field 'fyycx5'", TextView.class);
    target.ywmc6 = Utils.findRequiredViewAsType(source, R.id.ywmc6, "field 'ywmc6'", TextView.class);
    target.yfyl6 = Utils.findRequiredViewAsType(source, R.id.yfyl6, "field 'yfyl6'", TextView.class);
    target.yysj6 = Utils.findRequiredViewAsType(source, R.id.yysj6, "field 'yysj6'", TextView.class);
    target.fyycx6 = Utils.findRequiredViewAsType(source, R.id.fyycx6, "field 'fyycx6'", TextView.class);
    // Vaccination and summary views use the same required lookup; none of the thirty-seven is
    // optional.
    target.mc1 = Utils.findRequiredViewAsType(source, R.id.mc1, "field 'mc1'", TextView.class);
    target.jzrq1 = Utils.findRequiredViewAsType(source, R.id.jzrq1, "field 'jzrq1'", TextView.class);
    target.jzjg1 = Utils.findRequiredViewAsType(source, R.id.jzjg1, "field 'jzjg1'", TextView.class);
    target.mc2 = Utils.findRequiredViewAsType(source, R.id.mc2, "field 'mc2'", TextView.class);
    target.jzrq2 = Utils.findRequiredViewAsType(source, R.id.jzrq2, "field 'jzrq2'", TextView.class);
    target.jzjg2 = Utils.findRequiredViewAsType(source, R.id.jzjg2, "field 'jzjg2'", TextView.class);
    target.mc3 = Utils.findRequiredViewAsType(source, R.id.mc3, "field 'mc3'", TextView.class);
    target.jzrq3 = Utils.findRequiredViewAsType(source, R.id.jzrq3, "field 'jzrq3'", TextView.class);
    target.jzjg3 = Utils.findRequiredViewAsType(source, R.id.jzjg3, "field 'jzjg3'", TextView.class);
    target.jkpj = Utils.findRequiredViewAsType(source, R.id.jkpj, "field 'jkpj'", TextView.class);
    target.yc = Utils.findRequiredViewAsType(source, R.id.yc, "field 'yc'", TextView.class);
    target.jkzd = Utils.findRequiredViewAsType(source, R.id.jkzd, "field 'jkzd'", TextView.class);
    target.wxyskz = Utils.findRequiredViewAsType(source, R.id.wxyskz, "field 'wxyskz'", TextView.class);
  }

  @Override
  public void unbind() {
    FourPageFragment target = this.target;
    // Rejects a second unbind instead of nulling fields on a fragment that may have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later unbind on this object hits the guard
    // above.
    this.target = null;

    // After this point FourPageFragment.setMap must not run against this target, because every
    // view field it writes is now null.
    target.ywmc1 = null;
    target.yfyl1 = null;
    target.yysj1 = null;
    target.fyycx1 = null;
    target.ywmc2 = null;
    target.yfyl2 = null;
    target.yysj2 = null;
    target.fyycx2 = null;
    target.ywmc3 = null;
    target.yfyl3 = null;
    target.yysj3 = null;
    target.fyycx3 = null;
    target.ywmc4 = null;
    target.yfyl4 = null;
    target.yysj4 = null;
    target.fyycx4 = null;
    target.ywmc5 = null;
    target.yfyl5 = null;
    target.yysj5 = null;
    target.fyycx5 = null;
    target.ywmc6 = null;
    target.yfyl6 = null;
    target.yysj6 = null;
    target.fyycx6 = null;
    target.mc1 = null;
    target.jzrq1 = null;
    target.jzjg1 = null;
    target.mc2 = null;
    target.jzrq2 = null;
    target.jzjg2 = null;
    target.mc3 = null;
    target.jzrq3 = null;
    target.jzjg3 = null;
    target.jkpj = null;
    target.yc = null;
    target.jkzd = null;
    target.wxyskz = null;
  }
}
