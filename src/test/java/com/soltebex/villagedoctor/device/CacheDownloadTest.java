/*
 * Covers the offline cache. The three download tests ask CacheDownloadManager for a numbered cache
 * row, take the service Intent it started from the shadow application and run CacheDownloadService
 * by hand. They then wait for that row's state in CacheDB to reach complete. The last two tests
 * write households or residents into CacheDB directly. With offline mode on, the tests drive a
 * screen or a service call and check that it is answered from the cache. Offline mode is a shared
 * preference, so every test that turns it on turns it off again, and the later ones also clear
 * what they stored.
 */
package com.soltebex.villagedoctor.device;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.api.FamilyServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.db.CacheDB;
import com.soltebex.villagedoctor.common.db.util.DbUtils;
import com.soltebex.villagedoctor.module.cache.activity.CacheDataPresenter;
import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.db.model.OfflineFollowup;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.cache.manager.CacheDownloadManager;
import com.soltebex.villagedoctor.module.cache.model.CacheModel;
import com.soltebex.villagedoctor.module.cache.service.CacheDownloadService;
import com.soltebex.villagedoctor.module.followup.activity.AddFollowupActivity;
import com.soltebex.villagedoctor.module.followup.activity.VillagerPickActivity;
import com.soltebex.villagedoctor.module.followup.event.ShareEvent;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.fragment.FamilyFragment;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Downloading the contract-service cache (row 1) starts CacheDownloadService, whose chain
 * fills CacheDB with the team's towns and villages and ends in the complete state.
 */
public class CacheDownloadTest extends AppTestBase {

    @Test
    public void contractCacheIsDownloaded() throws Exception {
        User user = new User();
        user.setId(1);
        user.setName("张医生");
        TxUserManager.setCurrentUser(user);
        // Team id and online mode are set before the download, from shared preferences that the
        // service chain runs with.
        UserSpUtils.getInstance().setTeamIdString("1");
        UserSpUtils.getInstance().setOfflineMode(false);

        CacheDownloadManager.getInstance().download(new CacheModel(1, "签约服务项目"));
        Application app = RuntimeEnvironment.getApplication();
        // The start is only recorded here; the service does not run until it is built below.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull("the manager starts the download service", started);
        assertEquals(CacheDownloadService.class.getName(), started.getComponent().getClassName());

        // startCommand with flags 0 and start id 1 is what runs the download chain.
        Robolectric.buildService(CacheDownloadService.class, started).create().startCommand(0, 1);
        // The row's state is read back from CacheDB on each check, so a missing row counts as not
        // done.
        waitFor(() -> {
            CacheModel saved = CacheDB.getCacheInfo(1);
            return saved != null && saved.getState() == CacheDownloadManager.STATE_DOWNLOAD_COMPLETE;
        });
        // Besides the row state, the chain must have filled the town table and the saved device
        // types.
        assertFalse(CacheDB.getTown().isEmpty());
        assertFalse(UserSpUtils.getInstance().getDeviceTypes().isEmpty());
    }

    /**
     * A programme list downloaded for offline work fills its pick list offline, and a visit
     * entered offline from it is kept in the local store (the cached list and the offline visits
     * have tables of their own).
     */
    @Test
    public void programmeListServesOfflineWork() throws Exception {
        logInAsDoctor();
        UserSpUtils.getInstance().setOfflineMode(false);
        // Earlier offline visits are removed so that the count at the end is exactly the one visit
        // made here.
        for (OfflineFollowup visit : OfflineDB.getFollowupData()) {
            OfflineDB.deleteFollowupData(visit.get_id());
        }
        CacheDownloadManager.getInstance().download(new CacheModel(8, "高血压"));
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(CacheDownloadService.class, Shadows.shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> CacheDB.getCacheInfo(8) != null && CacheDB.getCacheInfo(8).getState() == CacheDownloadManager.STATE_DOWNLOAD_COMPLETE);

        // Offline mode goes on only after the download has finished, so the pick list below can
        // only be filled from the cache.
        UserSpUtils.getInstance().setOfflineMode(true);
        UserSpUtils.getInstance().setFollowupType("600");
        Intent intent = new Intent(app, VillagerPickActivity.class).putExtra("title", "高血压").putExtra("code", "320123101001");
        VillagerPickActivity pick = Robolectric.buildActivity(VillagerPickActivity.class, intent).setup().get();
        BaseQuickAdapter list = (BaseQuickAdapter) ((RecyclerView) pick.findViewById(R.id.rvList)).getAdapter();
        waitFor(() -> !list.getData().isEmpty());
        // The item click is called directly with a null view, for the first resident in the list.
        pick.onItemClick(list, null, 0);
        // The form is built from the intent that the pick screen started.
        AddFollowupActivity form = Robolectric.buildActivity(AddFollowupActivity.class, Shadows.shadowOf(pick).getNextStartedActivity()).setup().get();
        HashMap<String, String> readings = new HashMap<>();
        readings.put("sbpblood", "135");
        readings.put("dbpblood", "85");
        readings.put("pulse2", "72");
        readings.put("visitType", "1");
        readings.put("visitTime", TimeUtils.getCurrentDay());
        readings.put("nextVisitTime", TimeUtils.getCurrentDay());
        // The readings reach the form as a ShareEvent on the default EventBus, not by typing into
        // fields.
        EventBus.getDefault().post(new ShareEvent(readings));
        Thread.sleep(1100); // the upload button takes one tap a second
        form.getTitleRightText().performClick();
        // The form finishes after saving, so the visit is stored by the time the wait ends.
        waitFor(form::isFinishing);
        // Exactly one, because the store was emptied at the start of this test.
        assertEquals(1, OfflineDB.getFollowupData().size());
        UserSpUtils.getInstance().setOfflineMode(false);
    }

    /** Offline, the downloaded households answer the 家庭档案 tab's own request (a page of households). */
    @Test
    public void familyCacheServesTheFamilyTabOffline() throws Exception {
        logInAsDoctor();
        UserSpUtils.getInstance().setOfflineMode(false);
        // Row 3 is the household cache, and the same row number is cleared again at the end.
        CacheDownloadManager.getInstance().download(new CacheModel(3, "家庭档案"));
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(CacheDownloadService.class, Shadows.shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> CacheDB.getCacheInfo(3) != null && CacheDB.getCacheInfo(3).getState() == CacheDownloadManager.STATE_DOWNLOAD_COMPLETE);

        UserSpUtils.getInstance().setOfflineMode(true);
        final Object[] out = new Object[1];
        // Called with offline mode on, so the page has to come from the downloaded households.
        FamilyServiceManager.getFamilies("", "", "320123101001", 1, 10, new MyResponseCallback<MyHttpResult<PageBean<FamilyBean>>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<FamilyBean>> result) {
                out[0] = result.getData();
            }

            @Override
            public void onError(TxException e) {
                out[0] = e;
            }
        });
        waitFor(() -> out[0] != null);
        // Offline mode is switched off before the asserts, so a failing assertion cannot leave it
        // on for later tests.
        UserSpUtils.getInstance().setOfflineMode(false);
        assertTrue(String.valueOf(out[0]), out[0] instanceof PageBean);
        List<FamilyBean> families = ((PageBean<FamilyBean>) out[0]).getList();
        assertFalse(families.isEmpty());
        // Every household returned belongs to the village code that was requested.
        for (FamilyBean family : families) assertEquals("320123101001", family.getFamilyCode());

        // Clearing the row removes the families it downloaded
        new CacheDataPresenter(null).deleteCache(new CacheModel(3, "家庭档案"));
        // The delete completes on its own, so the test waits until the household table is empty.
        waitFor(() -> DbUtils.getDb().selector(FamilyBean.class).findAll().isEmpty());
    }

    /** Offline, the 家庭档案 tab pages on (five a page) through all 6 downloaded households of a village. */
    @Test
    public void familyTabPagesThroughTheCacheOffline() throws Exception {
        List<FamilyBean> heads = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            FamilyBean head = new FamilyBean();
            head.setFamilyCode("320123101001");
            // The trailing i gives the six households different numbers, ending in 1 to 6.
            head.setFamilyNumber("3201231010010000" + i);
            heads.add(head);
        }
        CacheDB.saveCacheFamily(heads, null);
        // The test waits until all six rows can be read back before opening the tab.
        waitFor(() -> DbUtils.getDb().selector(FamilyBean.class).findAll().size() == 6);
        VillageBean village = new VillageBean();
        village.setCode("320123101001");
        TownBean town = new TownBean();
        town.setList(new ArrayList<>(Collections.singletonList(village)));
        // The team's area is one town with this one village, the village the households were saved
        // under.
        UserSpUtils.getInstance().setTeamArea2(new ArrayList<>(Collections.singletonList(town)));
        UserSpUtils.getInstance().setOfflineMode(true);

        // A bare AppCompatActivity serves only as the host of the fragment.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FamilyFragment()).commitNow();
        RecyclerView rv = host.findViewById(R.id.rvList);
        BaseQuickAdapter list = (BaseQuickAdapter) rv.getAdapter();
        waitFor(() -> { // each layout shows the load-more row, which asks for the next page
            rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1000, 4000);
            // At five a page, six households need two pages, five and then one, so reaching 6
            // proves the second page was loaded.
            return list.getData().size() == 6;
        });
        UserSpUtils.getInstance().setOfflineMode(false);
        // The households are cleared after offline mode is off, leaving the table empty for other
        // tests.
        CacheDB.deleteCacheFamilyAll();
        waitFor(() -> DbUtils.getDb().selector(FamilyBean.class).findAll().isEmpty());
    }

    /** Offline, the contract's resident pick counts all downloaded residents of the village in its title, not 0. */
    @Test
    public void residentPickCountsTheCacheOffline() throws Exception {
        List<ResidentBean> residents = new ArrayList<>();
        // Ids 901 to 912, all in one village code and with state "1".
        for (int i = 1; i <= 12; i++) {
            ResidentBean resident = new ResidentBean();
            resident.setId(900 + i);
            resident.setCode("320123109001");
            resident.setState("1");
            residents.add(resident);
        }
        CacheDB.saveCacheResident(residents, null);
        waitFor(() -> DbUtils.getDb().selector(ResidentBean.class).findAll().size() == 12);
        UserSpUtils.getInstance().setOfflineMode(true);
        // Fully qualified because the imported VillagerPickActivity is the follow-up one; this is
        // the contract screen of the same name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.soltebex.villagedoctor.module.contract.activity.VillagerPickActivity.class)
                .putExtra("code", "320123109001").putExtra("title", "选择居民");
        com.soltebex.villagedoctor.module.contract.activity.VillagerPickActivity pick = Robolectric.buildActivity(com.soltebex.villagedoctor.module.contract.activity.VillagerPickActivity.class, intent).setup().get();
        BaseQuickAdapter list = (BaseQuickAdapter) ((RecyclerView) pick.findViewById(R.id.rvList)).getAdapter();
        // The first page shows 10 of the 12 cached residents.
        waitFor(() -> list.getData().size() == 10);
        UserSpUtils.getInstance().setOfflineMode(false);
        CacheDB.deleteCacheResidentAll();
        // The title must show the total of 12, not the 10 on the page; it is read after the cache
        // is cleared, so it comes from the first load.
        assertEquals("选择居民（12）", pick.getTitleName().getText().toString());
    }
}
