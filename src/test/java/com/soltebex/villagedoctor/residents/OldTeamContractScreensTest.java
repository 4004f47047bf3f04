/*
 * Opens the older village list, sign-in, signed-villager, contract and offline follow-up screens
 * straight from intents, as a doctor logged in before each test. Checks go through the shows
 * helper, which searches the whole window for text, or through the adapters of the screens'
 * RecyclerViews. Several click handlers are called directly on the activity (onItemChildClick,
 * onItemClick, onViewClicked) rather than through a row. Activities that a screen starts are taken
 * from Robolectric's queue and built by hand.
 */
package com.soltebex.villagedoctor.residents;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.module.contract.activity.AddContractActivity;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;
import com.soltebex.villagedoctor.module.offline.activity.OfflineFollowupActivity;
import com.soltebex.villagedoctor.module.team.activity.SignInActivity;
import com.soltebex.villagedoctor.module.team.activity.VillageListActivity;
import com.soltebex.villagedoctor.module.team.activity.VillagerSignedActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The old team, contract and offline screens open on their own and show what they load. */
public class OldTeamContractScreensTest extends AppTestBase {

    @Before
    public void loginAsDoctor() throws Exception {
        logInAsDoctor();
    }

    /**
     * Returns true only if some view in the window contains the text and the first such view is on
     * screen; a later match that is shown does not count.
     */
    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the query, ignoring case, so a
        // longer label that includes it also counts.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty() && found.get(0).isShown();
    }

    /** 工作签到 on a village row opens the old sign-in screen, whose sign-in the server takes; the row turns 已签到. */
    @Test
    public void villageListSignsIn() throws Exception {
        VillageBean west = new VillageBean();
        west.setCode("320123101002");
        west.setName("西村");
        ArrayList<VillageBean> villages = new ArrayList<>();
        villages.add(west);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VillageListActivity.class)
                .putExtra("name", "青山镇").putParcelableArrayListExtra("list", villages);
        VillageListActivity list = Robolectric.buildActivity(VillageListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvList);
        // A detached view carrying only the tvSign id is what onItemChildClick receives as the
        // clicked child of row 0.
        View sign = new View(list);
        sign.setId(R.id.tvSign);
        list.onItemChildClick((BaseQuickAdapter) rv.getAdapter(), sign, 0);

        // getNextStartedActivity removes the sign-in intent from the queue, and the sign-in screen
        // is built from it.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The sign-in screen's item list must hold exactly two rows once set up.
        assertEquals(2, ((RecyclerView) signIn.findViewById(R.id.rvItem)).getAdapter().getItemCount());
        // Polls the list's own data rather than its views: row 0's isSignIn must become 1 after
        // the sign-in has gone through.
        waitFor(() -> ((VillageBean) ((BaseQuickAdapter) rv.getAdapter()).getData().get(0)).getIsSignIn() == 1);
    }

    /** The village's signed residents are listed; a tap hands the resident's contract to the upload screen. */
    @Test
    public void signedVillagersListed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VillagerSignedActivity.class)
                .putExtra("code", "320123101001").putExtra("townName", "青山镇").putExtra("villageName", "东村");
        VillagerSignedActivity screen = Robolectric.buildActivity(VillagerSignedActivity.class, intent).setup().get();
        // Waits for the resident's name to appear before touching the list, since the rows arrive
        // only after the network call.
        waitFor(() -> shows(screen, "陈秀英"));
        RecyclerView rv = screen.findViewById(R.id.rvList);
        // A null view is passed, so the handler gets only the adapter and position 0.
        screen.onItemClick((BaseQuickAdapter) rv.getAdapter(), null, 0);
        // The started intent must carry the chosen contract as a Parcelable under key_1.
        VillagerContractBean picked = shadowOf(screen).getNextStartedActivity().getParcelableExtra("key_1");
        assertEquals("陈秀英", picked.getName());
        // The resident id is compared as the string "2".
        assertEquals("2", picked.getResidentId());
    }

    /** Started for a village, the contract form shows the village as the signer's region and address. */
    @Test
    public void addContractOpensForTheVillage() throws Exception {
        VillageBean east = new VillageBean();
        east.setCode("320123101001");
        east.setName("东村");
        east.setParentName("青山镇");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddContractActivity.class).putExtra("village", east);
        AddContractActivity screen = Robolectric.buildActivity(AddContractActivity.class, intent).setup().get();
        // Region and family address are both expected as the parent name followed by the village
        // name, with no separator.
        assertEquals("青山镇东村", ((SettingItemView) screen.findViewById(R.id.siv_code)).getRightText());
        assertEquals("青山镇东村", ((SettingItemView) screen.findViewById(R.id.siv_family_address)).getRightText());
    }

    /** Without a family type picked the form says so; the row's prompt is not sent as the type. */
    @Test
    public void addContractNeedsFamilyType() throws Exception {
        VillageBean east = new VillageBean();
        east.setCode("320123101001");
        east.setName("东村");
        east.setParentName("青山镇");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddContractActivity.class).putExtra("village", east);
        AddContractActivity screen = Robolectric.buildActivity(AddContractActivity.class, intent).setup().get();
        // Pressing sign without a family type picked must stop at the check and toast, instead of
        // sending the row's prompt text as the type.
        screen.onViewClicked(screen.findViewById(R.id.btn_sign));
        assertEquals("请选择家庭类别", ShadowToast.getTextOfLatestToast());
    }

    /** A visit kept offline is listed under its programme; 上传全部 sends it and the list is read again, on each pass. */
    @Test
    public void offlineFollowupsListed() throws Exception {
        Map<String, String> visit = new HashMap<>();
        visit.put("key_followup_id", "600");
        visit.put("key_followup_info", "刘建国");
        // One visit is saved as a flat map under the follow-up id and info keys before the screen
        // opens.
        OfflineDB.saveFollowupData(visit);
        // Built with no intent, so the list comes only from what OfflineDB holds.
        OfflineFollowupActivity screen = Robolectric.buildActivity(OfflineFollowupActivity.class).setup().get();
        // The entry must appear under the hypertension follow-up heading as well as by its info
        // text.
        waitFor(() -> shows(screen, "高血压患者随访") && shows(screen, "刘建国"));
        // The title's right text is the upload-all action; once the upload is done the list is
        // read again and the entry must vanish.
        screen.getTitleRightText().performClick();
        waitFor(() -> !shows(screen, "刘建国"));

        // The same map is reused with new info text, so the second save has the same follow-up id
        // with different content.
        visit.put("key_followup_info", "赵强");
        OfflineDB.saveFollowupData(visit);
        // initData is called by hand to reread the store, because the screen is not recreated.
        screen.initData();
        waitFor(() -> shows(screen, "赵强"));
        Thread.sleep(1100); // 上传全部 takes one tap a second
        // This second tap must clear the list again, so uploading works on a later pass and not
        // only the first.
        screen.getTitleRightText().performClick();
        waitFor(() -> !shows(screen, "赵强"));
    }
}
