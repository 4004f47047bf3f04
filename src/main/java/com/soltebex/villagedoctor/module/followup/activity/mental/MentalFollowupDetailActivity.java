/*
 * Lays out one mental-disorder follow-up record, passed in the intent, as a list of label/value
 * rows for FollowupDetailAdapter. No request is sent: loadNew wraps the converted rows in a
 * MyHttpResult with status 0 and hands it straight to the callback, so the base list activity
 * renders them by its usual success path. Many bean fields are JSON strings or comma-separated
 * codes. The private helpers parse them with GsonUtils, turn codes into labels through maps from
 * MentalUtils and MentalSupplyUtils, and return "" when the data is missing.
 */
package com.soltebex.villagedoctor.module.followup.activity.mental;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.base.BaseTxTitleListActivity;
import com.soltebex.villagedoctor.common.model.ParamBean;
import com.soltebex.villagedoctor.module.followup.adapter.FollowupDetailAdapter;
import com.soltebex.villagedoctor.module.followup.model.MentalFollowupBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.MentalSupplyUtils;
import com.soltebex.villagedoctor.module.followup.utils.MentalUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @des精神障碍随访详情
 */
public class MentalFollowupDetailActivity extends BaseTxTitleListActivity<ParamBean, List<ParamBean>> {
    /**
     * Read as a Serializable under "key_1"; when it is absent the screen shows an empty list.
     */
    private MentalFollowupBean bean;

    /**
     * The extra key must match the one read in getIntentData.
     */
    public static void newInstance(Context context, MentalFollowupBean bean) {
        context.startActivity(new Intent(context, MentalFollowupDetailActivity.class).putExtra("key_1", bean));
    }

    @Override
    protected String getTitleString() {
        return "精神障碍随访详情";
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        bean = (MentalFollowupBean) intent.getSerializableExtra("key_1");
    }

    @Override
    protected BaseQuickAdapter<ParamBean, BaseViewHolder> getAdapter() {
        return new FollowupDetailAdapter(mData);
    }

    /**
     * The callback runs at once on the calling thread, and onSuccessResult comes before onFinish,
     * in the same order as a real response.
     */
    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        MyHttpResult<List<ParamBean>> result = new MyHttpResult<>();
        result.setStatus(0);
        result.setData(getConvertData(bean));
        callback.onSuccessResult(result);
        callback.onFinish();
    }

    /**
     * The rows are already built in loadNew, so they pass through unchanged.
     */
    @Override
    protected List<ParamBean> convertData(List<ParamBean> data) {
        return data;
    }

    /**
     * The detail rows take no action when tapped.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    /**
     * The order of the add calls is the display order. Single-choice fields go through
     * FollowUpUtils.getSingleChoiceResult with the code map for that field, and free-text fields
     * are used as they are or with null turned into "".
     */
    private List<ParamBean> getConvertData(MentalFollowupBean data) {
        List<ParamBean> list = new ArrayList<>();
        if (data != null) {
            list.add(new ParamBean("姓名", data.getName()));
            list.add(new ParamBean("编号", data.getNumber()));
            list.add(new ParamBean("随访日期", data.getVisitTime()));

            //本次随访形式
            list.add(new ParamBean("本次随访形式", FollowUpUtils.getSingleChoiceResult(data.getVisitForm(), MentalUtils.getVisitType())));
            //若失访，原因
            list.add(new ParamBean("若失访，原因", FollowUpUtils.getSingleChoiceResult(data.getNotVisitReason(), MentalUtils.getNotVisitType())));
            //如死亡，死亡日期
            list.add(new ParamBean("如死亡，死亡日期", data.getDeathTime()));
            //如死亡，死亡原因
            list.add(new ParamBean("如死亡，死亡原因", getDeathReason(data.getDeathReason())));

            //危险性评估
            list.add(new ParamBean("危险性评估", FollowUpUtils.getSingleChoiceResult(data.getRiskAssessment(), MentalUtils.getRiskAssessmentType())));
            //目前症状
            list.add(new ParamBean("目前症状", getPresentSymptom(data.getPresentSymptom())));
            //自知力
            list.add(new ParamBean("自知力", FollowUpUtils.getSingleChoiceResult(data.getSelfConsciousness(), MentalUtils.getSelfConsciousnessType())));
            //睡眠情况
            list.add(new ParamBean("睡眠情况", FollowUpUtils.getSingleChoiceResult(data.getSleep(), MentalUtils.getSleepType())));
            //饮食情况
            list.add(new ParamBean("饮食情况", FollowUpUtils.getSingleChoiceResult(data.getDiet(), MentalUtils.getSleepType())));
            //社会功能情况
            list.add(new ParamBean("社会功能情况", getSociety(data.getSociety())));
            //危险行为
            list.add(new ParamBean("危险行为", getDangerBehavior(data.getDangerBehavior())));
            //两次随访期间关锁情况
            list.add(new ParamBean("两次随访期间关锁情况", FollowUpUtils.getSingleChoiceResult(data.getCaptivity(), MentalUtils.getCaptivityType())));
            //两次随访期间住院情况
            list.add(new ParamBean("两次随访期间住院情况", getInpatient(data.getInpatient())));
            //实验室检查
            list.add(new ParamBean("实验室检查", getLabInspection(data.getLabInspection())));
            //用药依从性
            list.add(new ParamBean("用药依从性", FollowUpUtils.getSingleChoiceResult(data.getMedicineCompliance(), MentalUtils.getMedicineComplianceType())));
            //药物不良反应
            list.add(new ParamBean("药物不良反应", getBadEffect(data.getBadEffect())));
            //治疗效果
            list.add(new ParamBean("治疗效果", FollowUpUtils.getSingleChoiceResult(data.getTreatmentEffect(), MentalUtils.getTreatmentEffectType())));
            //是否转诊
            list.add(new ParamBean("是否转诊", getIsReferral(data.getIsReferral())));
            //转诊机构
            list.add(new ParamBean("转诊机构", StringUtils.emptyIfNull(data.getReferralInstitution())));
            //用药情况
            list.add(new ParamBean("用药情况", ""));
            //01,02,03 三条数据
            list.add(new ParamBean("药物 1：", getMedication(data.getMedication(), 0)));
            // Only indexes 0 to 2 of the medication array are shown; further entries are dropped,
            // and a missing index yields an empty row.
            list.add(new ParamBean("药物 2： ", getMedication(data.getMedication(), 1)));
            list.add(new ParamBean("药物 3：", getMedication(data.getMedication(), 2)));
            //用药指导
            list.add(new ParamBean("用药指导", ""));
            //01,02,03 三条数据
            list.add(new ParamBean("药物 1：", getMedication(data.getMedicationGuidance(), 0)));
            // Same three-slot layout, read from the guidance JSON instead of the medication JSON.
            list.add(new ParamBean("药物 2：", getMedication(data.getMedicationGuidance(), 1)));
            list.add(new ParamBean("药物 3：", getMedication(data.getMedicationGuidance(), 2)));
            //康复措施
            list.add(new ParamBean("康复措施 ", getRecovery(data.getRecovery())));
            //本次随访分类
            list.add(new ParamBean("本次随访分类 ", FollowUpUtils.getSingleChoiceResult(data.getVisitType(), MentalUtils.getVisitCategoryType())));
            //下次随访日期
            list.add(new ParamBean("下次随访日期 ", data.getNextVisitTime()));
            //随访医生签名
            list.add(new ParamBean("随访医生签名 ", data.getDoctorName()));
            //备注
            list.add(new ParamBean("备注", StringUtils.emptyIfNull(data.getRemarkContent())));
            //附件
            list.add(new ParamBean("附件", StringUtils.emptyIfNull(data.getPic())));
        }
        return list;
    }

    /**
     * 康复措施
     *
     * @param json
     */
    private String getRecovery(String json) {
        // Expects an object whose "select" is a comma-separated code list and whose "other" is
        // free text; null or unparsed input gives "".
        Map<String, String> recovery = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (recovery == null) {
            return result;
        }
        String select = recovery.get("select");
        if (TextUtils.isEmpty(select)) {
            return result;
        }
        Map<String, String> recoveryType = MentalUtils.getRecoveryType();
        String[] sps = select.split(",");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < sps.length; i++) {
            String key = sps[i];
            // Code "5" takes the free text from "other" instead of a lookup; for example, select
            // "1,5" with other "X" gives the label for 1, then "、X".
            if ("5".equals(key)) {
                String value = recovery.get("other");
                builder.append(value);
                builder.append("、");
            } else {
                String value = recoveryType.get(key);
                builder.append(value);
                builder.append("、");
            }
        }
        // Each item is followed by "、", which is a single char, so dropping the last char removes
        // just the trailing separator.
        result = builder.toString();
        int i = result.length();
        if (i > 0) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }


    /**
     * 用药情况
     *
     * @param json
     */
    private String getMedication(String json, int i) {
        // Expects a JSON array of objects with the keys name, rate, dosage and oneTime; index i
        // picks the entry to format.
        List<Map<String, String>> list = GsonUtils.fromJson(json, new TypeToken<List<Map<String, String>>>() {
        });
        String result = "";
        if (list == null) {
            return result;
        }
        if (list.size() <= i) {
            return result;
        }
        Map<String, String> map = list.get(i);


        String name = map.get("name");
        String rate = map.get("rate");
        String dosage = map.get("dosage");
        String oneTime = map.get("oneTime");

        // An entry without a name gives "" even if its other fields are set.
        if (name == null) {
            return result;
        }
        // For example, name "A", rate "R", dosage "2" and oneTime "5mg" give "A", a newline,
        // "每R2次", a newline, then "每次剂量5mg".
        result = name + "\n每" + StringUtils.emptyIfNull(rate) + StringUtils.emptyIfNull(dosage) + "次" + "\n每次剂量" + StringUtils.emptyIfNull(oneTime);
        return result;
    }


    /**
     * 是否转诊
     *
     * @param json
     */
    private String getIsReferral(String json) {
        Map<String, String> isReferral = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (isReferral == null) {
            return result;
        }
        String select = isReferral.get("select");
        String content = isReferral.get("content");

        if (select == null) {
            return result;
        }

        // Only select "2" produces text, made of the referral word plus the reason from "content";
        // any other code gives "".
        if ("2".equals(select)) {
            return "转诊" + "\n原因：" + StringUtils.emptyIfNull(content);

        }

        return result;
    }

    /**
     * 药物不良反应
     *
     * @param json
     */
    private String getBadEffect(String json) {
        Map<String, String> badEffect = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (badEffect == null) {
            return result;
        }
        String select = badEffect.get("select");
        String content = badEffect.get("content");

        if (select == null) {
            return result;
        }

        // The label for the code is used, except that code "2" is replaced by the free text in
        // "content".
        Map<String, String> badEffectType = MentalUtils.getBadEffectType();
        result = badEffectType.get(select);
        if ("2".equals(select)) {
            result = StringUtils.emptyIfNull(content);

        }

        return result;
    }

    /**
     * 实验室检查
     *
     * @param json
     */
    private String getLabInspection(String json) {
        Map<String, String> labInspection = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (labInspection == null) {
            return result;
        }
        String select = labInspection.get("select");
        String content = labInspection.get("content");

        if (select == null) {
            return result;
        }

        // Code "1" maps to its fixed label; any other code shows the "content" text instead.
        if ("1".equals(select)) {
            Map<String, String> labInspectionType = MentalUtils.getLabInspectionType();
            String s = labInspectionType.get(select);
            return s;
        }
        return StringUtils.emptyIfNull(content);
    }


    /**
     * 两次随访期间住院情况
     */
    private String getInpatient(String json) {
        Map<String, String> inpatient = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (inpatient == null) {
            return result;
        }
        String select = inpatient.get("select");
        String content = inpatient.get("content");

        if (select == null) {
            return result;
        }

        Map<String, String> inpatientType = MentalUtils.getInpatientType();
        // Code "2" gets a second line that appends the last discharge time from "content" to its
        // label.
        result = inpatientType.get(select);

        if ("2".equals(select)) {
            result = result + "\n" + "末次出院时间：" + StringUtils.emptyIfNull(content);
        }
        return result;
    }


    /**
     * 危险行为
     */
    public String getDangerBehavior(String dangerBehavior) {
        // Expects a JSON array of {select, content} objects, where content is a count and an empty
        // count is shown as "0". For example, [{select "1", content "2"}, {select "3", content
        // ""}] gives the label for 1 plus "2次", a newline, then the label for 3 plus "0次".
        List<Map<String, String>> list = GsonUtils.fromJson(dangerBehavior, new TypeToken<List<Map<String, String>>>() {
        });
        if (list == null) {
            return "";
        }

        Map<String, String> dangerBehaviorType = MentalSupplyUtils.getDangerBehaviorType();

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            Map<String, String> map = list.get(i);
            String select = map.get("select");
            String content = map.get("content");
            if (TextUtils.isEmpty(content)) {
                content = "0";
            }
            String value = dangerBehaviorType.get(select);
            // Code "7" returns its label alone at once, discarding any rows already built.
            if ("7".equals(select)) {
                return value;
            }
            // Only the last row goes without a trailing newline.
            if (i == list.size() - 1) {
                builder.append(value);
                builder.append(content);
                builder.append("次");
            } else {
                builder.append(value);
                builder.append(content);
                builder.append("次");
                builder.append("\n");
            }
        }
        return builder.toString();
    }

    /**
     * 如死亡，死亡原因
     */
    private String getDeathReason(String deathReason) {
        Map<String, String> map = GsonUtils.fromJson(deathReason, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (map == null) {
            return result;
        }
        String select = map.get("select");
        if (select == null) {
            return result;
        }

        Map<String, String> deathType = MentalUtils.getDeathType();
        result = deathType.get(select);
        // Code "1" appends, after "：", the disease label looked up from "content" in the
        // death-disease map.
        if ("1".equals(select)) {
            Map<String, String> deathDiseaseType = MentalUtils.getDeathDiseaseType();
            String s = map.get("content");
            result = result + "：" + deathDiseaseType.get(s);
        }
        return result;
    }

    /**
     * 社会功能
     *
     * @param society
     */
    private String getSociety(String society) {
        // Not JSON: a comma-separated list read by position, where parts 0 to 4 are five areas of
        // social function. Parts 0, 1, 3 and 4 are looked up in getSleepType and part 2 in
        // getSocialWorkType. Fewer parts give fewer lines, and every line but the fifth ends in
        // "\n".
        String result = "";
        if (TextUtils.isEmpty(society)) {
            return result;
        }
        Map<String, String> socialHouseType = MentalUtils.getSleepType();
        Map<String, String> socialWorkType = MentalUtils.getSocialWorkType();
        String[] split = society.split(",");
        if (split.length > 0) {
            result += "个人生活料理" + "：" + socialHouseType.get(split[0]) + "\n";
        }
        if (split.length > 1) {
            result += "家务劳动" + "：" + socialHouseType.get(split[1]) + "\n";
        }
        if (split.length > 2) {
            result += "生产劳动及工作" + "：" + socialWorkType.get(split[2]) + "\n";
        }
        if (split.length > 3) {
            result += "学习能力" + "：" + socialHouseType.get(split[3]) + "\n";
        }
        if (split.length > 4) {
            result += "社会人际交往" + "：" + socialHouseType.get(split[4]);
        }

        return result;

    }

    /**
     * 目前症状
     *
     * @param json
     */
    private String getPresentSymptom(String json) {
        // Works like getRecovery, but here code "12" takes the "other" text, and labels with no
        // mapping become "" through emptyIfNull instead of being appended as they are.
        Map<String, String> presentSymptom = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (presentSymptom == null) {
            return result;
        }
        String select = presentSymptom.get("select");
        String other = presentSymptom.get("other");
        if (select == null) {
            return result;
        }
        Map<String, String> presentSymptomType = MentalUtils.getPresentSymptomType();
        String[] sps = select.split(",");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < sps.length; i++) {
            String key = sps[i];
            if ("12".equals(key)) {
                builder.append(StringUtils.emptyIfNull(other));
                builder.append("、");
            } else {
                String value = presentSymptomType.get(key);
                builder.append(StringUtils.emptyIfNull(value));
                builder.append("、");
            }
        }
        result = builder.toString();
        int i = result.length();
        if (i > 0) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }
}
