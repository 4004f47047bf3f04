/*
 * Lets the user view and change five household-environment answers of a resident record: kitchen,
 * fuel, drinking water, toilet and livestock. initView takes the record from the hosting
 * AddResidentActivity. initData then puts each stored string into its TextView and looks up that
 * string's index in the matching option array. A tap on one of the TextViews opens a single-choice
 * dialog with that index checked, and each choice updates both the index and the visible text.
 * checkAndSaveData writes the five visible texts back into the record, so the TextViews, not the
 * indices, carry the saved values.
 */
package com.soltebex.villagedoctor.module.archives.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.soltebex.txutils.base.fragment.BaseTxFragment;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.archives.activity.AddResidentActivity;
import com.soltebex.villagedoctor.module.archives.utils.RecordModifyUtils;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

public class RecordEnvironFragment extends BaseTxFragment {
    /**
     * Option lists for the five dialogs. The array order defines the indices kept in the
     * check*Position fields, so reordering or inserting entries changes which option a stored
     * index points to.
     */
    private static final String[] KITCHEN_ENVIRONMENT = {"无", "油烟机", "换气扇", "烟囱"};
    private static final String[] FUEL_ENVIRONMENT = {"液化气", "煤", "天然气", "沼气", "柴火", "其他"};
    private static final String[] DRINKING_WATER = {"自来水", "经净化过滤的水", "井水", "河湖水", "塘水", "其他"};
    private static final String[] TOILET = {"卫生厕所", "一格或二格粪池式", "马桶", "露天粪坑", "简易棚厕"};
    private static final String[] LIVESTOCK = {"无", "单设", "室内", "室外"};

    /**
     * Null until initView runs, so initData and checkAndSaveData rely on initView having been
     * called before them.
     */
    private ResidentBean record;

    /**
     * Each index is the entry checked when its dialog opens. It starts at 0 (the first option) and
     * is replaced by initData and by every selection. It is used only for preselection and is
     * never written to the record.
     */
    private int checkKitchenEnvironmentPosition = 0;
    private int checkFuelEnvironmentPosition = 0;
    private int checkDrinkingWaterPosition = 0;
    private int checkToiletPosition = 0;
    private int checkLivestockPosition = 0;

    @BindView(R.id.tv_kitchen_environment)
    TextView tvKitchenEnvironment;
    @BindView(R.id.tv_fuel_environment)
    TextView tvFuelEnvironment;
    @BindView(R.id.tv_drinking_water)
    TextView tvDrinkingWater;
    @BindView(R.id.tv_toilet)
    TextView tvToilet;
    @BindView(R.id.tv_livestock)
    TextView tvLivestock;

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_record_new_env;
    }

    @Override
    public void initView() {
        // The cast assumes the host is AddResidentActivity. Any other host makes this line throw
        // ClassCastException.
        record = ((AddResidentActivity) getActivity()).getRecord();
    }

    @Override
    public void initData() {
        // Each block shows the stored text as it is, even if it matches no option.
        // RecordModifyUtils.getChecked then turns that text into the dialog index against the
        // matching array.
        String data= record.getKitchenEnvironment();
        tvKitchenEnvironment.setText(data);
        checkKitchenEnvironmentPosition = RecordModifyUtils.getChecked(data, KITCHEN_ENVIRONMENT);

        data= record.getFuelEnvironment();
        tvFuelEnvironment.setText(data);
        checkFuelEnvironmentPosition = RecordModifyUtils.getChecked(data, FUEL_ENVIRONMENT);

        data= record.getDrinkingWater();
        tvDrinkingWater.setText(data);
        checkDrinkingWaterPosition = RecordModifyUtils.getChecked(data, DRINKING_WATER);

        data=record.getToilet();
        tvToilet.setText(data);
        checkToiletPosition = RecordModifyUtils.getChecked(data, TOILET);

        data= record.getLivestock();
        tvLivestock.setText(data);
        checkLivestockPosition = RecordModifyUtils.getChecked(data, LIVESTOCK);
    }


    /**
     * One handler serves all five TextViews, and the view id picks the dialog. A TextView left out
     * of this annotation would never open its dialog.
     */
    @OnClick({R.id.tv_drinking_water, R.id.tv_fuel_environment, R.id.tv_kitchen_environment, R.id.tv_livestock, R.id.tv_toilet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_drinking_water:
                showDrinkingWater();
                break;
            case R.id.tv_fuel_environment:
                showFuelEnvironment();
                break;
            case R.id.tv_kitchen_environment:
                showKitchenEnvironment();
                break;
            case R.id.tv_livestock:
                showLivestock();
                break;
            case R.id.tv_toilet:
                showToilet();
                break;
        }

    }

    private void showKitchenEnvironment() {
        // The dialog opens with the current index checked. For example, picking the third entry
        // gives which = 2, so 2 is stored, the label shows that entry, and the next opening checks
        // the third entry again.
        new MaterialDialog.Builder(getActivity())
                .title("厨房排风设施")
                .items(KITCHEN_ENVIRONMENT)
                .itemsCallbackSingleChoice(
                        checkKitchenEnvironmentPosition,
                        new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                // The index and the label must change together. The label is what
                                // checkAndSaveData saves, and the index is what this dialog
                                // preselects next time.
                                checkKitchenEnvironmentPosition=which;
                                tvKitchenEnvironment.setText(text.toString());
                                // The dialog is dismissed by hand here because the builder sets no
                                // confirm button, so one tap both chooses and closes.
                                dialog.dismiss();
                                return false;
                            }
                        })
                .show();
    }

    /**
     * Same pattern as showKitchenEnvironment, over FUEL_ENVIRONMENT and
     * checkFuelEnvironmentPosition.
     */
    private void showFuelEnvironment() {
        new MaterialDialog.Builder(getActivity())
                .title("燃料类型")
                .items(FUEL_ENVIRONMENT)
                .itemsCallbackSingleChoice(
                        checkFuelEnvironmentPosition,
                        new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                checkFuelEnvironmentPosition=which;
                                tvFuelEnvironment.setText(text.toString());
                                dialog.dismiss();
                                return false;
                            }
                        })
                .show();
    }

    /**
     * Same pattern, over DRINKING_WATER and checkDrinkingWaterPosition.
     */
    private void showDrinkingWater() {
        new MaterialDialog.Builder(getActivity())
                .title("饮水")
                .items(DRINKING_WATER)
                .itemsCallbackSingleChoice(
                        checkDrinkingWaterPosition,
                        new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                checkDrinkingWaterPosition=which;
                                tvDrinkingWater.setText(text.toString());
                                dialog.dismiss();
                                return false;
                            }
                        })
                .show();
    }

    /**
     * Same pattern, over TOILET and checkToiletPosition.
     */
    private void showToilet() {
        new MaterialDialog.Builder(getActivity())
                .title("厕所")
                .items(TOILET)
                .itemsCallbackSingleChoice(
                        checkToiletPosition,
                        new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                checkToiletPosition=which;
                                tvToilet.setText(text.toString());
                                dialog.dismiss();
                                return false;
                            }
                        })
                .show();
    }

    /**
     * Same pattern, over LIVESTOCK and checkLivestockPosition.
     */
    private void showLivestock() {
        new MaterialDialog.Builder(getActivity())
                .title("畜禽栏")
                .items(LIVESTOCK)
                .itemsCallbackSingleChoice(
                        checkLivestockPosition,
                        new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                checkLivestockPosition=which;
                                tvLivestock.setText(text.toString());
                                dialog.dismiss();
                                return false;
                            }
                        })
                .show();
    }

    /**
     * Copies the trimmed text of each TextView into the record. It always returns true, so a
     * caller never stops on this page. An untouched empty TextView stores an empty string.
     */
    public boolean checkAndSaveData() {
        // 不做验证
        String kitchenEnvironment = tvKitchenEnvironment.getText().toString().trim();
        String fuelEnvironment = tvFuelEnvironment.getText().toString().trim();
        String drinkingWater = tvDrinkingWater.getText().toString().trim();
        String toilet = tvToilet.getText().toString().trim();
        String livestock = tvLivestock.getText().toString().trim();

        // The record gets labels, not indices, which is the same form initData reads back and
        // displays on the next load.
        record.setKitchenEnvironment(kitchenEnvironment);
        record.setFuelEnvironment(fuelEnvironment);
        record.setDrinkingWater(drinkingWater);
        record.setToilet(toilet);
        record.setLivestock(livestock);
        return true;
    }
}
