/*
 * Wires a RecordDiseaseFragment to the views of an already inflated layout and later undoes that
 * wiring. The constructor looks up every required view under source, stores it in the fragment's
 * fields, and gives 29 of them click listeners that all forward to the fragment's onViewClicked.
 * Each clickable view is also kept in its own view7f field, because unbind needs the same objects
 * again to detach those listeners. The constructor must run once, with every view present, before
 * unbind. unbind may run only once, and it clears both the fragment's 48 view fields and this
 * object's own references.
 */
package com.soltebex.villagedoctor.module.archives.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.edittext.CleanableEditText;
import com.soltebex.villagedoctor.R;

/**
 * The binding object owns the listener registrations it makes. The fragment owns the view fields,
 * which stay valid only between construction and unbind.
 */
public class RecordDiseaseFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag. It is non-null from the constructor until unbind, and
   * unbind uses null to reject a second call.
   */
  private RecordDiseaseFragment target;

  /**
   * Each view7f field holds one view that received a click listener below. It is not read anywhere
   * except unbind, which needs the exact instance in order to remove that listener.
   */
  private View view7f09066a;

  private View view7f090676;

  private View view7f090659;

  private View view7f09065a;

  private View view7f09065b;

  private View view7f09065c;

  private View view7f09065d;

  private View view7f09065e;

  private View view7f09065f;

  private View view7f090660;

  private View view7f090661;

  private View view7f090662;

  private View view7f090663;

  private View view7f090664;

  private View view7f0906c8;

  private View view7f0906c9;

  private View view7f0906ca;

  private View view7f09071d;

  private View view7f09071e;

  private View view7f09071f;

  private View view7f09071a;

  private View view7f09071b;

  private View view7f09071c;

  private View view7f09064c;

  private View view7f0906ba;

  private View view7f090634;

  private View view7f09063c;

  private View view7f09068f;

  private View view7f090658;

  /**
   * Precondition: source must contain every view requested below, each of the expected class.
   * Lookups run top to bottom, so a missing or mistyped view throws on that line. The fragment
   * fields set before that point stay assigned, and no binding object is returned for unbind.
   */
  public RecordDiseaseFragment_ViewBinding(final RecordDiseaseFragment target, View source) {
    this.target = target;

    // A single scratch variable is reused for each clickable view. It is copied into its own
    // view7f field before the next lookup overwrites it.
    View view;
    // The lookup does not cast, so the same view can be stored in a typed field and also receive a
    // listener. The description string only feeds the exception message when the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_drug_allergy, "field 'tvDrugAllergy' and method 'onViewClicked'");
    // The cast is checked against TextView. A layout change to an incompatible class fails here
    // with the field name in the message rather than with a bare ClassCastException later.
    target.tvDrugAllergy = Utils.castView(view, R.id.tv_drug_allergy, "field 'tvDrugAllergy'", TextView.class);
    // Without this copy, unbind could not reach the view to remove the listener. The listener
    // captures target, so the view would keep the fragment reachable.
    view7f09066a = view;
    // The debouncing base class drops clicks that arrive before it re-enables itself. A fast
    // double tap therefore normally reaches onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this same method. The clicked view passed in is the
        // only thing that tells which control fired.
        target.onViewClicked(p0);
      }
    });
    // Input fields and containers are found and cast in one step. They get no listener, so no
    // view7f copy is kept and unbind only nulls the fragment field.
    target.edtDrugAllergyOther = Utils.findRequiredViewAsType(source, R.id.edt_drug_allergy_other, "field 'edtDrugAllergyOther'", CleanableEditText.class);
    // A LinearLayout container, fetched only as a field. Any showing, hiding or filling of it
    // happens in the fragment, not here.
    target.llContentDrugAllergyOther = Utils.findRequiredViewAsType(source, R.id.ll_content_drug_allergy_other, "field 'llContentDrugAllergyOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_expose_history, "field 'tvExposeHistory' and method 'onViewClicked'");
    target.tvExposeHistory = Utils.castView(view, R.id.tv_expose_history, "field 'tvExposeHistory'", TextView.class);
    view7f090676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six disease TextViews follow one identical pattern: typed field, stored copy, forwarding
    // listener. Adding a seventh needs a new view7f field, the lookup block here, and both null
    // assignments in unbind.
    view = Utils.findRequiredView(source, R.id.tv_disease1, "field 'tvDisease1' and method 'onViewClicked'");
    target.tvDisease1 = Utils.castView(view, R.id.tv_disease1, "field 'tvDisease1'", TextView.class);
    view7f090659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disease2, "field 'tvDisease2' and method 'onViewClicked'");
    target.tvDisease2 = Utils.castView(view, R.id.tv_disease2, "field 'tvDisease2'", TextView.class);
    view7f09065a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disease3, "field 'tvDisease3' and method 'onViewClicked'");
    target.tvDisease3 = Utils.castView(view, R.id.tv_disease3, "field 'tvDisease3'", TextView.class);
    view7f09065b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disease4, "field 'tvDisease4' and method 'onViewClicked'");
    target.tvDisease4 = Utils.castView(view, R.id.tv_disease4, "field 'tvDisease4'", TextView.class);
    view7f09065c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disease5, "field 'tvDisease5' and method 'onViewClicked'");
    target.tvDisease5 = Utils.castView(view, R.id.tv_disease5, "field 'tvDisease5'", TextView.class);
    view7f09065d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disease6, "field 'tvDisease6' and method 'onViewClicked'");
    target.tvDisease6 = Utils.castView(view, R.id.tv_disease6, "field 'tvDisease6'", TextView.class);
    view7f09065e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date TextViews run 1 to 6 in parallel with tvDisease1 to tvDisease6 and also forward
    // clicks to onViewClicked. Each is bound to its own separately stored view.
    view = Utils.findRequiredView(source, R.id.tv_disease_date1, "field 'tvDiseaseDate1' and method 'onViewClicked'");
    target.tvDiseaseDate1 = Utils.castView(view, R.id.tv_disease_date1, "field 'tvDiseaseDate1'", TextView.class);
    view7f09065f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disease_date2, "field 'tvDiseaseDate2' and method 'onViewClicked'");
    target.tvDiseaseDate2 = Utils.castView(view, R.id.tv_disease_date2, "field 'tvDiseaseDate2'", TextView.class);
    view7f090660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disease_date3, "field 'tvDiseaseDate3' and method 'onViewClicked'");
    target.tvDiseaseDate3 = Utils.castView(view, R.id.tv_disease_date3, "field 'tvDiseaseDate3'", TextView.class);
    view7f090661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disease_date4, "field 'tvDiseaseDate4' and method 'onViewClicked'");
    target.tvDiseaseDate4 = Utils.castView(view, R.id.tv_disease_date4, "field 'tvDiseaseDate4'", TextView.class);
    view7f090662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disease_date5, "field 'tvDiseaseDate5' and method 'onViewClicked'");
    target.tvDiseaseDate5 = Utils.castView(view, R.id.tv_disease_date5, "field 'tvDiseaseDate5'", TextView.class);
    view7f090663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disease_date6, "field 'tvDiseaseDate6' and method 'onViewClicked'");
    target.tvDiseaseDate6 = Utils.castView(view, R.id.tv_disease_date6, "field 'tvDiseaseDate6'", TextView.class);
    view7f090664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The operation section binds a clickable header, then a container, then two name inputs each
    // followed by a clickable date view. The trauma and transfusion sections below repeat this
    // shape.
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'tvOperation' and method 'onViewClicked'");
    target.tvOperation = Utils.castView(view, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    view7f0906c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container for the operation rows. Like every non-clickable lookup, it is required, so a
    // layout without it throws.
    target.llContentOperation = Utils.findRequiredViewAsType(source, R.id.ll_content_operation, "field 'llContentOperation'", LinearLayout.class);
    // Each operation row pairs an editable name field with a clickable date TextView. Only the
    // date part receives a listener.
    target.edtOperationName1 = Utils.findRequiredViewAsType(source, R.id.edt_operation_name1, "field 'edtOperationName1'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_operation_date1, "field 'tvOperationDate1' and method 'onViewClicked'");
    target.tvOperationDate1 = Utils.castView(view, R.id.tv_operation_date1, "field 'tvOperationDate1'", TextView.class);
    view7f0906c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second operation row. Its date view below gets its own view7f field, so it can be detached
    // independently in unbind.
    target.edtOperationName2 = Utils.findRequiredViewAsType(source, R.id.edt_operation_name2, "field 'edtOperationName2'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_operation_date2, "field 'tvOperationDate2' and method 'onViewClicked'");
    target.tvOperationDate2 = Utils.castView(view, R.id.tv_operation_date2, "field 'tvOperationDate2'", TextView.class);
    view7f0906ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Trauma section: a clickable header, a container, and two name plus date rows, wired exactly
    // like the operation section.
    view = Utils.findRequiredView(source, R.id.tv_trauma, "field 'tvTrauma' and method 'onViewClicked'");
    target.tvTrauma = Utils.castView(view, R.id.tv_trauma, "field 'tvTrauma'", TextView.class);
    view7f09071d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContentTrauma = Utils.findRequiredViewAsType(source, R.id.ll_content_trauma, "field 'llContentTrauma'", LinearLayout.class);
    // First trauma row. The name is editable text with no listener, and the date view is
    // clickable.
    target.edtTraumaName1 = Utils.findRequiredViewAsType(source, R.id.edt_trauma_name1, "field 'edtTraumaName1'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_trauma_date1, "field 'tvTraumaDate1' and method 'onViewClicked'");
    target.tvTraumaDate1 = Utils.castView(view, R.id.tv_trauma_date1, "field 'tvTraumaDate1'", TextView.class);
    view7f09071e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second trauma row name field. It is typed as CleanableEditText, so a plain EditText in the
    // layout would fail the cast.
    target.edtTraumaName2 = Utils.findRequiredViewAsType(source, R.id.edt_trauma_name2, "field 'edtTraumaName2'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_trauma_date2, "field 'tvTraumaDate2' and method 'onViewClicked'");
    target.tvTraumaDate2 = Utils.castView(view, R.id.tv_trauma_date2, "field 'tvTraumaDate2'", TextView.class);
    view7f09071f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Transfusion section, with the same shape. Here the rows hold a reason field instead of a
    // name field.
    view = Utils.findRequiredView(source, R.id.tv_transfusion, "field 'tvTransfusion' and method 'onViewClicked'");
    target.tvTransfusion = Utils.castView(view, R.id.tv_transfusion, "field 'tvTransfusion'", TextView.class);
    view7f09071a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContentTransfusion = Utils.findRequiredViewAsType(source, R.id.ll_content_transfusion, "field 'llContentTransfusion'", LinearLayout.class);
    // The reason fields pair with the transfusion date views in the same order as the operation
    // and trauma rows.
    target.edtTransfusionReason1 = Utils.findRequiredViewAsType(source, R.id.edt_transfusion_reason1, "field 'edtTransfusionReason1'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_transfusion_date1, "field 'tvTransfusionDate1' and method 'onViewClicked'");
    target.tvTransfusionDate1 = Utils.castView(view, R.id.tv_transfusion_date1, "field 'tvTransfusionDate1'", TextView.class);
    view7f09071b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtTransfusionReason2 = Utils.findRequiredViewAsType(source, R.id.edt_transfusion_reason2, "field 'edtTransfusionReason2'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_transfusion_date2, "field 'tvTransfusionDate2' and method 'onViewClicked'");
    target.tvTransfusionDate2 = Utils.castView(view, R.id.tv_transfusion_date2, "field 'tvTransfusionDate2'", TextView.class);
    view7f09071c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each family entry binds a clickable TextView followed by its own CleanableEditText. Unlike
    // the sections above, it has no container field.
    view = Utils.findRequiredView(source, R.id.tv_dad, "field 'tvDad' and method 'onViewClicked'");
    target.tvDad = Utils.castView(view, R.id.tv_dad, "field 'tvDad'", TextView.class);
    view7f09064c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input field for the tvDad entry. It is bound without a listener.
    target.edtDadOther = Utils.findRequiredViewAsType(source, R.id.edt_dad_other, "field 'edtDadOther'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mum, "field 'tvMum' and method 'onViewClicked'");
    target.tvMum = Utils.castView(view, R.id.tv_mum, "field 'tvMum'", TextView.class);
    view7f0906ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input field for the tvMum entry, bound the same way as edtDadOther.
    target.edtMumOther = Utils.findRequiredViewAsType(source, R.id.edt_mum_other, "field 'edtMumOther'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_brother, "field 'tvBrother' and method 'onViewClicked'");
    target.tvBrother = Utils.castView(view, R.id.tv_brother, "field 'tvBrother'", TextView.class);
    view7f090634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input field for the tvBrother entry. It has no listener and no stored copy.
    target.edtBrotherOther = Utils.findRequiredViewAsType(source, R.id.edt_brother_other, "field 'edtBrotherOther'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_child, "field 'tvChild' and method 'onViewClicked'");
    target.tvChild = Utils.castView(view, R.id.tv_child, "field 'tvChild'", TextView.class);
    view7f09063c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input field for the tvChild entry. It is nulled in unbind with the others.
    target.edtChildOther = Utils.findRequiredViewAsType(source, R.id.edt_child_other, "field 'edtChildOther'", CleanableEditText.class);
    // Hereditary and disability entries each add a container field after their input field. This
    // gives three bindings per entry instead of two.
    view = Utils.findRequiredView(source, R.id.tv_hereditary, "field 'tvHereditary' and method 'onViewClicked'");
    target.tvHereditary = Utils.castView(view, R.id.tv_hereditary, "field 'tvHereditary'", TextView.class);
    view7f09068f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Hereditary name input. It precedes its container in lookup order, but the order has no
    // effect beyond which missing view is reported first.
    target.edtHereditaryName = Utils.findRequiredViewAsType(source, R.id.edt_hereditary_name, "field 'edtHereditaryName'", CleanableEditText.class);
    target.llContentHereditaryOther = Utils.findRequiredViewAsType(source, R.id.ll_content_hereditary_other, "field 'llContentHereditaryOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_disability, "field 'tvDisability' and method 'onViewClicked'");
    target.tvDisability = Utils.castView(view, R.id.tv_disability, "field 'tvDisability'", TextView.class);
    view7f090658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookups. If either throws, every listener above is already attached and no unbind can
    // run for them.
    target.edtDisabilityOther = Utils.findRequiredViewAsType(source, R.id.edt_disability_other, "field 'edtDisabilityOther'", CleanableEditText.class);
    target.llContentDisabilityOther = Utils.findRequiredViewAsType(source, R.id.ll_content_disability_other, "field 'llContentDisabilityOther'", LinearLayout.class);
  }

  /**
   * Precondition: the constructor completed, so every view7f field is non-null. Postcondition: the
   * fragment's view fields are null, and none of the 29 views still references the fragment
   * through a listener.
   */
  @Override
  public void unbind() {
    // A local copy is taken so the field can be nulled at once while the fields below are still
    // cleared through the local.
    RecordDiseaseFragment target = this.target;
    // A second call finds null here and fails loudly, instead of reaching the view7f fields, which
    // the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before any other work means a failure later in this method still leaves the
    // binding marked as used.
    this.target = null;

    // Nulling the fragment's fields drops its references to views of a layout that may be
    // discarded. Any later use of these fields in the fragment will see null, not a stale view.
    target.tvDrugAllergy = null;
    target.edtDrugAllergyOther = null;
    target.llContentDrugAllergyOther = null;
    target.tvExposeHistory = null;
    target.tvDisease1 = null;
    target.tvDisease2 = null;
    target.tvDisease3 = null;
    target.tvDisease4 = null;
    target.tvDisease5 = null;
    target.tvDisease6 = null;
    target.tvDiseaseDate1 = null;
    target.tvDiseaseDate2 = null;
    target.tvDiseaseDate3 = null;
    target.tvDiseaseDate4 = null;
    target.tvDiseaseDate5 = null;
    target.tvDiseaseDate6 = null;
    // The null assignments mirror the constructor's lookups one for one, 48 in total. A field
    // added in the constructor but missed here would keep its view alive after unbind.
    target.tvOperation = null;
    target.llContentOperation = null;
    target.edtOperationName1 = null;
    target.tvOperationDate1 = null;
    target.edtOperationName2 = null;
    target.tvOperationDate2 = null;
    target.tvTrauma = null;
    target.llContentTrauma = null;
    target.edtTraumaName1 = null;
    target.tvTraumaDate1 = null;
    target.edtTraumaName2 = null;
    target.tvTraumaDate2 = null;
    target.tvTransfusion = null;
    target.llContentTransfusion = null;
    target.edtTransfusionReason1 = null;
    target.tvTransfusionDate1 = null;
    target.edtTransfusionReason2 = null;
    target.tvTransfusionDate2 = null;
    // The family, hereditary and disability fields are cleared in the same order they were bound.
    // The order itself carries no dependency.
    target.tvDad = null;
    target.edtDadOther = null;
    target.tvMum = null;
    target.edtMumOther = null;
    target.tvBrother = null;
    target.edtBrotherOther = null;
    target.tvChild = null;
    target.edtChildOther = null;
    target.tvHereditary = null;
    target.edtHereditaryName = null;
    target.llContentHereditaryOther = null;
    target.tvDisability = null;
    target.edtDisabilityOther = null;
    target.llContentDisabilityOther = null;

    // Each listener is removed before the stored view is dropped. Removing it breaks the path from
    // view to listener to target, so a view that outlives the binding no longer holds the
    // fragment.
    view7f09066a.setOnClickListener(null);
    // Dropping the stored view lets this binding object stop holding the old layout as well.
    // Calling setOnClickListener on it afterwards is no longer possible from here.
    view7f09066a = null;
    view7f090676.setOnClickListener(null);
    view7f090676 = null;
    view7f090659.setOnClickListener(null);
    view7f090659 = null;
    view7f09065a.setOnClickListener(null);
    view7f09065a = null;
    view7f09065b.setOnClickListener(null);
    view7f09065b = null;
    view7f09065c.setOnClickListener(null);
    view7f09065c = null;
    view7f09065d.setOnClickListener(null);
    view7f09065d = null;
    view7f09065e.setOnClickListener(null);
    view7f09065e = null;
    view7f09065f.setOnClickListener(null);
    view7f09065f = null;
    view7f090660.setOnClickListener(null);
    view7f090660 = null;
    view7f090661.setOnClickListener(null);
    view7f090661 = null;
    view7f090662.setOnClickListener(null);
    view7f090662 = null;
    view7f090663.setOnClickListener(null);
    view7f090663 = null;
    view7f090664.setOnClickListener(null);
    view7f090664 = null;
    // The operation, trauma and transfusion views are detached here. The edt and ll fields appear
    // only in the earlier nulling block, because they never received listeners.
    view7f0906c8.setOnClickListener(null);
    view7f0906c8 = null;
    view7f0906c9.setOnClickListener(null);
    view7f0906c9 = null;
    view7f0906ca.setOnClickListener(null);
    view7f0906ca = null;
    view7f09071d.setOnClickListener(null);
    view7f09071d = null;
    view7f09071e.setOnClickListener(null);
    view7f09071e = null;
    view7f09071f.setOnClickListener(null);
    view7f09071f = null;
    view7f09071a.setOnClickListener(null);
    view7f09071a = null;
    view7f09071b.setOnClickListener(null);
    view7f09071b = null;
    view7f09071c.setOnClickListener(null);
    view7f09071c = null;
    // The family entry views are detached in binding order. The same pattern of
    // setOnClickListener(null) then nulling applies to each.
    view7f09064c.setOnClickListener(null);
    view7f09064c = null;
    view7f0906ba.setOnClickListener(null);
    view7f0906ba = null;
    view7f090634.setOnClickListener(null);
    view7f090634 = null;
    view7f09063c.setOnClickListener(null);
    view7f09063c = null;
    view7f09068f.setOnClickListener(null);
    view7f09068f = null;
    // Final pair. After this, every view7f field and target are null, so this object keeps no view
    // or fragment reachable.
    view7f090658.setOnClickListener(null);
    view7f090658 = null;
  }
}
