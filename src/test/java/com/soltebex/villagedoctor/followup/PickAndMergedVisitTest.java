package com.soltebex.villagedoctor.followup;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.activity.AddFollowupActivity;
import com.soltebex.villagedoctor.module.followup.activity.ResidentListByFamilyActivity;
import com.soltebex.villagedoctor.module.followup.activity.VillagerPickActivity;
import com.soltebex.villagedoctor.module.followup.activity.VisitDetailActivity;
import com.soltebex.villagedoctor.module.followup.activity.VisitTypeActivity;
import com.soltebex.villagedoctor.module.followup.fragment.HypertensionFragment;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.model.VisitTypeBean;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.fragment.FollowupFragment;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J4 (pick a resident due for a follow-up type) and J13 (merged family visit) against the stand-in server. */
public class PickAndMergedVisitTest extends FollowupTestSupport {

    /** J4: the hypertension residents of a village are listed; a row opens the hypertension form. */
    @Test
    public void pickAHypertensionResident() throws Exception {
        UserSpUtils.getInstance().setFollowupType("600");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VillagerPickActivity.class)
                .putExtra("title", "高血压").putExtra("code", "320123101001");
        VillagerPickActivity pick = Robolectric.buildActivity(VillagerPickActivity.class, intent).setup().get();
        RecyclerView list = pick.findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        VillagerFollowupBean first = (VillagerFollowupBean) adapter.getData().get(0);
        assertEquals("刘建国", first.getName());

        pick.onItemClick(adapter, null, 0);
        Intent next = Shadows.shadowOf(pick).getNextStartedActivity();
        assertEquals(AddFollowupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("600", next.getStringExtra("key_2"));
    }

    /** J4: a village of the 随访 tab opens the pick of the stored programme, titled with it, the village's count on its tab. */
    @Test
    public void theFollowupTabOpensTheProgrammesPick() throws Exception {
        final Object[] towns = new Object[1];
        TeamServiceManager.getScheduleByTown(UserSpUtils.getInstance().getTeamIdString(),
                TxUserManager.getInstance().getCurrentUser(User.class).getId() + "", new MyResponseCallback<MyHttpResult<List<TownBean>>>(false) {
                    @Override
                    public void onSuccessResult(MyHttpResult<List<TownBean>> result) {
                        towns[0] = result.getData();
                    }

                    @Override
                    public void onError(TxException e) {
                        towns[0] = e;
                    }
                });
        waitFor(() -> towns[0] != null);
        UserSpUtils.getInstance().setTeamArea2((List<TownBean>) towns[0]);
        UserSpUtils.getInstance().setFollowupType("600");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FollowupFragment()).commitNow();
        RecyclerView rv = host.findViewById(R.id.rvFollowup);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 4000);
        BaseQuickAdapter villages = (BaseQuickAdapter) rv.getAdapter();
        int east = 0;
        while (!(villages.getData().get(east) instanceof VillageBean) || !"东村".equals(((VillageBean) villages.getData().get(east)).getName())) east++;
        Object due = ((VillageBean) villages.getData().get(east)).getVsMap().get("高血压");
        rv.findViewHolderForAdapterPosition(east).itemView.performClick();

        VillagerPickActivity pick = Robolectric.buildActivity(VillagerPickActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("高血压患者随访", pick.getTitleName().getText().toString());
        assertEquals("东村(" + due + ")", ((TextView) pick.findViewById(R.id.tv_tab_selected2)).getText().toString());
        RecyclerView list = pick.findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(String.valueOf(((BaseQuickAdapter) list.getAdapter()).getData().size()), String.valueOf(due));
    }

    /** J13: the signed families of a village, the due items of a member, one tab per ticked item. */
    @Test
    public void mergedFamilyVisit() throws Exception {
        VillageBean village = new VillageBean();
        village.setCode("320123101001");
        village.setName("东村");
        TownBean town = new TownBean();
        town.setName("青山镇");
        town.setList(new ArrayList<>(Collections.singletonList(village)));
        UserSpUtils.getInstance().setTeamArea2(new ArrayList<>(Collections.singletonList(town)));
        ResidentListByFamilyActivity families = Robolectric.buildActivity(ResidentListByFamilyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResidentListByFamilyActivity.class)).setup().get();
        waitFor(() -> rows(families) > 0);

        FamilyBean member = new FamilyBean();
        member.setResidentId("1");
        member.setName("刘建国");
        member.setLabelName("高血压");
        VisitTypeActivity types = Robolectric.buildActivity(VisitTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VisitTypeActivity.class).putExtra("key_1", member)).setup().get();
        waitFor(() -> rows(types) > 0);

        ArrayList<VisitTypeBean> ticked = new ArrayList<>();
        ticked.add(new VisitTypeBean("高血压患者随访", 2, HypertensionFragment.class));
        VisitDetailActivity visit = Robolectric.buildActivity(VisitDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VisitDetailActivity.class)
                        .putParcelableArrayListExtra("key_1", ticked).putExtra("key_2", member)).setup().get();
        waitFor(() -> true);
        assertTrue(visit.getSupportFragmentManager().getFragments().get(0) instanceof HypertensionFragment);
    }
}
