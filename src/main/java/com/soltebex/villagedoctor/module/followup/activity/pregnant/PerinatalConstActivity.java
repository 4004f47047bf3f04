/*
 * Builds and submits a perinatal card record for one resident. The form gets its values from three
 * places: the logged-in user in initData, the resident picked in PerinatalPickActivity and
 * returned through onActivityResult, and the fields and single-choice dialogs the user edits. All
 * values collect in the shared followupBean. The title-bar confirm button first runs
 * doCheckParams, which copies the remaining field values into the bean and validates them, and
 * only then doUploadFollowup, which sends the bean as a flat string map. On success it saves a
 * work log, posts a RefreshEvent and closes the screen.
 */
package com.soltebex.villagedoctor.module.followup.activity.pregnant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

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
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.PerinatalConstBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.PregnantUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class PerinatalConstActivity extends BaseTxTitleActivity {

    /**
     * Request code passed to the resident picker and matched in onActivityResult. Only a result
     * that carries this code fills in the resident data.
     */
    public static final int RC_PREGNANT = 100;//创建围产期常规

    /**
     * Stores the given code as the "code" extra. getIntentData reads it back and onViewClicked
     * forwards it to the resident picker.
     */
    public static void newInstance(Context context, String code) {
        context.startActivity(new Intent(context, PerinatalConstActivity.class)
                .putExtra("code", code));
    }

    @BindView(R.id.sev_perinatal)
    SettingEditView sevPerinatal;
    @BindView(R.id.sev_perinatal_no)
    SettingEditView sevPerinatalNo;
    @BindView(R.id.siv_name)
    SettingItemView sivName;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.sev_card_no)
    SettingEditView sevCardNo;
    @BindView(R.id.sev_age)
    SettingEditView sevAge;
    @BindView(R.id.sev_phone)
    SettingEditView sevPhone;
    @BindView(R.id.sev_nation)
    SettingEditView sevNation;
    @BindView(R.id.sev_education)
    SettingEditView sevEducation;
    @BindView(R.id.sev_occupation)
    SettingEditView sevOccupation;
    @BindView(R.id.sev_household)
    SettingEditView sevHousehold;
    @BindView(R.id.siv_marriage)
    SettingItemView sivMarriage;
    @BindView(R.id.siv_marriage_family)
    SettingItemView sivMarriageFamily;
    @BindView(R.id.siv_smoking)
    SettingItemView sivSmoking;
    @BindView(R.id.siv_smoking_husband)
    SettingItemView sivSmokingHusband;
    @BindView(R.id.sev_husband_name)
    SettingEditView sevHusbandName;
    @BindView(R.id.sev_husband_phone)
    SettingEditView sevHusbandPhone;
    @BindView(R.id.sev_const_week)
    SettingEditView sevConstWeek;
    @BindView(R.id.sev_const_unit)
    SettingEditView sevConstUnit;
    @BindView(R.id.siv_const_date)
    SettingItemView sivConstDate;
    @BindView(R.id.sev_constructor)
    SettingEditView sevConstructor;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    /**
     * Value read from the launching intent. It is only passed on to the resident picker and is
     * never uploaded.
     */
    private String code;

    /**
     * Index chosen in each single-choice dialog, with -1 meaning nothing chosen yet. A dialog
     * reopens with its stored index preselected, and doCheckParams turns the index into a key
     * through FollowUpUtils.getSingleChoiceKey, using the same list the dialog was built from.
     */
    private int selectedMarriage = -1;
    private int selectedMarriageFamily = -1;
    private int selectedSmoking = -1;
    private int selectedSmokingHusband = -1;

    /**
     * Holds every value that will be uploaded. initData sets the user id and name,
     * onActivityResult sets the resident fields, and doCheckParams sets the form fields just
     * before validation.
     */
    private PerinatalConstBean followupBean = new PerinatalConstBean();

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_perinatal_const);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_perinatal_add;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        code = intent.getStringExtra("code");
    }

    @Override
    public void initView() {
        getTitleRightText().setText("确定");
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst passes only the first tap in any one-second window, so a quick double tap
        // cannot start two uploads. The subscription is handed to addDisposable so its lifetime is
        // tied to the base activity.
        addDisposable(RxView.clicks(getTitleRightText())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hideSoftKeyboard();
                        if (doCheckParams()) {
                            doUploadFollowup();
                        }
                    }
                }));
        // Returns false so the touch is not consumed. The keyboard hides while scrolling and
        // clicks still work.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideSoftKeyboard();
                return false;
            }
        });
        // Both card-number fields accept only ASCII letters, digits, underscore and hyphen. The
        // key listener drops any other character as it is typed.
        String digists = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_-";
        sevPerinatal.getContentView().setKeyListener(DigitsKeyListener.getInstance(digists));
        sevPerinatalNo.getContentView().setKeyListener(DigitsKeyListener.getInstance(digists));
    }

    @Override
    public void initData() {
        // With no logged-in user, the constructor, unit and user fields stay unset in both the
        // view and the bean.
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user != null) {
            sevConstructor.setContentText(user.getName());
            followupBean.setUserId("" + user.getId());
            followupBean.setUserName(user.getName());
            sevConstUnit.setContentText(user.getDeptName());
        }
        // The card date defaults to today. The date picker opened from onViewClicked can overwrite
        // it, and doCheckParams reads it back from the view.
        sivConstDate.setContentText(TimeUtils.getCurrentDay());
    }

    @OnClick({R.id.siv_name, R.id.siv_marriage, R.id.siv_marriage_family, R.id.siv_smoking,
            R.id.siv_smoking_husband, R.id.siv_const_date, R.id.scrollView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.siv_name:
                //选择姓名
                PerinatalPickActivity.newInstanceForResult(this, "选择", code, RC_PREGNANT);
                break;
            case R.id.siv_marriage:
                //是否近亲结婚
                showMarriage();
                break;
            case R.id.siv_marriage_family:
                //家族史是否近亲结婚
                showMarriageFamily();
                break;
            case R.id.siv_smoking:
                //是否吸烟
                showSmoking();
                break;
            case R.id.siv_smoking_husband:
                //配偶是否吸烟
                showSmokingHusband();
                break;
            case R.id.siv_const_date:
                //建卡日期
                FollowUpUtils.showDatePickDialog(this, sivConstDate.getContentView());
                break;
            case R.id.scrollView:
                hideSoftKeyboard();
                break;
            default:
                break;
        }
    }


    /**
     * 是否近亲结婚
     */
    private void showMarriage() {
        // The labels come from PregnantUtils.getMarriage. The callback stores the index, which
        // doCheckParams turns back into a key, and the label, which is shown on the row.
        List<DialogItem> itemList = FollowUpUtils.map2List(PregnantUtils.getMarriage());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pn_marriage))
                .items(itemList)
                .itemsCallbackSingleChoice(selectedMarriage, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        selectedMarriage = i;
                        sivMarriage.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * 家族史是否近亲结婚
     */
    private void showMarriageFamily() {
        List<DialogItem> itemList = FollowUpUtils.map2List(PregnantUtils.getMarriageFamily());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pn_marriage_family))
                .items(itemList)
                .itemsCallbackSingleChoice(selectedMarriageFamily, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        selectedMarriageFamily = i;
                        sivMarriageFamily.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * 是否吸烟
     */
    private void showSmoking() {
        // Builds its items from the same getMarriage list as showMarriage, and doCheckParams
        // resolves selectedSmoking against that list too. The dialog list and the key lookup must
        // stay the same, or the index would map to the wrong key.
        List<DialogItem> itemList = FollowUpUtils.map2List(PregnantUtils.getMarriage());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pn_smoking))
                .items(itemList)
                .itemsCallbackSingleChoice(selectedSmoking, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        selectedSmoking = i;
                        sivSmoking.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * 配偶吸烟
     */
    private void showSmokingHusband() {
        // Uses the same getMarriage list as the key lookup for selectedSmokingHusband in
        // doCheckParams.
        List<DialogItem> itemList = FollowUpUtils.map2List(PregnantUtils.getMarriage());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pn_smoking_husband))
                .items(itemList)
                .itemsCallbackSingleChoice(selectedSmokingHusband, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        selectedSmokingHusband = i;
                        sivSmokingHusband.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * 校验参数
     *
     * @return true-通过 false-不通过
     */
    private boolean doCheckParams() {
        // Copies every editable value into the bean before the checks. doUploadFollowup reads only
        // the bean, so any field left out here would not be sent.
        followupBean.setPerinatalNo(sevPerinatal.getContentText());
        followupBean.setCardNumber(sevPerinatalNo.getContentText());
        // Each stored index is resolved against a freshly built copy of the list its dialog
        // showed, so the position and the key line up.
        followupBean.setIsIntermarriag(FollowUpUtils.getSingleChoiceKey(selectedMarriage,
                FollowUpUtils.map2List(PregnantUtils.getMarriage())));
        followupBean.setFamilyIntermarriag(FollowUpUtils.getSingleChoiceKey(selectedMarriageFamily,
                FollowUpUtils.map2List(PregnantUtils.getMarriageFamily())));
        followupBean.setIsSmoking(FollowUpUtils.getSingleChoiceKey(selectedSmoking,
                FollowUpUtils.map2List(PregnantUtils.getMarriage())));
        followupBean.setHusbandIsSmoking(FollowUpUtils.getSingleChoiceKey(selectedSmokingHusband,
                FollowUpUtils.map2List(PregnantUtils.getMarriage())));
        followupBean.setHusbandName(sevHusbandName.getContentText());
        followupBean.setHusbandPhone(sevHusbandPhone.getContentText());
        followupBean.setConstructionGestationalWeeks(sevConstWeek.getContentText());
        followupBean.setConstructionUnit(sevConstUnit.getContentText());
        followupBean.setConstructionDate(sivConstDate.getContentText());
        // Only the card number and the resident are required; every other field may be empty. The
        // card number is read from sevPerinatalNo, not sevPerinatal.
        if (TextUtils.isEmpty(followupBean.getCardNumber())) {
            ToastUtils.show("请输入围产卡号");
            return false;
        }
        // Only onActivityResult sets contractId and name. Until a resident has been picked, this
        // check fails and asks the user to choose a name.
        if (TextUtils.isEmpty(followupBean.getContractId()) || TextUtils.isEmpty(followupBean.getName())) {
            ToastUtils.show("请选择姓名");
            return false;
        }
        return true;
    }

    /**
     * 上传随访信息
     */
    private void doUploadFollowup() {
        // The map receives 23 keys, which fits the initial capacity of 30. LinkedHashMap keeps
        // them in the order they are put.
        Map<String, String> map = new LinkedHashMap<>(30);
        map.put("contractId", followupBean.getContractId());
        map.put("perinatalNo", followupBean.getPerinatalNo());
        map.put("cardNumber", followupBean.getCardNumber());
        map.put("name", followupBean.getName());
        map.put("cardNo", followupBean.getCardNo());
        map.put("birthday", followupBean.getBirthday());
        map.put("age", followupBean.getAge());
        map.put("phone", followupBean.getPhone());
        map.put("nation", followupBean.getNation());
        map.put("residentType", followupBean.getResidentType());
        map.put("degreeOfEducation", followupBean.getDegreeOfEducation());
        map.put("occupation", followupBean.getOccupation());
        map.put("isIntermarriag", followupBean.getIsIntermarriag());
        map.put("familyIntermarriag", followupBean.getFamilyIntermarriag());
        map.put("isSmoking", followupBean.getIsSmoking());
        map.put("husbandIsSmoking", followupBean.getHusbandIsSmoking());
        map.put("husbandName", followupBean.getHusbandName());
        map.put("husbandPhone", followupBean.getHusbandPhone());
        map.put("constructionGestationalWeeks", followupBean.getConstructionGestationalWeeks());
        map.put("constructionUnit", followupBean.getConstructionUnit());
        map.put("constructionDate", followupBean.getConstructionDate());
        map.put("userId", followupBean.getUserId());
        map.put("userName", followupBean.getUserName());
        // Marked final so the success callback logs exactly the map that was sent. The
        // construction date for the work log is also read from this filtered map.
        final HashMap<String, String> uploadMap = StringUtils.removeMapNullEmpty(map);
        // addCallList registers the request with the base activity. The callback is given this
        // activity as its context.
        addCallList(FollowupServiceManager.addPregnant(uploadMap, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // The work-log entry stores the current time, a fixed type code, the resident's
                // name, number and contract id, the uploaded construction date, 0 in offline mode
                // or 1 otherwise, and the uploaded map as JSON.
                WorkLogDB.saveWorkLog(new WorkLogModel(
                        TimeUtils.getCurrentTime(),"308",
                        followupBean.getName(),followupBean.getNumber(),followupBean.getContractId(),
                        uploadMap.get("constructionDate"),UserSpUtils.getInstance().isOfflineMode()?0:1,
                        GsonUtils.toJson(uploadMap)));
                ToastUtils.showLong("围产建卡添加成功");
                // Posted before finish so that subscribed screens can reload their lists.
                EventBus.getDefault().post(new RefreshEvent());
                finish();
            }
            @Override
            public void onError(TxException e) {
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing intent leaves the form unchanged.
        if (requestCode == RC_PREGNANT && resultCode == Activity.RESULT_OK && data != null) {
            ResidentBean residentBean = data.getParcelableExtra("result");
            if (residentBean != null) {
                llInfo.setVisibility(View.VISIBLE);
                // The age is computed from the birthday at pick time. It is shown and stored as a
                // string, so the uploaded "age" always matches the field shown.
                int age = DateUtils.getAgeByBirthday(residentBean.getBirthday());
                sivName.setContentText(residentBean.getName());
                sevCardNo.setContentText(residentBean.getCardNo());
                sevAge.setContentText("" + age);
                sevPhone.setContentText(residentBean.getPhone());
                sevNation.setContentText(residentBean.getNation());
                sevHousehold.setContentText(residentBean.getResidentType());
                sevEducation.setContentText(residentBean.getDegreeOfEducation());
                sevOccupation.setContentText(residentBean.getOccupation());
                // The contract id and name set here are the values doCheckParams requires. The
                // number is used only in the work log.
                followupBean.setContractId(residentBean.getContractId());
                followupBean.setName(residentBean.getName());
                followupBean.setCardNo(residentBean.getCardNo());
                followupBean.setBirthday(residentBean.getBirthday());
                followupBean.setAge("" + age);
                followupBean.setPhone(residentBean.getPhone());
                followupBean.setNation(residentBean.getNation());
                followupBean.setResidentType(residentBean.getResidentType());
                followupBean.setDegreeOfEducation(residentBean.getDegreeOfEducation());
                followupBean.setOccupation(residentBean.getOccupation());
                followupBean.setNumber(residentBean.getNumber());
            }
        }
    }
}
