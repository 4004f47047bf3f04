/*
 * Shows a read-only detail page for one child's traditional Chinese medicine health-management
 * follow-up. newInstance passes a contract id, an age label and a type as extras. getIntentData
 * reads them back, loadNew fetches the record as a string map, and getConvertData turns it into
 * nine labelled ParamBean rows for FollowupDetailAdapter. The health-service field is a JSON
 * string whose selected options are resolved against an option list chosen by age.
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

public class Child4FollowupDetailActivity extends BaseTxTitleListActivity<ParamBean,List<ParamBean>>{

    /**
     * Kept as text from the intent, and loadNew parses it as an integer.
     */
    private String contractId;
    private String age;
    /**
     * Defaults to 0 when key_3 is absent.
     */
    private int type;
    private int position;

    /**
     * Keys key_1 to key_3 must match those read back in getIntentData.
     */
    public static void newInstance(Context context,String contractId,String age,int type){
        context.startActivity(new Intent(context,Child4FollowupDetailActivity.class)
        .putExtra("key_1",contractId)
        .putExtra("key_2",age)
        .putExtra("key_3",type)
        );
    }

    @Override
    protected String getTitleString() {
        if (type==1){
            // A null age adds no age text between the prefix and the suffix.
            return "儿童中医药"+ StringUtils.emptyIfNull(age)+"随访详情";
        }
        return "儿童中医药"+ StringUtils.emptyIfNull(age)+"随访详情";
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        contractId = getIntent().getStringExtra("key_1");
        age = getIntent().getStringExtra("key_2");
        type = getIntent().getIntExtra("key_3",0);
        // An empty contract id makes the activity call finish().
        if (TextUtils.isEmpty(contractId)) {
            finish();
        }
        switch (age){
            case "6月龄":
                position = 1;
                break;
            case "12月龄":
                position = 2;
                break;
            case "18月龄":
                position = 3;
                break;
            case "24月龄":
                position = 4;
                break;
            case "30月龄":
                position = 5;
                break;
            case "36月龄":
                position = 6;
                break;
        }
    }

    @Override
    protected BaseQuickAdapter<ParamBean, BaseViewHolder> getAdapter() {
        return new FollowupDetailAdapter(mData);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void loadNew(final MyResponseCallback<MyHttpResult<List<ParamBean>>> callback) {
        // Integer.valueOf needs contractId to be decimal integer text; otherwise it throws
        // NumberFormatException before any request is made.
        addCallList(FollowupServiceManager.getChildMedicineDetail(Integer.valueOf(contractId),age,new MyResponseCallback<MyHttpResult<Map<String, String>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<Map<String, String>> result) {
                // The map response is wrapped locally with status 0 and the converted rows.
                // onSuccessResult is then followed by onFinish on the outer callback, while errors
                // are only forwarded.
                MyHttpResult<List<ParamBean>> httpResult = new MyHttpResult<>();
                httpResult.setStatus(0);
                httpResult.setData(getConvertData(result.getData()));
                callback.onSuccessResult(httpResult);
                callback.onFinish();
            }
            @Override
            public void onError(TxException e) {
                callback.onError(e);
            }
        }));
    }

    /**
     * A null map gives an empty list. Otherwise the rows come in a fixed order, with name, number,
     * age, next visit time and doctor left null when absent and the other rows made empty.
     */
    private List<ParamBean> getConvertData(Map<String, String> map) {
        List<ParamBean> list = new ArrayList<>();
        if(map!=null){
            list.add(new ParamBean("姓名",map.get("name")));
            list.add(new ParamBean("编号",map.get("number")));
            list.add(new ParamBean("月龄",map.get("age")));
            list.add(new ParamBean("随访日期", StringUtils.emptyIfNull(map.get("visitTime"))));
            // Passes the age field so the option list matches this visit's age label.
            list.add(new ParamBean("中医药健康管理服务",getHealthService(map.get("healthService"),age)));
            list.add(new ParamBean("下次随访日期",map.get("nextVisitTime")));
            list.add(new ParamBean("随访医生签名",map.get("doctorName")));
            list.add(new ParamBean("备注", StringUtils.emptyIfNull(map.get("remarkContent"))));
            list.add(new ParamBean("附件", StringUtils.emptyIfNull(map.get("pic"))));
        }
        return list;
    }

    /**
     * Parses a JSON object with select and other fields. The select codes are resolved against the
     * option list for the given age, followed by 其他： and the other text on a new line; a null
     * parse result gives an empty string.
     */
    private String getHealthService(String result,String age){
        Map<String, String> map = GsonUtils.fromJson(result, new TypeToken<Map<String, String>>(){});
        if(map!=null){
            return FollowUpUtils.getMultiResult(map.get("select"),ChildUtil.getHealthService(age)) +
                    "\n其他：" + StringUtils.emptyIfNull(map.get("other"));
        }
        return "";
    }

    @Override
    protected List<ParamBean> convertData(List<ParamBean> list) {
        return list;
    }
}
