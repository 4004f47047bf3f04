/*
 * Shows a read-only detail page for one child's follow-up record at a given age label. newInstance
 * passes a contract id and an age label as extras. getIntentData reads them back and maps the
 * label to position, and loadNew fetches the record from the server as a flat string map.
 * getConvertData turns that map into labelled ParamBean rows for FollowupDetailAdapter, and small
 * helpers parse and format the fields that are stored as JSON strings. position decides whether
 * the vision row or the hearing row appears, so the intent data must be read before the rows are
 * built.
 */
package com.soltebex.villagedoctor.module.followup.activity.child;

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
import com.soltebex.villagedoctor.module.followup.mvp.child.ChildPresenter;
import com.soltebex.villagedoctor.module.followup.utils.ChildUtil;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 3~6岁儿童随访详情
 */

public class Child3FollowupDetailActivity extends BaseTxTitleListActivity<ParamBean, List<ParamBean>> {

    /**
     * Contract id passed as key_1; an empty value makes getIntentData call finish().
     */
    private String contractId;
    private String age;
    /**
     * Set to 1 to 4 for the age labels 3岁 to 6岁 and left at 0 for any other label; getConvertData
     * only tests whether it equals 1.
     */
    private int position;

    /**
     * The extra keys must match those read back in getIntentData.
     */
    public static void newInstance(Context context, String contractId, String age) {
        context.startActivity(new Intent(context, Child3FollowupDetailActivity.class)
                .putExtra("key_1", contractId)
                .putExtra("key_2", age));
    }

    @Override
    protected String getTitleString() {
        // A null age yields just 详情 instead of the text null.
        return StringUtils.emptyIfNull(age) + "详情";
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        contractId = getIntent().getStringExtra("key_1");
        age = getIntent().getStringExtra("key_2");
        if (TextUtils.isEmpty(contractId)) {
            finish();
        }
        // Example: 3岁 sets position 1 and 6岁 sets 4; an unlisted label matches no case and keeps
        // position 0.
        switch (age) {
            case "3岁":
                position = 1;
                break;
            case "4岁":
                position = 2;
                break;
            case "5岁":
                position = 3;
                break;
            case "6岁":
                position = 4;
                break;
        }
    }

    @Override
    protected BaseQuickAdapter<ParamBean, BaseViewHolder> getAdapter() {
        return new FollowupDetailAdapter(mData);
    }

    @Override
    protected void loadNew(final MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        // The service returns the record as a string map, and the anonymous callback adapts it to
        // the list-shaped result that the outer callback expects.
        addCallList(FollowupServiceManager.getChildDetail(contractId, age, new MyResponseCallback<MyHttpResult<Map<String, String>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<Map<String, String>> result) {
                MyHttpResult<List<ParamBean>> httpResult = new MyHttpResult<>();
                // The wrapper is built locally with status 0 and the converted rows, and onFinish
                // follows onSuccessResult, so the outer callback receives the rows before it is
                // told the load ended.
                httpResult.setStatus(0);
                httpResult.setData(getConvertData(result.getData()));
                callback.onSuccessResult(httpResult);
                callback.onFinish();
            }

            @Override
            public void onError(TxException e) {
                // Errors are forwarded unchanged, and onFinish is not called on this path here.
                callback.onError(e);
            }
        }));
    }

    /**
     * Builds the rows in a fixed display order, and a null map gives an empty list. The name,
     * number, age, next visit time and doctor rows keep null values as they arrive, while most
     * other rows go through emptyIfNull.
     */
    private List<ParamBean> getConvertData(Map<String, String> map) {
        List<ParamBean> list = new ArrayList<>();
        if (map != null) {
            list.add(new ParamBean("姓名", map.get("name")));
            list.add(new ParamBean("编号", map.get("number")));
            list.add(new ParamBean("月龄", map.get("age")));
            list.add(new ParamBean("随访日期", StringUtils.emptyIfNull(map.get("visitTime"))));
            // Weight, length and weight-for-height each arrive as a JSON string with number and
            // select fields, and getWeight formats all three.
            list.add(new ParamBean("体重/kg", getWeight(map.get("weight"))));
            list.add(new ParamBean("身长/cm", getWeight(map.get("height"))));
            list.add(new ParamBean("体重/身高", getWeight(map.get("weightHeight"))));
            ChildPresenter presenter = new ChildPresenter(this);
            list.add(new ParamBean("体格发育评价", presenter.getValueStr(map.get("physicalGrowth"), presenter.getPhysicalGrowth())));
            // Vision is shown for every position except 1, and hearing only for position 1. So a
            // 3岁 record gets hearing, a 5岁 record (position 3) gets vision, and position 0 also
            // gets vision.
            if (position != 1) {
                list.add(new ParamBean("视力", StringUtils.emptyIfNull(map.get("vision"))));
            }
            if (position == 1) {
                // The stored hearing code is looked up to get its label, and a code with no entry
                // yields an empty string.
                list.add(new ParamBean("听力", StringUtils.emptyIfNull(ChildUtil.getHearing().get(map.get("hearing")))));
            }
            // Combines two fields into one row; for example, teethNumber 20 and cariesNumber 2
            // give 20 / 2.
            list.add(new ParamBean("牙数（颗）/龋齿数", StringUtils.emptyIfNull(map.get("teethNumber")) + " / " + StringUtils.emptyIfNull(map.get("cariesNumber"))));
            list.add(new ParamBean("胸部", StringUtils.emptyIfNull(ChildUtil.getException().get(map.get("chest")))));
            list.add(new ParamBean("腹部", StringUtils.emptyIfNull(ChildUtil.getException().get(map.get("abdomen")))));
            // The third argument carries the g/L unit separately from the value.
            list.add(new ParamBean("血红蛋白值*", StringUtils.emptyIfNull(map.get("hemoglobin")), " g/L"));
            list.add(new ParamBean("其他", StringUtils.emptyIfNull(map.get("other"))));
            // The option list is chosen by age, so the same stored codes can resolve to different
            // labels for different ages.
            list.add(new ParamBean("发育评估", FollowUpUtils.getMultiResult(map.get("developmentAssessment"), ChildUtil.getDevelopmentAssessment(age))));
            list.add(new ParamBean("两次随访间患病情况", getDiseaseCondition(map.get("diseaseCondition"))));
            // The referral row needs both the JSON referralAdvice field and the plain
            // referralInstitution field.
            list.add(new ParamBean("转诊建议", getTransfer(map.get("referralAdvice"), map.get("referralInstitution"))));
            list.add(new ParamBean("指导", getGuidance(map.get("guidance"))));
            list.add(new ParamBean("下次随访日期", map.get("nextVisitTime")));
            list.add(new ParamBean("随访医生签名", map.get("doctorName")));
            list.add(new ParamBean("备注", StringUtils.emptyIfNull(map.get("remarkContent"))));
            list.add(new ParamBean("附件", StringUtils.emptyIfNull(map.get("pic"))));
        }
        return list;
    }

    /**
     * Parses a JSON object whose keys value02 to value05 hold counts for pneumonia, diarrhoea and
     * injury plus free text. For example, value02 1, value03 0, value04 2 and value05 无 give 肺炎 1
     * 次，腹泻 0 次，外伤 2 次, then 其他：无 on a new line. Missing keys become empty, and a null parse result
     * gives an empty string.
     */
    private String getDiseaseCondition(String result) {
        Map<String, String> map = GsonUtils.fromJson(result, new TypeToken<Map<String, String>>() {
        });
        if (map != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("肺炎 ").append(StringUtils.emptyIfNull(map.get("value02"))).append(" 次，");
            builder.append("腹泻 ").append(StringUtils.emptyIfNull(map.get("value03"))).append(" 次，");
            builder.append("外伤 ").append(StringUtils.emptyIfNull(map.get("value04"))).append(" 次\n");
            builder.append("其他：").append(StringUtils.emptyIfNull(map.get("value05")));
            return builder.toString();
        }
        return "";
    }

    /**
     * Resolves the select codes against the guidance option list and appends the other text after
     * 其他： on a new line; a null parse result gives an empty string.
     */
    private String getGuidance(String result) {
        Map<String, String> map = GsonUtils.fromJson(result, new TypeToken<Map<String, String>>() {
        });
        if (map != null) {
            return FollowUpUtils.getMultiResult(
                    map.get("select"), ChildUtil.getGuidance2()
            ) + "\n其他：" + StringUtils.emptyIfNull(map.get("other"));
        }
        return "";
    }

    /**
     * Returns an empty string unless the parsed JSON has a non-empty select. Otherwise it looks up
     * select in the referral option map and follows that label with the reason from content and
     * the institution, each on its own line.
     */
    private String getTransfer(String result, String institution) {
        Map<String, String> map = GsonUtils.fromJson(result, new TypeToken<Map<String, String>>() {
        });
        String value = "";
        if (map != null) {
            if (!TextUtils.isEmpty(map.get("select"))) {
                value = ChildUtil.getTransfer().get(map.get("select").toString())
                        + " \n原因：" + StringUtils.emptyIfNull(map.get("content"))
                        + " \n机构及科室：" + StringUtils.emptyIfNull(institution);
            }
        }
        return value;
    }

    /**
     * Formats a JSON object with number and select as the number, a space, then the
     * development-state label for select. For example, number 18.5 gives 18.5 followed by a space
     * and that label, and the label is empty when select has no entry.
     */
    private String getWeight(String result) {
        Map<String, String> map = GsonUtils.fromJson(result, new TypeToken<Map<String, String>>() {
        });
        if (map != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringUtils.emptyIfNull(map.get("number")));
            builder.append(" ")
                    .append(StringUtils.emptyIfNull(
                            ChildUtil.getDevelopmentState().get(map.get("select")))
                    );
            return builder.toString();
        }
        return "";
    }

    @Override
    protected List<ParamBean> convertData(List<ParamBean> list) {
        return list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
