/*
 * Shows one first prenatal follow-up record as a read-only list of label/value rows, built on the
 * device with no request. newInstance packs the record, a name and a number into extras;
 * getIntentData reads them back into fields, and loadNew later turns them into rows through
 * getConvertData. getIntentData must therefore have run before loadNew, or the record is null and
 * the list is empty. The private helpers turn coded or JSON-list fields into display text, using
 * code-to-label maps from PregnantUtils.
 */
package com.soltebex.villagedoctor.module.followup.activity.pregnant;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.base.BaseTxTitleListActivity;
import com.soltebex.villagedoctor.common.model.ParamBean;
import com.soltebex.villagedoctor.module.followup.adapter.FollowupDetailAdapter;
import com.soltebex.villagedoctor.module.followup.model.PregnantFirstBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.PregnantUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * List screen whose rows are ParamBean items, and whose load result is the finished row list
 * itself.
 */
public class PregnantFirstDetailActivity extends BaseTxTitleListActivity<ParamBean, List<ParamBean>> {

    /**
     * Record being shown, taken from extra key_1; null leaves the screen with no rows.
     */
    private PregnantFirstBean bean;
    /**
     * Name and number are not in the record, so they arrive as separate extras and fill the first
     * two rows.
     */
    private String name;
    private String number;

    /**
     * Starts the screen. The keys key_1 to key_3 must match those read in getIntentData, and the
     * bean is read back with getSerializableExtra.
     */
    public static void newInstance(Context context, PregnantFirstBean bean, String name, String number) {
        context.startActivity(new Intent(context, PregnantFirstDetailActivity.class)
                .putExtra("key_1", bean)
                .putExtra("key_2", name)
                .putExtra("key_3", number));
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        // A missing extra gives null here; getConvertData then returns an empty list.
        bean = (PregnantFirstBean) intent.getSerializableExtra("key_1");
        name = intent.getStringExtra("key_2");
        number = intent.getStringExtra("key_3");
        Log.d("查看孕周", "孕周 ==" + bean);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_gravida_first);
    }

    @Override
    protected BaseQuickAdapter<ParamBean, BaseViewHolder> getAdapter() {
        return new FollowupDetailAdapter(mData);
    }

    /**
     * Rows are display-only, so a tap does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        // The result is built locally instead of being fetched: status 0 and the rows are set by
        // hand, then success and finish are called in that order, synchronously.
        MyHttpResult<List<ParamBean>> result = new MyHttpResult<>();
        result.setStatus(0);
        result.setData(getConvertData(bean));
        callback.onSuccessResult(result);
        callback.onFinish();
    }

    @Override
    protected List<ParamBean> convertData(List<ParamBean> dataList) {
        // The rows are already built by getConvertData, so they pass through unchanged.
        return dataList;
    }

    /**
     * Row order here is display order. Rows with an empty value, such as 听诊, 妇科检查 and 辅助检查, act as
     * section labels for the rows after them.
     */
    private List<ParamBean> getConvertData(PregnantFirstBean bean) {
        List<ParamBean> data = new ArrayList<>();
        if (bean != null) {
            data.add(new ParamBean("姓名", StringUtils.emptyIfNull(name)));
            data.add(new ParamBean("编号", StringUtils.emptyIfNull(number)));
            data.add(new ParamBean("填表日期", StringUtils.emptyIfNull(bean.getVisitDate())));
            data.add(new ParamBean("孕妇年龄", StringUtils.emptyIfNull(bean.getAge())));
            data.add(new ParamBean("丈夫姓名", StringUtils.emptyIfNull(bean.getHusbandName())));
            data.add(new ParamBean("丈夫年龄", StringUtils.emptyIfNull(bean.getHusbandAge())));
            data.add(new ParamBean("丈夫电话", StringUtils.emptyIfNull(bean.getHusbandPhone())));
            data.add(new ParamBean("孕次", StringUtils.emptyIfNull(bean.getGravidity())));
            // Combines the two delivery counts into one two-line value.
            data.add(new ParamBean("产次", getDelivery(bean.getVaginalDelivery(), bean.getcSect())));
            data.add(new ParamBean("末次月经", StringUtils.emptyIfNull(bean.getLastMenstrualPeriod())));
            data.add(new ParamBean("预产期", StringUtils.emptyIfNull(bean.getExpectedDateOfChildbirth())));
            // History fields are stored as JSON lists of codes plus a free-text extra; getMulti
            // maps the codes to labels.
            data.add(new ParamBean("既往史", getMulti(PregnantUtils.getHistory(), bean.getHistoryOfPastIllness(), bean.getHistoryOfPastIllnessOther())));
            data.add(new ParamBean("家族史", getMulti(PregnantUtils.getFamilyHistory(), bean.getFamilyHistory(), bean.getFamilyHistoryOther())));
            data.add(new ParamBean("个人史", getMulti(PregnantUtils.getPersonalHistory(), bean.getPersonalHistory(), bean.getPersonalHistoryOther())));
            data.add(new ParamBean("妇产科手术史", getSingle(bean.getHistoryOfObstetricsAndGynecology(), bean.getHistoryOfObstetricsAndGynecologyDetail(), PregnantUtils.getTransfer())));
            data.add(new ParamBean("孕产史", getInput(bean.getHistoryOfPregnancy(), PregnantUtils.getHistoryOfPregnancy())));
            data.add(new ParamBean("身高", StringUtils.emptyIfNull(bean.getHeight())));
            data.add(new ParamBean("体重", StringUtils.emptyIfNull(bean.getWeight())));
            data.add(new ParamBean("体质指数（BMI)", StringUtils.emptyIfNull(bean.getConstitutionalIndex())));
            // Shown only when both systolic and diastolic values are present.
            data.add(new ParamBean("血压", getBloodPressure(bean.getSbpblood(), bean.getDbpblood())));
            data.add(new ParamBean("听诊", ""));
            data.add(new ParamBean("心脏", getSingle(bean.getHeart(), bean.getHeartDetail(), PregnantUtils.getException())));
            data.add(new ParamBean("肺部", getSingle(bean.getLung(), bean.getLungDetail(), PregnantUtils.getException())));
            data.add(new ParamBean("妇科检查", ""));
            data.add(new ParamBean("外阴", getSingle(bean.getVulva(), bean.getVulvaDetail(), PregnantUtils.getException())));
            data.add(new ParamBean("阴道", getSingle(bean.getVagina(), bean.getVaginaDetail(), PregnantUtils.getException())));
            data.add(new ParamBean("宫颈", getSingle(bean.getCervix(), bean.getCervixDetail(), PregnantUtils.getException())));
            data.add(new ParamBean("子宫", getSingle(bean.getUterus(), bean.getUterusDetail(), PregnantUtils.getException())));
            // The gynecological exam's 附件 is labelled apart from the picture row at the end,
            // which alone is shown as photos.
            data.add(new ParamBean("妇科附件", getSingle(bean.getEnclosure(), bean.getEnclosureValue(), PregnantUtils.getException())));
            data.add(new ParamBean("辅助检查", ""));
            data.add(new ParamBean("血常规", getRoutineBloodTest(bean.getRoutineBloodTest())));
            data.add(new ParamBean("尿常规", getInput(bean.getUrineRoutine(), PregnantUtils.getUrineRoutine())));
            data.add(new ParamBean("血型", StringUtils.emptyIfNull(bean.getBloodGroup())));
            // The unit is appended only when a value exists; a missing reading gives an empty cell
            // rather than a bare unit.
            data.add(new ParamBean("血糖*", bean.getBloodSugar() != null ? bean.getBloodSugar() + "mmol/L" : ""));
            data.add(new ParamBean("肝功能", getLiverFunction(bean.getLiverFunction())));
            data.add(new ParamBean("肾功能", getRenalFunction(bean.getRenalFunction())));
            data.add(new ParamBean("阴道分泌物*", getMulti(PregnantUtils.getVaginalSecretions(), bean.getVaginalSecretions(), bean.getVaginalSecretionsOther())));
            // These single-choice fields go through FollowUpUtils rather than getSingle, with
            // their own label maps.
            data.add(new ParamBean("阴道清洁度", FollowUpUtils.getSingleChoiceResult(bean.getVaginalCleanliness(), PregnantUtils.getVaginalCleanliness())));
            data.add(new ParamBean("乙型肝炎", getInput(bean.getHepatitisB(), PregnantUtils.getHepatitisB())));
            data.add(new ParamBean("梅毒血清学试验*", FollowUpUtils.getSingleChoiceResult(bean.getSyphilisSerologyTest(), PregnantUtils.getMD())));
            data.add(new ParamBean("HIV 抗体检测*", FollowUpUtils.getSingleChoiceResult(bean.getDetectionOfHivAntibody(), PregnantUtils.getMD())));
            data.add(new ParamBean("B 超*", StringUtils.emptyIfNull(bean.getbModeUltrasonography())));
            data.add(new ParamBean("其他*", StringUtils.emptyIfNull(bean.getOtherCheck())));
            data.add(new ParamBean("总体评估", getSingle(bean.getOverallAssessment(), bean.getOverallAssessmentValue(), PregnantUtils.getException())));
            data.add(new ParamBean("保健指导", getMulti(PregnantUtils.getGuidanceFirst(), bean.getHealthGuidance(), bean.getHealthGuidanceOther())));
            // Referral text depends on the stored choice code; see getTransfer.
            data.add(new ParamBean("转诊", getTransfer(bean.getTransferTreatment(), bean.getTransferTreatmentReason(), bean.getMechanismDept())));
            data.add(new ParamBean("下次随访日期", StringUtils.emptyIfNull(bean.getNextVisitDate())));
            data.add(new ParamBean("随访医生签名", StringUtils.emptyIfNull(bean.getVisitDoctor())));
            data.add(new ParamBean("备注", StringUtils.emptyIfNull(bean.getRemarkContent())));
            // The picture value is passed through as stored, with no formatting.
            data.add(new ParamBean("附件", StringUtils.emptyIfNull(bean.getPic())));
        }
        return data;
    }

    private String getBloodPressure(String sdp, String dbp) {
        // Both parts must be non-empty; "120" and "80" give "120/80", while "120" with an empty
        // diastolic gives "".
        if (!TextUtils.isEmpty(sdp) && !TextUtils.isEmpty(dbp)) {
            return StringUtils.emptyIfNull(sdp) + "/" + StringUtils.emptyIfNull(dbp);
        }
        return "";
    }

    private String getDelivery(String vaginalDelivery, String cSect) {
        // Empty only when both counts are missing. If one is present, the other shows blank: "1"
        // and null give "阴道分娩1次" and "剖宫产次" on two lines.
        if (TextUtils.isEmpty(vaginalDelivery) && TextUtils.isEmpty(cSect)) {
            return "";
        }
        return "阴道分娩" + StringUtils.emptyIfNull(vaginalDelivery) + "次\n"
                + "剖宫产" + StringUtils.emptyIfNull(cSect) + "次";
    }

    /**
     * 多项选择
     */
    private String getMulti(LinkedHashMap<String, String> map, String json, String otherString) {
        // The JSON is a list of selected codes. Each non-empty code is looked up in the map and
        // followed by "、".
        List<String> valueList = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
        });
        if (valueList != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < valueList.size(); i++) {
                String value = valueList.get(i);
                if (!TextUtils.isEmpty(value)) {
                    sb.append(map.get(value)).append("、");
                }
            }
            // Free text goes after the last separator, so it stays; with map 1→A, 3→C, ["1","3"]
            // and other "X" give "A、C、X".
            if (!TextUtils.isEmpty(otherString)) {
                return sb.append(otherString).toString();
            }
            String str = sb.toString();
            // Without free text the trailing "、" is cut: ["1","3"] gives "A、C"; an empty list
            // gives "".
            return str.length() > 0 ? str.substring(0, str.length() - 1) : str;
        } else {
            // When parsing yields no list, only the free text is shown.
            return StringUtils.emptyIfNull(otherString);
        }
    }

    /**
     * 点选+输入框
     */
    private String getSingle(String value, String inputString, LinkedHashMap<String, String> map) {
        // Code "1" shows the map's fixed label for that code, and the input text is ignored. Code
        // "2" shows the typed detail. Any other code, including null, gives "".
        if ("1".equals(value)) {
            return map.get(value);
        } else if ("2".equals(value)) {
            return StringUtils.emptyIfNull(inputString);
        }
        return "";
    }

    /**
     * 输入框
     */
    private String getInput(String json, LinkedHashMap<String, String> map) {
        // Here the JSON list is positional: element i is labelled by the map entry for key i+1, so
        // the list order must match the map's 1-based keys.
        List<String> valueList = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
        });
        if (valueList != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < valueList.size(); i++) {
                String key = map.get(String.valueOf(i + 1));
                String value = valueList.get(i);
                // Empty entries are skipped along with their label; with labels a, b, c,
                // ["5","","7"] gives "a5、c7".
                if (!TextUtils.isEmpty(value)) {
                    // The final element gets no separator after it.
                    if (i == valueList.size() - 1) {
                        sb.append(key).append(value);
                    } else {
                        sb.append(key).append(value).append("、");
                    }
                }
            }
            return sb.toString();
        }
        return "";
    }

    private String getRoutineBloodTest(String json) {
        if (!TextUtils.isEmpty(json)) {
            List<String> valueList = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
            });
            // At least four entries are needed, and only the first four are used, in the order
            // haemoglobin, white cells, platelets, other. A shorter list shows nothing.
            if (valueList != null && valueList.size() > 3) {
                return "血红蛋白值" + valueList.get(0) + "g/L\n"
                        + "白细胞计数值" + valueList.get(1) + "/L\n"
                        + "血小板计数值" + valueList.get(2) + "/L\n"
                        + "其他" + valueList.get(3);
            }
        }
        return "";
    }

    private String getRenalFunction(String json) {
        if (!TextUtils.isEmpty(json)) {
            List<String> valueList = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
            });
            // Needs at least two entries, creatinine then urea; extra entries are ignored.
            if (valueList != null && valueList.size() > 1) {
                return "血清肌酐" + valueList.get(0) + "μmol/L\n"
                        + "血尿素" + valueList.get(1) + "mmol/L";
            }
        }
        return "";
    }

    private String getLiverFunction(String json) {
        if (!TextUtils.isEmpty(json)) {
            List<String> valueList = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
            });
            // Needs at least five entries, read in the fixed order ALT, AST, albumin, total
            // bilirubin, conjugated bilirubin; fewer show nothing.
            if (valueList != null && valueList.size() > 4) {
                return "血清谷丙转氨酶" + valueList.get(0) + "U/L\n"
                        + "血清谷草转氨酶" + valueList.get(1) + "U/L\n"
                        + "白蛋白" + valueList.get(2) + "g/L\n"
                        + "总胆红素" + valueList.get(3) + "μmol/L\n"
                        + "结合胆红素" + valueList.get(4) + "μmol/L";
            }
        }
        return "";
    }

    private String getTransfer(String value, String reason, String mechanism) {
        // Code "1" means no referral and shows "无". Code "2" shows the reason and the receiving
        // institution and department on two lines. Any other code shows "".
        if ("1".equals(value)) {
            return "无";
        } else if ("2".equals(value)) {
            return "原因：" + StringUtils.emptyIfNull(reason) + "\n" + "机构及科室：" + StringUtils.emptyIfNull(mechanism);
        } else {
            return "";
        }
    }
}
