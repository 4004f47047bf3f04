/*
 * Shows one COVID follow-up record as a list of label/value rows. loadNew fetches the record by
 * the id passed under "key_1". On success, setResultValue converts the record with getConvertData
 * and hands the list callback a result it builds itself, so the list base class sees an ordinary
 * List<ParamBean> response. The static methods getSymptom and getSymptomOther decode the health
 * field. That field is a JSON object whose "select" entry holds comma-separated condition codes
 * and whose "other" entry holds free text.
 */
package com.soltebex.villagedoctor.module.followup.activity.coronavirus;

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
import com.soltebex.villagedoctor.module.followup.model.CoronavirusBean;
import com.soltebex.villagedoctor.module.followup.utils.BloodUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CoronavirusDetailActivity extends BaseTxTitleListActivity<ParamBean, List<ParamBean>> {

    private String id;


    public static void newInstance(Context context, String id) {
        context.startActivity(new Intent(context, CoronavirusDetailActivity.class)
                .putExtra("key_1", id));
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        // The id is not checked here; a missing extra leaves it null, and it goes into the request
        // as it is.
        id = intent.getStringExtra("key_1");
    }

    @Override
    protected BaseQuickAdapter<ParamBean, BaseViewHolder> getAdapter() {
        return new FollowupDetailAdapter(mData);
    }

    @Override
    protected List<ParamBean> convertData(List<ParamBean> data) {
        return data;
    }

    @Override
    protected void loadNew(final MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        // Success ends in setResultValue. An error is passed on to the list callback as an error.
        addCallList(FollowupServiceManager.getCoronavirusDetail(id, new MyResponseCallback<MyHttpResult<CoronavirusBean>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<CoronavirusBean> result) {
                setResultValue(result.getData(), callback);
            }

            @Override
            public void onError(TxException e) {
                callback.onError(e);
                callback.onFinish();
            }
        }));
    }

    /**
     * Wraps the converted rows in a new MyHttpResult with status 0, then calls onSuccessResult and
     * onFinish, the same finishing order as the error path.
     */
    private void setResultValue(CoronavirusBean data, MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        MyHttpResult<List<ParamBean>> result = new MyHttpResult<>();
        result.setStatus(0);
        result.setData(getConvertData(data));
        callback.onSuccessResult(result);
        callback.onFinish();
    }

    private List<ParamBean> getConvertData(CoronavirusBean bean) {
        List<ParamBean> items = new ArrayList<>();
        // A null record yields an empty list, so the screen shows no rows.
        if (bean != null) {
            items.add(new ParamBean("居民姓名", bean.getName()));
            items.add(new ParamBean("居民编号", bean.getNumber()));
            items.add(new ParamBean("随访日期", bean.getVisitTime()));
            // Units are appended after emptyIfNull, so a missing reading still shows the unit on
            // its own, such as just "℃" or "%".
            items.add(new ParamBean("10：00体温", StringUtils.emptyIfNull(bean.getMorningTemperature()) + "℃"));
            items.add(new ParamBean("16：00体温", StringUtils.emptyIfNull(bean.getAfternoonTemperature()) + "℃"));
            items.add(new ParamBean("血氧含量", StringUtils.emptyIfNull(bean.getBloodOxygen()) + "%"));
            items.add(new ParamBean("当前健康状况", getSymptom(bean.getHealth())));
            String other = getSymptomOther(bean.getHealth());
            // The extra-conditions row is added only when the "other" text is non-empty.
            if (!TextUtils.isEmpty(other)) {
                items.add(new ParamBean("其他健康状况", other));
            }
            // Systolic and diastolic values are joined with a slash: 120 and 80 give "120/80", and
            // two missing values give "/".
            items.add(new ParamBean("血压（mmHg）", StringUtils.emptyIfNull(bean.getSbpblood()) + "/" + StringUtils.emptyIfNull(bean.getDbpblood())));
            items.add(new ParamBean("血糖（mmol/L）", StringUtils.emptyIfNull(bean.getBloodSugar())));
            items.add(new ParamBean("其他疾病", StringUtils.emptyIfNull(bean.getOther())));
            items.add(new ParamBean("随访医生", bean.getDoctorName()));
        }
        return items;
    }

    public static String getSymptom(String symptom) {
        // Returns "" when the JSON parses to nothing, when "select" is missing or empty, or when
        // splitting leaves no parts.
        Map symptomMap = GsonUtils.fromJson(symptom, new TypeToken<Map>() {
        });
        if (symptomMap == null) {
            return "";
        }
        String select = (String) symptomMap.get("select");
        if (select == null || select.equals("")) {
            return "";
        }
        // String.split drops trailing empty strings, so a select value made only of commas, such
        // as ",", gives zero parts and returns "".
        String[] sy = select.split(",");
        int size = sy.length;
        if (size == 0) {
            return "";
        }
        LinkedHashMap<String, String> symptomLedger = BloodUtils.getHealthConditions();
        StringBuilder sb = new StringBuilder();
        // Each code is looked up in the map from BloodUtils.getHealthConditions, and the names are
        // joined with "、". For example, select "1,3" gives the name for "1", then "、", then the
        // name for "3". A code missing from the map makes get return null, which StringBuilder
        // appends as the text "null".
        for (int i = 0; i < size; i++) {
            String data = sy[i];
            String sy_data = symptomLedger.get(data);
            if (i == size - 1) {
                sb.append(sy_data);
            } else {
                sb.append(sy_data);
                sb.append("、");
            }
        }
        return sb.toString();
    }

    public static String getSymptomOther(String symptom) {
        Map symptomMap = GsonUtils.fromJson(symptom, new TypeToken<Map>() {
        });
        if (symptomMap == null) {
            return "";
        }
        // Reads the free-text "other" entry; a missing entry yields "".
        String sy = (String) symptomMap.get("other");
        return StringUtils.emptyIfNull(sy);
    }

    @Override
    protected String getTitleString() {
        return "新冠随访详情";
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
