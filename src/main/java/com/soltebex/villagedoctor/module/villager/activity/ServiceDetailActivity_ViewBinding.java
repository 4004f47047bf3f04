/*
 * Connects each @BindView field of ServiceDetailActivity to its view and later releases them. The
 * constructor looks up every id inside the given root view and writes the typed view into the
 * matching activity field, and unbind clears those fields again. The pair works once only: after
 * unbind the object holds no activity, and a second unbind throws.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the marker that the bindings are
   * already gone.
   */
  private ServiceDetailActivity target;

  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // absent from source or the view is not of the requested class. So source must contain every
    // id below, each with a matching widget type.
    target.ivFee = Utils.findRequiredViewAsType(source, R.id.iv_fee, "field 'ivFee'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_fee_name, "field 'tvName'", TextView.class);
    target.tvFeeO = Utils.findRequiredViewAsType(source, R.id.tv_fee_o, "field 'tvFeeO'", TextView.class);
    target.tvFeeTO = Utils.findRequiredViewAsType(source, R.id.tv_fee_t_o, "field 'tvFeeTO'", TextView.class);
    target.tvFeeN = Utils.findRequiredViewAsType(source, R.id.tv_fee_n, "field 'tvFeeN'", TextView.class);
    target.tvFeeTN = Utils.findRequiredViewAsType(source, R.id.tv_fee_t_n, "field 'tvFeeTN'", TextView.class);
    target.tvVName = Utils.findRequiredViewAsType(source, R.id.tv_v_name, "field 'tvVName'", TextView.class);
    target.tvVCount = Utils.findRequiredViewAsType(source, R.id.tv_v_count, "field 'tvVCount'", TextView.class);
    target.tvVDate = Utils.findRequiredViewAsType(source, R.id.tv_v_date, "field 'tvVDate'", TextView.class);
    target.tvI1 = Utils.findRequiredViewAsType(source, R.id.tv_i_1, "field 'tvI1'", TextView.class);
    target.tvI2 = Utils.findRequiredViewAsType(source, R.id.tv_i_2, "field 'tvI2'", TextView.class);
    target.tvI3 = Utils.findRequiredViewAsType(source, R.id.tv_i_3, "field 'tvI3'", TextView.class);
    target.tvI4 = Utils.findRequiredViewAsType(source, R.id.tv_i_4, "field 'tvI4'", TextView.class);
    target.tvI5 = Utils.findRequiredViewAsType(source, R.id.tv_i_5, "field 'tvI5'", TextView.class);
    target.tvI6 = Utils.findRequiredViewAsType(source, R.id.tv_i_6, "field 'tvI6'", TextView.class);
    target.tvI7 = Utils.findRequiredViewAsType(source, R.id.tv_i_7, "field 'tvI7'", TextView.class);
    target.tvM1 = Utils.findRequiredViewAsType(source, R.id.tv_m_1, "field 'tvM1'", TextView.class);
    target.tvM2 = Utils.findRequiredViewAsType(source, R.id.tv_m_2, "field 'tvM2'", TextView.class);
    target.tvM3 = Utils.findRequiredViewAsType(source, R.id.tv_m_3, "field 'tvM3'", TextView.class);
    target.tvM4 = Utils.findRequiredViewAsType(source, R.id.tv_m_4, "field 'tvM4'", TextView.class);
    target.tvM5 = Utils.findRequiredViewAsType(source, R.id.tv_m_5, "field 'tvM5'", TextView.class);
    target.tvM6 = Utils.findRequiredViewAsType(source, R.id.tv_m_6, "field 'tvM6'", TextView.class);
    target.tvM7 = Utils.findRequiredViewAsType(source, R.id.tv_m_7, "field 'tvM7'", TextView.class);
    // These two LinearLayouts are the sections whose visibility initView toggles, so their lookup
    // must succeed even when no package is shown.
    target.llHeathI = Utils.findRequiredViewAsType(source, R.id.ll_heath_i, "field 'llHeathI'", LinearLayout.class);
    target.llHeathM = Utils.findRequiredViewAsType(source, R.id.ll_heath_m, "field 'llHeathM'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // Reached on a second call, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind hits the check above.
    this.target = null;

    // Nulling every field lets the views be released with their layout while the activity object
    // lives on. Any code that touches these fields after unbind gets null.
    target.ivFee = null;
    target.tvName = null;
    target.tvFeeO = null;
    target.tvFeeTO = null;
    target.tvFeeN = null;
    target.tvFeeTN = null;
    target.tvVName = null;
    target.tvVCount = null;
    target.tvVDate = null;
    target.tvI1 = null;
    target.tvI2 = null;
    target.tvI3 = null;
    target.tvI4 = null;
    target.tvI5 = null;
    target.tvI6 = null;
    target.tvI7 = null;
    target.tvM1 = null;
    target.tvM2 = null;
    target.tvM3 = null;
    target.tvM4 = null;
    target.tvM5 = null;
    target.tvM6 = null;
    target.tvM7 = null;
    target.llHeathI = null;
    target.llHeathM = null;
  }
}
