/*
 * Shows the first home follow-up visit for pulmonary tuberculosis as a read-only list of
 * label/value rows for one contract. The contract id arrives as the "key_1" extra, and
 * getIntentData closes the screen when it is empty. loadNew fetches one TuberculosisFirstBean for
 * that id through FollowupServiceManager. The success callback flattens the bean into ParamBean
 * rows with getConvertData and wraps them in a new MyHttpResult, so the caller's callback receives
 * a list instead of a bean. Coded answers become text through option tables from
 * TuberculosisFirstUtils and FollowUpUtils, and JSON-valued fields are unpacked by small helpers.
 */
package com.soltebex.villagedoctor.module.followup.activity.tuberculosis;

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
import com.soltebex.villagedoctor.module.followup.model.TuberculosisFirstBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.TuberculosisFirstUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The item type and the loaded data type are both ParamBean rows, which is why convertData can
 * return its input as is.
 */
public class TuberculosisFirstDetailActivity extends BaseTxTitleListActivity<ParamBean, List<ParamBean>> {
    /**
     * Set in getIntentData and sent with the fetch in loadNew; an empty value makes getIntentData
     * finish the activity.
     */
    private String contractId;

    /**
     * Starts this screen for a contract; the id travels under the "key_1" key that getIntentData
     * reads back.
     */
    public static void newInstance(Context context, String contractId) {
        context.startActivity(new Intent(context, TuberculosisFirstDetailActivity.class)
                .putExtra("key_1", contractId)
        );
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        contractId = getIntent().getStringExtra("key_1");
        // With a missing or empty id there is nothing to fetch, so the screen closes right away;
        // the return only ends this method.
        if (TextUtils.isEmpty(contractId)) {
            finish();
            return;
        }
    }

    @Override
    protected String getTitleString() {
        return "肺结核第一次入户随访";
    }

    @Override
    protected BaseQuickAdapter<ParamBean, BaseViewHolder> getAdapter() {
        return new FollowupDetailAdapter(mData);
    }

    /**
     * Runs a single request with no paging, and the whole record becomes one list of rows.
     */
    @Override
    protected void loadNew(final MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        // Built up front and filled in the success callback, because the callback passed in
        // expects a list result rather than the bean the service returns.
        final MyHttpResult<List<ParamBean>> httpResult = new MyHttpResult<>();
        addCallList(FollowupServiceManager.getTuberculosisFirst(contractId, new MyResponseCallback<MyHttpResult<TuberculosisFirstBean>>() {
            @Override
            public void onSuccessResult(MyHttpResult<TuberculosisFirstBean> result) {
                TuberculosisFirstBean bean = result.getData();
                // Status is set to 0 here on success; the service result's own status is not
                // copied over.
                httpResult.setStatus(0);
                // A null data payload yields an empty row list rather than an error, because
                // getConvertData skips a null bean.
                httpResult.setData(getConvertData(bean));
                callback.onSuccessResult(httpResult);
            }

            @Override
            public void onError(TxException e) {
                callback.onError(e);
            }

            @Override
            public void onFinish() {
                // Runs the inner callback's own onFinish before forwarding the finish to the
                // caller's callback.
                super.onFinish();
                callback.onFinish();
            }
        }));
    }

    /**
     * Identity, since getConvertData already produced display-ready rows.
     */
    @Override
    protected List<ParamBean> convertData(List<ParamBean> data) {
        return data;
    }

    /**
     * Rows are display-only, so a tap does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * The order of the adds is the order shown on screen; labels are fixed and values come from
     * the bean. With a null bean the list stays empty.
     */
    private List<ParamBean> getConvertData(TuberculosisFirstBean bean) {
        List<ParamBean> paramBeanList = new ArrayList<>();

        if (null != bean) {
            paramBeanList.add(new ParamBean("姓名", bean.getName()));
            paramBeanList.add(new ParamBean("编号", bean.getNumber()));
            paramBeanList.add(new ParamBean("随访时间", bean.getVisitTime()));
            // Single-choice codes become display text through FollowUpUtils.getSingleChoiceResult
            // with the matching option table.
            paramBeanList.add(new ParamBean("随访方式", FollowUpUtils.getSingleChoiceResult(bean.getVisitType(), TuberculosisFirstUtils.getVisitType())));
            paramBeanList.add(new ParamBean("患者类型", FollowUpUtils.getSingleChoiceResult(bean.getPatientType(), TuberculosisFirstUtils.getPatientType())));
            paramBeanList.add(new ParamBean("痰菌情况", FollowUpUtils.getSingleChoiceResult(bean.getSputumBacterium(), TuberculosisFirstUtils.getSputumBacteriumType())));
            paramBeanList.add(new ParamBean("耐药情况", FollowUpUtils.getSingleChoiceResult(bean.getMedicineResistance(), TuberculosisFirstUtils.getMedicineResistanceType())));
            // Symptoms and dosage form can hold several codes, so they use the multi-value helpers
            // below instead of getSingleChoiceResult.
            paramBeanList.add(new ParamBean("症状及体征", getSymptom(bean.getSymptom())));
            paramBeanList.add(new ParamBean("化疗方案", bean.getChemotherapy()));
            paramBeanList.add(new ParamBean("用 法", FollowUpUtils.getSingleChoiceResult(bean.getUsages(), TuberculosisFirstUtils.getMedicineUsagesType())));
            paramBeanList.add(new ParamBean("药品剂型", getMedicineDosage(bean.getDosageForm())));
            paramBeanList.add(new ParamBean("督导人员选择", FollowUpUtils.getSingleChoiceResult(bean.getGuardian(), TuberculosisFirstUtils.getGuardianType())));
            paramBeanList.add(new ParamBean("单独的居室", FollowUpUtils.getSingleChoiceResult(bean.getPersonalRoom(), TuberculosisFirstUtils.getPersonalRoomType())));
            paramBeanList.add(new ParamBean("通风情况", FollowUpUtils.getSingleChoiceResult(bean.getVentilation(), TuberculosisFirstUtils.getVentilationType())));
            // The unit suffix is appended even when the count is missing, so an empty value shows
            // as just "支/天".
            paramBeanList.add(new ParamBean("吸 烟", StringUtils.emptyIfNull(bean.getSmoking()) + "支/天"));
            paramBeanList.add(new ParamBean("饮 酒", StringUtils.emptyIfNull(bean.getDrinking()) + "两/天"));
            paramBeanList.add(new ParamBean("取药地点、时间 ", getTakeMedicine(bean.getTakeMedicine())));
            // All of these health-training items share the getHealthTrainType option table.
            paramBeanList.add(new ParamBean("服药记录卡的填写", FollowUpUtils.getSingleChoiceResult(bean.getMedicineRecordCard(), TuberculosisFirstUtils.getHealthTrainType())));
            paramBeanList.add(new ParamBean("服药方法及药品存放", FollowUpUtils.getSingleChoiceResult(bean.getMedicineUsage(), TuberculosisFirstUtils.getHealthTrainType())));
            paramBeanList.add(new ParamBean("肺结核治疗疗程", FollowUpUtils.getSingleChoiceResult(bean.getTreatmentCourse(), TuberculosisFirstUtils.getHealthTrainType())));
            paramBeanList.add(new ParamBean("不规律服药危害", FollowUpUtils.getSingleChoiceResult(bean.getIrregularMedicationDamage(), TuberculosisFirstUtils.getHealthTrainType())));
            paramBeanList.add(new ParamBean("服药后不良反应及处理", FollowUpUtils.getSingleChoiceResult(bean.getBadEffect(), TuberculosisFirstUtils.getHealthTrainType())));
            paramBeanList.add(new ParamBean("治疗期间复诊查痰", FollowUpUtils.getSingleChoiceResult(bean.getSputumSubsequentVisit(), TuberculosisFirstUtils.getHealthTrainType())));
            paramBeanList.add(new ParamBean("外出期间如何坚持服药", FollowUpUtils.getSingleChoiceResult(bean.getInsistTakeMedicine(), TuberculosisFirstUtils.getHealthTrainType())));
            paramBeanList.add(new ParamBean("生活习惯及注意事项", FollowUpUtils.getSingleChoiceResult(bean.getHabitsCustoms(), TuberculosisFirstUtils.getHealthTrainType())));
            paramBeanList.add(new ParamBean("密切接触者检查", FollowUpUtils.getSingleChoiceResult(bean.getOthersExamination(), TuberculosisFirstUtils.getHealthTrainType())));
            paramBeanList.add(new ParamBean("下次随访时间", bean.getNextVisitTime()));
            paramBeanList.add(new ParamBean("评估医生签名", bean.getDoctorName()));
            paramBeanList.add(new ParamBean("备注", StringUtils.emptyIfNull(bean.getRemarkContent())));
            paramBeanList.add(new ParamBean("附件", StringUtils.emptyIfNull(bean.getPic())));
        }
        return paramBeanList;
    }

    /**
     * Expects JSON such as {"select":"1,3","other":"..."}. Each comma-separated code in select is
     * looked up in the symptom table, and the names are joined with "、". Any free text in other is
     * then added on a new line. When fromJson returns null, the result is an empty string.
     */
    private String getSymptom(String symptom) {
        Map<String, String> json = GsonUtils.fromJson(symptom, new TypeToken<Map<String, String>>() {
        });
        if (json == null) return "";
        String select = json.get("select");
        String other = json.get("other");
        String value = "";
        // LinkedHashMap keyed by option code; its keys must match the codes that appear in select.
        LinkedHashMap<String, String> map = TuberculosisFirstUtils.getSymptomType();
        if (!TextUtils.isEmpty(select)) {
            String[] split = select.split(",");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < split.length; i++) {
                // The separator goes only between names: for "1,3" the output is name(1) + "、" +
                // name(3), with no trailing separator.
                if (i == split.length - 1) {
                    builder.append(map.get(split[i]));
                } else {
                    builder.append(map.get(split[i]));
                    builder.append("、");
                }
            }
            value = builder.toString();
        }
        // If select is empty but other is set, the result starts with the newline, e.g.
        // "\n其他：cough".
        if (!TextUtils.isEmpty(other)) value += "\n其他：" + other;
        return value;
    }

    /**
     * Uses the same join as getSymptom, but the input is a plain comma-separated code string, not
     * JSON.
     */
    private String getMedicineDosage(String medicine) {
        // An empty input gives "" without touching the dosage table.
        if (TextUtils.isEmpty(medicine)) return "";
        LinkedHashMap<String, String> map = TuberculosisFirstUtils.getMedicineDosageType();
        String[] split = medicine.split(",");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            if (i == split.length - 1) {
                builder.append(map.get(split[i]));
            } else {
                builder.append(map.get(split[i]));
                builder.append("、");
            }
        }
        return builder.toString();
    }

    /**
     * Expects JSON with "address" and "time" keys and renders them on two labelled lines; when
     * fromJson returns null it gives "".
     */
    private String getTakeMedicine(String medicine) {
        Map<String, String> json = GsonUtils.fromJson(medicine, new TypeToken<Map<String, String>>() {
        });
        if (json == null) return "";
        String address = json.get("address");
        String time = json.get("time");
        String value = "";
        // The row is blank only when both parts are empty. If just one is present, the other label
        // still appears with an empty value, e.g. "取药地点：\n取药时间：9:00".
        if (TextUtils.isEmpty(address) && TextUtils.isEmpty(time)) return value;
        value += "取药地点：" + StringUtils.emptyIfNull(address) + "\n";
        value += "取药时间：" + StringUtils.emptyIfNull(time);
        return value;
    }
}
