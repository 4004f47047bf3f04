/*
 * Builds a two-level list of towns with their villages from the team area stored for the user and
 * lets the user pick one village. initView does all the work: it reads the towns, attaches each
 * town's villages as its sub items, hands the list of towns to an expandable adapter and expands
 * every town. The click handler reads the tapped row from the adapter's current data and acts only
 * on village rows.
 */
package com.soltebex.villagedoctor.module.archives.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.base.recyclerview.TxDividerItemDecoration;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.main.adapter.VillageAdapter;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Village picker: the towns and villages of the user's team area (UserSpUtils.getTeamArea2). A tap on
 * a village returns it as the Parcelable extra "village" (RESULT_OK); its parentName is the town.
 */
public class PickVillageActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    private RecyclerView rvList;
    private VillageAdapter mAdapter;

    @Override
    protected String getTitleString() {
        return "选择村";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_pick_village;
    }

    @Override
    public void initView() {
        rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new TxDividerItemDecoration(this, 1));
        List<MultiItemEntity> data = new ArrayList<>();
        List<TownBean> towns = UserSpUtils.getInstance().getTeamArea2();
        // When no area is stored the list stays empty instead of failing.
        if (towns != null) {
            for (TownBean town : towns) {
                if (town.getList() != null) {
                    for (VillageBean village : town.getList()) {
                        // The town's name fills parentName only when the village has none, so a
                        // name already set is kept.
                        if (TextUtils.isEmpty(village.getParentName())) {
                            village.setParentName(town.getName());
                        }
                        town.addSubItem(village);
                    }
                }
                // Only towns go into data, and villages reach the list through expansion.
                data.add(town);
            }
        }
        mAdapter = new VillageAdapter(data, false, false);
        mAdapter.setOnItemClickListener(this);
        rvList.setAdapter(mAdapter);
        // Expanding inserts the village rows after their towns, so the positions seen in
        // onItemClick refer to this expanded list.
        mAdapter.expandAll();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getData().get(position);
        // Taps on town rows fall through and do nothing.
        if (item instanceof VillageBean) {
            Intent intent = new Intent();
            intent.putExtra("village", (VillageBean) item);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
