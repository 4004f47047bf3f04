/*
 * Shows one hypertension follow-up record as a list of label/value rows. newInstance puts a
 * Serializable BpFollowupBean into the intent, and getIntentData reads it back. loadNew then asks
 * the server for the full record by that bean's id. Whether the call succeeds or fails,
 * setResultValue turns the current bean into rows and passes them to the base list callback as a
 * successful result. The static helpers parse the fields that hold JSON (symptoms, sport, adverse
 * reactions, medication) into readable text; they are public so other screens can reuse them.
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
import com.soltebex.villagedoctor.module.followup.model.BpFollowupBean;
import com.soltebex.villagedoctor.module.followup.utils.BloodUtils;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 高血压随访记录列表-随访详情
 */
public class BpFollowupDetailActivity extends BaseTxTitleListActivity<ParamBean, List<ParamBean>> {

    /**
     * Starts as the bean from the intent and is swapped for the server copy once loadNew gets data
     * back; getConvertData always renders whichever bean is stored here at that moment.
     */
    private BpFollowupBean followupBean;

    public static void newInstance(Context context, BpFollowupBean followupBean) {
        // The extra key "key_1" must match the key read in getIntentData, and the bean must be
        // Serializable for getSerializableExtra to return it.
        context.startActivity(new Intent(context, BpFollowupDetailActivity.class)
                .putExtra("key_1", followupBean));
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        followupBean = (BpFollowupBean) intent.getSerializableExtra("key_1");
    }

    @Override
    protected String getTitleString() {
        return "高血压随访详情";
    }

    @Override
    protected BaseQuickAdapter<ParamBean, BaseViewHolder> getAdapter() {
        return new FollowupDetailAdapter(mData);
    }

    @Override
    protected void loadNew(final MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        // The request is registered through addCallList and is keyed only by the id of the bean
        // already held, so the intent bean's id decides which record is fetched.
        addCallList(FollowupServiceManager.getBloodPressureDetail(followupBean.getId(), new MyResponseCallback<MyHttpResult<BpFollowupBean>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<BpFollowupBean> result) {
                // From here on the server copy replaces the intent bean; if the response carries
                // no data, the current bean is kept and its rows are shown.
                if (result.getData() != null) {
                    followupBean = result.getData();
                }
                setResultValue(callback);
            }

            @Override
            public void onError(TxException e) {
                // A failed request still delivers rows, built from the bean passed in the intent,
                // so the screen shows the list data rather than an empty page.
                setResultValue(callback);
            }
        }));
    }

    private void setResultValue(MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        // Builds a synthetic result with status 0 so the base list treats the locally built rows
        // like a normal server page; data is delivered first and onFinish is called after it.
        MyHttpResult<List<ParamBean>> result = new MyHttpResult<>();
        result.setStatus(0);
        result.setData(getConvertData(followupBean));
        callback.onSuccessResult(result);
        callback.onFinish();
    }

    @Override
    protected List<ParamBean> convertData(List<ParamBean> data) {
        // The rows are already in display form from getConvertData, so nothing is converted here.
        return data;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Row order here is the display order. A null bean yields an empty list. The other-symptom row
     * is added only when it has text. Single-choice codes are turned into labels by
     * FollowUpUtils.getSingleChoiceResult using the option maps from BloodUtils. Medication slots
     * 1 to 4 are read from the same JSON array.
     */
    private List<ParamBean> getConvertData(BpFollowupBean followupBean) {
        List<ParamBean> list = new ArrayList<>();

        if (followupBean != null) {
            list.add(new ParamBean("患者姓名", followupBean.getName()));
            list.add(new ParamBean("随访日期", followupBean.getVisitTime()));
            list.add(new ParamBean("随访方式", FollowUpUtils.getSingleChoiceResult(followupBean.getVisitType(), BloodUtils.getVisitType())));
            list.add(new ParamBean("症    状", getSymptom(followupBean.getSymptom())));
            //其他症状
            String symptomOther = getSymptomOther(followupBean.getSymptom());
            if (!TextUtils.isEmpty(symptomOther)) {
                list.add(new ParamBean("其他症状", symptomOther));
            }
            list.add(new ParamBean("血压（mmHg）", getBp(followupBean.getSbpblood(), followupBean.getDbpblood())));
            list.add(new ParamBean("体重（kg）", StringUtils.emptyIfNull(followupBean.getWeight())));
            list.add(new ParamBean("体质指数（kg/㎡）", StringUtils.emptyIfNull(followupBean.getBodyMassIndex())));
            list.add(new ParamBean("心率（次/分钟）", StringUtils.emptyIfNull(followupBean.getPulse())));
            list.add(new ParamBean("其他体征", StringUtils.emptyIfNull(followupBean.getOtherSign())));
            list.add(new ParamBean("日吸烟量（支）", StringUtils.emptyIfNull(followupBean.getDailySmoking())));
            list.add(new ParamBean("日饮酒量（两）", StringUtils.emptyIfNull(followupBean.getDailyDrinking())));
            list.add(new ParamBean("当前运动", getSport(followupBean.getSport())));
            list.add(new ParamBean("目标运动", getSportFit(followupBean.getSport())));
            list.add(new ParamBean("摄盐情况（咸淡）", StringUtils.emptyIfNull(followupBean.getSaltIntake())));
            list.add(new ParamBean("心理调整", FollowUpUtils.getSingleChoiceResult(followupBean.getPsychology(), BloodUtils.getPsychology())));
            list.add(new ParamBean("遵医行为", FollowUpUtils.getSingleChoiceResult(followupBean.getDoctorCompliance(), BloodUtils.getDoctorCompliance())));
            list.add(new ParamBean("辅助检查*", StringUtils.emptyIfNull(followupBean.getAssistedExamination())));
            list.add(new ParamBean("服药依从性", FollowUpUtils.getSingleChoiceResult(followupBean.getMedicineCompliance(), BloodUtils.getMedicineCompliance())));
            list.add(new ParamBean("药物不良反应", getBadEffect(followupBean.getBadEffect())));
            list.add(new ParamBean("此次随访分类", FollowUpUtils.getSingleChoiceResult(followupBean.getVisitCategory(), BloodUtils.getVisitCategory())));
            list.add(new ParamBean("用药情况1", getMedication(1, followupBean.getMedication())));
            list.add(new ParamBean("用药情况2", getMedication(2, followupBean.getMedication())));
            list.add(new ParamBean("用药情况3", getMedication(3, followupBean.getMedication())));
            list.add(new ParamBean("其他用药", getMedication(4, followupBean.getMedication())));
            list.add(new ParamBean("转诊原因", StringUtils.emptyIfNull(followupBean.getReferralReason())));
            list.add(new ParamBean("机构及科别", StringUtils.emptyIfNull(followupBean.getReferralInstitution())));
            list.add(new ParamBean("下次随访时间", StringUtils.emptyIfNull(followupBean.getNextVisitTime())));
            list.add(new ParamBean("随访医生签名", StringUtils.emptyIfNull(followupBean.getDoctorName())));
            list.add(new ParamBean("备注", StringUtils.emptyIfNull(followupBean.getRemarkContent())));
            list.add(new ParamBean("附件", StringUtils.emptyIfNull(followupBean.getPic())));
        }
        return list;
    }

    /**
     * 获取血压
     *
     * @return 血压
     */
    private String getBp(String systolic, String diastolic) {
        // Both values empty gives "". Otherwise both sides are joined, so systolic "130" with a
        // null diastolic gives "130/".
        if (TextUtils.isEmpty(systolic) && TextUtils.isEmpty(diastolic)) {
            return "";
        }
        return StringUtils.emptyIfNull(systolic) + "/" + StringUtils.emptyIfNull(diastolic);
    }

    /**
     * 获取症状
     *
     * @param json 症状
     * @return
     */
    public static String getSymptom(String json) {
        // Expects a JSON object whose "select" holds comma-separated option keys and whose "other"
        // holds free text. A null or unparsable result from fromJson gives "".
        Map map = GsonUtils.fromJson(json, new TypeToken<Map>() {
        });
        if (map == null) {
            return "";
        }

        String selects = (String) map.get("select");
        if (selects == null || selects.equals("")) {
            return "";
        }

        // For example, select "1,3" splits into ["1","3"], and each key is then looked up in
        // BloodUtils.getSymptomBP.
        String[] result = selects.split(",");
        int length = result.length;
        if (length == 0) {
            return "";
        }

        LinkedHashMap<String, String> allSelect = BloodUtils.getSymptomBP();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            String key = result[i];
            String temp = allSelect.get(key);
            // The "、" separator goes only between entries. Two keys give "label1、label3", and a
            // single key gives its label alone.
            if (i == length - 1) {
                sb.append(temp);
            } else {
                sb.append(temp);
                sb.append("、");
            }
        }
        return sb.toString();
    }

    /**
     * 获取其他症状
     *
     * @param json 症状
     * @return
     */
    public static String getSymptomOther(String json) {
        // Reads only the free-text "other" field of the same symptom JSON that getSymptom reads;
        // the caller skips the row when this is empty.
        Map map = GsonUtils.fromJson(json, new TypeToken<Map>() {
        });
        if (map == null) {
            return "";
        }

        String other = (String) map.get("other");
        return StringUtils.emptyIfNull(other);
    }

    /**
     * 获取当前运动
     *
     * @param json 运动
     * @return
     */
    public static String getSport(String json) {
        // The sport JSON is an array: entry 0 is the current exercise and entry 1 (read by
        // getSportFit) is the target. Count "3" and minute "30" give "每周3次，每次30分钟".
        List<Map> list = GsonUtils.fromJson(json, new TypeToken<List<Map>>() {
        });
        if (list != null && list.size() > 0) {
            Map map = list.get(0);
            String count = (String) map.get("count"); //次
            String minute = (String) map.get("minute"); //分钟
            // The text is built when either value is present; a missing one is left blank in the
            // sentence instead of dropping the row.
            if (!TextUtils.isEmpty(count) || !TextUtils.isEmpty(minute)) {
                return "每周" + StringUtils.emptyIfNull(count) + "次，每次" + StringUtils.emptyIfNull(minute) + "分钟";
            }
        }
        return "";
    }

    /**
     * 获取目标运动
     *
     * @param json 运动
     * @return
     */
    public static String getSportFit(String json) {
        List<Map> list = GsonUtils.fromJson(json, new TypeToken<List<Map>>() {
        });
        // Needs at least two entries, because index 1 holds the target exercise; an array with
        // only the current exercise gives "".
        if (list != null && list.size() > 1) {
            Map map = list.get(1);
            String count = (String) map.get("count"); //次
            String minute = (String) map.get("minute"); //分钟
            if (!TextUtils.isEmpty(count) || !TextUtils.isEmpty(minute)) {
                return "每周" + StringUtils.emptyIfNull(count) + "次，每次" + StringUtils.emptyIfNull(minute) + "分钟";
            }
        }
        return "";
    }

    /**
     * 获取药物不良反应
     *
     * @param json 药物
     * @return
     */
    public static String getBadEffect(String json) {
        Map map = GsonUtils.fromJson(json, new TypeToken<Map>() {
        });
        if (map == null) {
            return "";
        }

        String select = (String) map.get("select"); //选择
        String content = (String) map.get("content"); //填写
        // Without a "select" value there is nothing to show.
        if (select == null) {
            return "";
        }
        LinkedHashMap<String, String> bads = BloodUtils.getBadEffect();
        // Option "2" shows the typed "content" text; any other option shows its label from
        // BloodUtils.getBadEffect.
        if ("2".equals(select)) {
            return StringUtils.emptyIfNull(content);
        } else {
            return bads.get(select);
        }
    }

    /**
     * 获取用药情况
     *
     * @param key 为1时候，代表第一组数据
     * @return
     */
    public static String getMedication(int key, String json) {
        // key is 1-based, and the size check makes sure entry key-1 exists. Key 4 (other
        // medication) needs at least four entries.
        List<Map> meds = GsonUtils.fromJson(json, new TypeToken<List<Map>>() {
        });
        if (meds != null && meds.size() >= key) {
            Map map = meds.get(key - 1);

            String name = (String) map.get("name");
            String dosage = (String) map.get("dosage"); //多少次
            String content = (String) map.get("content"); //多少剂量
            if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(dosage) || !TextUtils.isEmpty(content)) {
                // A name "X", dosage "2" and content "1片" give "X\n每日2次，每次1片". If all three fields
                // are empty, the method returns "".
                return StringUtils.emptyIfNull(name) + "\n每日" + StringUtils.emptyIfNull(dosage) + "次，每次" + StringUtils.emptyIfNull(content);
            }
        }
        return "";
    }

}
