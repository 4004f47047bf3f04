package com.soltebex.villagedoctor.residents;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.team.activity.TeamVillageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** The team's village list with per-village sign-in (J25) against the stand-in server. */
public class TeamVillageTest extends AppTestBase {

    @Before
    public void loginAsDoctor() throws Exception {
        logInAsDoctor();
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
