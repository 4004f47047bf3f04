/*
 * Signs a user in and prepares the session before handing over to MainActivity. initView fills the
 * environment spinner and preselects the stored environment, and initData loads the county list
 * for that environment. A tap on the login button runs a chain of calls: user/login, then
 * loadTeams, then loadAllArea, then openMain. Each step writes its result to UserSpUtils or
 * TxUserManager before the next starts. A failed team or area request still reaches the main
 * screen. Changing the environment restarts the server setup and reloads the counties.
 */
package com.soltebex.villagedoctor.module.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.base.activity.BaseTxActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.BuildConfig;
import com.soltebex.villagedoctor.Constant;
import com.soltebex.villagedoctor.CusApplication;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.AppServiceManager;
import com.soltebex.villagedoctor.api.UserServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.utils.NetworkEnvironmentSpUtil;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.contacts.model.TeamBean;
import com.soltebex.villagedoctor.module.login.model.County;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.MainActivity;
import com.soltebex.villagedoctor.module.search.model.SearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: network environment (keys of Constant.BASE_URLS), county (common/getCounty), user
 * name and password → user/login. The user is kept by TxUserManager, the session (county, team ids,
 * teams, the county's areas) by UserSpUtils. Skipped when a user is stored.
 */
public class LoginActivity extends BaseTxActivity {

    private Spinner spEnvironment;
    private Spinner spCounty;
    private EditText etName;
    private EditText etPassword;
    private TextView tvMessage;

    /**
     * Spinner positions are indexes into this list, in the key-set order of Constant.BASE_URLS.
     */
    private final List<String> environments = new ArrayList<>(Constant.BASE_URLS.keySet());
    /**
     * Kept in the same order as the county spinner's names, so login() maps the selected position
     * straight to a County by index.
     */
    private final List<County> counties = new ArrayList<>();

    @Override
    public int getViewByXml() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        spEnvironment = findViewById(R.id.spEnvironment);
        spCounty = findViewById(R.id.spCounty);
        etName = findViewById(R.id.etName);
        etPassword = findViewById(R.id.etPassword);
        tvMessage = findViewById(R.id.tvMessage);
        Button btnLogin = findViewById(R.id.btnLogin);

        spEnvironment.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, environments));
        // indexOf gives -1 when the stored environment is empty or no longer a key; Math.max turns
        // that into 0. For example, a stored value that is not in the list selects the first
        // entry.
        int stored = environments.indexOf(NetworkEnvironmentSpUtil.getInstance().getNetworkEnvironment());
        spEnvironment.setSelection(Math.max(stored, 0));
        spEnvironment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String environment = environments.get(position);
                // Re-selecting the stored environment does nothing; only a real change restarts
                // the server setup.
                if (!environment.equals(NetworkEnvironmentSpUtil.getInstance().getNetworkEnvironment())) {
                    NetworkEnvironmentSpUtil.getInstance().setNetworkEnvironment(environment);
                    // initServer runs after the new environment is stored, so the reload below
                    // goes to the new server.
                    CusApplication.initServer();
                    // The old environment's counties are dropped at once, so until the reload
                    // finishes login() rejects any county position as out of range.
                    counties.clear();
                    initData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btnLogin.setOnClickListener(v -> login());
    }

    @Override
    public void initData() {
        // A stored current user goes straight to the main screen without any network call.
        if (TxUserManager.getInstance().getCurrentUser(User.class) != null) {
            openMain();
            return;
        }
        // On a first run nothing is stored, so the first environment is saved and the server set
        // up before the county request is sent.
        if (TextUtils.isEmpty(NetworkEnvironmentSpUtil.getInstance().getNetworkEnvironment()) && !environments.isEmpty()) {
            NetworkEnvironmentSpUtil.getInstance().setNetworkEnvironment(environments.get(0));
            CusApplication.initServer();
        }
        addCallList(UserServiceManager.getCountyList(new MyResponseCallback<MyHttpResult<List<County>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<County>> result) {
                // The response replaces the list; null data leaves it empty, and the spinner then
                // gets an empty adapter.
                counties.clear();
                if (result.getData() != null) counties.addAll(result.getData());
                List<String> names = new ArrayList<>();
                int selected = 0;
                // Preselects the county whose code equals the stored county id. For example, codes
                // [c1, c2] with "c2" stored give selected = 1. With no match the first county
                // stays selected, and if codes repeat the last match wins.
                for (int i = 0; i < counties.size(); i++) {
                    names.add(counties.get(i).getName());
                    if (counties.get(i).getCode() != null && counties.get(i).getCode().equals(UserSpUtils.getInstance().getCountyId())) {
                        selected = i;
                    }
                }
                spCounty.setAdapter(new ArrayAdapter<>(LoginActivity.this, android.R.layout.simple_spinner_dropdown_item, names));
                // setSelection is skipped for an empty list, where there is no position 0.
                if (!names.isEmpty()) spCounty.setSelection(selected);
            }

            @Override
            public void onError(TxException e) {
                // On failure only the message is shown; the spinner keeps whatever adapter it had
                // before.
                tvMessage.setText(e.getDetailMessage());
            }
        }));
    }

    /**
     * Checks the inputs, then starts the login chain. Nothing is stored until the server returns a
     * user.
     */
    private void login() {
        String name = etName.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // getSelectedItemPosition is -1 when nothing is selected. The upper bound also catches a
        // spinner whose names are still shown after counties was cleared.
        int countyIndex = spCounty.getSelectedItemPosition();
        if (countyIndex < 0 || countyIndex >= counties.size()) {
            tvMessage.setText("请选择县区");
            return;
        }
        // The values are trimmed first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            tvMessage.setText("请输入用户名和密码");
            return;
        }
        // Clears any earlier error before the new request.
        tvMessage.setText("");
        // The county is captured at tap time, so changing the spinner while the request runs does
        // not change what is stored.
        final County county = counties.get(countyIndex);
        addCallList(UserServiceManager.login(name, password, BuildConfig.VERSION_CODE, new MyResponseCallback<MyHttpResult<User>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<User> result) {
                User user = result.getData();
                // Null data is treated as a rejected login: the server's message is shown and no
                // session state is written.
                if (user == null) {
                    tvMessage.setText(result.getMsg());
                    return;
                }
                // County and team ids are written before the current user is set. loadTeams then
                // receives the same team id string.
                UserSpUtils.getInstance().setCountyId(county.getCode());
                UserSpUtils.getInstance().setTeamIdString(user.getTeamIdStr());
                TxUserManager.getInstance().setCurrentUser(user);
                loadTeams(user.getTeamIdStr());
            }

            @Override
            public void onError(TxException e) {
                tvMessage.setText(e.getDetailMessage());
            }
        }));
    }

    /**
     * The user's teams (user/selectByTeamId) are kept as UserSpUtils.setTeams, then the county's areas.
     */
    private void loadTeams(String teamIdStr) {
        // With no team ids the team request is skipped and the chain goes straight to the areas.
        if (TextUtils.isEmpty(teamIdStr)) {
            loadAllArea();
            return;
        }
        addCallList(UserServiceManager.getMyTeams(teamIdStr, new MyResponseCallback<MyHttpResult<List<TeamBean>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<List<TeamBean>> result) {
                // Converts each contacts-module TeamBean into the team-module TeamBean. Only id,
                // name, tel and address are copied.
                List<com.soltebex.villagedoctor.module.team.model.TeamBean> teams = new ArrayList<>();
                if (result.getData() != null) {
                    for (TeamBean bean : result.getData()) {
                        com.soltebex.villagedoctor.module.team.model.TeamBean team = new com.soltebex.villagedoctor.module.team.model.TeamBean();
                        team.setTeamId(bean.getTeamId());
                        team.setTeamName(bean.getTeamName());
                        team.setTel(bean.getTel());
                        team.setAddress(bean.getAddress());
                        teams.add(team);
                    }
                }
                // The list is stored even when empty, replacing any earlier teams.
                UserSpUtils.getInstance().setTeams(teams);
                loadAllArea();
            }

            @Override
            public void onError(TxException e) {
                // A failed team request does not block login; the stored teams are left as they
                // were.
                loadAllArea();
            }
        }));
    }

    /**
     * The county's town - village - group tree (area/select), kept as UserSpUtils.setAllArea for the
     * record forms, before the main screen opens.
     */
    private void loadAllArea() {
        addCallList(AppServiceManager.getAllArea(new MyResponseCallback<MyHttpResult<List<SearchBean>>>(this, false) {
            @Override
            public void onSuccessResult(MyHttpResult<List<SearchBean>> result) {
                // The data is stored as returned, including null.
                UserSpUtils.getInstance().setAllArea(result.getData());
                openMain();
            }

            @Override
            public void onError(TxException e) {
                // A failed area request still opens the main screen.
                openMain();
            }
        }));
    }

    /**
     * finish() removes the login screen, so Back from the main screen does not return here.
     */
    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
