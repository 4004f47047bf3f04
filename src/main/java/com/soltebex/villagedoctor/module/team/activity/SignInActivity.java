/*
 * Shows the team's tasks in a two-column grid where each tap toggles a task, and records a sign-in
 * for the village with the server as soon as data is loaded. The start button saves the tasks and
 * opens VillagerSignedActivity, but only if at least one task is checked. The village code and the
 * village and town names travel as intent extras that handleIntent reads before initView and
 * initData run. A successful sign-in posts a SignInEvent, which VillageListActivity uses to mark
 * its row as signed.
 */
package com.soltebex.villagedoctor.module.team.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.base.recyclerview.MyDecoration;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.manager.TeamTaskManager;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.team.adapter.SignInAdapter;
import com.soltebex.villagedoctor.module.team.event.SignInEvent;
import com.soltebex.villagedoctor.module.team.manager.TeamActManager;
import com.soltebex.villagedoctor.module.team.model.TeamTaskBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SignInActivity extends BaseTxTitleActivity {

    @BindView(R.id.rvItem)
    RecyclerView rvItem;
    @BindView(R.id.btnStart)
    Button btnStart;

    private SignInAdapter adapter;
    private List<TeamTaskBean> tasks = new ArrayList<>();
    private String code;
    private String name;
    private String townName;

    /**
     * VillageListActivity calls this with the village code, the village name and its own title,
     * which becomes townName here.
     */
    public static void start(Context context, String code, String villageName,String townName) {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("name", villageName);
        intent.putExtra("townName",townName);
        context.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        code = intent.getStringExtra("code");
        name = intent.getStringExtra("name");
        townName = intent.getStringExtra("townName");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_villager_sign;
    }

    @Override
    public void initView() {
        rvItem.setLayoutManager(new GridLayoutManager(this, 2));
        rvItem.addItemDecoration(new MyDecoration(this));
        adapter = new SignInAdapter(tasks);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // tasks is the same list the adapter was built with, so changing the bean and
                // notifying is enough to repaint the tile.
                TeamTaskBean task = tasks.get(position);
                task.setChecked(!task.isChecked());
                SignInActivity.this.adapter.notifyDataSetChanged();
            }
        });
        rvItem.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Clearing and refilling keeps the list instance that the adapter holds; assigning a new
        // list would leave the adapter showing the old one.
        tasks.clear();
        tasks.addAll(TeamActManager.getTasks());
        adapter.notifyDataSetChanged();

        // The sign-in request goes out whenever initData runs, before the user has chosen any
        // task.
        submitSignIn();
    }


    @OnClick(R.id.btnStart)
    public void onViewClicked() {
        boolean isCheck = false;
        // The loop does not stop early; isCheck ends true if any item is checked. For example,
        // with checks of false, true and false it ends true.
        for (int i = 0; i < tasks.size(); i++) {
            TeamTaskBean item = tasks.get(i);
            if (item.isChecked()) {
                isCheck = true;
            }
        }

        if (isCheck) {
            // The whole list is saved, including unchecked items with their flags.
            TeamTaskManager.getInstance().saveTasks(this, tasks);

            // The order here is code, town, village, unlike the code, village, town order of this
            // class's own start method.
            VillagerSignedActivity.start(this, code, townName, name);
        } else {
            ToastUtils.show("请至少选择一个随访项目");
        }
    }

    @Override
    protected String getTitleString() {
        return "工作签到";
    }

    private void submitSignIn() {
        // A logged-in user must exist; the place is sent as the town and village names joined.
        User user = TxUserManager.getCurrentUser(User.class);
        addCall(TeamServiceManager.signIn(user.getId(), code, townName + name, System.currentTimeMillis(), new MyResponseCallback<MyHttpResult>(this) {

            @Override
            public void onSuccessResult(MyHttpResult result) {
                // The event is posted only on success, so a failed request leaves the village list
                // row unsigned.
                EventBus.getDefault().post(new SignInEvent());
            }

            @Override
            public void onError(TxException exception) {
            }
        }));
    }
}
