/*
 * Fills each message list row with the title, send time, content and an unread dot. convert trims
 * the time and flattens the content before display, and it shows or hides the dot from the read
 * flag.
 */
package com.soltebex.villagedoctor.module.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.message.model.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(List<MessageBean> data) {
        super(R.layout.item_message_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {

        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvTime, TextUtils.isEmpty(item.getSendTime())?"":item.getSendTime().substring(0,16))
                .setText(R.id.tvContent, item.getContent().replaceAll("</br>", " "));

        ImageView iv_unread = helper.getView(R.id.iv_unread);

        // Both branches set visibility explicitly because a recycled row still carries the
        // previous item's dot state.
        if (item.getIsRead()) {
            iv_unread.setVisibility(View.GONE);
        } else {
            iv_unread.setVisibility(View.VISIBLE);
        }

    }
}
