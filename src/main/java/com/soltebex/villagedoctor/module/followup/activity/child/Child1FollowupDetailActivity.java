/*
 * Shows one child follow-up record as a read-only list of label/value rows. newInstance starts the
 * screen with a contract id and an age label; getIntentData reads both back and turns the label
 * into the stage number held in position. loadNew fetches the record as a flat string map, and
 * getConvertData turns it into ParamBean rows whose set and order depend on position. Several map
 * values are JSON objects, which the private helpers parse and turn into text through ChildUtil
 * lookup tables. The rows are wrapped in a locally built result and handed to the list base
 * class's callback.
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

public class Child1FollowupDetailActivity extends BaseTxTitleListActivity<ParamBean, List<ParamBean>> {

    private String contractId;
    private String age;
    // Follow-up stage: 1 full month, 2 three months, 3 six months, 4 eight months
    private int position;

    /**
     * The extra keys "key_1" and "key_2" must match the ones read in getIntentData, or the screen
     * closes for lack of a contract id.
     */
    public static void newInstance(Context activity, String contractId, String age) {
        activity.startActivity(new Intent(activity, Child1FollowupDetailActivity.class)
                .putExtra("key_1", contractId)
                .putExtra("key_2", age));
    }

    @Override
    protected String getTitleString() {
        // A null age gives a title made of the suffix alone.
        return StringUtils.emptyIfNull(age) + "详情";
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        contractId = getIntent().getStringExtra("key_1");
        age = getIntent().getStringExtra("key_2");

        // Without a contract id there is nothing to fetch, so the screen finishes and skips the
        // age mapping below.
        if (TextUtils.isEmpty(contractId)) {
            finish();
            return;
        }

        // An age label that matches no case leaves position at 0. getConvertData then takes every
        // "else" or "not equal" branch: the second complexion table, the neck row, the tooth
        // count, ricketsSign2 and development assessment, but no hearing, umbilical or hemoglobin
        // row.
        switch (StringUtils.emptyIfNull(age)) {
            case "3月龄":
                position = 2;
                break;
            case "6月龄":
                position = 3;
                break;
            case "8月龄":
                position = 4;
                break;
            case "满月":
                position = 1;
                break;
        }
    }

    @Override
    protected BaseQuickAdapter<ParamBean, BaseViewHolder> getAdapter() {
        // The adapter is bound to the base class's mData list, which is filled from the rows that
        // loadNew delivers.
        return new FollowupDetailAdapter(mData);
    }

    @Override
    protected void loadNew(final MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        // The server returns a plain map, while the base class expects a list result, so this
        // inner callback converts it before passing anything on.
        addCallList(FollowupServiceManager.getChildDetail(contractId, age, new MyResponseCallback<MyHttpResult<Map<String, String>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<Map<String, String>> result) {
                // Only status and data are set on the wrapper; the status is fixed at 0 whatever
                // the server result held.
                MyHttpResult<List<ParamBean>> returnResult = new MyHttpResult<>();
                returnResult.setStatus(0);
                returnResult.setData(getConvertData(result.getData()));
                callback.onSuccessResult(returnResult);
                // onFinish is called here only after success; the error path below only forwards
                // the exception.
                callback.onFinish();
            }

            @Override
            public void onError(TxException ex) {
                callback.onError(ex);
            }
        }));
    }

    /**
     * A null map gives an empty list. Otherwise rows are added in display order, and position
     * decides which stage-specific rows appear and which lookup table decodes a code.
     */
    private List<ParamBean> getConvertData(Map<String, String> map) {
        List<ParamBean> list = new ArrayList<>();
        if (map != null) {
            list.add(new ParamBean("姓名", map.get("name")));
            list.add(new ParamBean("编号", map.get("number")));
            list.add(new ParamBean("月龄", map.get("age")));
            list.add(new ParamBean("随访日期", StringUtils.emptyIfNull(map.get("visitTime"))));
            // Weight and height share one JSON shape, so both go through getWeight.
            list.add(new ParamBean("体重/kg", getWeight(map.get("weight"))));
            list.add(new ParamBean("身长/cm", getWeight(map.get("height"))));
            list.add(new ParamBean("头围/cm", map.get("headCircumference")));
            if (position == 1 || position == 2) {
                list.add(new ParamBean("面色", StringUtils.emptyIfNull(ChildUtil.getComplexion1().get(map.get("complexion")))));
            } else {
                list.add(new ParamBean("面色", StringUtils.emptyIfNull(ChildUtil.getComplexion2().get(map.get("complexion")))));
            }
            list.add(new ParamBean("皮肤", StringUtils.emptyIfNull(ChildUtil.getException().get(map.get("skin")))));
            list.add(new ParamBean("前囟", getAnteriorHalogen(map.get("anteriorHalogen"))));
            if (position != 4) {
                list.add(new ParamBean("颈部包块", StringUtils.emptyIfNull(ChildUtil.getNeck().get(map.get("neck")))));
            }
            list.add(new ParamBean("眼睛", StringUtils.emptyIfNull(ChildUtil.getException().get(map.get("eye")))));
            list.add(new ParamBean("耳", StringUtils.emptyIfNull(ChildUtil.getException().get(map.get("ear")))));
            if (position == 3) {
                list.add(new ParamBean("听力 ", StringUtils.emptyIfNull(ChildUtil.getHearing().get(map.get("hearing")))));
            }
            if (position == 1 || position == 2) {
                list.add(new ParamBean("口腔", StringUtils.emptyIfNull(ChildUtil.getException().get(map.get("oralCavity")))));
            } else {
                // From six months on, the oral row shows the tooth count instead of a
                // normal/abnormal code.
                list.add(new ParamBean("口腔", "出牙数 " + StringUtils.emptyIfNull(map.get("teethNumber")) + "（颗）"));
            }
            list.add(new ParamBean("胸部", StringUtils.emptyIfNull(ChildUtil.getException().get(map.get("chest")))));
            list.add(new ParamBean("腹部", StringUtils.emptyIfNull(ChildUtil.getException().get(map.get("abdomen")))));
            // The umbilical row exists only for stages 1 and 2, and each stage uses a different
            // table. Any other position adds no row.
            if (position == 1) {
                list.add(new ParamBean("脐部", StringUtils.emptyIfNull(ChildUtil.getUmbilicalCord().get(map.get("umbilicalCord")))));
            } else if (position == 2) {
                list.add(new ParamBean("脐部", StringUtils.emptyIfNull(ChildUtil.getException().get(map.get("umbilicalCord")))));
            }
            list.add(new ParamBean("四肢", StringUtils.emptyIfNull(ChildUtil.getException().get(map.get("extremity")))));
            if (position != 1) {
                list.add(new ParamBean("可疑佝偻病症状", FollowUpUtils.getMultiResult(map.get("ricketsSymptom"), ChildUtil.getRicketsSymptom())));
                if (position == 2) {
                    list.add(new ParamBean("可疑佝偻病体征", FollowUpUtils.getMultiResult(map.get("ricketsSign"), ChildUtil.getRicketsSign1())));
                } else {
                    list.add(new ParamBean("可疑佝偻病体征", FollowUpUtils.getMultiResult(map.get("ricketsSign"), ChildUtil.getRicketsSign2())));
                }
            }
            list.add(new ParamBean("肛门/外生殖器", StringUtils.emptyIfNull(ChildUtil.getException().get(map.get("anusGenitalia")))));
            if (position == 3 || position == 4) {
                // This constructor takes a third argument carrying the unit text for the value.
                list.add(new ParamBean("血红蛋白值", StringUtils.emptyIfNull(map.get("hemoglobin")), " g/L"));
            }
            list.add(new ParamBean("户外活动", StringUtils.emptyIfNull(map.get("outdoorActivity")), " 小时/日"));
            list.add(new ParamBean("服用维生素 D", StringUtils.emptyIfNull(map.get("vitamind")), " IU/日"));
            if (position != 1) {
                // Which assessment items apply depends on the age label, so the raw age string is
                // passed to the table lookup.
                list.add(new ParamBean("发育评估", FollowUpUtils.getMultiResult(map.get("developmentAssessment"), ChildUtil.getDevelopmentAssessment(age))));
            }
            list.add(new ParamBean("两次随访间患病情况", getDiseaseCondition(map.get("diseaseCondition"))));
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
     * Parses a JSON object whose keys value02 to value04 hold counts and value05 holds free text.
     * For {"value02":"1","value03":"0"} the counts read 1 and 0, with empty injury count and empty
     * other text. A null parse result gives an empty string.
     */
    private String getDiseaseCondition(String obj) {
        Map<String, String> map = GsonUtils.fromJson(obj, new TypeToken<Map<String, String>>() {
        });
        if (map != null) {
            return "肺炎 " + StringUtils.emptyIfNull(map.get("value02")) + " 次，" +
                    "腹泻 " + StringUtils.emptyIfNull(map.get("value03")) + " 次，" +
                    "外伤 " + StringUtils.emptyIfNull(map.get("value04")) + " 次" +
                    "\n其他：" + StringUtils.emptyIfNull(map.get("value05"));
        }
        return "";
    }

    /**
     * The "select" value is decoded through the guidance table by getMultiResult, and the "other"
     * text is appended on its own line.
     */
    private String getGuidance(String obj) {
        Map<String, String> map = GsonUtils.fromJson(obj, new TypeToken<Map<String, String>>() {
        });
        if (map != null) {
            return FollowUpUtils.getMultiResult(map.get("select"), ChildUtil.getGuidance()) + "\n其他：" + StringUtils.emptyIfNull(map.get("other"));
        }
        return "";
    }

    /**
     * The advice comes as JSON with "select" and "content", while the institution arrives as a
     * separate map value in obj1. With an empty "select" the result is empty, even when content or
     * an institution is present.
     */
    private String getTransfer(String obj, String obj1) {
        Map<String, String> map = GsonUtils.fromJson(obj, new TypeToken<Map<String, String>>() {
        });
        if (map != null) {
            String select = map.get("select");
            String result = "";
            if (!TextUtils.isEmpty(select)) {
                result = StringUtils.emptyIfNull(ChildUtil.getTransfer().get(select)) + " \n原因：" + StringUtils.emptyIfNull(map.get("content")) + " \n机构及科室：" + StringUtils.emptyIfNull(obj1);
            }
            return result;
        }
        return "";

    }

    /**
     * The size "value" is stored as two numbers joined by a comma. "1.5,2" becomes "1.5cm×2" after
     * the replace and "1.5cm×2cm" after the suffix, placed after the decoded "select" label. A
     * missing value still yields "cm".
     */
    private String getAnteriorHalogen(String obj) {
        Map<String, String> map = GsonUtils.fromJson(obj, new TypeToken<Map<String, String>>() {
        });
        if (map != null) {
            return StringUtils.emptyIfNull(ChildUtil.getAnteriorHalogen().get(map.get("select"))) + " " +
                    StringUtils.emptyIfNull(map.get("value")).replace(",", "cm×") + "cm";
        }
        return "";
    }

    /**
     * Expects {"number":…, "select":…}. The output is the number, a space, then the development
     * state label for "select". An unknown code leaves just the number and the trailing space.
     */
    private String getWeight(String obj) {
        Map<String, String> map = GsonUtils.fromJson(obj, new TypeToken<Map<String, String>>() {
        });
        if (map != null) {
            return StringUtils.emptyIfNull(map.get("number")) + " " + StringUtils.emptyIfNull(ChildUtil.getDevelopmentState().get(map.get("select")));
        }
        return "";
    }

    /**
     * getConvertData already built the final rows, so the list is passed through unchanged.
     */
    @Override
    protected List<ParamBean> convertData(List<ParamBean> listAll) {
        return listAll;
    }

    /**
     * The rows are display only, so clicks do nothing. The parameter position hides the stage
     * field inside this method.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
