/*
 * Connects PostpartumActivity's view fields to the views in a layout, looking each one up by
 * resource id, and routes clicks on twelve of those views to the activity's single onViewClicked
 * method. The constructor fills every target field, casting each view to the field's declared
 * type. For each clickable view it also keeps the view in a view7f field and attaches a debouncing
 * click listener. unbind undoes all of this: it nulls the target fields, detaches each listener
 * and drops the kept views. A binding can be unbound only once.
 */
package com.soltebex.villagedoctor.module.followup.activity.pregnant;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

/**
 * Holds the binding state for one activity instance; create it after the layout is inflated and
 * call unbind once, when the views are no longer used.
 */
public class PostpartumActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are assigned. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private PostpartumActivity target;

  /**
   * The view7f fields each keep one clickable view, so unbind can remove that view's listener even
   * after the target's own fields are cleared.
   */
  private View view7f090557;

  private View view7f09047b;

  private View view7f090494;

  private View view7f09047f;

  private View view7f0904df;

  private View view7f090551;

  private View view7f090566;

  private View view7f090487;

  private View view7f0904b8;

  private View view7f090546;

  private View view7f0904f5;

  private View view7f09036c;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public PostpartumActivity_ViewBinding(PostpartumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is missing from the layout or the view is not of the
   * expected class, binding fails at once instead of leaving a null field.
   */
  public PostpartumActivity_ViewBinding(final PostpartumActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for each view that needs both a field and a click listener.
    View view;
    target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
    target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
    // Looked up as a plain View first because the same object is cast into the field, kept for
    // unbind and given a listener. The description string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.siv_visit_Date, "field 'sivVisitDate' and method 'onViewClicked'");
    target.sivVisitDate = Utils.castView(view, R.id.siv_visit_Date, "field 'sivVisitDate'", SettingItemView.class);
    view7f090557 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been dispatched, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners forward to the same method, so onViewClicked must tell the views
        // apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_birth_date, "field 'sivBirthDate' and method 'onViewClicked'");
    target.sivBirthDate = Utils.castView(view, R.id.siv_birth_date, "field 'sivBirthDate'", SettingItemView.class);
    view7f09047b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_discharge_date, "field 'sivDischargeDate' and method 'onViewClicked'");
    target.sivDischargeDate = Utils.castView(view, R.id.siv_discharge_date, "field 'sivDischargeDate'", SettingItemView.class);
    view7f090494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling need only one lookup with a type check.
    target.sevTemperature = Utils.findRequiredViewAsType(source, R.id.sev_temperature, "field 'sevTemperature'", SettingEditView.class);
    target.sevGeneralHealth = Utils.findRequiredViewAsType(source, R.id.sev_general_health, "field 'sevGeneralHealth'", SettingEditView.class);
    target.sevPsychologyState = Utils.findRequiredViewAsType(source, R.id.sev_psychology_state, "field 'sevPsychologyState'", SettingEditView.class);
    target.etSbp = Utils.findRequiredViewAsType(source, R.id.et_sbp, "field 'etSbp'", EditText.class);
    target.etDbp = Utils.findRequiredViewAsType(source, R.id.et_dbp, "field 'etDbp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.siv_breast, "field 'sivBreast' and method 'onViewClicked'");
    target.sivBreast = Utils.castView(view, R.id.siv_breast, "field 'sivBreast'", SettingItemView.class);
    view7f09047f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevBreastOther = Utils.findRequiredViewAsType(source, R.id.sev_breast_other, "field 'sevBreastOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_lochia, "field 'sivLochia' and method 'onViewClicked'");
    target.sivLochia = Utils.castView(view, R.id.siv_lochia, "field 'sivLochia'", SettingItemView.class);
    view7f0904df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevLochiaOther = Utils.findRequiredViewAsType(source, R.id.sev_lochia_other, "field 'sevLochiaOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_uterus, "field 'sivUterus' and method 'onViewClicked'");
    target.sivUterus = Utils.castView(view, R.id.siv_uterus, "field 'sivUterus'", SettingItemView.class);
    view7f090551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevUterusOther = Utils.findRequiredViewAsType(source, R.id.sev_uterus_other, "field 'sevUterusOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_wound, "field 'sivWound' and method 'onViewClicked'");
    target.sivWound = Utils.castView(view, R.id.siv_wound, "field 'sivWound'", SettingItemView.class);
    view7f090566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevWoundOther = Utils.findRequiredViewAsType(source, R.id.sev_wound_other, "field 'sevWoundOther'", SettingEditView.class);
    target.sevOther = Utils.findRequiredViewAsType(source, R.id.sev_other, "field 'sevOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_classify, "field 'sivClassify' and method 'onViewClicked'");
    target.sivClassify = Utils.castView(view, R.id.siv_classify, "field 'sivClassify'", SettingItemView.class);
    view7f090487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each selector row here is followed by a free-text companion view, bound the same way as the
    // other edit views.
    target.sevClassifyOther = Utils.findRequiredViewAsType(source, R.id.sev_classify_other, "field 'sevClassifyOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_guidance, "field 'sivGuidance' and method 'onViewClicked'");
    target.sivGuidance = Utils.castView(view, R.id.siv_guidance, "field 'sivGuidance'", SettingItemView.class);
    view7f0904b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevGuidanceOther = Utils.findRequiredViewAsType(source, R.id.sev_guidance_other, "field 'sevGuidanceOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_treatment, "field 'sivTreatment' and method 'onViewClicked'");
    target.sivTreatment = Utils.castView(view, R.id.siv_treatment, "field 'sivTreatment'", SettingItemView.class);
    view7f090546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevReferralReason = Utils.findRequiredViewAsType(source, R.id.sev_referral_reason, "field 'sevReferralReason'", SettingEditView.class);
    target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referral_institution, "field 'sevReferralInstitution'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_next_date, "field 'sivNextDate' and method 'onViewClicked'");
    target.sivNextDate = Utils.castView(view, R.id.siv_next_date, "field 'sivNextDate'", SettingItemView.class);
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctor_name, "field 'sevDoctorName'", SettingEditView.class);
    // The scroll container also gets a listener, so taps on the container itself reach
    // onViewClicked too.
    view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView' and method 'onViewClicked'");
    target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    view7f09036c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The last lookup. The image grid is bound for field access only and gets no click listener
    // here.
    target.bnplImages = Utils.findRequiredViewAsType(source, R.id.bnpl_images, "field 'bnplImages'", BGAEditableNinePhotoLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local variable so the field can be cleared before the target's views are
    // released.
    PostpartumActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to views after unbinding.
    target.sevName = null;
    target.sevNumber = null;
    target.sivVisitDate = null;
    target.sivBirthDate = null;
    target.sivDischargeDate = null;
    target.sevTemperature = null;
    target.sevGeneralHealth = null;
    target.sevPsychologyState = null;
    target.etSbp = null;
    target.etDbp = null;
    target.sivBreast = null;
    target.sevBreastOther = null;
    target.sivLochia = null;
    target.sevLochiaOther = null;
    target.sivUterus = null;
    target.sevUterusOther = null;
    target.sivWound = null;
    target.sevWoundOther = null;
    target.sevOther = null;
    target.sivClassify = null;
    target.sevClassifyOther = null;
    target.sivGuidance = null;
    target.sevGuidanceOther = null;
    target.sivTreatment = null;
    target.sevReferralReason = null;
    target.sevReferralInstitution = null;
    target.sivNextDate = null;
    target.sevDoctorName = null;
    target.scrollView = null;
    target.etRemark = null;
    target.bnplImages = null;

    // Each listener is removed before the reference is dropped. Every anonymous listener captures
    // the target, so a listener left on a view would keep the activity reachable through that
    // view.
    view7f090557.setOnClickListener(null);
    view7f090557 = null;
    view7f09047b.setOnClickListener(null);
    view7f09047b = null;
    view7f090494.setOnClickListener(null);
    view7f090494 = null;
    view7f09047f.setOnClickListener(null);
    view7f09047f = null;
    view7f0904df.setOnClickListener(null);
    view7f0904df = null;
    view7f090551.setOnClickListener(null);
    view7f090551 = null;
    view7f090566.setOnClickListener(null);
    view7f090566 = null;
    view7f090487.setOnClickListener(null);
    view7f090487 = null;
    view7f0904b8.setOnClickListener(null);
    view7f0904b8 = null;
    view7f090546.setOnClickListener(null);
    view7f090546 = null;
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
    view7f09036c.setOnClickListener(null);
    view7f09036c = null;
  }
}
