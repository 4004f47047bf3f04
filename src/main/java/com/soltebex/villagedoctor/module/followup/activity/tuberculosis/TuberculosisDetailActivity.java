/*
 * Shows one tuberculosis follow-up record as a read-only list of label/value rows. A caller starts
 * the screen with newInstance, which puts the record in the intent under "key_1", and
 * getIntentData reads it back into bean. loadNew then fetches the record again by that bean's id,
 * replaces bean with the server copy, and converts it into ParamBean rows through getConvertData.
 * Several fields hold JSON or comma-separated codes, and private helpers turn these into display
 * text using code-to-label maps from TuberculosisUtils. getIntentData must run before loadNew,
 * because loadNew dereferences bean to get the id.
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
import com.soltebex.villagedoctor.module.followup.model.TuberculosisBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.TuberculosisUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TuberculosisDetailActivity extends BaseTxTitleListActivity<ParamBean, List<ParamBean>> {
    /**
     * Starts as the record passed in the intent and is replaced by the server copy after each
     * successful load; getConvertData renders whichever copy it holds at that moment.
     */
    private TuberculosisBean bean;

    public static void newInstance(Context context, TuberculosisBean bean) {
        // The key "key_1" must match the one read in getIntentData, and the bean must be
        // Serializable because the read side uses getSerializableExtra.
        context.startActivity(new Intent(context, TuberculosisDetailActivity.class).putExtra("key_1", bean));
    }

    @Override
    protected String getTitleString() {
        return "肺结核随访详情";
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        bean = (TuberculosisBean) intent.getSerializableExtra("key_1");
    }


    @Override
    protected BaseQuickAdapter<ParamBean, BaseViewHolder> getAdapter() {
        return new FollowupDetailAdapter(mData);
    }

    @Override
    protected void loadNew(final MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        // The detail request returns a TuberculosisBean rather than rows, so this inner callback
        // adapts it. On success it stores the record and builds rows, and on error it forwards
        // onError and then onFinish to the list callback.
        addCallList(FollowupServiceManager.getTuberculosisDetail(bean.getId(), new MyResponseCallback<MyHttpResult<TuberculosisBean>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<TuberculosisBean> httpResult) {
                bean = httpResult.getData();
                setResultValue(callback);
            }

            @Override
            public void onError(TxException exception) {
                callback.onError(exception);
                callback.onFinish();
            }
        }));
    }

    private void setResultValue(final MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        // The row result is built locally, not received from the network. Status is set to 0 and
        // data to the converted rows, then success and finish are reported in the same order as
        // the error path.
        MyHttpResult<List<ParamBean>> httpResult = new MyHttpResult<>();
        httpResult.setStatus(0);
        httpResult.setData(getConvertData(bean));
        callback.onSuccessResult(httpResult);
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
     * Builds one row per field in a fixed display order, and a null bean gives an empty list. Unit
     * text is always appended: for example, treatMonth "3" gives "第3月", and a missing value still
     * yields the prefix and suffix around an empty middle.
     */
    private List<ParamBean> getConvertData(TuberculosisBean bean) {
        List<ParamBean> list = new ArrayList<>();
        if (bean == null) return list;

        list.add(new ParamBean("姓名", bean.getName()));
        list.add(new ParamBean("编号", bean.getNumber()));
        list.add(new ParamBean("随访时间", bean.getVisitTime()));
        list.add(new ParamBean("治疗月序", "第" + StringUtils.emptyIfNull(bean.getTreatMonth()) + "月"));
        list.add(new ParamBean("督导人员", FollowUpUtils.getSingleChoiceResult(bean.getGuardian(), TuberculosisUtils.getGuardianType())));
        list.add(new ParamBean("随访方式", FollowUpUtils.getSingleChoiceResult(bean.getVisitType(), TuberculosisUtils.getVisitType())));
        // The symptom, dosage, adverse-effect, complication, stop-treatment and management fields
        // are stored as encoded strings and are decoded by the helpers below.
        list.add(new ParamBean("症状及体征", getSymptom(bean.getSymptom())));
        list.add(new ParamBean("吸烟", StringUtils.emptyIfNull(bean.getSmoking()) + "支/天"));
        list.add(new ParamBean("饮酒", StringUtils.emptyIfNull(bean.getDrinking()) + "两/天"));
        list.add(new ParamBean("化疗方案", bean.getChemotherapy()));
        list.add(new ParamBean("用 法", FollowUpUtils.getSingleChoiceResult(bean.getUsages(), TuberculosisUtils.getMedicineUsagesType())));
        list.add(new ParamBean("药品剂型", getMedicineDosage(bean.getDosageForm())));
        list.add(new ParamBean("漏服药次数", StringUtils.emptyIfNull(bean.getForgetMedicineTime()) + "次"));
        list.add(new ParamBean("药物不良反应", getBadEffect(bean.getBadEffect())));
        list.add(new ParamBean("并发症或合并症", getComplication(bean.getComplication())));
        list.add(new ParamBean("转诊科别", bean.getReferralInstitution()));
        list.add(new ParamBean("转诊原因", bean.getReferralReason()));
        list.add(new ParamBean("转诊2周内随访，随访结果", bean.getReferralResult()));
        list.add(new ParamBean("处理意见", bean.getTreatmentSuggestion()));
        list.add(new ParamBean("下次随访时间", bean.getNextVisitTime()));
        list.add(new ParamBean("随访医生签名", bean.getDoctorName()));
        list.add(new ParamBean("停止治疗及原因", getStopTreatment(bean.getStopTreatment())));
        list.add(new ParamBean("全程管理情况", getManagement(bean.getManagement())));
        list.add(new ParamBean("备注", StringUtils.emptyIfNull(bean.getRemarkContent())));
        list.add(new ParamBean("附件", StringUtils.emptyIfNull(bean.getPic())));

        return list;
    }


    private String getSymptom(String json) {
        // Expects a JSON object whose "select" key holds comma-separated codes and whose "other"
        // key holds free text. If parsing yields null, the result is an empty string.
        Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (map == null) return result;
        String select = map.get("select");
        String other = map.get("other");

        LinkedHashMap<String, String> type = TuberculosisUtils.getSymptomType();
        // Each code is looked up in the symptom label map and the labels are joined with "、". For
        // example, "1,3" gives label(1)、label(3). A code absent from the map is appended as the
        // text null, since the lookup returns null.
        if (!TextUtils.isEmpty(select)) {
            String[] split = select.split(",");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < split.length; i++) {
                if (i == split.length - 1) {
                    builder.append(type.get(split[i]));
                } else {
                    builder.append(type.get(split[i]));
                    builder.append("、");
                }
            }
            result = builder.toString();
        }

        // The free text goes on its own line after a prefix. When select is empty, the result
        // therefore begins with a line break.
        if (!TextUtils.isEmpty(other)) {
            result += "\n其他：" + other;
        }
        return result;
    }

    private String getMedicineDosage(String json) {
        // The argument is split directly on commas rather than parsed as JSON. Labels are joined
        // the same way as in getSymptom, and an empty or null string yields an empty result.
        if (TextUtils.isEmpty(json)) return "";

        LinkedHashMap<String, String> type = TuberculosisUtils.getMedicineDosageType();
        String[] split = json.split(",");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            if (i == split.length - 1) {
                builder.append(type.get(split[i]));
            } else {
                builder.append(type.get(split[i]));
                builder.append("、");
            }
        }
        return builder.toString();
    }

    private String getBadEffect(String json) {
        // Reads "select" and "content". A select of "1" yields a fixed text, a select of "2"
        // yields the content, and any other or missing select yields an empty string.
        Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (map == null) return result;
        String select = map.get("select");
        String content = map.get("content");
        if ("1".equals(select)) {
            result = "无";
        } else if ("2".equals(select)) {
            result = StringUtils.emptyIfNull(content);
        }

        return result;
    }

    private String getComplication(String json) {
        // Follows the same select/content rule as getBadEffect.
        Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (map == null) return result;
        String select = map.get("select");
        String content = map.get("content");
        if ("1".equals(select)) {
            result = "无";
        } else if ("2".equals(select)) {
            result = StringUtils.emptyIfNull(content);
        }

        return result;
    }

    private String getStopTreatment(String json) {
        // Any parsed map produces both lines, with the time and reason values blank when missing.
        // Only a null parse result gives an empty string.
        Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (map == null) return result;
        String time = map.get("time");
        String reason = map.get("reason");

        result = "1 出现停止治疗时间" + StringUtils.emptyIfNull(time)
                + "\n2 停止治疗原因：" + StringUtils.emptyIfNull(reason);
        return result;
    }

    private String getManagement(String json) {
        Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        String result = "";
        if (map == null) return result;
        String shouldVisit = map.get("shouldVisit");
        String realVisit = map.get("realVisit");
        String shouldMedicine = map.get("shouldMedicine");
        String realMedicine = map.get("realMedicine");
        String rate = map.get("rate");
        String doctorName = map.get("doctorName");

        // If all six values are empty, the result is an empty string, so an empty object does not
        // render a block of bare labels.
        if (TextUtils.isEmpty(shouldVisit)
                && TextUtils.isEmpty(realVisit)
                && TextUtils.isEmpty(shouldMedicine)
                && TextUtils.isEmpty(realMedicine)
                && TextUtils.isEmpty(rate)
                && TextUtils.isEmpty(doctorName)) {
            return result;
        }

        // Six lines in fixed order: planned and actual visits, planned and actual doses, rate as a
        // percentage, and the assessing doctor. Missing values go through spaceIfNull instead of
        // the emptyIfNull used elsewhere.
        result = "应访视患者" + StringUtils.spaceIfNull(shouldVisit) + "次"
                + "\n实际访视" + StringUtils.spaceIfNull(realVisit) + "次"
                + "\n患者在疗程中，应服药" + StringUtils.spaceIfNull(shouldMedicine) + "次"
                + "\n实际服药" + StringUtils.spaceIfNull(realMedicine) + "次"
                + "\n服药率" + StringUtils.spaceIfNull(rate) + "%"
                + "\n评估医生签名：" + StringUtils.spaceIfNull(doctorName);
        return result;
    }
}
