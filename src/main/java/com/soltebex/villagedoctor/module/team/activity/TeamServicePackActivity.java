/*
 * Loads the service package tree from the server and lets the user pick one top-level package,
 * then saves that choice. getServicePackage caches the server list through UserSpUtils and
 * flattens it with ExecutablePackageUtils.convertData into mData, which TeamPackAdapter shows with
 * every group expanded. onItemClick and the title-bar save action work on that same adapter list.
 * Saving hands the list to ExecutablePackageUtils.saveData and closes the screen only when that
 * returns true. The success callback uses mAdapter, so it relies on initView having built it
 * first.
 */
package com.soltebex.villagedoctor.module.team.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.ServicePackageManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.team.adapter.TeamPackAdapter;
import com.soltebex.villagedoctor.module.team.model.TeamPackageBean;
import com.soltebex.villagedoctor.module.team.model.TeamPackageLevel1;
import com.soltebex.villagedoctor.module.team.util.ExecutablePackageUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamServicePackActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener{


    @BindView(R.id.rvItem)
    RecyclerView rvItem;
    /**
     * Backing list shared with mAdapter. It is cleared and refilled in place rather than replaced,
     * so the adapter keeps reading the same list object.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();
    private TeamPackAdapter mAdapter;

    @Override
    protected String getTitleString() {
        return "修改服务项目";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_team_pick_package;
    }

    @Override
    public void initView() {
        getTitleRightText().setVisibility(View.VISIBLE);
        getTitleRightText().setText("保存");
        getTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If saveData returns false, the screen stays open and the current selection is
                // kept.
                boolean saved = ExecutablePackageUtils.saveData(mAdapter.getData());
                if (saved){
                    finish();
                }
            }
        });
        rvItem.setLayoutManager(new LinearLayoutManager(this));
        rvItem.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new TeamPackAdapter(mData);
        mAdapter.setOnItemClickListener(TeamServicePackActivity.this);
        rvItem.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        getServicePackage();
    }

    private void getServicePackage() {
        addCallList(ServicePackageManager.getServicePackageApp(new MyResponseCallback<MyHttpResult<List<TeamPackageBean>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<List<TeamPackageBean>> result) {
                List<TeamPackageBean> data = result.getData();
                // The raw result is cached before the null check, so a null payload is stored too
                // while the shown list stays unchanged.
                UserSpUtils.getInstance().saveServiceExecutable(data);
                if (data != null){
                    mData.clear();
                    mData.addAll(ExecutablePackageUtils.convertData(data));
                    mAdapter.notifyDataSetChanged();
                    // Expands every group after the refresh so the child rows under each package
                    // are visible without tapping.
                    mAdapter.expandAll();
                }
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MultiItemEntity> data = adapter.getData();
        // Taps on anything other than a level-one package row are ignored.
        if (!(data.get(position) instanceof TeamPackageLevel1)){
            return;
        }
        // Unchecks every checked level-one row first, so after the toggle below exactly one
        // package is checked. Example: with rows A (checked) and B, tapping B unchecks A here and
        // then checks B. Tapping A unchecks A here, and the toggle checks it again, so a checked
        // row stays checked.
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entity = data.get(i);
            if (entity instanceof TeamPackageLevel1){
                TeamPackageLevel1 packageLevel1 = (TeamPackageLevel1) entity;
                if (packageLevel1.isChecked()){
                    packageLevel1.setChecked(!packageLevel1.isChecked());
                }
            }
        }

        MultiItemEntity entity = data.get(position);
        if (entity instanceof TeamPackageLevel1){
            TeamPackageLevel1 packageLevel1 = (TeamPackageLevel1) entity;
            packageLevel1.setChecked(!packageLevel1.isChecked());
            // Redraws all rows because the loop above may have changed rows other than the tapped
            // one.
            mAdapter.notifyDataSetChanged();
        }
    }
}
