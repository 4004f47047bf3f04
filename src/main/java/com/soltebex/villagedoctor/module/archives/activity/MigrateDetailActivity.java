/*
 * Shows one resident's record and submits a request to move it to a newly chosen area, with an
 * option to cancel the resident's contract. The resident arrives as a parcelable extra. initView
 * fills the read-only items and builds a two-level area picker from the stored team areas.
 * onViewClicked dispatches clicks on the new-place item, the contract item and the confirm button.
 * The picker callback and the contract dialog write the newCode and isCancelContract fields that
 * submitData later sends; on success the screen sets RESULT_OK for the caller and closes.
 */
package com.soltebex.villagedoctor.module.archives.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.search.model.SearchBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.List;

public class MigrateDetailActivity extends BaseTxTitleActivity {

    @BindView(R.id.siv_resident_name)
    SettingItemView sivResidentName;
    @BindView(R.id.siv_resident_number)
    SettingItemView sivResidentNumber;
    @BindView(R.id.siv_resident_cardNo)
    SettingItemView sivResidentCardNo;
    @BindView(R.id.siv_resident_old_place)
    SettingItemView sivResidentOldPlace;
    @BindView(R.id.siv_resident_new_place)
    SettingItemView sivResidentNewPlace;
    @BindView(R.id.siv_resident_terminate)
    SettingItemView sivResidentTerminate;

    /**
     * Choice labels for the contract dialog. Index 0 is shown by default, and the chosen index
     * plus 1 is the value sent.
     */
    private static final String[] WHETHER = {"是", "否"};

    /**
     * Request code shared with MigrateCanListActivity, which checks it in onActivityResult.
     */
    protected static final int MIGRATE = 1;

    public static void newInstance(Activity activity, ResidentBean residentBean) {
        Intent intent = new Intent(activity, MigrateDetailActivity.class);
        intent.putExtra("key_1", residentBean);
        activity.startActivityForResult(intent, MIGRATE);
    }

    private ResidentBean residentBean;
    /**
     * Code of the chosen target area. It stays null until the picker reports a selection, and
     * while null submitData refuses to send.
     */
    private String newCode;
    private OptionsPickerView<SearchBean> pvOptions;
    /**
     * Initial picker selection: the first entry at both levels.
     */
    private int options1 = 0;
    private int options2 = 0;
    /**
     * 1 for the first WHETHER label, 2 for the second. It starts at 1 to match the label initView
     * shows.
     */
    private int isCancelContract = 1;

    @Override
    protected String getTitleString() {
        return "档案迁移";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_migrate_detail;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        residentBean = intent.getParcelableExtra("key_1");
        // Without a resident there is nothing to migrate, so the screen is asked to close.
        if (residentBean == null) finish();
    }

    @Override
    public void initView() {
        sivResidentName.setContentText(residentBean.getName());
        sivResidentCardNo.setContentText(residentBean.getCardNo());
        sivResidentNumber.setContentText(residentBean.getNumber());
        // Old-place text is the town name followed by the village name; submitData compares it
        // with the new-place text.
        sivResidentOldPlace.setContentText(residentBean.getTownName1() + residentBean.getVillageName1());
        sivResidentTerminate.setContentText(WHETHER[0]);
        initPickView();
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.siv_resident_new_place, R.id.siv_resident_terminate, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.siv_resident_new_place://迁入地
                // The picker is null when no team areas were stored, and the tap then does
                // nothing.
                if (pvOptions != null) pvOptions.show();
                break;
            case R.id.siv_resident_terminate://解约
                showTerminateDialog();
                break;
            case R.id.btn_confirm://确认
                submitData();
                break;
        }
    }

    /**
     * 档案转入
     */
    private void submitData() {
        // Both checks run before any request: an area must be picked, and it must differ from the
        // current one.
        if (TextUtils.isEmpty(newCode)) {
            ToastUtils.show("请选择迁入地");
        } else if (sivResidentOldPlace.getContentText().equals(sivResidentNewPlace.getContentText())) {
            ToastUtils.show("迁出地和迁入地不能相同");
        } else {
            // Sends the resident id as a string, together with the chosen area code and the
            // contract flag of 1 or 2.
            VillagerServiceManager.residentMigrate("" + residentBean.getId(), newCode, isCancelContract, new MyResponseCallback<MyHttpResult>(this) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    ToastUtils.show("申请迁移成功，请等待管理员审核");
                    // RESULT_OK tells MigrateCanListActivity to drop this resident from its list.
                    MigrateDetailActivity.this.setResult(RESULT_OK);
                    MigrateDetailActivity.this.finish();
                }

                @Override
                public void onError(TxException e) {

                }
            });
        }
    }

    private void showTerminateDialog() {
        new MaterialDialog.Builder(this)
                .title("是否解约")
                .items(WHETHER)
                .itemsCallbackSingleChoice(isCancelContract - 1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        sivResidentTerminate.setContentText(text.toString());
                        // Maps the chosen index to the value sent: index 0 gives 1, index 1 gives
                        // 2.
                        isCancelContract = which + 1;
                        return false;
                    }
                })
                .build()
                .show();
    }

    private void initPickView() {
        final List<SearchBean> options1Items = UserSpUtils.getInstance().getTeamArea();
        // With no stored areas the picker is never built, and pvOptions stays null.
        if (options1Items == null) return;
        //选项2
        final List<List<SearchBean>> options2Items = new ArrayList<>();
        // Builds the second level in parallel: entry i holds the child list of first-level item i,
        // which is the shape the picker's two-level setPicker takes.
        for (int i = 0; i < options1Items.size(); i++) {//遍历1
            List<SearchBean> searchBeans = options1Items.get(i).getList();
            options2Items.add(searchBeans);
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The listener's parameters shadow the fields, so the fields are written through
                // MigrateDetailActivity.this.
                MigrateDetailActivity.this.options1 = options1;
                MigrateDetailActivity.this.options2 = option2;
                String tx = options1Items.get(options1).getName()
                        + options2Items.get(options1).get(option2).getName();
                sivResidentNewPlace.setContentText(tx);
                // Only the second-level code is kept; the first-level selection affects only the
                // displayed text.
                newCode = options2Items.get(options1).get(option2).getCode();
            }
        })
                .setSelectOptions(options1, options2)
                .build();
        pvOptions.setPicker(options1Items, options2Items);
    }
}
