package com.soltebex.villagedoctor.device;

import android.app.Application;
import android.content.Intent;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.common.db.CacheDB;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.cache.manager.CacheDownloadManager;
import com.soltebex.villagedoctor.module.cache.model.CacheModel;
import com.soltebex.villagedoctor.module.cache.service.CacheDownloadService;
import com.soltebex.villagedoctor.module.login.model.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * J32: downloading the contract-service cache (row 1) starts CacheDownloadService, whose chain
 * fills CacheDB with the team's towns and villages and ends in the complete state.
 */
public class CacheDownloadTest extends AppTestBase {

    @Test
    public void contractCacheIsDownloaded() throws Exception {
        User user = new User();
        user.setId(1);
        user.setName("张医生");
        TxUserManager.setCurrentUser(user);
        UserSpUtils.getInstance().setTeamIdString("1");
        UserSpUtils.getInstance().setOfflineMode(false);

        CacheDownloadManager.getInstance().download(new CacheModel(1, "签约服务项目"));
        Application app = RuntimeEnvironment.getApplication();
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull("the manager starts the download service", started);
        assertEquals(CacheDownloadService.class.getName(), started.getComponent().getClassName());

        Robolectric.buildService(CacheDownloadService.class, started).create().startCommand(0, 1);
        waitFor(() -> {
            CacheModel saved = CacheDB.getCacheInfo(1);
            return saved != null && saved.getState() == CacheDownloadManager.STATE_DOWNLOAD_COMPLETE;
        });
        assertFalse(CacheDB.getTown().isEmpty());
        assertFalse(UserSpUtils.getInstance().getDeviceTypes().isEmpty());
    }
}
