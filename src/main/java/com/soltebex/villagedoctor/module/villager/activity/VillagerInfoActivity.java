/*
 * Shows one resident's record from a VillagerDetailBean as a three-level expandable list (section,
 * sub-heading, text line) with three tabs that jump to its sections. start() puts the bean in the
 * Intent, handleIntent reads it back into detail, and initView builds the rows with buildItems,
 * expands them all and hands them to the RecyclerView. Tab clicks in onViewClicked repaint the tab
 * bar and scroll to fixed list positions that only hold while buildItems keeps its current row
 * counts. Field views and click wiring come from the companion VillagerInfoActivity_ViewBinding
 * class.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.annotation.SuppressLint;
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

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.base.utils.BaseUtils;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.adapter.VillagerInfoAdapter;
import com.soltebex.villagedoctor.module.villager.model.VillagerDetailBean;
import com.soltebex.villagedoctor.module.villager.model.VillagerInfo;
import com.soltebex.villagedoctor.module.villager.model.VillagerInfoL0;
import com.soltebex.villagedoctor.module.villager.model.VillagerInfoL1;

import java.util.ArrayList;

public class VillagerInfoActivity extends BaseTxTitleActivity {
    @BindView(R.id.ivInfo)
    ImageView ivInfo;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.ll_c_info)
    LinearLayout llCInfo;
    @BindView(R.id.tvDisease)
    TextView tvDisease;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.ivDisease)
    ImageView ivDisease;
    @BindView(R.id.ll_c_disease)
    LinearLayout llCDisease;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.iv_envir)
    ImageView ivEnvir;
    @BindView(R.id.ll_c_envir)
    LinearLayout llCEnvir;
    @BindView(R.id.tv_envir)
    TextView tvEnvir;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    /**
     * Adapter over items; expandAll in initView flattens the three levels into one scrolling list.
     */
    private VillagerInfoAdapter adapter;
    /**
     * Top-level section rows from buildItems; stays empty when no detail was passed in.
     */
    private ArrayList<MultiItemEntity> items;
    /**
     * The three colours below are resolved once in initView and reused by every tab click to paint
     * icons, labels and divider lines.
     */
    private int primaryColor;
    private int secondaryTextColor;
    private int lineColor;

    /**
     * Record read from the Intent; every row text in buildItems comes from its getters.
     */
    private VillagerDetailBean detail;

    /**
     * The extra key must match the one handleIntent reads, or the screen opens with detail null
     * and an empty list.
     */
    public static void start(Context context, VillagerDetailBean detail) {
        Intent intent = new Intent(context, VillagerInfoActivity.class);
        intent.putExtra("key_1", detail);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "居民基本信息表";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_villager_detail_info;
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // buildItems reads this field, so it has to be set before initView runs; a missing extra
        // leaves it null.
        detail = intent.getParcelableExtra("key_1");
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // Cached here because onViewClicked paints with these values on every click.
        primaryColor = ContextCompat.getColor(this, R.color.colorPrimary);
        secondaryTextColor = ContextCompat.getColor(this, R.color.tx_text_secondary);
        lineColor = ContextCompat.getColor(this, R.color.line_c);

        // Builds rows from detail, so a null detail gives an empty list and an empty screen.
        items = buildItems();
        adapter = new VillagerInfoAdapter(items);
        // Expanding every level up front makes the flattened positions fixed, which the scroll
        // targets in onViewClicked rely on.
        adapter.expandAll();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    /**
     * Tabs light up cumulatively: the info tab is always highlighted, and choosing a later tab
     * also highlights every tab and divider line before it, while later ones revert to the
     * secondary text colour and line colour.
     */
    @OnClick({R.id.ll_c_info, R.id.ll_c_disease, R.id.ll_c_envir, R.id.iv_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_c_info: // 基本信息
                ivInfo.setImageResource(R.drawable.ic_v_t_info_c);
                tvInfo.setTextColor(primaryColor);
                ivDisease.setImageResource(R.drawable.ic_v_t_disease);
                tvDisease.setTextColor(secondaryTextColor);
                ivEnvir.setImageResource(R.drawable.ic_v_t_envir);
                tvEnvir.setTextColor(secondaryTextColor);

                line1.setBackgroundColor(lineColor);
                line2.setBackgroundColor(lineColor);
                // Position 0 is the first section row, basic info.
                mRvList.scrollToPosition(0);
                break;
            case R.id.ll_c_disease: // 病史
                ivInfo.setImageResource(R.drawable.ic_v_t_info_c);
                tvInfo.setTextColor(primaryColor);
                ivDisease.setImageResource(R.drawable.ic_v_t_disease_c);
                tvDisease.setTextColor(primaryColor);
                ivEnvir.setImageResource(R.drawable.ic_v_t_envir);
                tvEnvir.setTextColor(secondaryTextColor);

                line1.setBackgroundColor(primaryColor);
                line2.setBackgroundColor(lineColor);
                // 17 is where the second section starts once all is expanded: the first section
                // row (0), its one sub-heading (1) and that sub-heading's 15 lines (2 to 16).
                mRvList.scrollToPosition(17);
                break;
            case R.id.ll_c_envir: // 生活环境
                ivInfo.setImageResource(R.drawable.ic_v_t_info_c);
                tvInfo.setTextColor(primaryColor);
                ivDisease.setImageResource(R.drawable.ic_v_t_disease_c);
                tvDisease.setTextColor(primaryColor);
                ivEnvir.setImageResource(R.drawable.ic_v_t_envir_c);
                tvEnvir.setTextColor(primaryColor);

                line1.setBackgroundColor(primaryColor);
                line2.setBackgroundColor(primaryColor);
                // 33 is the third section row: after 17 come six sub-headings with 1, 1, 4, 1, 1
                // and 1 lines, which is 6 + 9 = 16 rows, filling 18 to 32.
                mRvList.scrollToPosition(33);
                break;
            case R.id.iv_back_top:
                ivInfo.setImageResource(R.drawable.ic_v_t_info_c);
                tvInfo.setTextColor(primaryColor);
                ivDisease.setImageResource(R.drawable.ic_v_t_disease);
                tvDisease.setTextColor(secondaryTextColor);
                ivEnvir.setImageResource(R.drawable.ic_v_t_envir);
                tvEnvir.setTextColor(secondaryTextColor);

                line1.setBackgroundColor(lineColor);
                line2.setBackgroundColor(lineColor);
                // RecyclerView ignores scrollTo, so scroll by position instead
                mRvList.scrollToPosition(0);
                break;
        }
    }

    /**
     * Builds three section rows, each holding sub-headings with icons, each holding text lines;
     * nothing is flattened here, the adapter's expandAll does that.
     */
    private ArrayList<MultiItemEntity> buildItems() {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        // Without a record no sections are made and the list stays empty.
        if (detail == null) return res;

        VillagerInfoL0 group1 = new VillagerInfoL0("基本信息", R.drawable.shape_bg_villager_info);
        VillagerInfoL1 info = new VillagerInfoL1("基本信息 ", R.drawable.ic_v_base);
        // Each line is a fixed label plus the field value, so a null or empty field shows the
        // label alone.
        info.addSubItem(new VillagerInfo("姓名：" + valueOrEmpty(detail.getName()), 0));
        info.addSubItem(new VillagerInfo("性别：" + valueOrEmpty(detail.getSex()), 0));
        info.addSubItem(new VillagerInfo("出生日期：" + valueOrEmpty(BaseUtils.formatDate(detail.getBirthday())), 0));
        info.addSubItem(new VillagerInfo("身份证号：" + valueOrEmpty(detail.getCardNo()), 0));
        info.addSubItem(new VillagerInfo("工作单位：" + valueOrEmpty(detail.getWorkplace()), 0));
        info.addSubItem(new VillagerInfo("本人电话：" + valueOrEmpty(detail.getPhone()), 0));
        info.addSubItem(new VillagerInfo("联系人姓名：" + valueOrEmpty(detail.getContact()), 0));
        info.addSubItem(new VillagerInfo("联系人电话：" + valueOrEmpty(detail.getContactPhone()), 0));
        info.addSubItem(new VillagerInfo("常驻类型：" + valueOrEmpty(detail.getResidentType()), 0));
        info.addSubItem(new VillagerInfo("民族：" + valueOrEmpty(detail.getNation()), 0));
        info.addSubItem(new VillagerInfo("血型：" + valueOrEmpty(detail.getBloodType()), 0));
        info.addSubItem(new VillagerInfo("文化程度：" + valueOrEmpty(detail.getDegreeOfEducation()), 0));
        info.addSubItem(new VillagerInfo("职业：" + valueOrEmpty(detail.getOccupation()), 0));
        info.addSubItem(new VillagerInfo("婚姻状况：" + valueOrEmpty(detail.getMaritalStatus()), 0));
        info.addSubItem(new VillagerInfo("医疗费用支付方式：" + valueOrEmpty(detail.getMedicalExpensePayMethod()), 0));
        group1.addSubItem(info);
        res.add(group1);

        VillagerInfoL0 group2 = new VillagerInfoL0("病        史", R.drawable.shape_bg_villager_disease);
        VillagerInfoL1 drug = new VillagerInfoL1("药物过敏史", R.drawable.ic_v_drug);
        drug.addSubItem(new VillagerInfo("药物过敏史：" + valueOrEmpty(detail.getHistoryOfDrugAllergy()), 0));
        group2.addSubItem(drug);
        VillagerInfoL1 expose = new VillagerInfoL1("暴露史", R.drawable.ic_v_export);
        expose.addSubItem(new VillagerInfo("暴露史：" + valueOrEmpty(detail.getExposeHistory()), 0));
        group2.addSubItem(expose);
        VillagerInfoL1 past = new VillagerInfoL1("既往史", R.drawable.ic_v_history);
        past.addSubItem(new VillagerInfo("疾病：\n" + valueOrEmpty(detail.getDisease()), 0));
        // Name and date are joined with no separator, so name "A" with date "2019" gives "A2019";
        // a missing part just drops out.
        String operation1 = valueOrEmpty(detail.getOperationName1()) + valueOrEmpty(detail.getOperationDate1());
        String operation2 = valueOrEmpty(detail.getOperationName2()) + valueOrEmpty(detail.getOperationDate2());
        // The newline is added only when the first entry has text, so an empty first entry leaves
        // no blank line before the second.
        if (!TextUtils.isEmpty(operation1)) operation1 += "\n";
        past.addSubItem(new VillagerInfo("手术：\n" + operation1 + operation2, 0));
        String trauma1 = valueOrEmpty(detail.getTraumaName1()) + valueOrEmpty(detail.getTraumaDate1());
        String trauma2 = valueOrEmpty(detail.getTraumaName2()) + valueOrEmpty(detail.getTraumaDate2());
        if (!TextUtils.isEmpty(trauma1)) trauma1 += "\n";
        past.addSubItem(new VillagerInfo("外伤：\n" + trauma1 + trauma2, 0));
        String transfusion1 = valueOrEmpty(detail.getTransfusionDate1()) + valueOrEmpty(detail.getTransfusionReason1());
        String transfusion2 = valueOrEmpty(detail.getTransfusionDate2()) + valueOrEmpty(detail.getTransfusionReason2());
        if (!TextUtils.isEmpty(transfusion1)) transfusion1 += "\n";
        past.addSubItem(new VillagerInfo("输血：\n" + transfusion1 + transfusion2, 0));
        group2.addSubItem(past);
        VillagerInfoL1 family = new VillagerInfoL1("家族史", R.drawable.ic_v_famliy);
        // Father's and mother's listed diseases and "other" diseases are appended side by side on
        // two labelled lines, with no separator between the two parts.
        family.addSubItem(new VillagerInfo("【父亲】 " + valueOrEmpty(detail.getDiseasesFather()) + valueOrEmpty(detail.getOtherDiseasesFather())
                + "\n【母亲】 " + valueOrEmpty(detail.getDiseasesMom()) + valueOrEmpty(detail.getOtherDiseasesMom()), 0));
        group2.addSubItem(family);
        VillagerInfoL1 hereditary = new VillagerInfoL1("遗传病史", R.drawable.ic_v_gene);
        hereditary.addSubItem(new VillagerInfo("遗传病史：\n" + valueOrEmpty(detail.getHeredopathia()), 0));
        group2.addSubItem(hereditary);
        VillagerInfoL1 disabled = new VillagerInfoL1("残疾情况", R.drawable.ic_v_body);
        disabled.addSubItem(new VillagerInfo("残疾情况：\n" + valueOrEmpty(detail.getDisability()), 0));
        group2.addSubItem(disabled);
        res.add(group2);

        VillagerInfoL0 group3 = new VillagerInfoL0("生活环境", R.drawable.shape_bg_villager_envir);
        VillagerInfoL1 kitchen = new VillagerInfoL1("厨房排风设施", R.drawable.ic_v_kitchen);
        // The environment lines carry no label, so the sub-heading title is the only caption and
        // an empty value gives an empty line.
        kitchen.addSubItem(new VillagerInfo("" + valueOrEmpty(detail.getKitchenEnvironment()), 0));
        group3.addSubItem(kitchen);
        VillagerInfoL1 fuel = new VillagerInfoL1("燃料类型", R.drawable.ic_v_fire);
        fuel.addSubItem(new VillagerInfo("" + valueOrEmpty(detail.getFuelEnvironment()), 0));
        group3.addSubItem(fuel);
        VillagerInfoL1 water = new VillagerInfoL1("饮水", R.drawable.ic_v_water);
        water.addSubItem(new VillagerInfo("" + valueOrEmpty(detail.getDrinkingWater()), 0));
        group3.addSubItem(water);
        VillagerInfoL1 wc = new VillagerInfoL1("厕所", R.drawable.ic_v_toilet);
        wc.addSubItem(new VillagerInfo("" + valueOrEmpty(detail.getToilet()), 0));
        group3.addSubItem(wc);
        VillagerInfoL1 yellow = new VillagerInfoL1("畜畜栏", R.drawable.ic_v_animal);
        yellow.addSubItem(new VillagerInfo("" + valueOrEmpty(detail.getLivestock()), 0));
        group3.addSubItem(yellow);
        res.add(group3);

        return res;
    }

    /**
     * Turns both null and "" into "", so string joins above never show the word "null".
     */
    private String valueOrEmpty(String info) {
        if (TextUtils.isEmpty(info)) return "";
        return info;
    }
}
