/*
 * Shows one stored postpartum checkup record as a read-only list of label/value rows, built from
 * data passed in the Intent with no server request. newInstance puts the record, name, number and
 * type into the Intent, and getIntentData reads them back under the same keys. When the list base
 * class asks for data, loadNew converts the bean into ParamBean rows and delivers them to the
 * callback. The type decides the title and which rows and code tables are used. Coded fields are
 * JSON objects with a "select" code and an optional "other" text, which are turned into labels
 * through PregnantUtils tables.
 */
package com.soltebex.villagedoctor.module.followup.activity.pregnant;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.base.BaseTxTitleListActivity;
import com.soltebex.villagedoctor.common.model.ParamBean;
import com.soltebex.villagedoctor.module.followup.adapter.FollowupDetailAdapter;
import com.soltebex.villagedoctor.module.followup.model.PostpartumBean;
import com.soltebex.villagedoctor.module.followup.utils.PregnantUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A list screen whose items are ParamBean label/value pairs, shown through FollowupDetailAdapter.
 */
public class PostpartumDetailActivity extends BaseTxTitleListActivity<ParamBean, List<ParamBean>> {

    /**
     * Values passed as type: TYPE_DETAIL selects the general checkup layout, and any other value
     * selects the 42-day variant.
     */
    public static final int TYPE_DETAIL = 1;
    public static final int TYPE_DETAIL_42 = 2;

    private PostpartumBean bean;
    private String name;
    private String number;
    private int type;

    /**
     * The extra keys must match those read in getIntentData. The bean travels as a Serializable
     * extra.
     */
    public static void newInstance(Context context, PostpartumBean bean, String name, String number, int type) {
        context.startActivity(new Intent(context, PostpartumDetailActivity.class)
                .putExtra("key_1", bean)
                .putExtra("key_2", name)
                .putExtra("key_3", number)
                .putExtra("key_4", type));
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        bean = (PostpartumBean) intent.getSerializableExtra("key_1");
        name = intent.getStringExtra("key_2");
        number = intent.getStringExtra("key_3");
        // If type is absent it becomes -1, which gives the default title and, in getConvertData,
        // the non-TYPE_DETAIL rows.
        type = intent.getIntExtra("key_4", -1);
    }

    @Override
    protected String getTitleString() {
        if (type == TYPE_DETAIL) {
            return "产后健康检查记录";
        } else if (type == TYPE_DETAIL_42) {
            return "产后42健康检查记录";
        }
        return "产后健康检查记录";
    }

    @Override
    protected BaseQuickAdapter<ParamBean, BaseViewHolder> getAdapter() {
        // mData is the base class's item list, which the adapter displays.
        return new FollowupDetailAdapter(mData);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected List<ParamBean> convertData(List<ParamBean> data) {
        return data;
    }

    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        // The result is built locally with status 0 and the converted rows. onSuccessResult then
        // runs before onFinish, so the list is filled before loading ends.
        MyHttpResult<List<ParamBean>> httpResult = new MyHttpResult<>();
        httpResult.setStatus(0);
        httpResult.setData(getConvertData(bean));
        callback.onSuccessResult(httpResult);
        callback.onFinish();
    }

    private List<ParamBean> getConvertData(PostpartumBean bean) {
        List<ParamBean> list = new ArrayList<>();
        // A null bean produces an empty list rather than rows of blanks.
        if (bean != null) {
            list.add(new ParamBean("姓名", StringUtils.emptyIfNull(name)));
            list.add(new ParamBean("编号", StringUtils.emptyIfNull(number)));
            list.add(new ParamBean("随访日期", StringUtils.emptyIfNull(bean.getVisitDate())));
            list.add(new ParamBean("分娩日期", StringUtils.emptyIfNull(bean.getChildbirthDate())));
            list.add(new ParamBean("出院日期", StringUtils.emptyIfNull(bean.getDischargeDate())));
            // Temperature appears only in the TYPE_DETAIL layout.
            if (type == TYPE_DETAIL) {
                list.add(new ParamBean("体温（℃）", StringUtils.emptyIfNull(bean.getTemperature())));
            }
            list.add(new ParamBean("一般健康情况", StringUtils.emptyIfNull(bean.getGeneralHealth())));
            list.add(new ParamBean("一般心理状况", StringUtils.emptyIfNull(bean.getPsychologyState())));
            list.add(new ParamBean("血\u0020压(mmHg)", getBp(bean.getSbpblood(), bean.getDbpblood())));
            list.add(new ParamBean("乳\u0020房", getClassify(bean.getBreast(), PregnantUtils.getException())));
            list.add(new ParamBean("恶\u0020露\u0020", getClassify(bean.getLochia(), PregnantUtils.getException())));
            list.add(new ParamBean("子\u0020宫", getClassify(bean.getUterus(), PregnantUtils.getException())));
            list.add(new ParamBean("伤\u0020口", getClassify(bean.getWound(), PregnantUtils.getException())));
            list.add(new ParamBean("其\u0020他", StringUtils.emptyIfNull(bean.getOther())));
            // TYPE_DETAIL uses the exception table for the classification, guidance table 1 and
            // the transfer table, and adds a next-visit row. Any other type uses the classify
            // table, guidance table 2 and the treatment table instead.
            if (type == TYPE_DETAIL) {
                list.add(new ParamBean("分\u0020类", getClassify(bean.getClassify(), PregnantUtils.getException())));
                list.add(new ParamBean("指\u0020导", getGuidance(bean.getGuidance(), PregnantUtils.getGuidance1())));
                list.add(new ParamBean("转\u0020诊",
                        getTransfer(bean.getTransferTreatment(), bean.getTransferTreatmentReason(),
                                bean.getMechanismDept(), PregnantUtils.getTransfer())));
                list.add(new ParamBean("下次随访日期", StringUtils.emptyIfNull(bean.getNextVisitDate())));
            } else {
                list.add(new ParamBean("分\u0020类", getClassify(bean.getClassify(), PregnantUtils.getClassify())));
                list.add(new ParamBean("指\u0020导", getGuidance(bean.getGuidance(), PregnantUtils.getGuidance2())));
                list.add(new ParamBean("处\u0020理",
                        getTransfer(bean.getTransferTreatment(), bean.getTransferTreatmentReason(),
                                bean.getMechanismDept(), PregnantUtils.getTreatment())));
            }
            list.add(new ParamBean("随访医生签名", StringUtils.emptyIfNull(bean.getVisitDoctor())));
            list.add(new ParamBean("备注", StringUtils.emptyIfNull(bean.getRemarkContent())));
            list.add(new ParamBean("附件", StringUtils.emptyIfNull(bean.getPic())));
        }
        return list;
    }

    private String getBp(String sbpblood, String dbpblood) {
        // Empty only when both readings are blank. With one reading present, for example systolic
        // "120" and no diastolic, the result is "120/".
        if (TextUtils.isEmpty(sbpblood) && TextUtils.isEmpty(dbpblood)) return "";
        return StringUtils.emptyIfNull(bean.getSbpblood()) + "/" + StringUtils.emptyIfNull(bean.getDbpblood());
    }

    /**
     * Decodes a {"select","other"} JSON object. No select gives "", code "1" gives its label
     * alone, and any other code gives the label plus the other text: select "2" with other "x"
     * becomes map("2") + "：x".
     */
    private String getClassify(String json, LinkedHashMap<String, String> map) {
        Map<String, String> jsonMap = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        if (jsonMap == null) return "";
        String select = jsonMap.get("select");
        String other = jsonMap.get("other");
        if (TextUtils.isEmpty(select)) {
            return "";
        } else if ("1".equals(select)) {
            return map.get(select);
        } else {
            return map.get(select) + "：" + StringUtils.emptyIfNull(other);
        }
    }

    /**
     * select holds comma-separated codes. Each label is followed by the separator "、", and the
     * other text is appended at the end: "1,3" with other "y" becomes map("1")、map("3")、y.
     */
    private String getGuidance(String json, LinkedHashMap<String, String> map) {
        Map<String, String> jsonMap = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        if (jsonMap == null) return "";
        String select = jsonMap.get("select");
        String other = jsonMap.get("other");
        if (select == null || select.equals("")) return "";

        String[] split = select.split(",");
        StringBuilder result = new StringBuilder();
        for (String str : split) {
            String value = map.get(str);
            result.append(value).append("、");
        }
        String stringValue = result.toString();
        if (TextUtils.isEmpty(stringValue)) {
            return StringUtils.emptyIfNull(other);
        } else {
            return stringValue + StringUtils.emptyIfNull(other);
        }
    }

    /**
     * Code "1" returns its label alone. Code "2" returns its label followed by the reason and the
     * institution/department on separate lines, using the bean's separate fields rather than the
     * JSON. Any other code, including a missing one, gives "".
     */
    private String getTransfer(String json, String reason, String dept, LinkedHashMap<String, String> map) {
        Map<String, String> jsonMap = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        if (jsonMap == null) return "";
        String select = jsonMap.get("select");
        if ("1".equals(select)) {
            return map.get(select);
        } else if ("2".equals(select)) {
            return map.get(select) + "\n原因：" + StringUtils.emptyIfNull(reason) + "\n机构及科室：" + StringUtils.emptyIfNull(dept);
        } else {
            return "";
        }
    }
}
