/*
 * Lists CheckListBean entries in a vertical RecyclerView with dividers through CheckAdapter, and
 * registers itself to receive taps on rows. initView needs rvCheck already bound by
 * VillagerCheckActivity_ViewBinding before it configures the list.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.adapter.CheckAdapter;
import com.soltebex.villagedoctor.module.villager.model.CheckListBean;

import java.util.ArrayList;
import java.util.List;

public class VillagerCheckActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener{
    /**
     * Created empty and handed to the adapter in initView.
     */
    private List<CheckListBean> checkList = new ArrayList<>();
    private CheckAdapter adapter;

    @BindView(R.id.rvCheck)
    RecyclerView rvCheck;

    @Override
    protected String getTitleString() {
        return "日期列表";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_villager_check_list;
    }

    @Override
    public void initView() {

        rvCheck.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
        // RecyclerView lays out no rows without a layout manager, so it is set before the adapter
        // is attached.
        rvCheck.setLayoutManager(new LinearLayoutManager(this));
        rvCheck.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new CheckAdapter(checkList);
        // Attaches the adapter to rvCheck, so no separate setAdapter call is made.
        adapter.bindToRecyclerView(rvCheck);
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
