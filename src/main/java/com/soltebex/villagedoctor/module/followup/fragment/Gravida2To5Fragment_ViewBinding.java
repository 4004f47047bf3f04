/*
 * Wires the views of an inflated fragment layout into the fields of Gravida2To5Fragment and sends
 * clicks on selected rows, the scroll view and three image views to the fragment's single
 * onViewClicked handler. The constructor does all lookups and listener setup in one pass over the
 * source view. It keeps a raw reference to each clickable view so that unbind, which must be
 * called at most once, can detach those listeners after nulling the fragment's fields.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.UploadImageView;

public class Gravida2To5Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment being populated; set in the constructor and cleared first thing in unbind, so a null
   * here marks the bindings as already released.
   */
  private Gravida2To5Fragment target;

  /**
   * Each of these View fields holds the same view as its typed counterpart on the fragment, kept
   * here because unbind nulls the fragment's fields before it detaches the click listeners.
   */
  private View sivProjectView;

  private View sivVisitDateView;

  private View sivUrineProteinView;

  private View sivClassifyView;

  private View sivGuidanceView;

  private View sivTransferView;

  private View sivNextDateView;

  private View scrollViewView;

  private View image1View;

  private View image2View;

  private View image3View;

  /**
   * Requires a source view whose hierarchy contains every listed id; the ButterKnife lookups throw
   * IllegalStateException, naming the description string, when an id is absent or the view is not
   * of the requested class, so a layout change that drops or retypes a view fails here at bind
   * time.
   */
  public Gravida2To5Fragment_ViewBinding(final Gravida2To5Fragment target, View source) {
    this.target = target;

    View view;
    // Plain input rows carry no listener, so they are found and cast in one call and need no
    // retained reference.
    target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
    target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
    // Clickable views use a two-step lookup: find as a plain View, then cast into the typed field,
    // so the same untyped reference can be stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.siv_project, "field 'sivProject' and method 'onViewClicked'");
    target.sivProject = Utils.castView(view, R.id.siv_project, "field 'sivProject'", SettingItemView.class);
    sivProjectView = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself after
    // the previous click, so a fast double tap opens one picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same handler with the clicked view, so onViewClicked must
        // tell the sources apart by the view it receives; a new clickable row needs a matching
        // branch there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_visit_date, "field 'sivVisitDate' and method 'onViewClicked'");
    target.sivVisitDate = Utils.castView(view, R.id.siv_visit_date, "field 'sivVisitDate'", SettingItemView.class);
    sivVisitDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevWeeks = Utils.findRequiredViewAsType(source, R.id.sev_weeks, "field 'sevWeeks'", SettingEditView.class);
    target.sevComplaint = Utils.findRequiredViewAsType(source, R.id.sev_complaint, "field 'sevComplaint'", SettingEditView.class);
    target.sevWeight = Utils.findRequiredViewAsType(source, R.id.sev_weight, "field 'sevWeight'", SettingEditView.class);
    target.sevHusbandAge = Utils.findRequiredViewAsType(source, R.id.sev_husband_age, "field 'sevHusbandAge'", SettingEditView.class);
    target.sevHeightFundus = Utils.findRequiredViewAsType(source, R.id.sev_height_fundus, "field 'sevHeightFundus'", SettingEditView.class);
    target.sevCircumference = Utils.findRequiredViewAsType(source, R.id.sev_circumference, "field 'sevCircumference'", SettingEditView.class);
    target.sevFetalPosition = Utils.findRequiredViewAsType(source, R.id.sev_fetal_position, "field 'sevFetalPosition'", SettingEditView.class);
    target.sevFetalHeartRate = Utils.findRequiredViewAsType(source, R.id.sev_fetal_heart_rate, "field 'sevFetalHeartRate'", SettingEditView.class);
    // The two blood-pressure inputs are bare EditText views rather than SettingEditView rows, so
    // the fragment reads them through the EditText API.
    target.etSbp = Utils.findRequiredViewAsType(source, R.id.et_sbp, "field 'etSbp'", EditText.class);
    target.etDbp = Utils.findRequiredViewAsType(source, R.id.et_dbp, "field 'etDbp'", EditText.class);
    target.sevHemoglobin = Utils.findRequiredViewAsType(source, R.id.sev_hemoglobin, "field 'sevHemoglobin'", SettingEditView.class);
    // The id and class here are those of an item view (siv_urine_protein, SettingItemView), not an
    // edit view like its neighbours: a picker row, so it takes clicks like the other item views.
    view = Utils.findRequiredView(source, R.id.siv_urine_protein, "field 'sevUrineProtein' and method 'onViewClicked'");
    target.sevUrineProtein = Utils.castView(view, R.id.siv_urine_protein, "field 'sevUrineProtein'", SettingItemView.class);
    sivUrineProteinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevOtherCheck = Utils.findRequiredViewAsType(source, R.id.sev_other_check, "field 'sevOtherCheck'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_classify, "field 'sivClassify' and method 'onViewClicked'");
    target.sivClassify = Utils.castView(view, R.id.siv_classify, "field 'sivClassify'", SettingItemView.class);
    sivClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevClassifyOther = Utils.findRequiredViewAsType(source, R.id.sev_classify_other, "field 'sevClassifyOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_guidance, "field 'sivGuidance' and method 'onViewClicked'");
    target.sivGuidance = Utils.castView(view, R.id.siv_guidance, "field 'sivGuidance'", SettingItemView.class);
    sivGuidanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevGuidanceOther = Utils.findRequiredViewAsType(source, R.id.sev_guidance_other, "field 'sevGuidanceOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_transfer, "field 'sivTransfer' and method 'onViewClicked'");
    target.sivTransfer = Utils.castView(view, R.id.siv_transfer, "field 'sivTransfer'", SettingItemView.class);
    sivTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevTransferReason = Utils.findRequiredViewAsType(source, R.id.sev_transfer_reason, "field 'sevTransferReason'", SettingEditView.class);
    target.sevTransferDept = Utils.findRequiredViewAsType(source, R.id.sev_transfer_dept, "field 'sevTransferDept'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_next_date, "field 'sivNextDate' and method 'onViewClicked'");
    target.sivNextDate = Utils.castView(view, R.id.siv_next_date, "field 'sivNextDate'", SettingItemView.class);
    sivNextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevVisitDoctor = Utils.findRequiredViewAsType(source, R.id.sev_visit_doctor, "field 'sevVisitDoctor'", SettingEditView.class);
    // The scroll container also takes clicks and routes them to the shared handler, which means a
    // tap on empty space in the form reaches onViewClicked with the scroll view as its argument.
    view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView' and method 'onViewClicked'");
    target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    scrollViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark field is an EditText and has no listener.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The three upload slots follow the clickable pattern; each is cast to UploadImageView, so the
    // layout must use that class for image1 to image3.
    view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClicked'");
    target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", UploadImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onViewClicked'");
    target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", UploadImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'onViewClicked'");
    target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", UploadImageView.class);
    image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Gravida2To5Fragment target = this.target;
    // A second call finds the field already null and throws, which keeps a double release from
    // detaching listeners on views that are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step fails, this binding counts as
    // released.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without holding on to
    // the destroyed views.
    target.sevName = null;
    target.sevNumber = null;
    target.sivProject = null;
    target.sivVisitDate = null;
    target.sevWeeks = null;
    target.sevComplaint = null;
    target.sevWeight = null;
    target.sevHusbandAge = null;
    target.sevHeightFundus = null;
    target.sevCircumference = null;
    target.sevFetalPosition = null;
    target.sevFetalHeartRate = null;
    target.etSbp = null;
    target.etDbp = null;
    target.sevHemoglobin = null;
    target.sevUrineProtein = null;
    target.sevOtherCheck = null;
    target.sivClassify = null;
    target.sevClassifyOther = null;
    target.sivGuidance = null;
    target.sevGuidanceOther = null;
    target.sivTransfer = null;
    target.sevTransferReason = null;
    target.sevTransferDept = null;
    target.sivNextDate = null;
    target.sevVisitDoctor = null;
    target.scrollView = null;
    target.etRemark = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;

    // Detaching listeners is needed as well as nulling fields: each anonymous listener captured
    // the constructor's final target parameter, not the field, so a view that stays attached would
    // keep the fragment reachable and could still call onViewClicked.
    sivProjectView.setOnClickListener(null);
    sivProjectView = null;
    sivVisitDateView.setOnClickListener(null);
    sivVisitDateView = null;
    sivUrineProteinView.setOnClickListener(null);
    sivUrineProteinView = null;
    sivClassifyView.setOnClickListener(null);
    sivClassifyView = null;
    sivGuidanceView.setOnClickListener(null);
    sivGuidanceView = null;
    sivTransferView.setOnClickListener(null);
    sivTransferView = null;
    sivNextDateView.setOnClickListener(null);
    sivNextDateView = null;
    scrollViewView.setOnClickListener(null);
    scrollViewView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
  }
}
