/*
 * Drives a three-page form for entering or editing a resident's personal archive record. The three
 * pages are a basic-info page, a disease-history page and a living-environment page. Callers
 * choose create or edit mode through the static launchers; getIntentData then prepares the shared
 * ResidentBean, pre-filling defaults in create mode. In edit mode without a record, initView first
 * fetches the record by resident id, and only then builds the pager. Tapping the title's right
 * button asks each page to validate and save in turn, flattens the record into a string map, and
 * sends it to the add or modify endpoint. A successful send is also written to the local work log.
 */
package com.soltebex.villagedoctor.module.archives.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.archives.adapter.RecordPagerAdapter;
import com.soltebex.villagedoctor.module.archives.fragment.RecordDiseaseFragment;
import com.soltebex.villagedoctor.module.archives.fragment.RecordEnvironFragment;
import com.soltebex.villagedoctor.module.archives.fragment.RecordInfoFragment;
import com.soltebex.villagedoctor.module.archives.utils.ArchivesType;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.villager.activity.HealthFormActivity;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AddResidentActivity extends BaseTxTitleActivity {

    @BindView(R.id.ivInfo)
    ImageView ivInfo;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvDisease)
    TextView tvDisease;
    @BindView(R.id.ivDisease)
    ImageView ivDisease;
    @BindView(R.id.tv_envir)
    TextView tvEnvir;
    @BindView(R.id.iv_envir)
    ImageView ivEnvir;
    @BindView(R.id.vp_record)
    ViewPager vpRecord;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;

    /**
     * Created only in initViewData, so they stay null while an edit-mode record is still loading;
     * getParams_2 treats a null fragment as a failed check.
     */
    private RecordInfoFragment infoFragment;
    private RecordDiseaseFragment diseaseFragment;
    private RecordEnvironFragment environFragment;
    /**
     * The order of this list fixes the page indices 0, 1 and 2 that switchPage and onViewClicked
     * rely on.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Read from the intent only in create mode, where it supplies the village code and the default
     * archive number.
     */
    private VillageBean village;
    /**
     * Single record that getIntentData or getResidentDetail fills and that getParams_2 later reads
     * field by field; the network callbacks also read its name, number and id.
     */
    private ResidentBean record;
    /**
     * Replaced by the intent's "type" extra in getIntentData; it picks the title, the button label
     * and whether a tap uploads or modifies.
     */
    private ArchivesType type = ArchivesType.CREATE;


    /**
     * Create-mode launcher that pre-fills one search field. A key of 0 puts value into the name, 1
     * into the card number and 2 into the archive number; any other key fills none of them.
     */
    public static void newInstance(Context context, int key, String value, VillageBean village) {
        context.startActivity(new Intent(context, AddResidentActivity.class)
                .putExtra("type", ArchivesType.CREATE)
                .putExtra("key", key)
                .putExtra("value", value)
                .putExtra("village", village));
    }

    /**
     * Create-mode launcher that starts from an existing bean. getIntentData still overwrites its
     * creator, dates, codes, number and default answers.
     */
    public static void newInstance(Context context, ResidentBean record, VillageBean village) {
        context.startActivity(new Intent(context, AddResidentActivity.class)
                .putExtra("type", ArchivesType.CREATE)
                .putExtra("record", record)
                .putExtra("village", village));
    }

    /**
     * Edit-mode launcher. The record may be null, in which case initView loads it by residentId;
     * on a successful save the activity returns RESULT_OK for requestCode.
     */
    public static void newInstanceForResult(Activity activity, ResidentBean record, String residentId, int requestCode) {
        Intent intent = new Intent(activity, AddResidentActivity.class);
        intent.putExtra("type", ArchivesType.EDIT);
        intent.putExtra("record", record);
        intent.putExtra("residentId", residentId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getTitleString() {
        return type == ArchivesType.CREATE ? "个人档案录入" : "个人档案修改";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_villager_recoed_input;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        // The record is read in both modes; everything below prepares a new archive and runs only
        // in create mode.
        type = (ArchivesType) intent.getSerializableExtra("type");
        record = intent.getParcelableExtra("record");
        if (type == ArchivesType.CREATE) {
            // Defaults to -1 when the extra is absent, which matches none of the key branches
            // below, so no search field is copied.
            int code = intent.getIntExtra("key", -1);
            String value = intent.getStringExtra("value");
            village = intent.getParcelableExtra("village");
            if (record == null) {
                record = new ResidentBean();
            }

            // Creator, creating unit and signing doctor all come from the logged-in user; with no
            // user they keep whatever the bean already held.
            User user = TxUserManager.getInstance().getCurrentUser(User.class);
            if (user != null) {
                record.setCreateArchivesUnit(user.getDeptName());
                record.setCreateArchivesPeople(user.getName());
                record.setSignDoctor(user.getName());
            }
            record.setRecordDate(DateUtils.getCurrentDate());
            // The archive number falls back to the village code when the unified code is empty.
            // For example, an empty unified code and a village code of "X" give both code and
            // number the value "X".
            String unifiedCode = village.getUnifiedCode();
            if (TextUtils.isEmpty(unifiedCode)) {
                unifiedCode = village.getCode();
            }
            // Key 2 runs after this and replaces the derived archive number with the value that
            // was passed in.
            record.setCode(village.getCode());
            record.setNumber(unifiedCode);
            if (code == 0) {
                record.setName(value);
            } else if (code == 1) {
                record.setCardNo(value);
            } else if (code == 2) {
                record.setNumber(value);
            }

            // Seeds the family-history, disability and environment fields with default answers so
            // the pages open with a selection; these overwrite any values a passed-in bean
            // carried.
            record.setNoOperation("无");
            record.setNoTrauma("无");
            record.setNoTransfusion("无");
            record.setDiseasesFather("无");
            record.setDiseasesMom("无");
            record.setDiseasesBrothersSisters("无");
            record.setDiseasesChildren("无");
            record.setHeredopathia("无");
            record.setDisability("无残疾");
            record.setKitchenEnvironment("无");
            record.setFuelEnvironment("煤");
            record.setDrinkingWater("自来水");
            record.setToilet("一格或二格粪池式");
            record.setLivestock("无");
        }
    }


    /**
     * Returns a fresh empty bean while the record is null, but does not store it, so each such
     * call yields a different object.
     */
    public ResidentBean getRecord() {
        return record == null ? new ResidentBean() : record;
    }

    public ArchivesType getType() {
        return type;
    }

    @Override
    public void initView() {
        getTitleRightText().setVisibility(View.VISIBLE);
        getTitleRightText().setText(type == ArchivesType.CREATE ? "上传" : "保存");
        // throttleFirst lets only the first tap in each one-second window through, so a quick
        // double tap does not send the record twice.
        addDisposable(RxView.clicks(getTitleRightText())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (type == ArchivesType.CREATE) {
                            uploadVillagerRecord();
                        } else if (type == ArchivesType.EDIT) {
                            modifyVillagerRecord();
                        }
                    }
                }));
        // Hides the submit button while the record is fetched, so no tap can reach getParams_2
        // before the fragments exist; getResidentDetail shows it again on success.
        if (record == null) {
            getTitleRightText().setVisibility(View.GONE);
            getResidentDetail();
        } else {
            initViewData();
        }
    }

    @Override
    public void initData() {
    }

    private void initViewData() {
        // Called exactly once, from initView or after the fetch succeeds; calling it again would
        // append a second set of fragments to the list.
        infoFragment = new RecordInfoFragment();
        diseaseFragment = new RecordDiseaseFragment();
        environFragment = new RecordEnvironFragment();

        fragments.add(infoFragment);
        fragments.add(diseaseFragment);
        fragments.add(environFragment);

        vpRecord.setAdapter(new RecordPagerAdapter(getSupportFragmentManager(), fragments));
        // With only three pages, a limit of 3 keeps every page alive once created, so all three
        // fragments still hold their views when validation runs on submit.
        vpRecord.setOffscreenPageLimit(3);

        vpRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and tab clicks both go through switchPage, keeping the tab indicator in
                // step with the visible page.
                switchPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Matches the page-0 icon state at first display; the text views and divider colours are
        // left as the layout defines them until switchPage runs.
        ivInfo.setEnabled(true);
        ivDisease.setEnabled(false);
        ivEnvir.setEnabled(false);
    }

    private void getResidentDetail() {
        // The id comes from newInstanceForResult. The error handler is empty, so on failure the
        // button stays hidden and the pager is never built.
        addCallList(VillagerServiceManager.getVillagerInfo(getIntent().getStringExtra("residentId"),
                new MyResponseCallback<MyHttpResult<ResidentBean>>(this) {
                    @Override
                    public void onSuccessResult(MyHttpResult<ResidentBean> result) {
                        getTitleRightText().setVisibility(View.VISIBLE);
                        // The fetched bean replaces the null record before initViewData builds the
                        // fragments that edit it.
                        record = result.getData();
                        initViewData();
                    }

                    @Override
                    public void onError(TxException e) {
                    }
                }));
    }

    /**
     * A tap on the content area only dismisses the soft keyboard; the three tab headers jump to
     * their page.
     */
    @OnClick({R.id.ll_c_info, R.id.ll_c_disease, R.id.ll_c_envir, R.id.rl_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
                hideSoftKeyboard();
                break;
            case R.id.ll_c_info:
                switchPage(0);
                break;
            case R.id.ll_c_disease:
                switchPage(1);
                break;
            case R.id.ll_c_envir:
                switchPage(2);
                break;
        }
    }

    /**
     * The indicator shows progress, not just the current page: every tab up to the chosen one is
     * enabled. For page 1, info and disease are enabled, environment is not, line1 takes the
     * primary colour and line2 stays grey. Values outside 0 to 2 change nothing.
     */
    private void switchPage(int page) {
        if (page == 0) {
            vpRecord.setCurrentItem(0);
            ivInfo.setEnabled(true);
            tvInfo.setEnabled(true);
            ivDisease.setEnabled(false);
            tvDisease.setEnabled(false);
            ivEnvir.setEnabled(false);
            tvEnvir.setEnabled(false);
            line1.setBackgroundColor(ContextCompat.getColor(this, R.color.line_c));
            line2.setBackgroundColor(ContextCompat.getColor(this, R.color.line_c));
        } else if (page == 1) {
            vpRecord.setCurrentItem(1);
            ivInfo.setEnabled(true);
            tvInfo.setEnabled(true);
            ivDisease.setEnabled(true);
            tvDisease.setEnabled(true);
            ivEnvir.setEnabled(false);
            tvEnvir.setEnabled(false);
            line1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            line2.setBackgroundColor(ContextCompat.getColor(this, R.color.line_c));
        } else if (page == 2) {
            vpRecord.setCurrentItem(2);
            ivInfo.setEnabled(true);
            tvInfo.setEnabled(true);
            ivDisease.setEnabled(true);
            tvDisease.setEnabled(true);
            ivEnvir.setEnabled(true);
            tvEnvir.setEnabled(true);
            line1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            line2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    private Map<String, String> getParams_2() {
        // Fragments are checked in page order and the method stops at the first failure, so later
        // pages are not checked. The empty map it returns is the signal both callers use to abort.
        if (infoFragment == null || !infoFragment.checkAndSaveData()) {
            return new HashMap<>();
        }

        if (diseaseFragment == null || !diseaseFragment.checkAndSaveData()) {
            return new HashMap<>();
        }

        if (environFragment == null || !environFragment.checkAndSaveData()) {
            return new HashMap<>();
        }

        // The record is read only after all three checkAndSaveData calls return true.
        if (record == null) {
            return new HashMap<>();
        }

        // The map gets 80 entries: the 79 record fields and fixed flags below plus isManage.
        // Getter values may be null here; both callers pass the map through
        // StringUtils.removeMapNull before sending.
        Map<String, String> param = new HashMap<>(80);
        // Fixed value sent with every create and modify, independent of the record.
        param.put("state", "1");
        param.put("number", record.getNumber());//档号
        param.put("createArchivesUnit", record.getCreateArchivesUnit());//建档单位
        param.put("createArchivesPeople", record.getCreateArchivesPeople());//建档人
        param.put("recordDate", record.getRecordDate());//建档日期
        param.put("code", record.getCode());//村编码
        param.put("householdCode", record.getHouseholdCode());//户编码
        param.put("name", record.getName());//姓名
        param.put("cardNo", record.getCardNo());//身份证号
        param.put("sex", record.getSex());//性别
        param.put("birthday", record.getBirthday());//出生日期
        param.put("workplace", record.getWorkplace());//工作单位
        param.put("maritalStatus", record.getMaritalStatus());//婚姻状况
        param.put("phone", record.getPhone());//本人电话
        param.put("contact", record.getContact());//联系人姓名
        param.put("contactPhone", record.getContactPhone());//联系人电话
        param.put("residentType", record.getResidentType());//居民类型
        param.put("nation", record.getNation());//民族
        param.put("bloodType", record.getBloodType());//血型
        param.put("rhFeminine", record.getRhFeminine());//RH血型
        param.put("degreeOfEducation", record.getDegreeOfEducation());//文化程度
        param.put("occupation", record.getOccupation());//职业
        param.put("householdRelationship", record.getHouseholdRelationship());//户关系
        param.put("homeAddress", record.getHomeAddress());//现住址
        param.put("signDoctor", record.getSignDoctor());//签约医生
        param.put("medicalExpensePayMethod", record.getMedicalExpensePayMethod());//医疗费付方式
        param.put("otherMedical", record.getOtherMedical());//其他医疗保险
        param.put("censusRegisterType", record.getCensusRegisterType());//户口类型
        param.put("censusRegisterAddress", record.getCensusRegisterAddress());//户籍地址
        param.put("historyOfDrugAllergy", record.getHistoryOfDrugAllergy());//药物过敏史
        param.put("otherMedicineAllergy", record.getOtherMedicineAllergy());//其他药物
        param.put("exposeHistory", record.getExposeHistory());//暴露史
        param.put("disease", record.getDisease());//既往病史 可多选
        param.put("hypertensionDisease", record.getHypertensionDisease());//高血压
        param.put("diabetesDisease", record.getDiabetesDisease());//糖尿病
        param.put("coronaryDisease", record.getCoronaryDisease());//冠心病
        param.put("copd", record.getCopd());//COPD
        param.put("theriomaDisease", record.getTheriomaDisease());//恶性肿瘤
        param.put("cerebralApoplexyDisease", record.getCerebralApoplexyDisease());//脑卒中
        param.put("holergasiaDisease", record.getHolergasiaDisease());//重性精神疾病
        param.put("tuberculosisDisease", record.getTuberculosisDisease());//结核病
        param.put("hepatitisDisease", record.getHepatitisDisease());//肝炎
        param.put("otherInfectiousDisease", record.getOtherInfectiousDisease());//其他法定传染病
        param.put("occupationalDisease", record.getOccupationalDisease());//职业病
        param.put("otherDisease", record.getOtherDisease());//其他
        param.put("hypertensionType", record.getHypertensionType());//高血压 初次 复发
        param.put("hypertensionLevel", record.getHypertensionLevel());//高血压 级别
        param.put("diabetesLevel", record.getDiabetesLevel());//糖尿病 级别
        param.put("noOperation", record.getNoOperation());//手术史
        param.put("operationName1", record.getOperationName1());//手术名称1
        param.put("operationName2", record.getOperationName2());//手术名称2
        param.put("operationDate1", record.getOperationDate1());//手术日期1
        param.put("operationDate2", record.getOperationDate2());//手术日期2
        param.put("noTrauma", record.getNoTrauma());//外伤史
        param.put("traumaName1", record.getTraumaName1());//外伤名称1
        param.put("traumaName2", record.getTraumaName2());//外伤名称2
        param.put("traumaDate1", record.getTraumaDate1());//外伤日期1
        param.put("traumaDate2", record.getTraumaDate2());//外伤日期2
        param.put("noTransfusion", record.getNoTransfusion());//输血史
        param.put("transfusionReason1", record.getTransfusionReason1());//输血原因1
        param.put("transfusionReason2", record.getTransfusionReason2());//输血原因2
        param.put("transfusionDate1", record.getTransfusionDate1());//输血日期1
        param.put("transfusionDate2", record.getTransfusionDate2());//输血日期2
        param.put("diseasesFather", record.getDiseasesFather());//父亲疾病史
        param.put("otherDiseasesFather", record.getOtherDiseasesFather());//其他疾病
        param.put("diseasesMom", record.getDiseasesMom());//母亲疾病史
        param.put("otherDiseasesMom", record.getOtherDiseasesMom());//其他疾病
        param.put("diseasesBrothersSisters", record.getDiseasesBrothersSisters());//兄弟姐妹疾病史
        param.put("otherDiseasesBrothersSisters", record.getOtherDiseasesBrothersSisters());//其他疾病
        param.put("diseasesChildren", record.getDiseasesChildren());//子女疾病史
        param.put("otherDiseasesChildren", record.getOtherDiseasesChildren());//其他疾病
        param.put("heredopathia", record.getHeredopathia());//遗传病史 无/有
        param.put("disability", record.getDisability());//残疾
        param.put("otherDisability", record.getOtherDisability());//残疾暂未列明的
        param.put("kitchenEnvironment", record.getKitchenEnvironment());//厨房卫生设施
        param.put("fuelEnvironment", record.getFuelEnvironment());//燃料种类
        param.put("drinkingWater", record.getDrinkingWater());//饮用水
        param.put("toilet", record.getToilet());//厕所种类
        param.put("livestock", record.getLivestock());//禽畜圈
        // 默认设为管理状态
        param.put("isManage", "1");
        return param;
    }

    private void modifyVillagerRecord() {
        Map<String, String> map = getParams_2();
        // An empty map means a page failed its check, so nothing is sent.
        if (map == null || map.size() == 0) {
            return;
        }
        // The id is read before the request; the modify endpoints take it separately from the
        // field map.
        final long id = record.getId();
        final HashMap<String, String> param = StringUtils.removeMapNull(map);
        MyResponseCallback<MyHttpResult> callback = new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // Logs the edit with type "1002". The sync flag is 0 in offline mode and 1
                // otherwise, and the exact map that was sent is stored as JSON.
                WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(),
                        "1002", record.getName(), record.getNumber(), record.getId() + "",
                        record.getRecordDate(), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                        GsonUtils.toJson(param)));
                ToastUtils.show("居民档案修改成功");
                // Gives RESULT_OK to the activity that launched this one through
                // newInstanceForResult.
                setResult(Activity.RESULT_OK);
                finishActivity();
            }

            @Override
            public void onError(TxException e) {
            }
        };
        // The offline setting picks the endpoint. Both calls get the same id, map and callback, so
        // the work-log flag above matches the path taken.
        if (UserSpUtils.getInstance().isOfflineMode()) {
            addCallList(VillagerServiceManager.modifyVillagerRecordOffline(id, param, callback));
        } else {
            addCallList(VillagerServiceManager.modifyVillagerRecord(id, param, callback));
        }
    }

    private void uploadVillagerRecord() {
        final Map<String, String> param = getParams_2();
        // Same abort rule as modifyVillagerRecord: no request unless all three pages pass their
        // checks.
        if (param == null || param.size() == 0) {
            return;
        }
        final HashMap<String, String> map = StringUtils.removeMapNull(param);
        addCallList(VillagerServiceManager.addVillagerRecord(map, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // The new id is taken only when the response data is numeric; otherwise the record
                // keeps its previous id, which the work log and the health-form launch then use.
                if (result.getData() instanceof Number) record.setId(((Number) result.getData()).longValue());
                // Logs the creation with type "1001", using the same sync flag rule and JSON
                // payload as the modify path.
                WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(),
                        "1001", AddResidentActivity.this.record.getName(), AddResidentActivity.this.record.getNumber(),
                        record.getId() + "", record.getRecordDate(), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                        GsonUtils.toJson(map)));
                ToastUtils.show("居民档案录入成功");
                // 弹框询问是否录入体检信息
                showHealthForm();
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }

    private void showHealthForm() {
        // Runs only after a successful upload, and either button leaves this screen.
        new MaterialDialog.Builder(this)
                .title("是否录入体检信息？")
                .positiveText("是")
                .negativeText("否")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Hands the new resident's name, archive number and id (as a string) to
                        // the health-form screen, then closes this one.
                        HealthFormActivity.newInstance(AddResidentActivity.this,
                                false, record.getName(), record.getNumber(), record.getId() + "");
                        AddResidentActivity.this.finish();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Calls the superclass handler directly, so leaving here skips the
                        // unsaved-data confirmation that this class's onBackPressed shows.
                        AddResidentActivity.super.onBackPressed();
                    }
                })
                .show();
    }

    private void showContractDialog() {
        new MaterialDialog.Builder(this)
                .title("居民档案录入成功")
                .cancelable(false)
                .content("请先到管理后台完善该居民的家庭档案并签约，签约后才能对该居民进行服务。")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        finishActivity();
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation first, in both create and edit mode.
        new MaterialDialog.Builder(this)
                .title("您还没有上传数据，确定退出吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Only the positive button actually leaves, through the superclass's back
                        // handling; the negative button leaves the user on the form.
                        AddResidentActivity.super.onBackPressed();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                    }
                })
                .show();
    }

}
