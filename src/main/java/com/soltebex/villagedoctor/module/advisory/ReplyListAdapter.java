/*
 * Shows each entry of a question's reply thread as either the resident's question or an answer,
 * chosen by the item's state. convert first resets the badge, its text and the department view to
 * question style, so a reused row does not keep answer styling. State 1 then switches the row to
 * answer style.
 */
package com.soltebex.villagedoctor.module.advisory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.R;

import java.text.ParseException;
import java.util.List;

/**
 * Func:回复列表的适配器
 */

public class ReplyListAdapter extends BaseQuickAdapter<DetailBean.AnswerBean, BaseViewHolder> {
    public ReplyListAdapter(List<DetailBean.AnswerBean> data) {
        super(R.layout.activity_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.AnswerBean item) {
        // Only state 1 counts as an answer. Any other value, including 0, is shown as a question.
        int state = item.getState();
        helper.setBackgroundRes(R.id.tv_type, R.drawable.wen);
        helper.setText(R.id.tv_type, "问");
        helper.setVisible(R.id.tv_work, false);
        if (1 == state) {
            helper.setBackgroundRes(R.id.tv_type, R.drawable.da);
            // The department name is shown only on answers, filled from getDeptName below.
            helper.setVisible(R.id.tv_work, true);
            // If the time fails to parse, the texts set before it stay and tv_time is cleared.
            try {
                // Answers show the user name, while questions further down show the resident name.
                helper.setText(R.id.tv_name, item.getUserName())
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_work, item.getDeptName())
                        .setText(R.id.tv_type, "答")
                        .setText(R.id.tv_time, TimeUtils.StringToDate(item.getTime()));
            } catch (ParseException e) {
                helper.setText(R.id.tv_time, "");
                e.printStackTrace();
            }
        } else {
            helper.setVisible(R.id.tv_work, false);
            helper.setBackgroundRes(R.id.tv_type, R.drawable.wen);

            try {
                // Questions use the resident's name and keep tv_work hidden. A bad time string
                // clears tv_time in the same way as for answers.
                helper.setText(R.id.tv_name, item.getResidentName())
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_type, "问")
                        .setText(R.id.tv_time, TimeUtils.StringToDate(item.getTime()));
            } catch (ParseException e) {
                helper.setText(R.id.tv_time, "");
                e.printStackTrace();
            }
        }
    }
}
