/*
 * Records that a villager's tuberculosis treatment has stopped. The form is started with a
 * VillagerFollowupBean, and the right title button runs doCheckParams and then doUploadFollowup.
 * doCheckParams packs the stop date and reason into one JSON string and the six management fields
 * into another, both on followupBean, before it checks any field. After a successful upload the
 * screen marks the cached villager as stopped when in offline mode, writes a work log, posts a
 * RefreshEvent and closes.
 */
package com.soltebex.villagedoctor.module.followup.activity.tuberculosis;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.db.CacheDB;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.TuberculosisBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.TuberculosisUtils;
import com.soltebex.villagedoctor.module.login.model.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 肺结核
 */
public class TuberculosisStopActivity extends BaseTxTitleActivity {

    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;
    @BindView(R.id.siv_stop_date)
    SettingItemView sivStopDate;
    @BindView(R.id.siv_stop_treatment)
    SettingItemView sivStopTreatment;
    @BindView(R.id.sev_should_visit)
    SettingEditView sevShouldVisit;
    @BindView(R.id.sev_real_visit)
    SettingEditView sevRealVisit;
    @BindView(R.id.sev_should_medicine)
    SettingEditView sevShouldMedicine;
    @BindView(R.id.sev_real_medicine)
    SettingEditView sevRealMedicine;
    @BindView(R.id.sev_management_rate)
    SettingEditView sevManagementRate;
    @BindView(R.id.sev_management_doctor)
    SettingEditView sevManagementDoctor;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;

    /**
     * The villager passed in under "bean". In offline mode a successful upload also sets its stop
     * mark and writes it to the cache.
     */
    private VillagerFollowupBean extra;
    /**
     * Index of the chosen stop reason; -1 means nothing is chosen yet. It is passed back to the
     * dialog so that reopening it preselects the earlier choice.
     */
    private int selectIndexStopTreatment = -1;
    /**
     * Gathers the contract id, number and name from the extra, plus the two JSON strings built by
     * doCheckParams; doUploadFollowup reads its request from here.
     */
    private TuberculosisBean followupBean = new TuberculosisBean();

    /**
     * Puts the bean under the key "bean", the same key initData reads with getParcelableExtra.
     */
    public static void newInstance(Context context, VillagerFollowupBean extra) {
        context.startActivity(new Intent(context, TuberculosisStopActivity.class)
                .putExtra("bean", extra));
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_tuberculosis);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_tuberculosis_stop;
    }

    @Override
    public void initView() {
        getTitleRightText().setText("确定");
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst lets through one tap per second, so a fast double tap on the button cannot
        // start two uploads. The keyboard is hidden before validation, whether or not the check
        // passes.
        addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            hideSoftKeyboard();
            if (doCheckParams()) {
                doUploadFollowup();
            }
        }));
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls while any
        // touch also closes the keyboard.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
    }

    @Override
    public void initData() {
        extra = getIntent().getParcelableExtra("bean");
        // Without the extra there is nothing to attach the record to, so the screen closes. The
        // return stops the code below from dereferencing a null extra.
        if (extra == null) {
            finish();
            return;
        }
        followupBean.setContractId(extra.getContractId());
        followupBean.setNumber(extra.getNumber());
        followupBean.setName(extra.getName());
        sevName.setContentText(followupBean.getName());
        sevNumber.setContentText(followupBean.getNumber());
        // The doctor field is filled only when a current user exists. Otherwise it stays empty,
        // and doCheckParams rejects the form until a name is typed in.
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user != null) {
            sevManagementDoctor.setContentText(user.getName());
        }
    }

    @OnClick({R.id.siv_stop_date, R.id.siv_stop_treatment, R.id.scrollView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scrollView:
                hideSoftKeyboard();
                break;
            case R.id.siv_stop_date:
                FollowUpUtils.showDatePickDialog(this, sivStopDate.getContentView(), true, false);
                break;
            case R.id.siv_stop_treatment:
                showStopTreatmentDialog();
                break;
        }
    }

    private void showStopTreatmentDialog() {
        // Turns the stop-reason type map from TuberculosisUtils into dialog items, so the index
        // the dialog reports matches the order of this list.
        List<DialogItem> list = FollowUpUtils.map2List(TuberculosisUtils.getStopTreatmentType());
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_stop_treatment)).items(list)
                .itemsCallbackSingleChoice(selectIndexStopTreatment, (materialDialog, view, i, charSequence) -> {
                    // Both the index and the shown label are kept, so the label is what
                    // getStopTreatment sends as the reason.
                    selectIndexStopTreatment = i;
                    sivStopTreatment.setContentText(charSequence.toString());
                    return false;
                }).build();
        dialog.show();
    }

    /**
     * Returns null only when both the date and the reason are null. Otherwise it returns a JSON
     * object in which a missing half becomes an empty string; for example, a picked date with no
     * reason gives a "reason" of "".
     */
    private String getStopTreatment() {
        String stopDate = sivStopDate.getContentText();
        String stopTreatment = sivStopTreatment.getContentText();
        if (stopDate == null && stopTreatment == null) {
            return null;
        }
        Map data = new HashMap(2);
        data.put("time", StringUtils.emptyIfNull(stopDate));
        data.put("reason", StringUtils.emptyIfNull(stopTreatment));
        return GsonUtils.toJson(data);
    }

    /**
     * Always returns a JSON object with six keys, and it is never null. A field the user left
     * blank is sent as an empty string, so the key is still present.
     */
    private String getManagement() {
        String shouldVisit = StringUtils.emptyIfNull(sevShouldVisit.getContentText());
        String realVisit = StringUtils.emptyIfNull(sevRealVisit.getContentText());
        String shouldMedicine = StringUtils.emptyIfNull(sevShouldMedicine.getContentText());
        String realMedicine = StringUtils.emptyIfNull(sevRealMedicine.getContentText());
        String rate = StringUtils.emptyIfNull(sevManagementRate.getContentText());
        String doctor = StringUtils.emptyIfNull(sevManagementDoctor.getContentText());
        Map data = new HashMap(6);
        data.put("shouldVisit", shouldVisit);
        data.put("realVisit", realVisit);
        data.put("shouldMedicine", shouldMedicine);
        data.put("realMedicine", realMedicine);
        data.put("rate", rate);
        data.put("doctorName", doctor);
        return GsonUtils.toJson(data);
    }

    /**
     * Saves both JSON strings on followupBean before any check, so a failed check still replaces
     * the stored values. The checks then run in form order, and the first empty field, null or "",
     * shows a toast and returns false.
     */
    private boolean doCheckParams() {
        followupBean.setStopTreatment(getStopTreatment());
        followupBean.setManagement(getManagement());
        String stopDate = sivStopDate.getContentText();
        String stopTreatment = sivStopTreatment.getContentText();
        String shouldVisit = sevShouldVisit.getContentText();
        String realVisit = sevRealVisit.getContentText();
        String shouldMedicine = sevShouldMedicine.getContentText();
        String realMedicine = sevRealMedicine.getContentText();
        String rate = sevManagementRate.getContentText();
        String doctor = sevManagementDoctor.getContentText();
        if (TextUtils.isEmpty(stopDate)) {
            ToastUtils.show("请选择出现停止治疗时间");
            return false;
        } else if (TextUtils.isEmpty(stopTreatment)) {
            ToastUtils.show("请选择停止治疗原因");
            return false;
        } else if (TextUtils.isEmpty(shouldVisit)) {
            ToastUtils.show("请输入应视访次数");
            return false;
        } else if (TextUtils.isEmpty(realVisit)) {
            ToastUtils.show("请输入实际视访次数");
            return false;
        } else if (TextUtils.isEmpty(shouldMedicine)) {
            ToastUtils.show("请输入应服药");
            return false;
        } else if (TextUtils.isEmpty(realMedicine)) {
            ToastUtils.show("请输入实际服药");
            return false;
        } else if (TextUtils.isEmpty(rate)) {
            ToastUtils.show("请输入服药率");
            return false;
        } else if (TextUtils.isEmpty(doctor)) {
            ToastUtils.show("请输入评估医生姓名");
            return false;
        }
        return true;
    }

    /**
     * Builds the request from followupBean. stopMark "1" marks this as a stop record, and
     * key_followup_id "802" is also read back from the filtered map as the work log's type id.
     */
    private void doUploadFollowup() {
        Map<String, String> map = new HashMap<>(5);
        map.put("stopMark", "1");
        map.put("contractId", followupBean.getContractId());
        map.put("stopTreatment", followupBean.getStopTreatment());
        map.put("management", followupBean.getManagement());
        map.put("key_followup_info", followupBean.getName());
        map.put("key_followup_id", "802");
        // The filtered copy is the one that is sent, read for the work log, and written as JSON
        // into the log.
        HashMap<String, String> hashMap = StringUtils.removeMapNullEmpty(map);
        addCallList(FollowupServiceManager.addTuberculosis(hashMap, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult response) {
                // In offline mode the stop is copied onto the villager in the local cache, so
                // later reads of the cache see a stop mark of 1.
                if (UserSpUtils.getInstance().isOfflineMode()) {
                    extra.setStopMark(1);
                    CacheDB.updateCacheMark(extra);
                }
                // The log entry stores the current time, type id, name, number, contract id and
                // stop date. It records 1 when online and 0 when offline, followed by the sent map
                // as JSON.
                WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), hashMap.get("key_followup_id"),
                        followupBean.getName(), followupBean.getNumber(), followupBean.getContractId(), sivStopDate.getContentText(),
                        !UserSpUtils.getInstance().isOfflineMode() ? 1 : 0, GsonUtils.toJson(hashMap)));
                ToastUtils.showLong("随访添加成功");
                // TuberculosisTypeActivity finishes when it receives this event, so the type
                // screen under this one closes too, not only this screen.
                EventBus.getDefault().post(new RefreshEvent());
                finish();
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }
}
