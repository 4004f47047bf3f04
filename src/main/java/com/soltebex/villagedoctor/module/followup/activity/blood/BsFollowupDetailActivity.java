/*
 * Shows one type 2 diabetes follow-up record as a list of label/value rows. The record first
 * arrives serialized in the launching intent. loadNew then refetches it by id, and on success or
 * failure setResultValue turns whatever bean is current into ParamBean rows and passes them to the
 * base list's callback as a success. The static helpers each parse one JSON-encoded field of the
 * bean with GsonUtils and turn stored codes into display text using the lookup maps from
 * BloodUtils.
 */
package com.soltebex.villagedoctor.module.followup.activity.blood;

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
import com.soltebex.villagedoctor.module.followup.model.BsFollowupBean;
import com.soltebex.villagedoctor.module.followup.utils.BloodUtils;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 2型糖尿病随访详情页面
 */
public class BsFollowupDetailActivity extends BaseTxTitleListActivity<ParamBean, List<ParamBean>> {
    /**
     * Set from the intent in getIntentData and replaced by the fetched record on success; loadNew
     * reads its id, so it must be filled before loading starts.
     */
    private BsFollowupBean bean;

    /**
     * The bean travels under "key_1" as a Serializable extra, matching the getSerializableExtra
     * read in getIntentData.
     */
    public static void newInstance(Context context, BsFollowupBean bean) {
        Intent intent = new Intent(context, BsFollowupDetailActivity.class);
        intent.putExtra("key_1", bean);
        context.startActivity(intent);
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        bean = (BsFollowupBean) intent.getSerializableExtra("key_1");
    }

    @Override
    protected String getTitleString() {
        return "2 型糖尿病随访详情";
    }

    @Override
    protected BaseQuickAdapter<ParamBean, BaseViewHolder> getAdapter() {
        return new FollowupDetailAdapter(mData);
    }

    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        // Both branches end in setResultValue, so a failed request still shows the record that
        // came in with the intent instead of an empty page.
        addCallList(FollowupServiceManager.getBloodSugarDetail(bean.getId(), new MyResponseCallback<MyHttpResult<BsFollowupBean>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<BsFollowupBean> result) {
                // If the response carries no data, bean becomes null and getConvertData returns an
                // empty list.
                bean = result.getData();
                setResultValue(callback);
            }

            @Override
            public void onError(TxException e) {
                setResultValue(callback);
            }
        }));
    }

    /**
     * Builds a local result with status 0 and reports it through onSuccessResult followed by
     * onFinish, so the base list always receives rows rather than an error.
     */
    private void setResultValue(MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        MyHttpResult<List<ParamBean>> result=new MyHttpResult<>();
        result.setStatus(0);
        result.setData(getConvertData(bean));
        callback.onSuccessResult(result);
        callback.onFinish();
    }

    @Override
    protected List<ParamBean> convertData(List<ParamBean> data) {
        return data;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * The order of additions is the display order; a null bean yields an empty list.
     */
    private List<ParamBean> getConvertData(BsFollowupBean bean) {
        List<ParamBean> list = new ArrayList<>();
        if (bean != null) {
            list.add(new ParamBean("居民姓名", bean.getName()));
            list.add(new ParamBean("随访日期", bean.getVisitTime()));
            list.add(new ParamBean("随访方式", FollowUpUtils.getSingleChoiceResult(bean.getVisitType(), BloodUtils.getVisitType())));
            list.add(new ParamBean("症状", getSymptom(bean.getSymptom())));
            // The "other symptoms" row is added only when the symptom JSON has non-empty "other"
            // text.
            String symptomOther=getSymptomOther(bean.getSymptom());
            if (!TextUtils.isEmpty(symptomOther)){
                list.add(new ParamBean("其他症状", symptomOther));
            }

            // Systolic and diastolic are joined with "/"; a missing half becomes empty, e.g.
            // systolic 130 with no diastolic shows "130/".
            list.add(new ParamBean("血压（mmHg）", StringUtils.emptyIfNull(bean.getSbpblood()) + "/" + StringUtils.emptyIfNull(bean.getDbpblood())));
            list.add(new ParamBean("体重（kg）", bean.getWeight()));
            list.add(new ParamBean("体质指数（kg/㎡）", bean.getBodyMassIndex()));
            list.add(new ParamBean("足背动脉搏动", getPulse(bean.getPulse())));
            list.add(new ParamBean("其他体征", bean.getOtherSign()));
            list.add(new ParamBean("日吸烟量（支）", bean.getDailySmoking()));
            list.add(new ParamBean("日饮酒量（两）", bean.getDailyDrinking()));
            list.add(new ParamBean("运动", getSport(bean.getSport())));
            list.add(new ParamBean("主食（克/天）", bean.getStapleFood()));
            list.add(new ParamBean("心理调整", FollowUpUtils.getSingleChoiceResult(bean.getPsychology(), BloodUtils.getPsychology())));
            list.add(new ParamBean("遵医行为", FollowUpUtils.getSingleChoiceResult(bean.getDoctorCompliance(), BloodUtils.getDoctorCompliance())));
            list.add(new ParamBean("空腹血糖值（mmol/L）", bean.getFastingBloodSugar()));
            list.add(new ParamBean("其他检查*", getOtherExamination(bean.getOtherExamination())));
            list.add(new ParamBean("服药依从性", FollowUpUtils.getSingleChoiceResult(bean.getMedicineCompliance(), BloodUtils.getMedicineCompliance())));
            list.add(new ParamBean("药物不良反应", getBadEffect(bean.getBadEffect())));
            list.add(new ParamBean("低血糖反应", FollowUpUtils.getSingleChoiceResult(bean.getGlucopeniaEffect(), BloodUtils.getGlucopeniaEffect())));
            list.add(new ParamBean("此次随访分类", FollowUpUtils.getSingleChoiceResult(bean.getVisitCategory(), BloodUtils.getVisitCategory())));
            list.add(new ParamBean("用药情况1", getMedication1(bean.getMedication())));
            list.add(new ParamBean("用药情况2", getMedication2(bean.getMedication())));
            list.add(new ParamBean("用药情况3", getMedication3(bean.getMedication())));
            list.add(new ParamBean("胰岛素", getMedication4(bean.getMedication())));

            list.add(new ParamBean("转诊原因", bean.getReferralReason()));
            list.add(new ParamBean("转诊机构及科别", bean.getReferralInstitution()));
            list.add(new ParamBean("下次随访日期", bean.getNextVisitTime()));
            list.add(new ParamBean("随访医生签名", bean.getDoctorName()));
            list.add(new ParamBean("备注", StringUtils.emptyIfNull(bean.getRemarkContent())));
            list.add(new ParamBean("附件", StringUtils.emptyIfNull(bean.getPic())));
        }
        return list;
    }

    /**
     * Expects a JSON object whose "select" holds comma-separated codes, e.g. "1,3", which becomes
     * the labels for 1 and 3 from getSymptomBS joined by "、"; unparseable input, a missing object
     * or an empty select gives "".
     */
    public static String getSymptom(String s) {
        Map<String, String> map = GsonUtils.fromJson(s, new TypeToken<Map<String, String>>() {
        });
        if (map==null){
            return "";
        }
        String select = map.get("select");
        if (select == null||select.equals("")) {
            return "";
        }
        String[] split = select.split(",");
        int length = split.length;
        // Splitting a string made only of commas, such as ",", yields an empty array, which this
        // check catches.
        if (length == 0) {
            return "";
        }
        LinkedHashMap<String, String> map1 = BloodUtils.getSymptomBS();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            String key = split[i];
            String value = map1.get(key);
            if (i == length - 1) {
                sb.append(value);
            } else {
                sb.append(value).append("、");
            }
        }
        return sb.toString();
    }

    /**
     * Reads the free-text "other" entry from the same symptom JSON that getSymptom parses; absent
     * or null becomes "".
     */
    public static String getSymptomOther(String s) {
        String other;
        Map<String, String> map = GsonUtils.fromJson(s, new TypeToken<Map<String, String>>() {
        });
        if (map==null){
            return "";
        }
        other = map.get("other");
        return StringUtils.emptyIfNull(other);
    }



    /**
     * Code "1" shows only its label from BloodUtils.getPulse; any other code gets the "content"
     * text appended, e.g. code "2" with content "x" gives the label for "2" followed by "x".
     */
    public static String getPulse(String s) {
        String select, content;
        Map<String, String> map = GsonUtils.fromJson(s, new TypeToken<Map<String, String>>() {
        });
        if (map==null){
            return "";
        }
        select = map.get("select");
        content = map.get("content");
        if (select == null) {
            return "";
        }
        LinkedHashMap<String, String> map1 = BloodUtils.getPulse();
        if ("1".equals(select)) {
            return map1.get(select);
        } else {
            return map1.get(select) + StringUtils.emptyIfNull(content);
        }
    }

    /**
     * Expects a JSON array of objects with "count" and "minute"; only the first two are used. The
     * first gets a trailing "\n/ " separator even when no second entry follows.
     */
    public static String getSport(String s) {
        String result = "";
        List<Map<String, String>> list = GsonUtils.fromJson(s, new TypeToken<List<Map<String, String>>>() {
        });
        if (list == null) {
            return result;
        }
        if (list.size() > 0) {
            Map<String, String> map = list.get(0);
            result = result + "每周" + map.get("count") + "次，每次" + map.get("minute") + "分钟\n/ ";
        }
        if (list.size() > 1) {
            Map<String, String> map = list.get(1);
            result = result + "每周" + map.get("count") + "次，每次" + map.get("minute") + "分钟";
        }
        return result;
    }

    /**
     * Formats the "hemoglobin", "time" and "content" keys into three lines; because of string
     * concatenation, a missing key shows as the text "null".
     */
    public static String getOtherExamination(String s) {
        String hemoglobin, time, content;
        Map<String, String> map = GsonUtils.fromJson(s, new TypeToken<Map<String, String>>() {
        });
        if (map != null) {
            hemoglobin = map.get("hemoglobin");
            time = map.get("time");
            content = map.get("content");
            return "糖化血红蛋白 " + hemoglobin + "%\n检查日期 " + time + "\n检查说明 " + content + "\n";
        }
        return "";
    }

    /**
     * Code "2" shows only the free-text "content"; every other code shows its label from
     * BloodUtils.getBadEffect.
     */
    public static String getBadEffect(String s) {
        String select, content;
        Map<String, String> map = GsonUtils.fromJson(s, new TypeToken<Map<String, String>>() {
        });
        if (map==null){
            return "";
        }
        select = map.get("select");
        content = map.get("content");
        if (select == null) {
            return "";
        }
        LinkedHashMap<String, String> map1 = BloodUtils.getBadEffect();
        if ("2".equals(select)) {
            return StringUtils.emptyIfNull(content);
        } else {
            return map1.get(select);
        }
    }

    /**
     * The medication JSON is an array of objects; entry 0 yields its name, then "dosage" as times
     * per day and "content" as amount per time. The second and third helpers do the same for
     * entries 1 and 2.
     */
    public static String getMedication1(String s) {
        List<Map> list = GsonUtils.fromJson(s, new TypeToken<List<Map>>() {
        });
        if (list != null && list.size() > 0) {
            Map<String, String> map = list.get(0);
            String name, dosage, content;
            name = map.get("name");
            dosage = map.get("dosage");
            content = map.get("content");
            return name + "\n每日" + dosage + "次，每次" + content;
        }
        return "";
    }

    /**
     * Same format as getMedication1, reading entry 1; fewer than two entries gives "".
     */
    public static String getMedication2(String s) {
        List<Map> list = GsonUtils.fromJson(s, new TypeToken<List<Map>>() {
        });
        if (list != null && list.size() > 1) {
            Map<String, String> map = list.get(1);
            String name, dosage, content;
            name = map.get("name");
            dosage = map.get("dosage");
            content = map.get("content");
            return name + "\n每日" + dosage + "次，每次" + content;
        }
        return "";
    }

    /**
     * Same format as getMedication1, reading entry 2; fewer than three entries gives "".
     */
    public static String getMedication3(String s) {
        List<Map> list = GsonUtils.fromJson(s, new TypeToken<List<Map>>() {
        });
        if (list != null && list.size() > 2) {
            Map<String, String> map = list.get(2);
            String name, dosage, content;
            name = map.get("name");
            dosage = map.get("dosage");
            content = map.get("content");
            return name + "\n每日" + dosage + "次，每次" + content;
        }
        return "";
    }

    /**
     * Entry 3 of the same array holds insulin, read from "type" and "dosage" instead of
     * name/dosage/content; fewer than four entries gives "".
     */
    public static String getMedication4(String s) {
        List<Map> list = GsonUtils.fromJson(s, new TypeToken<List<Map>>() {
        });
        if (list != null && list.size() > 3) {
            Map<String, String> map = list.get(3);
            String type, dosage;
            type = map.get("type");
            dosage = map.get("dosage");
            return "胰岛素种类：" + type + "\n用法和用量：" + dosage;
        }
        return "";
    }
}
