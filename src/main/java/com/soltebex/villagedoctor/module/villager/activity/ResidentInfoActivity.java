/*
 * Shows one resident's health record as a collapsible list and lets the user jump between its
 * three sections. newInstance passes the resident id, and optionally an edit flag, in the intent.
 * getIntentData reads them, initView wires the adapter and the title-bar edit button, and initData
 * starts the fetch. On success, getVillagerRecordInfo stores the record in resident, and
 * convertData turns it into section titles, sub-titles and text rows that the adapter expands into
 * one flat list. The section tabs scroll to fixed positions in that flat list, and coming back
 * from the edit screen with RESULT_OK reloads the record.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.IntentUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.module.archives.activity.AddResidentActivity;
import com.soltebex.villagedoctor.module.archives.fragment.RecordDiseaseFragment;
import com.soltebex.villagedoctor.module.archives.utils.RecordModifyUtils;
import com.soltebex.villagedoctor.module.villager.adapter.ResidentInfoAdapter;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentMultiItem;
import com.soltebex.villagedoctor.module.villager.model.ResidentMultiSubTitle;
import com.soltebex.villagedoctor.module.villager.model.ResidentMultiTitle;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Registers itself as the adapter's long-click listener so that a long press on the archive-number
 * row can copy that number.
 */
public class ResidentInfoActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemLongClickListener {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.ivInfo)
    ImageView ivInfo;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.ivDisease)
    ImageView ivDisease;
    @BindView(R.id.tvDisease)
    TextView tvDisease;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.iv_envir)
    ImageView ivEnvir;
    @BindView(R.id.tv_envir)
    TextView tvEnvir;
    @BindView(R.id.ll_c_info)
    LinearLayout llCInfo;
    @BindView(R.id.ll_c_disease)
    LinearLayout llCDisease;
    @BindView(R.id.ll_c_envir)
    LinearLayout llCEnvir;
    /**
     * The adapter is built over this list in initView; getVillagerRecordInfo clears and refills
     * this same instance and then notifies the adapter, so the list reference must not be
     * replaced.
     */
    private ArrayList<MultiItemEntity> mData = new ArrayList<>();
    private ResidentInfoAdapter mAdapter;
    /**
     * Request code for the edit screen; onActivityResult reloads only when this code comes back
     * together with RESULT_OK.
     */
    public static final int RC_EDIT_INFO = 10001;

    /**
     * Resolved once in initView and used by onViewClicked: colorPressed marks the selected tab and
     * the tabs before it, colorNormal marks the tabs after it, and colorLine marks the dividers
     * not yet reached.
     */
    private int colorPressed;
    private int colorNormal;
    private int colorLine;

    /**
     * With no "key_2" extra, getIntentData defaults editable to true, so this form always shows
     * the edit button.
     */
    public static void newInstance(Context from, String villagerId) {
        Intent intent = new Intent(from, ResidentInfoActivity.class);
        intent.putExtra("key_1", villagerId);
        from.startActivity(intent);
    }
    /**
     * Same as the one-argument form, but passing false for isEdit leaves the edit button hidden.
     */
    public static void newInstance(Context from, String villagerId, boolean isEdit) {
        Intent intent = new Intent(from, ResidentInfoActivity.class);
        intent.putExtra("key_1", villagerId);
        intent.putExtra("key_2", isEdit);
        from.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "居民基本信息表";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_villager_detail_info;
    }

    /**
     * Last record returned by the server call; it stays null until the first success. The edit
     * button, the long-press copy and otherPaymentOffset all check it before use.
     */
    private ResidentBean resident;

    private String residentId;
    private boolean editable;

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        residentId = intent.getStringExtra("key_1");
        // The default of true keeps the screen editable when the caller passed no flag.
        editable = intent.getBooleanExtra("key_2",true);
    }

    @Override
    public void initView() {
        if (editable) {
            getTitleRightText().setText("修改");
            getTitleRightText().setVisibility(View.VISIBLE);
            // throttleFirst lets through at most one click per second, so a quick double tap opens
            // the edit screen once. A click before the record has loaded does nothing. The
            // subscription is handed to addDisposable.
            addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                if (resident != null) {
                    AddResidentActivity.newInstanceForResult(ResidentInfoActivity.this, resident, null, RC_EDIT_INFO);
                }
            }));
        }
        mAdapter = new ResidentInfoAdapter(mData);
        // Here the list is still empty; getVillagerRecordInfo calls expandAll again after filling
        // it, because the titles and sub-titles only show their child rows once they are expanded.
        mAdapter.expandAll();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemLongClickListener(this);
        colorPressed = ContextCompat.getColor(this, R.color.colorPrimary);
        colorNormal = ContextCompat.getColor(this, R.color.tx_text_secondary);
        colorLine = ContextCompat.getColor(this, R.color.line_c);
    }

    @Override
    public void initData() {
        // A missing or empty id means no request is made, and the list stays empty.
        if (!TextUtils.isEmpty(residentId)) {
            getVillagerRecordInfo(residentId);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // With every title and sub-title expanded, position 6 is the archive-number row. Position
        // 0 is the basic-info title, 1 is its sub-title, and 2 to 5 are unit, creator, doctor and
        // date. Adding rows before it in convertData moves this index.
        if (position == 6) {
            if (resident != null) {
                ToastUtils.show("档案编号已复制");
                String rStr = resident.getNumber();
                IntentUtils.clip(this, rStr);
                // Returning true consumes the long press. Any other row, or a press before the
                // record loads, falls through to false.
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.ll_c_info, R.id.ll_c_disease, R.id.ll_c_envir, R.id.iv_back_top})
    public void onViewClicked(View view) {

        // Each tab highlights itself and every tab before it, including the connecting lines, and
        // greys the tabs after it, so the row reads as progress through the record. The
        // back-to-top button resets the tabs the same way as the info tab.
        switch (view.getId()) {
            case R.id.iv_back_top:
                ivInfo.setImageResource(R.drawable.ic_v_t_info_c);
                tvInfo.setTextColor(colorPressed);
                ivDisease.setImageResource(R.drawable.ic_v_t_disease);
                tvDisease.setTextColor(colorNormal);
                ivEnvir.setImageResource(R.drawable.ic_v_t_envir);
                tvEnvir.setTextColor(colorNormal);
                line1.setBackgroundColor(colorLine);
                line2.setBackgroundColor(colorLine);
                // The basic-info title sits at position 0.
                mRvList.scrollToPosition(0);
                break;
            case R.id.ll_c_disease:
                ivInfo.setImageResource(R.drawable.ic_v_t_info_c);
                tvInfo.setTextColor(colorPressed);
                ivDisease.setImageResource(R.drawable.ic_v_t_disease_c);
                tvDisease.setTextColor(colorPressed);
                ivEnvir.setImageResource(R.drawable.ic_v_t_envir);
                tvEnvir.setTextColor(colorNormal);
                line1.setBackgroundColor(colorPressed);
                line2.setBackgroundColor(colorLine);
                // The disease title follows the basic-info block: title at 0, sub-title at 1, and
                // 23 fixed rows at 2 to 24. That puts it at 25, or at 26 when the optional
                // other-payment row is present.
                mRvList.scrollToPosition(25 + otherPaymentOffset());
                break;
            case R.id.ll_c_info:
                ivInfo.setImageResource(R.drawable.ic_v_t_info_c);
                tvInfo.setTextColor(colorPressed);
                ivDisease.setImageResource(R.drawable.ic_v_t_disease);
                tvDisease.setTextColor(colorNormal);
                ivEnvir.setImageResource(R.drawable.ic_v_t_envir);
                tvEnvir.setTextColor(colorNormal);
                line1.setBackgroundColor(colorLine);
                line2.setBackgroundColor(colorLine);
                mRvList.scrollToPosition(0);
                break;
            case R.id.ll_c_envir:
                ivInfo.setImageResource(R.drawable.ic_v_t_info_c);
                tvInfo.setTextColor(colorPressed);
                ivDisease.setImageResource(R.drawable.ic_v_t_disease_c);
                tvDisease.setTextColor(colorPressed);
                ivEnvir.setImageResource(R.drawable.ic_v_t_envir_c);
                tvEnvir.setTextColor(colorPressed);
                line1.setBackgroundColor(colorPressed);
                line2.setBackgroundColor(colorPressed);
                // The environment title follows the 18 entries of the disease section. These are
                // its title plus six sub-titles holding 2, 1, 4, 1, 1 and 2 rows. So 25 + 18 = 43,
                // again shifted by one when the other-payment row exists.
                mRvList.scrollToPosition(43 + otherPaymentOffset());
                break;
            default:
                break;
        }
    }

    /**
     * Returns 1 exactly when convertData adds the other-payment row, since both use the same
     * emptiness test on getOtherMedical; this keeps the scroll targets aligned. Before the record
     * loads it returns 0.
     */
    private int otherPaymentOffset() {
        return resident != null && !TextUtils.isEmpty(resident.getOtherMedical()) ? 1 : 0;
    }

    private void getVillagerRecordInfo(String id) {
        // Each success replaces resident and rebuilds the whole list, which lets onActivityResult
        // reuse this method as a refresh. A null payload reaches convertData and becomes an empty
        // list.
        addCallList(VillagerServiceManager.getVillagerInfo(id, new MyResponseCallback<MyHttpResult<ResidentBean>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<ResidentBean> result) {
                resident = result.getData();
                mData.clear();
                mData.addAll(convertData(resident));
                mAdapter.notifyDataSetChanged();
                // Expanding after the data change unfolds the new titles and sub-titles into the
                // flat positions that the tab offsets and the long-press index rely on.
                mAdapter.expandAll();
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    /**
     * Builds three top-level titles in a fixed order: basic info, medical history and living
     * environment. Each holds sub-titles, which hold the text rows. Row order here defines the
     * positions used by onItemLongClick and onViewClicked, so adding or removing a row means
     * updating 6, 25, 43 or otherPaymentOffset. Field values pass through StringUtils.emptyIfNull
     * before being joined to their labels, because plain Java concatenation of a null would print
     * the word null.
     */
    private ArrayList<MultiItemEntity> convertData(ResidentBean data) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        // A null record yields an empty list, which clears the screen in getVillagerRecordInfo.
        if (data == null) {
            return res;
        }
        //基本信息
        ResidentMultiTitle base = new ResidentMultiTitle("基本信息", R.drawable.shape_bg_villager_info);
        ResidentMultiSubTitle base1 = new ResidentMultiSubTitle("基本信息 ", R.drawable.ic_v_base);
        base1.addSubItem(new ResidentMultiItem("建档单位：" + StringUtils.emptyIfNull(data.getCreateArchivesUnit())));
        base1.addSubItem(new ResidentMultiItem("建档人：" + StringUtils.emptyIfNull(data.getCreateArchivesPeople())));
        base1.addSubItem(new ResidentMultiItem("责任医生：" + StringUtils.emptyIfNull(data.getSignDoctor())));
        base1.addSubItem(new ResidentMultiItem("建档日期：" + StringUtils.emptyIfNull(data.getRecordDate())));
        base1.addSubItem(new ResidentMultiItem("档案编号：" + StringUtils.emptyIfNull(data.getNumber())));
        base1.addSubItem(new ResidentMultiItem("姓名：" + StringUtils.emptyIfNull(data.getName())));
        base1.addSubItem(new ResidentMultiItem("性别：" + StringUtils.emptyIfNull(data.getSex())));
        // The birthday goes through DateUtils.formatYMD with the yyyy-MM-dd pattern before it is
        // wrapped like the other fields.
        base1.addSubItem(new ResidentMultiItem("出生日期：" + StringUtils.emptyIfNull(DateUtils.formatYMD(data.getBirthday(), "yyyy-MM-dd"))));
        base1.addSubItem(new ResidentMultiItem("身份证号：" + StringUtils.emptyIfNull(data.getCardNo())));
        base1.addSubItem(new ResidentMultiItem("工作单位：" + StringUtils.emptyIfNull(data.getWorkplace())));
        base1.addSubItem(new ResidentMultiItem("本人电话：" + StringUtils.emptyIfNull(data.getPhone())));
        base1.addSubItem(new ResidentMultiItem("联系人姓名：" + StringUtils.emptyIfNull(data.getContact())));
        base1.addSubItem(new ResidentMultiItem("联系人电话：" + StringUtils.emptyIfNull(data.getContactPhone())));
        base1.addSubItem(new ResidentMultiItem("常住类型：" + StringUtils.emptyIfNull(data.getResidentType())));
        base1.addSubItem(new ResidentMultiItem("现住址：" + StringUtils.emptyIfNull(data.getHomeAddress())));
        base1.addSubItem(new ResidentMultiItem("户籍地址：" + StringUtils.emptyIfNull(data.getCensusRegisterAddress())));
        base1.addSubItem(new ResidentMultiItem("民族：" + StringUtils.emptyIfNull(data.getNation())));
        base1.addSubItem(new ResidentMultiItem("血型：" + StringUtils.emptyIfNull(data.getBloodType())));
        base1.addSubItem(new ResidentMultiItem("血型RH：" + StringUtils.emptyIfNull(data.getRhFeminine())));
        base1.addSubItem(new ResidentMultiItem("文化程度：" + StringUtils.emptyIfNull(data.getDegreeOfEducation())));
        base1.addSubItem(new ResidentMultiItem("职业：" + StringUtils.emptyIfNull(data.getOccupation())));
        base1.addSubItem(new ResidentMultiItem("婚姻状况：" + StringUtils.emptyIfNull(data.getMaritalStatus())));

        // This is the last fixed row of the section, at index 24 in the expanded list.
        base1.addSubItem(new ResidentMultiItem("医疗费用支付方式：\n" + StringUtils.emptyIfNull(data.getMedicalExpensePayMethod())));

        String otherMedical = data.getOtherMedical();
        // The only optional row in the section, and the reason otherPaymentOffset exists. After
        // this emptiness check the value needs no null wrapping.
        if (!TextUtils.isEmpty(otherMedical)) {
            base1.addSubItem(new ResidentMultiItem("其他费用支付方式：" + otherMedical));
        }

        base.addSubItem(base1);

        res.add(base);

        //病史
        ResidentMultiTitle dis = new ResidentMultiTitle("病        史", R.drawable.shape_bg_villager_disease);
        ResidentMultiSubTitle dis1 = new ResidentMultiSubTitle("药物过敏史", R.drawable.ic_v_drug);
        dis1.addSubItem(new ResidentMultiItem("药物过敏史：" + StringUtils.emptyIfNull(data.getHistoryOfDrugAllergy())));
        dis1.addSubItem(new ResidentMultiItem("其他药物过敏史：" + StringUtils.emptyIfNull(data.getOtherMedicineAllergy())));
        dis.addSubItem(dis1);
        ResidentMultiSubTitle dis2 = new ResidentMultiSubTitle("暴露史", R.drawable.ic_v_export);
        dis2.addSubItem(new ResidentMultiItem("暴露史：" + StringUtils.emptyIfNull(data.getExposeHistory())));
        dis.addSubItem(dis2);

        ResidentMultiSubTitle dis3 = new ResidentMultiSubTitle("既往史", R.drawable.ic_v_history);
        //疾病
        String disease = data.getDisease();
        // The single disease field is read through RecordModifyUtils as slots 0 to 5, each with
        // its own date. The six pairs appear as one multi-line row labelled 疾病1 to 疾病6, with empty
        // text for blank slots.
        String disease0 = RecordModifyUtils.getDisease(disease, 0);
        String disease1 = RecordModifyUtils.getDisease(disease, 1);
        String disease2 = RecordModifyUtils.getDisease(disease, 2);
        String disease3 = RecordModifyUtils.getDisease(disease, 3);
        String disease4 = RecordModifyUtils.getDisease(disease, 4);
        String disease5 = RecordModifyUtils.getDisease(disease, 5);
        String disease0Date = RecordModifyUtils.getDiseaseDate(disease0, data, RecordDiseaseFragment.DISEASE);
        String disease1Date = RecordModifyUtils.getDiseaseDate(disease1, data, RecordDiseaseFragment.DISEASE);
        String disease2Date = RecordModifyUtils.getDiseaseDate(disease2, data, RecordDiseaseFragment.DISEASE);
        String disease3Date = RecordModifyUtils.getDiseaseDate(disease3, data, RecordDiseaseFragment.DISEASE);
        String disease4Date = RecordModifyUtils.getDiseaseDate(disease4, data, RecordDiseaseFragment.DISEASE);
        String disease5Date = RecordModifyUtils.getDiseaseDate(disease5, data, RecordDiseaseFragment.DISEASE);
        dis3.addSubItem(new ResidentMultiItem("疾病：" + "\n【疾病1】 " + StringUtils.emptyIfNull(disease0) + "  " + StringUtils.emptyIfNull(disease0Date) +
                "\n【疾病2】 " + StringUtils.emptyIfNull(disease1) + "  " + StringUtils.emptyIfNull(disease1Date) +
                "\n【疾病3】 " + StringUtils.emptyIfNull(disease2) + "  " + StringUtils.emptyIfNull(disease2Date) +
                "\n【疾病4】 " + StringUtils.emptyIfNull(disease3) + "  " + StringUtils.emptyIfNull(disease3Date) +
                "\n【疾病5】 " + StringUtils.emptyIfNull(disease4) + "  " + StringUtils.emptyIfNull(disease4Date) +
                "\n【疾病6】 " + StringUtils.emptyIfNull(disease5) + "  " + StringUtils.emptyIfNull(disease5Date)));
        //手术
        String operation1 = StringUtils.emptyIfNull(data.getOperationName1()) + " " + StringUtils.emptyIfNull(data.getOperationDate1());
        String operation2 = StringUtils.emptyIfNull(data.getOperationName2()) + " " + StringUtils.emptyIfNull(data.getOperationDate2());
        // Only the exact value 无 replaces both entries with a single 无 line. Any other value,
        // including null, lists both name-and-date entries.
        if ("无".equals(data.getNoOperation())) {
            dis3.addSubItem(new ResidentMultiItem("手术：" + "\n无"));
        } else {
            // operation1 always contains the joining space, so this check passes even when name
            // and date are empty, and a line break always separates the two entries.
            if (!TextUtils.isEmpty(operation1)) {
                operation1 = operation1 + "\n";
            }
            dis3.addSubItem(new ResidentMultiItem("手术：" + "\n" + operation1 + operation2));
        }
        //外伤
        String injury1 = StringUtils.emptyIfNull(data.getTraumaName1()) + " " + StringUtils.emptyIfNull(data.getTraumaDate1());
        String injury2 = StringUtils.emptyIfNull(data.getTraumaName2()) + " " + StringUtils.emptyIfNull(data.getTraumaDate2());
        // Same rule as the surgery row: the 无 flag collapses the row, and otherwise two
        // name-and-date entries appear on separate lines.
        if ("无".equals(data.getNoTrauma())) {
            dis3.addSubItem(new ResidentMultiItem("外伤：" + "\n无"));
        } else {
            if (!TextUtils.isEmpty(injury1)) {
                injury1 = injury1 + "\n";
            }
            dis3.addSubItem(new ResidentMultiItem("外伤：" + "\n" + injury1 + injury2));
        }
        //输血
        String transfusion1 = StringUtils.emptyIfNull(data.getTransfusionDate1()) + " " + StringUtils.emptyIfNull(data.getTransfusionReason1());
        String transfusion2 = StringUtils.emptyIfNull(data.getTransfusionDate2()) + " " + StringUtils.emptyIfNull(data.getTransfusionReason2());
        if ("无".equals(data.getNoTransfusion())) {
            dis3.addSubItem(new ResidentMultiItem("输血：" + "\n无"));
        } else {
            if (!TextUtils.isEmpty(transfusion1)) {
                transfusion1 = transfusion1 + "\n";
            }
            dis3.addSubItem(new ResidentMultiItem("输血：" + "\n" + transfusion1 + transfusion2));
        }

        dis.addSubItem(dis3);

        ResidentMultiSubTitle dis4 = new ResidentMultiSubTitle("家族史", R.drawable.ic_v_famliy);
        // One row with eight labelled lines, a disease and an other-disease line each for father,
        // mother, siblings and children.
        dis4.addSubItem(new ResidentMultiItem("家族史：\n" +
                "【父亲】 " + StringUtils.emptyIfNull(data.getDiseasesFather()) +
                "\n【父亲其他】 " + StringUtils.emptyIfNull(data.getOtherDiseasesFather()) +
                "\n【母亲】 " + StringUtils.emptyIfNull(data.getDiseasesMom()) +
                "\n【母亲其他】 " + StringUtils.emptyIfNull(data.getOtherDiseasesMom()) +
                "\n【兄弟姐妹】 " + StringUtils.emptyIfNull(data.getDiseasesBrothersSisters()) +
                "\n【兄弟姐妹其他】 " + StringUtils.emptyIfNull(data.getOtherDiseasesBrothersSisters()) +
                "\n【子女】 " + StringUtils.emptyIfNull(data.getDiseasesChildren()) +
                "\n【子女其他】 " + StringUtils.emptyIfNull(data.getOtherDiseasesChildren())
        ));
        dis.addSubItem(dis4);


        ResidentMultiSubTitle dis5 = new ResidentMultiSubTitle("遗传病史", R.drawable.ic_v_gene);
        dis5.addSubItem(new ResidentMultiItem("遗传病史：\n" + StringUtils.emptyIfNull(data.getHeredopathia())));
        dis.addSubItem(dis5);

        // This sub-title has two rows, which brings the disease section to the 18 entries that the
        // environment scroll offset counts.
        ResidentMultiSubTitle dis6 = new ResidentMultiSubTitle("残疾情况", R.drawable.ic_v_body);
        dis6.addSubItem(new ResidentMultiItem("残疾情况：\n" + StringUtils.emptyIfNull(data.getDisability())));
        dis6.addSubItem(new ResidentMultiItem("其他残疾情况：\n" + StringUtils.emptyIfNull(data.getOtherDisability())));
        dis.addSubItem(dis6);
        res.add(dis);

        //生活环境
        ResidentMultiTitle envir = new ResidentMultiTitle("生活环境", R.drawable.shape_bg_villager_envir);
        ResidentMultiSubTitle envir1 = new ResidentMultiSubTitle("厨房排风设施", R.drawable.ic_v_kitchen);
        // Environment rows carry only the value; the sub-title above supplies the label.
        envir1.addSubItem(new ResidentMultiItem(StringUtils.emptyIfNull(data.getKitchenEnvironment())));
        envir.addSubItem(envir1);

        ResidentMultiSubTitle envir2 = new ResidentMultiSubTitle("燃料类型", R.drawable.ic_v_fire);
        envir2.addSubItem(new ResidentMultiItem(StringUtils.emptyIfNull(data.getFuelEnvironment())));
        envir.addSubItem(envir2);

        ResidentMultiSubTitle envir3 = new ResidentMultiSubTitle("饮水", R.drawable.ic_v_water);
        envir3.addSubItem(new ResidentMultiItem(StringUtils.emptyIfNull(data.getDrinkingWater())));
        envir.addSubItem(envir3);

        ResidentMultiSubTitle envir4 = new ResidentMultiSubTitle("厕所", R.drawable.ic_v_toilet);
        envir4.addSubItem(new ResidentMultiItem(StringUtils.emptyIfNull(data.getToilet())));
        envir.addSubItem(envir4);

        ResidentMultiSubTitle envir5 = new ResidentMultiSubTitle("禽畜栏", R.drawable.ic_v_animal);
        envir5.addSubItem(new ResidentMultiItem(StringUtils.emptyIfNull(data.getLivestock())));
        envir.addSubItem(envir5);

        res.add(envir);
        return res;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An edit that ends without RESULT_OK keeps the shown record. A saved edit refetches by
        // the original id instead of reading anything from the returned intent.
        if (resultCode == RESULT_OK && requestCode == RC_EDIT_INFO) {
            if (!TextUtils.isEmpty(residentId)) {
                getVillagerRecordInfo(residentId);
            }
        }
    }
}
