/*
 * Shows one mental-disorder follow-up record as a read-only list of label/value rows. The isNew
 * flag of the record passed in the intent makes loadNew fetch it through getNewMental or
 * getOldMental. On success, setResultData turns the fetched record into ParamBean rows and hands
 * them to the base class callback as if they were a list response. getConvertData builds those
 * rows in a fixed order, and private helpers decode JSON or comma-separated coded fields into
 * display text using lookup maps from MentalUtils and MentalSupplyUtils. The bean2 field must be
 * set from the intent before loadNew or getConvertData run, because both read its isNew flag.
 */
package com.soltebex.villagedoctor.module.followup.activity.mental;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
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

public class MentalFollowupDetailActivity2 extends BaseTxTitleListActivity<ParamBean, List<ParamBean>> {

    /**
     * The record goes under "key_1", and getIntentData reads it back with getSerializableExtra, so
     * the bean has to be Serializable.
     */
    public static void newInstance(Context context, MentalFollowupBean mentalFollowupBean) {
        context.startActivity(new Intent(context, MentalFollowupDetailActivity2.class).putExtra("key_1", mentalFollowupBean));
    }

    @Override
    protected String getTitleString() {
        return "精神障碍随访详情";
    }

    /**
     * The record passed in from the list screen; only its id and isNew flag are read here, while
     * the rows shown come from the record fetched from the server.
     */
    private MentalFollowupBean bean2;

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        bean2 = (MentalFollowupBean) intent.getSerializableExtra("key_1");
    }

    @Override
    protected BaseQuickAdapter<ParamBean, BaseViewHolder> getAdapter() {
        return new FollowupDetailAdapter(mData);
    }

    @Override
    protected void loadNew(final MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        // Only the exact value "1" picks the new-format endpoint; any other value, including null,
        // falls through to the old one.
        if ("1".equals(bean2.getIsNew())) {
            addCallList(FollowupServiceManager.getNewMental(bean2.getId(), new MyResponseCallback<MyHttpResult<MentalFollowupBean>>() {
                @Override
                public void onSuccessResult(MyHttpResult<MentalFollowupBean> result) {
                    setResultData(result.getData(), callback);
                }

                @Override
                public void onError(TxException e) {
                    // The error is forwarded and then onFinish is called, so the base class sees
                    // the same error-then-finish order it would get from a direct list request.
                    callback.onError(e);
                    callback.onFinish();
                }
            }));
        } else {
            addCallList(FollowupServiceManager.getOldMental(bean2.getId(), new MyResponseCallback<MyHttpResult<MentalFollowupBean>>() {
                @Override
                public void onSuccessResult(MyHttpResult<MentalFollowupBean> result) {
                    setResultData(result.getData(), callback);
                }

                @Override
                public void onError(TxException e) {
                    callback.onError(e);
                    callback.onFinish();
                }
            }));
        }
    }

    /**
     * Wraps the converted rows in a new MyHttpResult with status 0, so a single-record response
     * fits the list-typed callback; onFinish follows success here just as it follows onError.
     */
    private void setResultData(MentalFollowupBean bean, MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        MyHttpResult<List<ParamBean>> result2 = new MyHttpResult<>();
        result2.setStatus(0);
        result2.setData(getConvertData(bean));
        callback.onSuccessResult(result2);
        callback.onFinish();
    }

    /**
     * Rows are already built in setResultData, so they pass through unchanged.
     */
    @Override
    protected List<ParamBean> convertData(List<ParamBean> data) {
        return data;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Row order here is the display order, and a null bean yields an empty list. bean2's isNew
     * flag decides the visit-target row and the referral and medication block. New records decode
     * medication with getMedication2 and guidance with getMedicationGuide, while old records use
     * getMedication for both. Each medication heading row has an empty value and is followed by
     * three slots for indices 0 to 2, so a fourth or later entry is never shown.
     */
    private List<ParamBean> getConvertData(MentalFollowupBean bean) {
        List<ParamBean> list = new ArrayList<>();
        if (bean != null) {
            list.add(new ParamBean("姓名", bean.getName()));
            list.add(new ParamBean("编号", bean.getNumber()));
            list.add(new ParamBean("随访日期", bean.getVisitTime()));
            list.add(new ParamBean("本次随访形式", FollowUpUtils.getSingleChoiceResult(bean.getVisitForm(), MentalUtils.getVisitType())));
            if ("1".equals(bean2.getIsNew())) {
                list.add(new ParamBean("本次随访对象*", getVisitTarget(bean.getVisitPerson())));
            }
            list.add(new ParamBean("若失访，原因", FollowUpUtils.getSingleChoiceResult(bean.getNotVisitReason(), MentalUtils.getNotVisitType())));
            list.add(new ParamBean("如死亡，死亡日期", bean.getDeathTime()));
            list.add(new ParamBean("如死亡，死亡原因", getDeathReason(bean.getDeathReason())));
            list.add(new ParamBean("危险性评估", FollowUpUtils.getSingleChoiceResult(bean.getRiskAssessment(), MentalUtils.getRiskAssessmentType())));
            list.add(new ParamBean("目前症状", getPresentSymptom(bean.getPresentSymptom())));
            list.add(new ParamBean("自知力", FollowUpUtils.getSingleChoiceResult(bean.getSelfConsciousness(), MentalUtils.getSelfConsciousnessType())));
            list.add(new ParamBean("睡眠情况", FollowUpUtils.getSingleChoiceResult(bean.getSleep(), MentalUtils.getSleepType())));
            list.add(new ParamBean("饮食情况", FollowUpUtils.getSingleChoiceResult(bean.getDiet(), MentalUtils.getSleepType())));
            list.add(new ParamBean("社会功能情况", getSociety(bean.getSociety())));
            list.add(new ParamBean("危险行为", getDangerBehavior(bean.getDangerBehavior())));
            list.add(new ParamBean("两次随访期间关锁情况", FollowUpUtils.getSingleChoiceResult(bean.getCaptivity(), MentalUtils.getCaptivityType())));
            list.add(new ParamBean("两次随访期间住院情况", getInpatient(bean.getInpatient())));
            list.add(new ParamBean("实验室检查", getLabInspection(bean.getLabInspection())));
            list.add(new ParamBean("用药依从性", FollowUpUtils.getSingleChoiceResult(bean.getMedicineCompliance(), MentalUtils.getMedicineComplianceType())));
            list.add(new ParamBean("药物不良反应", getBadEffect(bean.getBadEffect())));
            list.add(new ParamBean("治疗效果", FollowUpUtils.getSingleChoiceResult(bean.getTreatmentEffect(), MentalUtils.getTreatmentEffectType())));
            if ("1".equals(bean2.getIsNew())) {
                list.add(new ParamBean("是否建议转诊", FollowUpUtils.getSingleChoiceResult(bean.getIsReferral(), MentalUtils.getWhetherOrNotType())));
                list.add(new ParamBean("需转诊原因", StringUtils.emptyIfNull(bean.getReferralReason())));
                list.add(new ParamBean("是否已转诊", FollowUpUtils.getSingleChoiceResult(bean.getIsAlreadyReferral(), MentalUtils.getWhetherOrNotType())));
                list.add(new ParamBean("转诊的机构及科室", StringUtils.emptyIfNull(bean.getReferralInstitution())));
                list.add(new ParamBean("用药情况*", ""));
                list.add(new ParamBean("药物 1：", getMedication2(bean.getMedication(), 0)));
                list.add(new ParamBean("药物 2： ", getMedication2(bean.getMedication(), 1)));
                list.add(new ParamBean("药物 3：", getMedication2(bean.getMedication(), 2)));
                list.add(new ParamBean("用药指导*", ""));
                list.add(new ParamBean("药物 1：", getMedicationGuide(bean.getMedicationGuidance(), 0)));
                list.add(new ParamBean("药物 2：", getMedicationGuide(bean.getMedicationGuidance(), 1)));
                list.add(new ParamBean("药物 3：", getMedicationGuide(bean.getMedicationGuidance(), 2)));
            } else {
                list.add(new ParamBean("是否转诊", getIsReferral(bean.getIsReferral())));
                list.add(new ParamBean("转诊机构", StringUtils.emptyIfNull(bean.getReferralInstitution())));
                list.add(new ParamBean("用药情况", ""));
                list.add(new ParamBean("药物 1：", getMedication(bean.getMedication(), 0)));
                list.add(new ParamBean("药物 2： ", getMedication(bean.getMedication(), 1)));
                list.add(new ParamBean("药物 3：", getMedication(bean.getMedication(), 2)));
                list.add(new ParamBean("用药指导", ""));
                list.add(new ParamBean("药物 1：", getMedication(bean.getMedicationGuidance(), 0)));
                list.add(new ParamBean("药物 2：", getMedication(bean.getMedicationGuidance(), 1)));
                list.add(new ParamBean("药物 3：", getMedication(bean.getMedicationGuidance(), 2)));
            }
            list.add(new ParamBean("康复措施 ", getRecovery(bean.getRecovery())));
            list.add(new ParamBean("本次随访分类 ", FollowUpUtils.getSingleChoiceResult(bean.getVisitType(), MentalUtils.getVisitCategoryType())));
            list.add(new ParamBean("下次随访日期 ", bean.getNextVisitTime()));
            list.add(new ParamBean("随访医生签名 ", bean.getDoctorName()));
            list.add(new ParamBean("备注", StringUtils.emptyIfNull(bean.getRemarkContent())));
            list.add(new ParamBean("附件", StringUtils.emptyIfNull(bean.getPic())));
        }
        return list;
    }

    /**
     * Appends the looked-up label for each comma-separated code followed by a space, so the result
     * keeps a trailing space; "1,3" gives "<label1> <label3> ". A code missing from the map comes
     * out as "null", because StringBuilder prints a null String that way.
     */
    private String getVisitTarget(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String[] split = str.split(",");
        for (String i : split) {
            sb.append(MentalUtils.getVisitTargetType().get(i)).append(" ");
        }
        return sb.toString();
    }

    /**
     * Expects JSON such as {"select":"1,5","other":"x"}, where code "5" takes its text from
     * "other" instead of the lookup map. Each part is followed by "、" and the last one is cut off,
     * so that example gives "<label1>、x". A null map or an empty select gives "".
     */
    private String getRecovery(String str) {
        Map<String, String> map = GsonUtils.fromJson(str, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (map == null) return result;
        String select = map.get("select");
        if (TextUtils.isEmpty(select)) return result;
        Map<String, String> reco = MentalUtils.getRecoveryType();
        String[] split = select.split(",");
        StringBuilder sb = new StringBuilder();
        for (String i : split) {
            if ("5".equals(i)) {
                String other = map.get("other");
                sb.append(other).append("、");
            } else {
                String value = reco.get(i);
                sb.append(value).append("、");
            }
        }
        result = sb.toString();
        if (result.length() > 0)
            return result.substring(0, result.length() - 1);
        else return result;
    }

    /**
     * Old-format medication is a JSON array of objects; the element at index select is used, and
     * "" is returned when the array is shorter or its name is empty. For name "A", rate "日",
     * dosage "2" and oneTime "5mg" the result is "A\n每日2次\n每次剂量5mg"; missing fields print as
     * empty.
     */
    private String getMedication(String str, int select) {
        List<Map<String, String>> list = GsonUtils.fromJson(str, new TypeToken<List<Map<String, String>>>() {
        });
        String result = "";
        if (list == null) return result;
        if (list.size() > select) {
            Map<String, String> map = list.get(select);
            String name = map.get("name");
            String rate = map.get("rate");
            String dosage = map.get("dosage");
            String oneTime = map.get("oneTime");
            if (!TextUtils.isEmpty(name)) {
                result = name + "\n每" + StringUtils.emptyIfNull(rate) + StringUtils.emptyIfNull(dosage) + "次\n每次剂量" + StringUtils.emptyIfNull(oneTime);
            }
        }
        return result;
    }

    /**
     * The new format reads the dose from "use_count" and has no dosage field; name "A", rate "日"
     * and use_count "5mg" give "A\n每日 剂量 5mg".
     */
    private String getMedication2(String str, int select) {
        List<Map<String, String>> list = GsonUtils.fromJson(str, new TypeToken<List<Map<String, String>>>() {
        });
        String result = "";
        if (list == null) return result;
        if (list.size() > select) {
            Map<String, String> map = list.get(select);
            String name = map.get("name");
            String rate = map.get("rate");
            String oneTime = map.get("use_count");
            if (!TextUtils.isEmpty(name)) {
                result = name + "\n每" + StringUtils.emptyIfNull(rate) + " 剂量 " + StringUtils.emptyIfNull(oneTime);
            }
        }
        return result;
    }

    /**
     * Each guidance entry gives morning, midday and night amounts, plus a long-acting interval in
     * weeks (longUse) and an amount (longCount); a missing value prints as empty, and an empty
     * name yields "".
     */
    private String getMedicationGuide(String str, int select) {
        List<Map<String, String>> list = GsonUtils.fromJson(str, new TypeToken<List<Map<String, String>>>() {
        });
        String result = "";
        if (list == null) return result;
        if (list.size() > select) {
            Map<String, String> map = list.get(select);
            String name = map.get("name");
            String morningUse = map.get("morningUse");
            String afternoonUse = map.get("afternoonUse");
            String nightUse = map.get("nightUse");
            String longUse = map.get("longUse");
            String longCount = map.get("longCount");
            if (!TextUtils.isEmpty(name)) {
                result = name + "\n用法：早 " + StringUtils.emptyIfNull(morningUse)
                        + " ；中 " + StringUtils.emptyIfNull(afternoonUse)
                        + " ；晚 " + StringUtils.emptyIfNull(nightUse)
                        + " ；\n长效药：每 " + StringUtils.emptyIfNull(longUse)
                        + " 周一次；每次 " + StringUtils.emptyIfNull(longCount) + " ；";
            }
        }
        return result;
    }

    /**
     * Only select "2" produces text, namely "转诊" with the reason taken from "content"; every other
     * select value, and a missing one, yields "".
     */
    private String getIsReferral(String str) {
        Map<String, String> map = GsonUtils.fromJson(str, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (map == null) return result;
        String select = map.get("select");
        String content = map.get("content");
        if (select == null) return result;
        if ("2".equals(select)) {
            return "转诊\n原因：" + StringUtils.emptyIfNull(content);
        }
        return result;
    }

    /**
     * The label comes from the lookup map, except for select "2", where the free text in "content"
     * replaces it; a select absent from the map returns whatever the map gives for it.
     */
    private String getBadEffect(String str) {
        Map<String, String> map = GsonUtils.fromJson(str, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (map == null) return result;
        String select = map.get("select");
        String content = map.get("content");
        if (select == null) return result;
        Map<String, String> bad = MentalUtils.getBadEffectType();
        result = bad.get(select);
        if ("2".equals(select)) {
            result = StringUtils.emptyIfNull(content);
        }
        return result;
    }

    /**
     * Select "1" shows its map label; any other non-null select shows the free text in "content",
     * or "" when that is missing.
     */
    private String getLabInspection(String str) {
        Map<String, String> map = GsonUtils.fromJson(str, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (map == null) return result;
        String select = map.get("select");
        String content = map.get("content");
        if (select == null) return result;
        if ("1".equals(select)) {
            return MentalUtils.getLabInspectionType().get(select);
        }
        return StringUtils.emptyIfNull(content);
    }

    /**
     * For select "2", the last discharge date from "content" is appended on a new line after the
     * map label.
     */
    private String getInpatient(String str) {
        Map<String, String> map = GsonUtils.fromJson(str, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (map == null) return result;
        String select = map.get("select");
        String content = map.get("content");
        if (select == null) return result;
        Map<String, String> inpatient = MentalUtils.getInpatientType();
        result = inpatient.get(select);
        if ("2".equals(select)) {
            result = result + "\n末次出院时间：" + StringUtils.emptyIfNull(content);
        }
        return result;
    }

    /**
     * Expects a JSON array of {"select","content"} entries, each rendered as "<label><count>次",
     * with an empty or missing count shown as 0. Entries are joined by newlines with none after
     * the last. An entry with select "7" returns its label at once and drops everything built so
     * far. For example, [{"select":"1","content":"2"},{"select":"3"}] gives
     * "<label1>2次\n<label3>0次".
     */
    public String getDangerBehavior(String str) {
        List<Map<String, String>> list = GsonUtils.fromJson(str, new TypeToken<List<Map<String, String>>>() {
        });
        if (list == null) return "";
        Map<String, String> behaviorType = MentalSupplyUtils.getDangerBehaviorType();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            Map<String, String> map = list.get(i);
            String select = map.get("select");
            String content = map.get("content");
            if (TextUtils.isEmpty(content)) {
                content = "0";
            }
            String value = behaviorType.get(select);
            if ("7".equals(select))
                return value;
            if (i == list.size() - 1) {
                stringBuilder.append(value).append(content).append("次");
            } else {
                stringBuilder.append(value).append(content).append("次").append("\n");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Values are positional and comma-separated: positions 0, 1, 3 and 4 use the sleep lookup map
     * and position 2 uses the work map. Each value present adds one labelled line, and values past
     * the fifth are ignored. Only the fifth line has no newline after it, so input with fewer than
     * five values ends with a newline.
     */
    private String getSociety(String str) {
        String result = "";
        if (TextUtils.isEmpty(str)) {
            return result;
        }
        Map<String, String> mentalType = MentalUtils.getSleepType();
        Map<String, String> workType = MentalUtils.getSocialWorkType();
        String[] split = str.split(",");
        if (split.length > 0) {
            result = result + "个人生活料理：" + mentalType.get(split[0]) + "\n";
        }
        if (split.length > 1) {
            result = result + "家务劳动：" + mentalType.get(split[1]) + "\n";
        }
        if (split.length > 2) {
            result = result + "生产劳动及工作：" + workType.get(split[2]) + "\n";
        }
        if (split.length > 3) {
            result = result + "学习能力：" + mentalType.get(split[3]) + "\n";
        }
        if (split.length > 4) {
            result = result + "社会人际交往：" + mentalType.get(split[4]);
        }
        return result;
    }

    /**
     * Code "12" takes its text from "other"; a code missing from the map shows as empty rather
     * than "null" because of emptyIfNull, and the trailing "、" is then removed.
     */
    private String getPresentSymptom(String str) {
        Map<String, String> map = GsonUtils.fromJson(str, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (map == null) return result;
        String select = map.get("select");
        String other = map.get("other");
        if (select == null) return result;
        Map<String, String> present = MentalUtils.getPresentSymptomType();
        String[] split = select.split(",");
        StringBuilder sb = new StringBuilder();
        for (String s : split) {
            if ("12".equals(s)) {
                sb.append(StringUtils.emptyIfNull(other)).append("、");
            } else {
                String value = present.get(s);
                sb.append(StringUtils.emptyIfNull(value)).append("、");
            }
        }
        result = sb.toString();
        if (result.length() > 0)
            return result.substring(0, result.length() - 1);
        else return result;
    }

    /**
     * For select "1", the map label is followed by "：" and the disease label looked up from the
     * code in "content".
     */
    private String getDeathReason(String str) {
        Map<String, String> map = GsonUtils.fromJson(str, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (map == null) return result;
        String select = map.get("select");
        if (select == null) return result;
        Map<String, String> deathType = MentalUtils.getDeathType();
        result = deathType.get(select);
        if ("1".equals(select)) {
            Map<String, String> diseaseType = MentalUtils.getDeathDiseaseType();
            String content = map.get("content");
            result = result + "：" + diseaseType.get(content);
        }
        return result;
    }
}
