/*
 * Shows a read-only list of the supplementary form for a severe mental disorder patient, fetched
 * by contract id. newInstance passes the id as extra key_1, and getIntentData closes the screen
 * when that id is empty. loadNew fetches the form through FollowupServiceManager, and
 * getConvertData flattens it into ordered label/value ParamBean rows that go to the base list
 * callback. convertData then passes those rows through unchanged to FollowupDetailAdapter. Several
 * fields arrive as JSON strings and are decoded by the helper methods, which map option codes to
 * labels through MentalSupplyUtils tables.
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
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.base.BaseTxTitleListActivity;
import com.soltebex.villagedoctor.common.model.ParamBean;
import com.soltebex.villagedoctor.module.followup.adapter.FollowupDetailAdapter;
import com.soltebex.villagedoctor.module.followup.model.MentalSupplyBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.MentalSupplyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     Description: 严重精神障碍补充表详情
 * </pre>
 */
public class MentalSupplyDetailActivity extends BaseTxTitleListActivity<ParamBean, List<ParamBean>> {
    /**
     * This is the only key used to fetch the form. A missing or empty value makes getIntentData
     * finish the activity.
     */
    private String contractId; //合同id

    /**
     * Callers start the screen through this method, so the id is stored under the same extra key,
     * key_1, that getIntentData reads back.
     */
    public static void newInstance(Context context, String contractId) {
        context.startActivity(new Intent(context, MentalSupplyDetailActivity.class)
                .putExtra("key_1", contractId));
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        contractId = getIntent().getStringExtra("key_1");
        // With no contract id there is nothing to fetch, so the screen is closed instead of
        // showing an empty list.
        if (TextUtils.isEmpty(contractId)) {
            finish();
        }
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_mental_supply);
    }

    @Override
    protected BaseQuickAdapter<ParamBean, BaseViewHolder> getAdapter() {
        // Binds the adapter to the inherited mData list, and the adapter renders each ParamBean as
        // one label/value line.
        return new FollowupDetailAdapter(mData);
    }

    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        // The service returns a single MentalSupplyBean, but the base list expects a list of rows.
        // This wrapper is filled in the success branch and forwarded in place of the raw result.
        final MyHttpResult<List<ParamBean>> myHttpResult = new MyHttpResult<>();
        addCallList(FollowupServiceManager.getSupplyMental(contractId, new MyResponseCallback<MyHttpResult<MentalSupplyBean>>() {
            @Override
            public void onSuccessResult(MyHttpResult<MentalSupplyBean> result) {
                MentalSupplyBean resultData = result.getData();
                // Status 0 is set by hand because the wrapper is built locally, not parsed from
                // the response.
                myHttpResult.setStatus(0);
                myHttpResult.setData(getConvertData(resultData));
                callback.onSuccessResult(myHttpResult);
            }

            @Override
            public void onError(TxException e) {
                callback.onError(e);
            }

            @Override
            public void onFinish() {
                // Runs the wrapper callback's own finish handling first, then tells the base list
                // that the request is over.
                super.onFinish();
                callback.onFinish();
            }
        }));
    }

    @Override
    protected List<ParamBean> convertData(List<ParamBean> data) {
        return data;
    }

    /**
     * Rows are display-only, so taps do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Builds one row per form field, in a fixed display order, and a null bean gives an empty
     * list. Plain text fields go through emptyIfNull. Single-choice codes become labels through
     * FollowUpUtils.getSingleChoiceResult with the matching option table. JSON-valued fields use
     * the helpers below.
     */
    private List<ParamBean> getConvertData(MentalSupplyBean item) {
        List<ParamBean> dataList = new ArrayList<>();
        if (item != null) {

            dataList.add(new ParamBean("姓名", StringUtils.emptyIfNull(item.getName())));
            dataList.add(new ParamBean("编号", StringUtils.emptyIfNull(item.getNumber())));
            dataList.add(new ParamBean("监护人姓名", StringUtils.emptyIfNull(item.getGuardianName())));
            dataList.add(new ParamBean("与患者关系", StringUtils.emptyIfNull(item.getRelationship())));
            dataList.add(new ParamBean("监护人住址", StringUtils.emptyIfNull(item.getGuardianAddress())));
            dataList.add(new ParamBean("监护人电话", StringUtils.emptyIfNull(item.getGuardianPhone())));
            dataList.add(new ParamBean("辖区村(居)委会联系人、电话", StringUtils.emptyIfNull(item.getVillageCommittee())));
            dataList.add(new ParamBean("户 别", FollowUpUtils.getSingleChoiceResult(item.getAccountType(),MentalSupplyUtils.getAccountType())));
            dataList.add(new ParamBean("就业情况", FollowUpUtils.getSingleChoiceResult(item.getEmployment(),MentalSupplyUtils.getEmploymentType())));
            dataList.add(new ParamBean("知情同意", getInformedConsentType(item.getInformedConsent())));
            dataList.add(new ParamBean("初次发病时间", StringUtils.emptyIfNull(item.getFirstDiseaseTime())));
            dataList.add(new ParamBean("既往主要症状", getSymptomType(item.getVitalSymptom())));
            dataList.add(new ParamBean("既往关锁情况", FollowUpUtils.getSingleChoiceResult(item.getCaptivity(),MentalSupplyUtils.getCaptivityType())));
            // This row has no value and acts as a heading for the outpatient and inpatient rows
            // that follow it.
            dataList.add(new ParamBean("既往治疗情况", ""));
            dataList.add(new ParamBean("门诊", getOutpatientType(item.getOutpatientService())));
            dataList.add(new ParamBean("住院", getInpatientService(item.getInpatientService())));
            dataList.add(new ParamBean("目前诊断情况 ", getPresentDiagnosis(item.getPresentDiagnosis())));
            dataList.add(new ParamBean("最近一次治疗效果", FollowUpUtils.getSingleChoiceResult(item.getLastTreatmentEffect(),MentalSupplyUtils.getTreatmentEffectType())));
            dataList.add(new ParamBean("危险行为", getDangerBehaviorType(item.getDangerBehavior())));
            dataList.add(new ParamBean("经济状况", FollowUpUtils.getSingleChoiceResult(item.getFinancialSituation(),MentalSupplyUtils.getFinancialSituationType())));
            dataList.add(new ParamBean("是否为精准扶贫对象*", FollowUpUtils.getSingleChoiceResult(item.getIsPovertyTarget(),MentalSupplyUtils.getWhetherOrNotType())));
            dataList.add(new ParamBean("是否为监护补助对象*", FollowUpUtils.getSingleChoiceResult(item.getIsWardTarget(),MentalSupplyUtils.getWhetherOrNotType())));
            dataList.add(new ParamBean("领取残疾人证情况*", FollowUpUtils.getSingleChoiceResult(item.getReceiveDisabilityCertificate(),MentalSupplyUtils.getDisabilityType())));
            dataList.add(new ParamBean("精神残疾人证等级", item.getDisabilityLevel()));
            dataList.add(new ParamBean("是否为关爱帮扶小组服务对象*", FollowUpUtils.getSingleChoiceResult(item.getIsTeamServiceTarget(),MentalSupplyUtils.getWhetherOrNotType())));
            dataList.add(new ParamBean("是否为家庭医师签约服务对象*", FollowUpUtils.getSingleChoiceResult(item.getIsDoctorServiceTarget(),MentalSupplyUtils.getWhetherOrNotType())));
            dataList.add(new ParamBean("是否参加社区康复服务*", FollowUpUtils.getSingleChoiceResult(item.getIsJoinService(),MentalSupplyUtils.getWhetherOrNotType())));
            dataList.add(new ParamBean("专科医生的意见", StringUtils.emptyIfNull(item.getAdvice())));
            dataList.add(new ParamBean("填表日期", StringUtils.emptyIfNull(item.getFormTime())));
            dataList.add(new ParamBean("医生签字 ", StringUtils.emptyIfNull(item.getDoctorName())));
            dataList.add(new ParamBean("备注", StringUtils.emptyIfNull(item.getRemarkContent())));
            dataList.add(new ParamBean("附件", StringUtils.emptyIfNull(item.getPic())));
        }
        return dataList;
    }

    /**
     * 住院
     */
    private String getInpatientService(String text) {
        // Example: "3" becomes "3次", and null or empty gives an empty string rather than a bare
        // unit.
        if (TextUtils.isEmpty(text)) return "";
        return text + "次";
    }

    /**
     * 知情同意
     */
    public String getInformedConsentType(String json){
        // The field holds a JSON object with select, name and time keys, and select is looked up
        // in the consent option table. Example: select "1", name "A" and time "T" give the label
        // for 1, then 签字：A and 签字时间：T on their own lines. Any missing part is left blank.
        final Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        if (map == null) return "";
        String select = map.get("select");
        String name = map.get("name");
        String time = map.get("time");
        Map<String, String> informedConsentType = MentalSupplyUtils.getInformedConsentType();
        String result = informedConsentType.get(select);
        return StringUtils.emptyIfNull(result) + "\n签字：" +  StringUtils.emptyIfNull(name) + "\n签字时间：" +  StringUtils.emptyIfNull(time);
    }

    /**
     * 既往主要症状
     */
    public String getSymptomType(String json){
        // select is a comma-separated list of option codes. Each code is mapped to its label, and
        // the labels are joined with 、.
        final Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        if (map == null) return "";
        String select = map.get("select");
        String other = map.get("other");
        if (select == null) return "";
        Map<String, String> symptomType = MentalSupplyUtils.getSymptomType();
        String[] split = select.split(",");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i=0;i<split.length;i++){
            // Code 12 is replaced by the free-text other value when that value is non-empty.
            // Example: select "1,12" with other "X" gives label(1) followed by "、X". When other is
            // empty, 12 is looked up in the table like any other code.
            if ("12".equals(split[i]) && !TextUtils.isEmpty(other)){
                stringBuilder.append(StringUtils.emptyIfNull(other));
                stringBuilder.append("、");
            }else {
                String s = symptomType.get(split[i]);
                stringBuilder.append(StringUtils.emptyIfNull(s));
                stringBuilder.append("、");
            }
        }
        String result = stringBuilder.toString();
        // Drops the separator added after the last entry. With select "", split yields one empty
        // code, which gives an empty label plus 、 and trims back to "".
        if (result.length()>0){
            result = result.substring(0,result.length()-1);
        }
        return result;
    }

    /**
     * 门诊
     */
    public String getOutpatientType(String json){
        // Decodes select and time from a JSON object. Without a select code the whole row is
        // empty, even when time is present. Otherwise the outpatient label is followed by a second
        // line with the first antipsychotic treatment time.
        final Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        if (map == null) return "";
        String select = map.get("select");
        String time = map.get("time");
        if (select == null) return "";
        Map<String, String> outpatientType = MentalSupplyUtils.getOutpatientType();
        String result = outpatientType.get(select);
        return StringUtils.emptyIfNull(result) + "\n首次抗精神病药治疗时间" + StringUtils.emptyIfNull(time);
    }

    /**
     * 目前诊断情况
     */
    public String getPresentDiagnosis(String json){
        // No option table is involved here. Diagnosis, hospital and time are shown as given on
        // three labelled lines, with blanks for missing keys.
        final Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        if (map == null) return "";
        String diagnosis = map.get("diagnosis");
        String hospital = map.get("hospital");
        String time = map.get("time");
        return "诊断：" + StringUtils.emptyIfNull(diagnosis) + "\n" + "确诊医院：" + StringUtils.emptyIfNull(hospital) + "\n" + "确诊日期：" + StringUtils.emptyIfNull(time);
    }

    /**
     * 危险行为
     */
    public String getDangerBehaviorType(String json){
        // The field is a JSON array of objects, each with a select code and a content count. Each
        // entry becomes its label, then its count, then 次, with newlines between entries and none
        // after the last. Example: [{select:"1",content:"2"},{select:"3"}] gives label(1)2次, a
        // newline, then label(3)0次.
        final List<Map<String, String>> list = GsonUtils.fromJson(json, new TypeToken<List<Map<String, String>>>() {
        });
        if (list == null) return "";
        Map<String, String> dangerBehaviorType = MentalSupplyUtils.getDangerBehaviorType();
        StringBuilder stringBuilder = new StringBuilder();

        for (int i=0;i<list.size();i++){
            Map<String, String> map = list.get(i);
            String select = map.get("select");
            String content = map.get("content");
            // A missing or empty count is shown as 0 rather than leaving the number out.
            if (TextUtils.isEmpty(content)){
                content = "0";
            }
            String behaviorType = dangerBehaviorType.get(select);
            // option "7" is shown on its own, without a count
            if ("7".equals(select)){
                // Returns straight away, so entries already appended are dropped and later entries
                // are never read.
                return behaviorType;
            }
            if (i==list.size()-1){
                stringBuilder.append(behaviorType).append(content).append("次");
            }else {
                stringBuilder.append(behaviorType).append(content).append("次").append("\n");
            }
        }
        return stringBuilder.toString();
    }

}
