/*
 * Lets the user tick labels from a two-level list of groups and their labels, loaded through
 * TeamServiceManager.getLabelList, and returns the ticked ones as the activity result. Labels
 * passed in under the "select" extra are read in getIntentData and used by convertData to
 * pre-check matching ids. onLoadSuccess then expands every group so the labels become rows. Row
 * clicks toggle a label's checked flag, and the title bar's save button collects checked labels
 * with getSelectLabel and finishes with RESULT_OK.
 */
package com.soltebex.villagedoctor.module.label.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.base.BaseTxTitleListActivity;
import com.soltebex.villagedoctor.module.label.adapter.LabelPickAdapter;
import com.soltebex.villagedoctor.module.label.model.LabelBean;
import com.soltebex.villagedoctor.module.label.model.LabelSubBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 废弃还是留着吧
 */
@Deprecated
public class LabelPickActivity extends BaseTxTitleListActivity<MultiItemEntity, List<LabelBean>> {
    /**
     * Labels chosen earlier, compared by id against loaded labels; it is never null after
     * getIntentData.
     */
    private ArrayList<LabelSubBean> selected;


    @Override
    protected String getTitleString() {
        return "标签选择";
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        selected = intent.getParcelableArrayListExtra("select");
        if (selected == null){
            selected = new ArrayList<>();
        }
    }

    @Override
    public void initView() {
        super.initView();
        getTitleRightText().setText("保存");
        getTitleRightText().setVisibility(View.VISIBLE);
        getTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The result uses the same "select" key as the incoming extra, so the caller can
                // pass it back on the next pick.
                intent.putParcelableArrayListExtra("select", getSelectLabel());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected BaseQuickAdapter<MultiItemEntity, BaseViewHolder> getAdapter() {
        return new LabelPickAdapter(mData);
    }

    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<List<LabelBean>>> callback) {
        addCallList(TeamServiceManager.getLabelList(callback));
    }

    @Override
    protected List<MultiItemEntity> convertData(List<LabelBean> data) {
        // Only group beans go into the returned list, with their labels attached as sub items. For
        // two groups with three and two labels this returns two entries, which become seven rows
        // once expanded.
        List<MultiItemEntity> entityList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                LabelBean labelBean = data.get(i);
                List<LabelSubBean> list = labelBean.getList();

                if (list != null) {
                    for (int j = 0; j < list.size(); j++) {
                        LabelSubBean labelSubBean = list.get(j);
                        labelBean.addSubItem(labelSubBean);
                        // 已选择的回显
                        for (int k = 0; k < selected.size(); k++) {
                            LabelSubBean old = selected.get(k);
                            // A label is pre-checked when any earlier choice has the same id; with
                            // no match its checked state stays as loaded.
                            if (labelSubBean.getId() == old.getId()){
                                labelSubBean.setChecked(true);
                            }
                        }
                    }
                }
                entityList.add(labelBean);
            }
        }
        return entityList;
    }

    @Override
    protected void onLoadSuccess() {
        super.onLoadSuccess();
        // Expanding after load inserts the labels as adapter rows; without it only groups show and
        // getSelectLabel finds nothing checked.
        mAdapter.expandAll();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the expanded row list, so the row can be a group or a label; group
        // clicks are ignored.
        MultiItemEntity entity = (MultiItemEntity) adapter.getData().get(position);
        if (entity instanceof LabelSubBean){
            LabelSubBean subBean = (LabelSubBean) entity;
            boolean checked = subBean.isChecked();
            subBean.setChecked(!checked);
            adapter.notifyDataSetChanged();
        }
    }

    public ArrayList<LabelSubBean> getSelectLabel(){
        ArrayList<LabelSubBean> select = new ArrayList<>();
        // Scans the adapter rows rather than the loaded groups, so only labels of expanded groups
        // are counted.
        List<MultiItemEntity> data = mAdapter.getData();
        // 大类
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entity = data.get(i);
            // 小类
            if (entity instanceof LabelSubBean){
                LabelSubBean subBean = (LabelSubBean) entity;
                if (subBean.isChecked()){
                    select.add(subBean);
                }
            }
        }
        return select;
    }
}
