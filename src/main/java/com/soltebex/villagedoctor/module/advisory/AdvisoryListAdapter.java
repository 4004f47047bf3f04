/*
 * Renders each consultation row: the state decides the issue text colour and whether the indicator
 * image shows, then name, issue text and a formatted time are filled in. Each row first resets
 * colour and indicator to defaults because a recycled view keeps whatever the previous item set.
 */
package com.soltebex.villagedoctor.module.advisory;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.R;

import java.text.ParseException;
import java.util.List;

public class AdvisoryListAdapter extends BaseQuickAdapter<AdvisoryListBean.ListBean,BaseViewHolder> {

    public AdvisoryListAdapter(List<AdvisoryListBean.ListBean> data) {
        super(R.layout.item_advisory,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvisoryListBean.ListBean item) {
        // State 1 gives black text with the indicator hidden; any other state gives hint-coloured
        // text and lets the read flag decide the indicator.
        int state = item.getState();
        helper.setTextColor(R.id.tv_issue,mContext.getResources().getColor(R.color.BgColor));
        helper.setVisible(R.id.iv,true);
        if (1==state){
            helper.setVisible(R.id.iv,false);
            helper.setTextColor(R.id.tv_issue,mContext.getResources().getColor(R.color.black));
        }else{
            helper.setTextColor(R.id.tv_issue,mContext.getResources().getColor(R.color.TextHintColor));
            String questRead = item.getQuestRead();
            // An empty or null read flag leaves the indicator visible from the reset above; "1"
            // shows it and any other value hides it.
            if (!TextUtils.isEmpty(questRead)){
                if ("1".equals(questRead)){
                    helper.setVisible(R.id.iv,true);
                }else{
                    helper.setVisible(R.id.iv,false);
                }
            }
        }
        // A parse failure stops the chain after the name and issue, so the time text is cleared
        // for this row.
        try {
            helper.setText(R.id.tv_name,item.getResidentName())
                    .setText(R.id.tv_issue,item.getContent())
                    .setText(R.id.tv_time,TimeUtils.StringToDate(item.getTime()));
        } catch (ParseException e) {
            helper.setText(R.id.tv_time,"");
            e.printStackTrace();
        }
    }
}
