/*
 * Drives TeamVillageActivity with one village passed in the Intent. It signs in to that village
 * through the item-child click handler, then opens it through the item click handler. Between the
 * two steps the test stores team areas in which another village comes first. The started
 * TeamVillagerActivity is therefore checked against a list whose first village is not the clicked
 * one. The login in the @Before method runs ahead of both steps.
 */
package com.soltebex.villagedoctor.residents;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.team.activity.TeamVillageActivity;
import com.soltebex.villagedoctor.module.team.activity.TeamVillagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** The team's village list with per-village sign-in against the stand-in server. */
public class TeamVillageTest extends AppTestBase {

    @Before
    public void loginAsDoctor() throws Exception {
        // Runs before each test, so every call carries a logged-in doctor.
        logInAsDoctor();
    }

    /** Signing in to a village marks it signed in; the village then lists its signed residents. */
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
        // A bare view with the tvSign id is enough here; onItemChildClick is called directly with
        // the adapter, that view and position 0 instead of through a tap.
        View sign = new View(screen);
        sign.setId(R.id.tvSign);
        screen.onItemChildClick(adapter, sign, 0);
        // The wait ends once the adapter's own bean at position 0 has isSignIn 1, so the result is
        // written back into the listed data.
        waitFor(() -> ((VillageBean) adapter.getData().get(0)).getIsSignIn() == 1);

        // the signed-in village opens its own residents (none signed in 西村), not the first village's
        VillageBean east = new VillageBean();
        east.setCode("320123101001");
        east.setName("东村");
        TownBean town = new TownBean();
        town.setName("青山镇");
        // 东村 is put first and 西村 second, so opening the first village of the town instead of the
        // clicked one would show 东村.
        town.setList(new ArrayList<>(Arrays.asList(east, village)));
        UserSpUtils.getInstance().setTeamArea2(new ArrayList<>(Collections.singletonList(town)));
        // A null view is passed; the activity this click starts is read back from the screen's
        // shadow below.
        screen.onItemClick(adapter, null, 0);
        TeamVillagerActivity list = Robolectric.buildActivity(TeamVillagerActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("西村", ((TextView) list.findViewById(R.id.tv_tab_selected2)).getText().toString());
        // Loading is done once the empty-data text is found and shown on the resident list.
        waitFor(() -> {
            ArrayList<View> empty = new ArrayList<>();
            list.getWindow().getDecorView().findViewsWithText(empty, "暂无相关数据", View.FIND_VIEWS_WITH_TEXT);
            return !empty.isEmpty() && empty.get(0).isShown();
        });
    }
}
