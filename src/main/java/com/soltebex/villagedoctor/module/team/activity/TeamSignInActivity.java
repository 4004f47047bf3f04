/*
 * Lets the user pick one service package for a village and then start work there. The village code
 * and names arrive as intent extras. getServicePackage fetches the package tree, caches it through
 * UserSpUtils and shows it flattened and fully expanded in TeamPackAdapter. Taps on level-one rows
 * keep a single package checked. The Start button saves the adapter's list through
 * ExecutablePackageUtils.saveData and opens TeamVillagerActivity only when the save succeeds.
 */
package com.soltebex.villagedoctor.module.team.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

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

public class TeamSignInActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener{


    @BindView(R.id.rvItem)
    RecyclerView rvItem;
    @BindView(R.id.btnStart)
    Button btnStart;
    /**
     * Village code and names from the launching intent, forwarded to TeamVillagerActivity when
     * work starts.
     */
    private String code;
    private String villageName;
    private String townName;
    private TeamPackAdapter mAdapter;

    private List<MultiItemEntity> mData = new ArrayList<>();

    /**
     * The extra keys written here must match those read in getIntentData; a missing extra reads
     * back as null.
     */
    public static void newInstance(Context context,String code,String villageName,String townName){
        Intent intent = new Intent(context,TeamSignInActivity.class);
        intent.putExtra("code",code);
        intent.putExtra("villageName",villageName);
        intent.putExtra("townName",townName);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "选择服务项目";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_team_sign;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        code = intent.getStringExtra("code");
        villageName = intent.getStringExtra("villageName");
        townName = intent.getStringExtra("townName");
    }

    @Override
    public void initView() {
        rvItem.setLayoutManager(new LinearLayoutManager(this));
        rvItem.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new TeamPackAdapter(mData);
        mAdapter.setOnItemClickListener(TeamSignInActivity.this);
        rvItem.setAdapter(mAdapter);

    }

    @Override
    public void initData() {
        getServicePackage();
    }

    @OnClick(R.id.btnStart)
    public void onClickView(){
        // When saveData returns false nothing happens. On success the next screen opens on top
        // without finishing this one, so back returns here.
        boolean saved = ExecutablePackageUtils.saveData(mAdapter.getData());
        if (saved){
            // The town name is passed before the village name here, the reverse of this class's
            // own newInstance order.
            TeamVillagerActivity.newInstance(this,code,townName,villageName);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MultiItemEntity> data = adapter.getData();
        if (!(data.get(position) instanceof TeamPackageLevel1)) return;
        // Clearing every checked level-one row before the toggle leaves exactly one checked.
        // Tapping an already checked row unchecks it in this loop and checks it again below.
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
            mAdapter.notifyDataSetChanged();
        }
    }

    private void getServicePackage() {
        addCallList(ServicePackageManager.getServicePackageApp(new MyResponseCallback<MyHttpResult<List<TeamPackageBean>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<List<TeamPackageBean>> result) {
                List<TeamPackageBean> data = result.getData();
                // Cached before the null check, so a null payload is cached while the shown list
                // stays as it was.
                UserSpUtils.getInstance().saveServiceExecutable(data);
                if (data != null){
                    // The list is refilled in place so mAdapter, which holds mData, sees the new
                    // rows; expandAll then opens every group.
                    mData.clear();
                    mData.addAll(ExecutablePackageUtils.convertData(data));
                    mAdapter.notifyDataSetChanged();
                    mAdapter.expandAll();
                }
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }
}
