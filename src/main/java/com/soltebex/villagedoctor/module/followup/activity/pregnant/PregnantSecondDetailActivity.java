/*
 * Shows one saved antenatal follow-up record (second to fifth visit) as a read-only list of
 * label/value rows. newInstance puts the record, patient name, number and visit type into the
 * intent, and getIntentData reads them back. loadNew then builds the rows in memory from the
 * record and completes the base list's callback at once, without sending any request.
 * Classification, guidance and referral are stored as codes or small JSON maps and are turned into
 * text through lookup tables in PregnantUtils. The guidance table depends on the visit type.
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
import com.soltebex.villagedoctor.module.followup.model.PregnantSecondBean;
import com.soltebex.villagedoctor.module.followup.utils.PregnantUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PregnantSecondDetailActivity extends BaseTxTitleListActivity<ParamBean, List<ParamBean>> {

    /**
     * Visit-type codes passed as the type extra; they choose the title and the guidance table. Any
     * other value, including the -1 default, gives the generic title and an empty guidance table.
     */
    public static final int TYPE_DETAIL_2 = 2;
    public static final int TYPE_DETAIL_3 = 3;
    public static final int TYPE_DETAIL_4 = 4;
    public static final int TYPE_DETAIL_5 = 5;

    private PregnantSecondBean bean;
    private String name;
    private String number;
    private int type;

    /**
     * The extra keys must match those read in getIntentData; the bean is read back with
     * getSerializableExtra, so it travels as a Serializable.
     */
    public static void newInstance(Context context, PregnantSecondBean bean, String name, String number, int type) {
        context.startActivity(new Intent(context, PregnantSecondDetailActivity.class)
                .putExtra("key_1", bean)
                .putExtra("key_2", name)
                .putExtra("key_3", number)
                .putExtra("key_4", type)
        );
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        bean = (PregnantSecondBean) getIntent().getSerializableExtra("key_1");
        name = intent.getStringExtra("key_2");
        number = intent.getStringExtra("key_3");
        // A missing type extra becomes -1, which drops into the default branches of both switches.
        type = intent.getIntExtra("key_4", -1);
    }

    @Override
    protected String getTitleString() {
        String text = "产前随访";
        // There is no default branch here, so an unknown type keeps the generic title set just
        // above.
        switch (type) {
            case TYPE_DETAIL_2:
                text = "第2次产前随访";
                break;
            case TYPE_DETAIL_3:
                text = "第3次产前随访";
                break;
            case TYPE_DETAIL_4:
                text = "第4次产前随访";
                break;
            case TYPE_DETAIL_5:
                text = "第5次产前随访";
                break;
        }
        return text;
    }

    @Override
    protected BaseQuickAdapter<ParamBean, BaseViewHolder> getAdapter() {
        return new FollowupDetailAdapter(mData);
    }

    /**
     * Wraps the locally built rows in a result with status 0 and calls success and then finish
     * directly. A null bean therefore yields an empty list rather than an error.
     */
    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        MyHttpResult<List<ParamBean>> httpResult = new MyHttpResult<>();
        httpResult.setStatus(0);
        httpResult.setData(getConvertData(bean));
        callback.onSuccessResult(httpResult);
        callback.onFinish();
    }

    /**
     * The rows from loadNew are already in display form, so they pass through unchanged.
     */
    @Override
    protected List<ParamBean> convertData(List<ParamBean> newData) {
        return newData;
    }

    /**
     * Left empty, so tapping a row does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * The order of the adds is the on-screen row order; each row pairs a fixed label with a value
     * from the record or the intent.
     */
    private List<ParamBean> getConvertData(PregnantSecondBean bean) {
        List<ParamBean> list = new ArrayList<>();
        if (bean != null) {
            list.add(new ParamBean("姓名", StringUtils.emptyIfNull(name)));
            list.add(new ParamBean("编号", StringUtils.emptyIfNull(number)));
            // The project value is wrapped into ordinal text; for example, project 3 shows as 第3次.
            list.add(new ParamBean("项目", "第" + bean.getProject() + "次"));
            list.add(new ParamBean("(随访/督促)日期", StringUtils.emptyIfNull(bean.getVisitDate())));
            list.add(new ParamBean("孕周 ", StringUtils.emptyIfNull(bean.getGestationalWeeks())));
            list.add(new ParamBean("主诉 ", StringUtils.emptyIfNull(bean.getMainComplaint())));
            list.add(new ParamBean("体重（kg） ", StringUtils.emptyIfNull(bean.getWeight())));
            list.add(new ParamBean("宫底高度（cm） ", StringUtils.emptyIfNull(bean.getHeightOfFundus())));
            list.add(new ParamBean("腹围（cm） ", StringUtils.emptyIfNull(bean.getAbdominalCircumference())));
            list.add(new ParamBean("胎位 ", StringUtils.emptyIfNull(bean.getFetalPosition())));
            list.add(new ParamBean("胎心率（次/分钟） ", StringUtils.emptyIfNull(bean.getFetalHeartRate())));
            list.add(new ParamBean("血压（mmHg） ", getBp(bean.getSbpblood(), bean.getDbpblood())));
            list.add(new ParamBean("血红蛋白（g/L） ", StringUtils.emptyIfNull(bean.getHemoglobin())));
            list.add(new ParamBean("尿蛋白 ", StringUtils.emptyIfNull(bean.getUrineProtein())));
            list.add(new ParamBean("其他辅助检查* ", StringUtils.emptyIfNull(bean.getOtherCheck())));
            list.add(new ParamBean("分类 ", getClassify(bean.getClassify())));
            list.add(new ParamBean("指导 ", getGuidance(bean.getGuidance())));
            list.add(new ParamBean("转诊 ", getTransfer(bean.getTransferTreatment(),
                    bean.getTransferTreatmentReason(), bean.getMechanismDept())));
            list.add(new ParamBean("下次随访日期 ", bean.getNextVisitDate()));
            list.add(new ParamBean("随访医生签名 ", bean.getVisitDoctor()));
            list.add(new ParamBean("备注", StringUtils.emptyIfNull(bean.getRemarkContent())));
            list.add(new ParamBean("附件", StringUtils.emptyIfNull(bean.getPic())));
        }
        return list;
    }

    /**
     * Returns empty only when both readings are blank; otherwise the missing side shows as empty
     * text, so systolic 120 with no diastolic gives "120/".
     */
    private String getBp(String sbpblood, String dbpblood) {
        if (TextUtils.isEmpty(sbpblood) && TextUtils.isEmpty(dbpblood)) {
            return "";
        }
        return StringUtils.emptyIfNull(bean.getSbpblood()) + "/" +
                StringUtils.emptyIfNull(bean.getDbpblood());
    }

    /**
     * Parses JSON such as {"select":"2","other":"x"}: code 1 shows only its label, and any other
     * code shows its label, "：", then the other text. A null map or a blank select gives "".
     */
    private String getClassify(String json) {
        Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        if (map == null) return "";
        String select = map.get("select");
        String other = map.get("other");
        if (TextUtils.isEmpty(select)) {
            return "";
        } else {
            String result;
            LinkedHashMap<String, String> exceptionMap = PregnantUtils.getException();
            if ("1".equals(select)) {
                result = exceptionMap.get(select);
            } else {
                result = exceptionMap.get(select) + "：" + StringUtils.emptyIfNull(other);
            }
            return result;
        }
    }

    /**
     * select holds comma-separated codes. Each code is looked up in the table for this visit type,
     * and unknown codes are skipped. The labels are joined with "、", and the other text is
     * appended. For example, codes "1,3" with both known and other "x" give "label1、label3、x". If
     * no code matches, only the other text is returned.
     */
    private String getGuidance(String json) {
        Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        if (map == null) return "";
        String select = map.get("select");
        String other = map.get("other");
        if (select == null || select.equals("")) {
            return "";
        } else {
            LinkedHashMap<String, String> guidanceS;
            switch (type) {
                case TYPE_DETAIL_2:
                    guidanceS = PregnantUtils.getGuidanceS2();
                    break;
                case TYPE_DETAIL_3:
                    guidanceS = PregnantUtils.getGuidanceS3();
                    break;
                case TYPE_DETAIL_4:
                case TYPE_DETAIL_5:
                    guidanceS = PregnantUtils.getGuidanceS4_5();
                    break;
                default:
                    guidanceS = new LinkedHashMap<>();
                    break;
            }
            String[] selects = select.split(",");
            StringBuilder selectString = new StringBuilder();
            for (String s : selects) {
                String label = guidanceS.get(s);
                if (label == null) continue;
                selectString.append(label).append("、");
            }
            if (TextUtils.isEmpty(selectString.toString())) {
                return StringUtils.emptyIfNull(other);
            }
            return selectString.toString() + StringUtils.emptyIfNull(other);
        }
    }

    /**
     * Code 1 returns only its label; code 2 returns its label plus the reason and the
     * institution/department, each on its own line. Any other value, null included, returns "".
     */
    private String getTransfer(String treatment, String reason, String dept) {
        if ("1".equals(treatment)) {
            LinkedHashMap<String, String> transferMap = PregnantUtils.getTransfer();
            return transferMap.get(treatment);
        } else if ("2".equals(treatment)) {
            LinkedHashMap<String, String> transferMap = PregnantUtils.getTransfer();
            return transferMap.get(treatment) + "\n"
                    + "原因：" + StringUtils.emptyIfNull(reason) + "\n"
                    + "机构及科室：" + StringUtils.emptyIfNull(dept);
        } else {
            return "";
        }
    }
}
