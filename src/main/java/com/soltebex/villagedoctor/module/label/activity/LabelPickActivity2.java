/*
 * Lets the user edit a resident's labels: a flat list loaded by
 * TeamServiceManager.getResidentLabel for the id in the "key_1" extra, each row with a check area
 * and, for disease labels, a year-month date. Tapping the check area toggles a label that is not
 * disabled and fills its time; tapping the time opens a year-month picker that writes back to the
 * same bean. The save button returns every checked label under "select" with RESULT_OK. checked
 * and isDisease are compared with 1, and disabled with 0.
 */
package com.soltebex.villagedoctor.module.label.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.base.BaseTxTitleListActivity;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.module.label.adapter.ResidentLabelAdapter;
import com.soltebex.villagedoctor.module.label.model.LabelSubBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Description: 标签选择
 */
public class LabelPickActivity2 extends BaseTxTitleListActivity<LabelSubBean, ArrayList<LabelSubBean>> {

    @Override
    public void initView() {
        super.initView();
        getTitleRightText().setText("保存");
        getTitleRightText().setVisibility(View.VISIBLE);
        getTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("select", getSelectLabel());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LabelSubBean bean = (LabelSubBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_check:
                        // 是否禁用
                        if (bean.getDisabled() == 0) {
                            // Flips checked between 0 and 1; any value other than 1 becomes 1.
                            bean.setChecked(bean.getChecked() == 1 ? 0 : 1);
                            // 是否选中
                            if (bean.getChecked() == 1) {
                                // 是否疾病
                                if (bean.getIsDisease() == 1) {
                                    // A disease label that already has a time keeps it on
                                    // re-check; only an empty time is replaced by the current year
                                    // and month.
                                    if (TextUtils.isEmpty(bean.getTime())) {
                                        // 默认展示当前日期为年月
                                        Date dt = new Date();
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                        bean.setTime(sdf.format(dt));
                                    }
                                } else {
                                    // 非疾病置空时间
                                    bean.setTime(" ");
                                }
                            }
                        }
                        // Refreshes all rows even when the label is disabled and nothing changed.
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_sub_time:
                        // 选中且是疾病的才能选择时间
                        if (bean.getDisabled() == 0 && bean.getChecked() == 1 && bean.getIsDisease() == 1) {
                            showDatePickerDialog(bean);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected BaseQuickAdapter<LabelSubBean, BaseViewHolder> getAdapter() {
        return new ResidentLabelAdapter(mData);
    }

    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<ArrayList<LabelSubBean>>> callback) {
        addCallList(TeamServiceManager.getResidentLabel(getIntent().getStringExtra("key_1"), callback));
    }

    @Override
    protected ArrayList<LabelSubBean> convertData(ArrayList<LabelSubBean> data) {
        // Rows come straight from the response, with no regrouping.
        return data;
    }


    /**
     * Row clicks do nothing; all actions come from the child views handled in initView.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected String getTitleString() {
        return "修改标签";
    }


    private void showDatePickerDialog(LabelSubBean bean) {
        // 解析已选时间，失败则用当前日期
        Calendar calendar = TimeUtils.getCalendar(bean.getTime(), "yyyy-MM");
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // The chosen date is stored back as yyyy-MM on the same bean, and the list refresh
                // shows it.
                bean.setTime(DateUtils.formatDate(calendar,"yyyy-MM"));
                mAdapter.notifyDataSetChanged();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(null, Calendar.getInstance())
                .build();
        pvTime.setDate(calendar);
        pvTime.show();
    }


    public ArrayList<LabelSubBean> getSelectLabel() {
        ArrayList<LabelSubBean> select = new ArrayList<>();
        // Walks all loaded rows, not only checked ones, so unchecked rows with an empty time are
        // changed too; only rows with checked equal to 1 are returned.
        for (int i = 0; i < mData.size(); i++) {
            LabelSubBean entity = mData.get(i);
            // 时间置空
            if (TextUtils.isEmpty(entity.getTime())){
                entity.setTime(" ");
            }
            if (entity.getChecked() == 1) {
                select.add(entity);
            }
        }
        return select;
    }
}
