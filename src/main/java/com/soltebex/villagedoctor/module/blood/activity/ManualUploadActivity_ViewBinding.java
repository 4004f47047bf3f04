/*
 * Binds ManualUploadActivity's views from a root view and routes clicks on six of them to its
 * onViewClicked. Every view is looked up by id and must exist, or binding throws. Views that also
 * take clicks are found once with findRequiredView, cast into the field with castView, and kept in
 * a ...ClickView field with a DebouncingOnClickListener. unbind, allowed once, nulls every bound
 * field and then removes those six listeners.
 */
package com.soltebex.villagedoctor.module.blood.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.UploadImageView;

public class ManualUploadActivity_ViewBinding implements Unbinder {
    private ManualUploadActivity target;

    /**
     * Kept only so unbind can remove the click listeners; the upload button has no activity field,
     * so uploadClickView is its sole reference here.
     */
    private View sugarValueClickView;
    private View pressureValueClickView;
    private View image1ClickView;
    private View image2ClickView;
    private View image3ClickView;
    private View uploadClickView;

    public ManualUploadActivity_ViewBinding(final ManualUploadActivity target, View source) {
        this.target = target;

        target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
        View view;
        // One lookup serves both the field and the click, and the message names both uses so a
        // missing id reports each.
        view = Utils.findRequiredView(source, R.id.et_sugar_value, "field 'etSugarValue' and method 'onViewClicked'");
        target.etSugarValue = Utils.castView(view, R.id.et_sugar_value, "field 'etSugarValue'", TextView.class);
        sugarValueClickView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until a message it
        // posts to the main thread has run. Every listener here ends in the same onViewClicked,
        // which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_pressure_value, "field 'etPressureValue' and method 'onViewClicked'");
        target.etPressureValue = Utils.castView(view, R.id.et_pressure_value, "field 'etPressureValue'", TextView.class);
        pressureValueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // The three photo slots repeat the pattern; their ids choose the index passed to
        // chooseImage in onViewClicked.
        view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClicked'");
        target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", UploadImageView.class);
        image1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onViewClicked'");
        target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", UploadImageView.class);
        image2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'onViewClicked'");
        target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", UploadImageView.class);
        image3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
        // Divider views are stored as plain View, so findRequiredView needs no cast.
        target.splitSugar = Utils.findRequiredView(source, R.id.split_sugar, "field 'splitSugar'");
        target.tvSugarName = Utils.findRequiredViewAsType(source, R.id.tv_sugar_name, "field 'tvSugarName'", TextView.class);
        target.splitPressure = Utils.findRequiredView(source, R.id.split_pressure, "field 'splitPressure'");
        target.tvPressureName = Utils.findRequiredViewAsType(source, R.id.tv_pressure_name, "field 'tvPressureName'", TextView.class);
        // The upload button only takes a click and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onViewClicked'");
        uploadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ManualUploadActivity target = this.target;
        // The target is copied, checked and nulled first, so a second unbind throws before
        // touching anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTimeValue = null;
        target.etSugarValue = null;
        target.etPressureValue = null;
        target.etRemark = null;
        target.image1 = null;
        target.image2 = null;
        target.image3 = null;
        target.tvTip = null;
        target.ivAvatar = null;
        target.splitSugar = null;
        target.tvSugarName = null;
        target.splitPressure = null;
        target.tvPressureName = null;

        // Removing listeners stops a click on a still-live view from calling onViewClicked on an
        // activity whose fields are now null.
        sugarValueClickView.setOnClickListener(null);
        sugarValueClickView = null;
        pressureValueClickView.setOnClickListener(null);
        pressureValueClickView = null;
        image1ClickView.setOnClickListener(null);
        image1ClickView = null;
        image2ClickView.setOnClickListener(null);
        image2ClickView = null;
        image3ClickView.setOnClickListener(null);
        image3ClickView = null;
        uploadClickView.setOnClickListener(null);
        uploadClickView = null;
    }
}
