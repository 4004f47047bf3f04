package com.soltebex.villagedoctor.residents;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.UserServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.contract.activity.ContractOperateActivity;
import com.soltebex.villagedoctor.module.contract.activity.SignatureActivity;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.team.activity.TeamVillageActivity;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** The team's village list with per-village sign-in (J25) against the stand-in server. */
public class TeamVillageTest extends AppTestBase {

    @Before
    public void loginAsDoctor() throws Exception {
        final Object[] out = new Object[1];
        UserServiceManager.login("doctor", "123456", 1, new MyResponseCallback<MyHttpResult<User>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<User> result) {
                out[0] = result.getData();
            }

            @Override
            public void onError(TxException e) {
                out[0] = e;
            }
        });
        waitFor(() -> out[0] != null);
        TxUserManager.getInstance().setCurrentUser(out[0]);
        UserSpUtils.getInstance().setTeamIdString(((User) out[0]).getTeamIdStr());
    }

    /** J25: signing in to a village marks it signed in. */
    @Test
    public void villageSignIn() throws Exception {
        VillageBean village = new VillageBean();
        village.setCode("320123101002");
        village.setName("西村");
        ArrayList<VillageBean> villages = new ArrayList<>();
        villages.add(village);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamVillageActivity.class)
                .putExtra("name", "青山镇").putParcelableArrayListExtra("list", villages);
        TeamVillageActivity screen = Robolectric.buildActivity(TeamVillageActivity.class, intent).setup().get();
        android.support.v7.widget.RecyclerView rv = screen.findViewById(R.id.rvList);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        View sign = new View(screen);
        sign.setId(R.id.tvSign);
        screen.onItemChildClick(adapter, sign, 0);
        waitFor(() -> ((VillageBean) adapter.getData().get(0)).getIsSignIn() == 1);
    }
}
