/*
 * Robolectric tests for the follow-up screens: VillagerPickActivity listing residents for the
 * follow-up type stored in UserSpUtils, the FollowupFragment village list that launches it, and
 * the path from a family through the visit-type list into VisitDetailActivity, where each ticked
 * item becomes a form tab. The follow-up type and, where needed, the team's towns are written to
 * UserSpUtils before an activity is built, because setup() runs its creation at once. Screens are
 * not navigated for real; an intent captured from a shadow's getNextStartedActivity is fed to the
 * next Robolectric.buildActivity. The static helpers member, visit and shownForm build a
 * FamilyBean, open a VisitDetailActivity with given items and find the form of the visible tab.
 */
package com.soltebex.villagedoctor.followup;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.activity.AddFollowupActivity;
import com.soltebex.villagedoctor.module.followup.activity.ResidentListByFamilyActivity;
import com.soltebex.villagedoctor.module.followup.activity.VillagerPickActivity;
import com.soltebex.villagedoctor.module.followup.activity.VisitDetailActivity;
import com.soltebex.villagedoctor.module.followup.activity.VisitTypeActivity;
import com.soltebex.villagedoctor.module.followup.fragment.ChildCheck12To30Fragment;
import com.soltebex.villagedoctor.module.followup.fragment.Gravida2To5Fragment;
import com.soltebex.villagedoctor.module.followup.fragment.GravidaAfter7Fragment;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Picking a resident due for a follow-up type, and the merged family visit, against the stand-in server. */
public class PickAndMergedVisitTest extends FollowupTestSupport {

    /** The hypertension residents of a village are listed; a row opens the hypertension form. */
    @Test
    public void pickAHypertensionResident() throws Exception {
        // Stored before the activity is built, since setup() creates it right away; the same "600"
        // is expected back in the form's key_2 extra.
        UserSpUtils.getInstance().setFollowupType("600");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VillagerPickActivity.class)
                .putExtra("title", "高血压").putExtra("code", "320123101001");
        VillagerPickActivity pick = Robolectric.buildActivity(VillagerPickActivity.class, intent).setup().get();
        RecyclerView list = pick.findViewById(R.id.rvList);
        // The adapter is filled once the server reply arrives, so the rows are read only after
        // waitFor returns.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        VillagerFollowupBean first = (VillagerFollowupBean) adapter.getData().get(0);
        assertEquals("刘建国", first.getName());

        // onItemClick is called directly with a null view; under Robolectric the started intent is
        // recorded on the shadow rather than launched, which is what the next line reads.
        pick.onItemClick(adapter, null, 0);
        Intent next = Shadows.shadowOf(pick).getNextStartedActivity();
        assertEquals(AddFollowupActivity.class.getName(), next.getComponent().getClassName());
        // key_2 carries the follow-up type code on to the form.
        assertEquals("600", next.getStringExtra("key_2"));
    }

    /** A village of the 随访 tab opens the pick of the stored programme, titled with it, the village's count on its tab. */
    @Test
    public void theFollowupTabOpensTheProgrammesPick() throws Exception {
        storeTheTeamsVillages();
        UserSpUtils.getInstance().setFollowupType("600");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its RecyclerView can be found on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FollowupFragment()).commitNow();
        RecyclerView rv = host.findViewById(R.id.rvFollowup);
        // View holders exist only after measure and layout; 1000 px wide and up to 4000 px tall
        // gives room for the rows so findViewHolderForAdapterPosition returns a holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 4000);
        BaseQuickAdapter villages = (BaseQuickAdapter) rv.getAdapter();
        int east = 0;
        while (!(villages.getData().get(east) instanceof VillageBean) || !"东村".equals(((VillageBean) villages.getData().get(east)).getName())) east++;
        // The village's count for the programme is read from its vsMap under the programme name,
        // and is later expected both on the tab and as the list size.
        Object due = ((VillageBean) villages.getData().get(east)).getVsMap().get("高血压");
        rv.findViewHolderForAdapterPosition(east).itemView.performClick();

        // Building the pick from the captured intent means its title and village code are exactly
        // what the fragment sent.
        VillagerPickActivity pick = Robolectric.buildActivity(VillagerPickActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("高血压患者随访", pick.getTitleName().getText().toString());
        // The tab reads name then count in parentheses, e.g. a count of 3 gives 东村(3).
        assertEquals("东村(" + due + ")", ((TextView) pick.findViewById(R.id.tv_tab_selected2)).getText().toString());
        RecyclerView list = pick.findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Both sides are compared as strings because the map value is typed only as Object.
        assertEquals(String.valueOf(((BaseQuickAdapter) list.getAdapter()).getData().size()), String.valueOf(due));
    }

    /** The signed families of a village, the due items of a member, one tab per ticked item. */
    @Test
    public void mergedFamilyVisit() throws Exception {
        VillageBean village = new VillageBean();
        village.setCode("320123101001");
        village.setName("东村");
        TownBean town = new TownBean();
        town.setName("青山镇");
        town.setList(new ArrayList<>(Collections.singletonList(village)));
        // A single town holding a single village is stored so the family list has exactly one
        // village to load.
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
        // Each ticked item names its tab title and the fragment class VisitDetailActivity shows
        // for it.
        ticked.add(new VisitTypeBean("高血压患者随访", 2, HypertensionFragment.class));
        VisitDetailActivity visit = Robolectric.buildActivity(VisitDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VisitDetailActivity.class)
                        .putParcelableArrayListExtra("key_1", ticked).putExtra("key_2", member)).setup().get();
        waitFor(() -> true);
        // The first fragment in the manager is the one for the only ticked item.
        assertTrue(visit.getSupportFragmentManager().getFragments().get(0) instanceof HypertensionFragment);
    }

    static FamilyBean member(String id, String name, String labels) {
        FamilyBean member = new FamilyBean();
        member.setResidentId(id);
        member.setName(name);
        member.setLabelName(labels);
        return member;
    }

    /**
     * The varargs are copied into an ArrayList because putParcelableArrayListExtra takes only
     * ArrayList; key_1 holds the items and key_2 the member.
     */
    static VisitDetailActivity visit(FamilyBean member, VisitTypeBean... items) throws Exception {
        VisitDetailActivity visit = Robolectric.buildActivity(VisitDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VisitDetailActivity.class)
                        .putParcelableArrayListExtra("key_1", new ArrayList<>(Arrays.asList(items))).putExtra("key_2", member)).setup().get();
        waitFor(() -> true);
        return visit;
    }

    static View shownForm(VisitDetailActivity visit) {
        // Only the selected tab's fragment is visible, so with several tabs this returns the view
        // of the one on screen, or null when none is visible.
        for (Fragment f : visit.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f.getView();
        return null;
    }

    /** A tapped group header (it has no checkbox) is no visit item: 确定 asks for one instead of opening a visit with no tab. */
    @Test
    public void aGroupHeaderIsNoVisitItem() throws Exception {
        VisitTypeActivity types = Robolectric.buildActivity(VisitTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VisitTypeActivity.class).putExtra("key_1", member("1", "刘建国", "高血压"))).setup().get();
        waitFor(() -> rows(types) > 0);
        // Position 0 is the group header row; ticking it must leave nothing selected.
        types.onItemClick((BaseQuickAdapter) first(types.getWindow().getDecorView(), RecyclerView.class).getAdapter(), null, 0);
        types.getTitleRightText().performClick();
        // A null next activity shows 确定 started nothing.
        assertNull(Shadows.shadowOf(types).getNextStartedActivity());
        assertEquals("请选项您要随访的项目", ShadowToast.getTextOfLatestToast());
    }

    /** At 24/30 months the 12–30 month check offers the guidance list its record is read back with (合理膳食). */
    @Test
    public void mergedChildCheckGuidanceAt24Months() throws Exception {
        View form = shownForm(visit(member("3", "刘小明", "儿童"), new VisitTypeBean("12-30月龄儿童健康检查", 2, ChildCheck12To30Fragment.class)));
        form.findViewById(R.id.siv_age).performClick();
        pickInLatestDialog(2); // 24月龄
        waitFor(() -> true);
        form.findViewById(R.id.siv_guidance).performClick();
        // The first entry of the guidance dialog must match the first item of the list the record
        // is read back with.
        assertEquals("合理膳食", ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems().get(0).toString());
    }

    /** The 2nd–5th prenatal visit's 尿蛋白 is picked and sent; the postpartum visit's next date opens its picker. */
    @Test
    public void mergedMaternalVisitRowsTakeTaps() throws Exception {
        FamilyBean mother = member("4", "王丽", "孕产妇");
        mother.setPerinatalConstructionId("1");
        // Two tabs are opened; shownForm then returns the visible one.
        VisitDetailActivity visit = visit(mother, new VisitTypeBean("第 2-5 次产前随访", 2, Gravida2To5Fragment.class),
                new VisitTypeBean("产后访视", 2, GravidaAfter7Fragment.class));
        View form = shownForm(visit);
        form.findViewById(R.id.siv_project).performClick();
        pickInLatestDialog(0); // 第2次
        waitFor(() -> true);
        ((SettingEditView) form.findViewById(R.id.sev_weeks)).setContentText("18");
        form.findViewById(R.id.siv_urine_protein).performClick();
        pickInLatestDialog(3); // ++
        visit.getTitleRightText().performClick();
        waitFor(() -> "随访添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // A one-element array lets the anonymous callback store its result, since locals it
        // captures must be effectively final.
        final String[] stages = {null};
        // Reads resident 4's records back from the server to confirm what the upload sent.
        FollowupServiceManager.getPregnantVillager3("4", null, 1, 10, new MyResponseCallback<MyHttpResult<PageBean<VillagerFollowupBean>>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<VillagerFollowupBean>> result) {
                // Only the first record in the returned page is checked; its visit data is turned
                // into a string for the substring check.
                stages[0] = String.valueOf(result.getData().getList().get(0).getVisitData());
            }

            @Override
            public void onError(TxException e) {
                // A server error becomes an AssertionError rather than leaving stages unset until
                // the wait gives up.
                throw new AssertionError(e.getDetailMessage());
            }
        });
        waitFor(() -> stages[0] != null);
        // The whole visit data is passed as the message, so a failure shows what was actually
        // stored.
        assertTrue(stages[0], stages[0].contains("\"urineProtein\":\"++\""));

        // The form is looked up again instead of reusing form, so the check applies to whichever
        // tab is visible now.
        shownForm(visit).findViewById(R.id.siv_next_date).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    /** The eye-care pick counts the village's children on its village tab, as the child pick does. */
    @Test
    public void theEyeCarePickCountsTheVillagesChildren() throws Exception {
        storeTheTeamsVillages();
        // Set before building the pick so it loads with this follow-up type.
        UserSpUtils.getInstance().setFollowupType("1300");
        VillagerPickActivity pick = Robolectric.buildActivity(VillagerPickActivity.class, new Intent(RuntimeEnvironment.getApplication(), VillagerPickActivity.class)
                .putExtra("title", RuntimeEnvironment.getApplication().getString(R.string.followup_eye_child)).putExtra("code", "320123101001")).setup().get();
        RecyclerView list = pick.findViewById(R.id.rvList);
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() > 0);
        // The count on the village tab is expected to equal the number of rows loaded.
        assertEquals("东村(" + ((BaseQuickAdapter) list.getAdapter()).getData().size() + ")", ((TextView) pick.findViewById(R.id.tv_tab_selected2)).getText().toString());
    }

    /** A village picked during a search is the one listed once the search is cleared. */
    @Test
    public void aVillagePickedDuringASearchIsListedAfterIt() throws Exception {
        storeTheTeamsVillages();
        UserSpUtils.getInstance().setFollowupType("600");
        VillagerPickActivity pick = Robolectric.buildActivity(VillagerPickActivity.class, new Intent(RuntimeEnvironment.getApplication(), VillagerPickActivity.class)
                .putExtra("title", "高血压患者随访").putExtra("code", "320123101001")).setup().get();
        BaseQuickAdapter list = (BaseQuickAdapter) ((RecyclerView) pick.findViewById(R.id.rvList)).getAdapter();
        waitFor(() -> list.getData().size() > 0);
        android.widget.EditText query = pick.findViewById(R.id.et_search_query);
        // The query is typed first so the village is changed while the search filter is active.
        query.setText("刘");
        pick.findViewById(R.id.tv_tab_selected2).performClick();
        // The village list lives in the most recent popup window, reached through the application
        // shadow.
        RecyclerView villages = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_sub);
        villages.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        villages.layout(0, 0, 1000, 2000);
        // Position 1 is the second village in the popup; its residents differ from those of the
        // first.
        villages.findViewHolderForAdapterPosition(1).itemView.performClick(); // 西村
        query.setText("");
        // Once the query is cleared the list must show the newly picked village, whose first
        // resident is expected to be 周平.
        waitFor(() -> "周平".equals(((VillagerFollowupBean) list.getData().get(0)).getName()));
    }

    @SuppressWarnings("unchecked")
    private static void storeTheTeamsVillages() throws Exception {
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
        // Stored so screens built afterwards find the team's villages.
        UserSpUtils.getInstance().setTeamArea2((List<TownBean>) towns[0]);
    }
}
