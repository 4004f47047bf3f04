/*
 * Shows a list of work log entries, one row each, with the entry's creation time and a sentence
 * describing what was done. The constructor ties the list to the row layout, and convert fills
 * each row. convert gets the sentence from getWorkContent, which picks an action word and a form
 * title from the entry's type code and joins them with the resident's name. Type codes are
 * compared as exact strings, so "600" matches but 600 stored as "0600" would not.
 */
package com.soltebex.villagedoctor.module.statistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;

import java.util.List;

public class WorkLogAdapter extends BaseQuickAdapter<WorkLogModel, BaseViewHolder> {
    /**
     * The given list becomes the adapter's data, and every row uses the item_work_log layout.
     */
    public WorkLogAdapter(List<WorkLogModel> data) {
        super(R.layout.item_work_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkLogModel item) {
        // setText returns the holder, so the two calls chain; the creation time is shown exactly
        // as the stored string.
        helper
                .setText(R.id.work_log_tv_time, item.getCreateTime())
                .setText(R.id.work_log_tv_content, getWorkContent(item));
    }

    /**
     * Builds "action + name + form title"; for example, type "601" with name R gives EDIT + R + "
     * 的【高血压患者随访服务记录表】".
     */
    private String getWorkContent(WorkLogModel item) {
        String residentName = "";
        String content = "";
        // Used only by the child codes 201–218, where it is put straight before the form title
        // with no separator; a null value would print as "null".
        String monthAge = item.getMonthAge();
        // Each prefix ends with a space so the resident name that follows stays apart from the
        // action word.
        final String ADD = "添加了 ";
        final String EDIT = "修改了 ";
        final String DELETE = "删除了 ";
        final String PAUSE = "停止了 ";
        final String FORECLOSE = "销户了 ";
        // A null type must return before the switch, because switching on a null String throws
        // NullPointerException.
        if (item.getType() == null) {
            return content;
        } else {
            // A null name is not checked and would appear as "null" in the sentence.
            residentName = item.getResidentName();
            switch (item.getType()) {
                // 高血压随访
                case "600":
                    content = ADD + residentName + " 的【高血压患者随访服务记录表】";
                    break;
                case "601":
                    content = EDIT + residentName + " 的【高血压患者随访服务记录表】";
                    break;
                case "602":
                    content = DELETE + residentName + " 的【高血压患者随访服务记录表】";
                    break;

                //  糖尿病随访
                case "500":
                    content = ADD + residentName + " 的【2型糖尿病患者随访服务记录表】";
                    break;
                case "501":
                    content = EDIT + residentName + " 的【2型糖尿病患者随访服务记录表】";
                    break;
                case "502":
                    content = DELETE + residentName + " 的【2型糖尿病患者随访服务记录表】";
                    break;
                
                // 儿童中医	
                case "213":
                case "214":
                case "215":
                    content = ADD + residentName + " 的【" + monthAge + "儿童中医药健康管理服务记录表】";
                    break;
                case "216":
                case "217":
                case "218":
                    content = ADD + residentName + " 的【" + monthAge + "儿童中医药健康管理服务记录表】";
                    break;

                //儿童保健	
                case "201":
                case "202":
                case "203":
                case "204":
                    content = ADD + residentName + " 的【" + monthAge + "儿童健康检查记录表】";
                    break;
                case "205":
                case "206":
                case "207":
                case "208":
                    content = ADD + residentName + " 的【" + monthAge + "儿童健康检查记录表】";
                    break;
                case "209":
                case "210":
                case "211":
                case "212":
                    content = ADD + residentName + " 的【" + monthAge + "儿童健康检查记录表】";
                    break;

                //孕产妇	
                case "301":
                    // Only 301 is titled an examination; 302–305 are numbered follow-ups.
                    content = ADD + residentName + " 的【第 1 次产前检查服务记录表】";
                    break;
                case "302":
                    content = ADD + residentName + " 的【第 2 次产前随访服务记录表】";
                    break;
                case "303":
                    content = ADD + residentName + " 的【第 3 次产前随访服务记录表】";
                    break;
                case "304":
                    content = ADD + residentName + " 的【第 4 次产前随访服务记录表】";
                    break;
                case "305":
                    content = ADD + residentName + " 的【第 5 次产前随访服务记录表】";
                    break;
                case "306":
                    content = ADD + residentName + " 的【产后访视记录表】";
                    break;
                case "307":
                    content = ADD + residentName + " 的【产后 42 天健康检查记录表】";
                    break;
                case "308":
                    content = ADD + residentName + " 的【围产建卡】";
                    break;

                //严重精神障碍
                case "700":
                    content = ADD + residentName + " 的【严重精神障碍患者随访服务记录表】";
                    break;
                case "701":
                    content = ADD + residentName + " 的【严重精神障碍患者个人信息补充表】";
                    break;

                //肺结核	
                case "800":
                    content = ADD + residentName + " 的【肺结核患者随访服务记录表】";
                    break;
                case "802":
                    // Code 802 uses the PAUSE action and names the service itself, without the
                    // word for a record form.
                    content = PAUSE + residentName + " 的【肺结核患者随访服务】";
                    break;
                case "801":
                    content = ADD + residentName + " 的【肺结核患者第一次入户随访记录表】";
                    break;

                // 基本档案
                case "1001":
                    content = ADD + residentName + " 的【个人基本信息表】";
                    break;
                case "1002":
                    content = EDIT + residentName + " 的【个人基本信息表】";
                    break;
                case "1003":
                    // Code 1003 ends the sentence at the name, with no form title.
                    content = FORECLOSE + residentName;
                    break;
                case "900":
                    content = ADD + residentName + " 的【义诊】";
                    break;

                //建卡
                case "100":
                    content = ADD + residentName + " 的【儿童建卡】";
                    break;

                // 老年人
                case "401":
                    content = ADD + residentName + " 的【老年人生活自理能力评估表】";
                    break;
                case "400":
                    content = ADD + residentName + " 的【老年人中医药健康管理服务记录表】";
                    break;
            }
            // Any code not listed above leaves content as the empty string, so the row shows no
            // text.
            return content;
        }
    }
}
