/*
 * Lists the villages of one town and handles the work sign-in for each one. The town name and
 * village list come from the intent. Tapping a signed-in row opens TeamVillagerActivity; any other
 * row shows a toast asking for sign-in. Tapping the tvSign child of an unsigned row uploads a
 * sign-in for the current user. On success it shows a dialog whose confirm opens
 * TeamSignInActivity, and it posts a SignInEvent. onSignInEvent, on the main thread, marks the row
 * at currentPosition as signed in, so uploadSignInData must set that index before posting.
 */
package com.soltebex.villagedoctor.module.team.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.base.recyclerview.TxDividerItemDecoration;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.team.adapter.VillageListAdapter;
import com.soltebex.villagedoctor.module.team.event.SignInEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamVillageActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.rvList)
    RecyclerView rv;
    private String townName;
    /**
     * Villages shown by mAdapter. getIntentData replaces this list with the intent's list, and the
     * adapter is built from whatever this field holds when initView runs.
     */
    private ArrayList<VillageBean> mData = new ArrayList<>();
    private VillageListAdapter mAdapter;
    /**
     * Index of the row last acted on. onSignInEvent marks this row as signed in, so it is set to the
     * uploaded row before the success event is posted.
     */
    private int currentPosition;

    /**
     * The extras "name" and "list" must match the keys read in getIntentData.
     */
    public static void newInstance(Context context,String townName,ArrayList<VillageBean> lists){
        Intent intent = new Intent(context,TeamVillageActivity.class);
        intent.putExtra("name",townName);
        intent.putParcelableArrayListExtra("list",lists);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return townName;
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_village_list;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        townName = intent.getStringExtra("name");
        // getParcelableArrayListExtra returns null when the extra is missing, so an empty list is
        // used instead to keep the adapter and the size checks working.
        mData = intent.getParcelableArrayListExtra("list");
        if (mData == null){
            mData = new ArrayList<>();
        }
    }

    @Override
    public void initView() {
        setEventBusEnabled();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new TxDividerItemDecoration(this, 1));
        mAdapter = new VillageListAdapter(mData);
        mAdapter.setOnItemChildClickListener(TeamVillageActivity.this);
        mAdapter.setOnItemClickListener(TeamVillageActivity.this);
        rv.setAdapter(mAdapter);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<VillageBean> data = adapter.getData();
        VillageBean villageBean = data.get(position);
        if (villageBean == null)return;
        // Only a row with isSignIn 1 opens TeamVillagerActivity, passing code, town and village
        // name in that order; any other value shows the toast.
        if (villageBean.getIsSignIn() == 1){
            //已签到
            currentPosition = position;
            TeamVillagerActivity.newInstance(this,villageBean.getCode(),townName,villageBean.getName());
        }else{
            ToastUtils.show("您还未签到，请先进行工作签到");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tvSign){
            List<VillageBean> data = adapter.getData();
            VillageBean villageBean = data.get(position);
            if (villageBean == null)return;
            // A sign-in is uploaded only for rows with isSignIn 0; tapping the sign view on an
            // already signed row does nothing.
            if (villageBean.getIsSignIn() == 0){
                //未签到
                currentPosition = position;
                uploadSignInData(villageBean.getCode(),villageBean.getName());
            }
        }
    }

    private void uploadSignInData(final String code, final String name) {
        User currentUser = TxUserManager.getInstance().getCurrentUser(User.class);
        // Sends the current user's id, the village code, the town and village names joined with no
        // separator (town "A" plus village "B" gives "AB"), and the current time in milliseconds.
        addCallList(TeamServiceManager.signIn(currentUser.getId(), code, townName + name,
                System.currentTimeMillis(), new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                showSuccessDialog(code, name);
                // Looks the row up again by code because another tap may have changed
                // currentPosition while the request was running. For example, tapping sign on row
                // 2 and then opening signed row 0 leaves it at 0, and this loop resets it to 2. If
                // no row matches, the earlier value is kept.
                for (int i = 0; i < mData.size(); i++) {
                    if (code != null && code.equals(mData.get(i).getCode())) {
                        currentPosition = i;
                        break;
                    }
                }
                EventBus.getDefault().post(new SignInEvent());
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    private void showSuccessDialog(final String code, final String name) {
        View view = View.inflate(this, R.layout.dialog_team_signin, null);
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(view, false).canceledOnTouchOutside(false).show();
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // name goes in as the village name and townName last, matching the parameter order
                // of TeamSignInActivity.newInstance.
                TeamSignInActivity.newInstance(TeamVillageActivity.this, code, name,townName);
                dialog.dismiss();

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignInEvent(SignInEvent event) {
        // The size check skips the update when currentPosition is past the end of the list; the
        // list is redrawn either way.
        if (mData.size() > currentPosition){
            mData.get(currentPosition).setIsSignIn(1);
        }
        mAdapter.notifyDataSetChanged();
    }
}
