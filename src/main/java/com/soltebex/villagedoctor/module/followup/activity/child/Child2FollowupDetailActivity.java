/*
 * Shows one child follow-up record, for a later month-age visit, as a list of label and value
 * rows. newInstance starts the screen with a contract id and an age label, and getIntentData reads
 * both back and turns the label into position 1 to 4. loadNew fetches the record as a string map
 * and builds rows from it through getConvertData and its JSON-parsing helpers. It then hands the
 * rows to the base list's callback inside a result with status 0. The value of position decides
 * which rows appear and which guidance options are used.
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
import com.soltebex.villagedoctor.module.followup.utils.ChildUtil;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Child2FollowupDetailActivity extends BaseTxTitleListActivity<ParamBean, List<ParamBean>> {

    /**
     * Sent to the detail request. An empty value closes the screen in getIntentData.
     */
    private String contractId;
    /**
     * The age label, such as 12月龄. It is used for the title, the request and the
     * development-assessment options.
     */
    private String age;
    //1:12月龄；2:18月龄；3:24月龄；4:30月龄
    private int position;

    /**
     * The extra keys key_1 and key_2 must match the keys read in getIntentData.
     */
    public static void newInstance(Context context, String contractId, String age) {
        Intent intent = new Intent(context, Child2FollowupDetailActivity.class)
                .putExtra("key_1", contractId)
                .putExtra("key_2", age);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        // A null age gives the title 详情 alone.
        return StringUtils.emptyIfNull(age) + "详情";
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        contractId = getIntent().getStringExtra("key_1");
        age = getIntent().getStringExtra("key_2");
        // finish() does not return from the method, so the age switch below still runs after it.
        if (TextUtils.isEmpty(contractId)) {
            finish();
        }
        // Maps the label to position, for example 24月龄 to 3. Any other label leaves position at
        // its default 0. In that case getConvertData shows 前囟, gait, rickets and vitamin D but not
        // hearing or hemoglobin.
        switch (age) {
            case "12月龄":
                position = 1;
                break;
            case "18月龄":
                position = 2;
                break;
            case "24月龄":
                position = 3;
                break;
            case "30月龄":
                position = 4;
                break;
        }
    }

    @Override
    protected BaseQuickAdapter<ParamBean, BaseViewHolder> getAdapter() {
        // The adapter renders the base class's mData list, which gets the rows loaded by loadNew.
        return new FollowupDetailAdapter(mData);
    }

    /**
     * Empty body, so tapping a row does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void loadNew(final MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        // The request is handed to addCallList. Its map result is converted into rows before the
        // base list's callback sees it.
        addCallList(FollowupServiceManager.getChildDetail(contractId, age, new MyResponseCallback<MyHttpResult<Map<String, String>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<Map<String, String>> result) {
                // Wraps the rows in a new result with status 0. The base list's callback then gets
                // the same result type it would get from a list request.
                MyHttpResult<List<ParamBean>> result1 = new MyHttpResult<>();
                result1.setStatus(0);
                result1.setData(getConvertData(result.getData()));
                callback.onSuccessResult(result1);
                // onFinish is called here after success. The error path only forwards onError.
                callback.onFinish();
            }

            @Override
            public void onError(TxException e) {
                callback.onError(e);
            }
        }));
    }

    /**
     * Row order here is display order. A null detail gives an empty list. Rows depend on position:
     * 前囟, rickets and vitamin D are left out at 30 months, hearing appears only at 12 and 24, gait
     * from 18 on, hemoglobin only at 18 and 30.
     */
    private List<ParamBean> getConvertData(Map<String, String> detail) {
        List<ParamBean> list = new ArrayList<>();
        if (detail != null) {
            list.add(new ParamBean("姓名", detail.get("name")));
            list.add(new ParamBean("编号", detail.get("number")));
            list.add(new ParamBean("月龄", detail.get("age")));
            list.add(new ParamBean("随访日期", StringUtils.emptyIfNull(detail.get("visitTime"))));
            // Weight and height are both stored as JSON with number and select, so both go through
            // getWeight.
            list.add(new ParamBean("体重/kg", getWeight(detail.get("weight"))));
            list.add(new ParamBean("身长/cm", getWeight(detail.get("height"))));
            list.add(new ParamBean("头围/cm", detail.get("headCircumference")));

            // Coded fields are looked up in ChildUtil maps. A missing or unknown code becomes an
            // empty string through emptyIfNull.
            list.add(new ParamBean("面色", StringUtils.emptyIfNull(ChildUtil.getComplexion2().get(detail.get("complexion")))));
            list.add(new ParamBean("皮肤", StringUtils.emptyIfNull(ChildUtil.getException().get(detail.get("skin")))));
            if (position != 4) {
                list.add(new ParamBean("前囟", getAnteriorHalogen(detail.get("anteriorHalogen"))));
            }
            list.add(new ParamBean("眼睛", StringUtils.emptyIfNull(ChildUtil.getException().get(detail.get("eye")))));
            list.add(new ParamBean("耳外观", StringUtils.emptyIfNull(ChildUtil.getException().get(detail.get("ear")))));
            if (position == 1 || position == 3) {
                // 12 24
                list.add(new ParamBean("听力 ", StringUtils.emptyIfNull(ChildUtil.getHearing().get(detail.get("hearing")))));
            }
            // Combines two counts in one row. For example, teeth 8 and caries 0 show as 8 / 0, and
            // missing counts leave a side blank.
            list.add(new ParamBean("出牙/龋齿数（颗）", StringUtils.emptyIfNull(detail.get("teethNumber")) + " / "
                    + StringUtils.emptyIfNull(detail.get("cariesNumber"))));
            list.add(new ParamBean("胸部", StringUtils.emptyIfNull(ChildUtil.getException().get(detail.get("chest")))));
            list.add(new ParamBean("腹部", StringUtils.emptyIfNull(ChildUtil.getException().get(detail.get("abdomen")))));
            list.add(new ParamBean("四肢", StringUtils.emptyIfNull(ChildUtil.getException().get(detail.get("extremity")))));
            if (position != 1) {
                // 18 24 30
                list.add(new ParamBean("步态", StringUtils.emptyIfNull(ChildUtil.getException().get(detail.get("gait")))));
            }
            // 其他
            if (position != 4) {
                // The stored multi-select value is turned into text by getMultiResult, using the
                // rickets sign option set.
                list.add(new ParamBean("可疑佝偻病体征", FollowUpUtils.getMultiResult(detail.get("ricketsSign"), ChildUtil.getRicketsSign3())));
            }
            if (position == 2 || position == 4) {
                // 18 30
                list.add(new ParamBean("血红蛋白值", StringUtils.emptyIfNull(detail.get("hemoglobin")), " g/L"));
            }
            list.add(new ParamBean("户外活动", StringUtils.emptyIfNull(detail.get("outdoorActivity")), " 小时/日"));
            if (position != 4) {
                list.add(new ParamBean("服用维生素 D", StringUtils.emptyIfNull(detail.get("vitamind")), " IU/日"));
            }
            // The option set depends on the age label, so the same stored codes can read
            // differently at each visit.
            list.add(new ParamBean("发育评估", FollowUpUtils.getMultiResult(detail.get("developmentAssessment"), ChildUtil.getDevelopmentAssessment(age))));
            list.add(new ParamBean("两次随访间患病情况", getDiseaseCondition(detail.get("diseaseCondition"))));
            list.add(new ParamBean("转诊建议", getTransfer(detail.get("referralAdvice"), detail.get("referralInstitution"))));
            list.add(new ParamBean("指导", getGuidance(detail.get("guidance"))));
            list.add(new ParamBean("下次随访日期", detail.get("nextVisitTime")));
            list.add(new ParamBean("随访医生签名", detail.get("doctorName")));
            list.add(new ParamBean("备注", StringUtils.emptyIfNull(detail.get("remarkContent"))));
            list.add(new ParamBean("附件", StringUtils.emptyIfNull(detail.get("pic"))));
        }
        return list;
    }

    /**
     * Expects a JSON map with keys value02 to value05. For example, {"value02":"1","value03":"2"}
     * gives 肺炎 1 次，腹泻 2 次，外伤  次, then 其他： on a new line. A null parse result gives an empty
     * string.
     */
    private String getDiseaseCondition(String diseaseCondition) {
        Map<String, String> map = GsonUtils.fromJson(diseaseCondition, new TypeToken<Map<String, String>>() {
        });
        if (map != null) {
                return "肺炎 " + StringUtils.emptyIfNull(map.get("value02")) + " 次，腹泻 " + StringUtils.emptyIfNull(map.get("value03"))
                        + " 次，外伤 " + StringUtils.emptyIfNull(map.get("value04")) + " 次\n"
                        + "其他：" + StringUtils.emptyIfNull(map.get("value05"));
        } else {
            return "";
        }
    }

    private String getGuidance(String guidance) {
        Map<String, String> map = GsonUtils.fromJson(guidance, new TypeToken<Map<String, String>>() {
        });
        if (map != null) {
            // Visits at 24 and 30 months (position 3 or 4) read the selection against
            // getGuidance2. Other positions use getGuidance.
            return FollowUpUtils.getMultiResult(map.get("select"), position == 3 || position == 4 ? ChildUtil.getGuidance2() : ChildUtil.getGuidance()) + "\n"
                    + "其他：" + StringUtils.emptyIfNull(map.get("other"));
        } else {
            return "";
        }
    }

    private String getTransfer(String referralAdvice, String referralInstitution) {
        Map<String, String> map = GsonUtils.fromJson(referralAdvice, new TypeToken<Map<String, String>>() {
        });
        if (map != null) {
            // An empty select hides the whole row's text, including the referral institution, even
            // if content is present.
            if (!TextUtils.isEmpty(map.get("select"))) {
                // The advice label comes from ChildUtil.getTransfer, followed by the reason and
                // the institution on separate lines.
                return ChildUtil.getTransfer().get(map.get("select")) + " \n原因："
                        + StringUtils.emptyIfNull(map.get("content")) + " \n机构及科室："
                        + StringUtils.emptyIfNull(referralInstitution);
            }
            return "";
        } else {
            return "";
        }
    }

    private String getAnteriorHalogen(String anteriorHalogen) {
        Map<String, String> map = GsonUtils.fromJson(anteriorHalogen, new TypeToken<Map<String, String>>() {
        });
        if (map != null) {
            // The select code becomes a label, and the comma in value becomes cm×. For example,
            // value 2,3 gives label 2cm×3cm.
            return StringUtils.emptyIfNull(ChildUtil.getAnteriorHalogen().get(map.get("select")))
                    + " " + StringUtils.emptyIfNull(map.get("value")).replace(",", "cm×") + "cm";
        } else {
            return "";
        }
    }

    private String getWeight(String weight) {
        Map<String, String> map = GsonUtils.fromJson(weight, new TypeToken<Map<String, String>>() {
        });
        if (map != null) {
            // The number is printed as stored, followed by the development-state label for select.
            // For example, {"number":"9.5"} with a known code gives 9.5 followed by that label.
            return map.get("number") + " " + StringUtils.emptyIfNull(ChildUtil.getDevelopmentState().get(map.get("select")));
        } else {
            return "";
        }
    }

    @Override
    protected List<ParamBean> convertData(List<ParamBean> list) {
        // The rows are already built in loadNew, so the list passes through unchanged.
        return list;
    }
}
