package com.soltebex.villagedoctor.followup;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.villagedoctor.R;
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
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;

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
