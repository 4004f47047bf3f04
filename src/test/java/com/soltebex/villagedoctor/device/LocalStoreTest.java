/*
 * Checks that the work log, the search history and the bound devices in villager.db outlive a
 * simulated restart, and that opening a version-5 file drops only five of its tables. restart()
 * uses reflection to clear the static handles: DbUtils' dbManager, the map in x.DBS, and the db
 * field of each of the five store classes. It then points each store back at DbUtils.getDb(). So
 * restart() has to run after any change to the file, such as writing a version-5 one by hand, for
 * the stores to see that change. setUp gives each test an initialised TxUtils and a current user,
 * and the @After method deletes the file and restarts again.
 */
package com.soltebex.villagedoctor.device;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.TxUtils;
import com.soltebex.txutils.db.x;
import com.soltebex.villagedoctor.common.db.CacheDB;
import com.soltebex.villagedoctor.common.db.DeviceDB;
import com.soltebex.villagedoctor.common.db.HistoryDB;
import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.db.util.DbUtils;
import com.soltebex.villagedoctor.module.device.model.BlueToothDevice;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.search.model.HistoryBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The local stores (work log, search history, bound devices) live in villager.db and are
 * there again after a restart; and DbUtils' upgrade from version 5 drops only its five cache
 * tables.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    /**
     * What a new process does: the database managers the app keeps in static fields are gone, so
     * the next use opens villager.db from its file again.
     */
    private static void restart() throws Exception {
        // The fields are static, so set and get take null as their target, and setAccessible is
        // needed to reach them.
        Field manager = DbUtils.class.getDeclaredField("dbManager");
        manager.setAccessible(true);
        manager.set(null, null);
        // The DBS map of x is emptied as well, so no entry from before the restart stays in it.
        Field dbs = x.class.getDeclaredField("DBS");
        dbs.setAccessible(true);
        ((Map<?, ?>) dbs.get(null)).clear();
        // Each store class keeps its own static db field, so without this loop a store would keep
        // its old handle even after the manager reset. Each one is set to whatever DbUtils.getDb()
        // returns after the reset.
        for (Class<?> store : new Class<?>[]{CacheDB.class, OfflineDB.class, HistoryDB.class, WorkLogDB.class, DeviceDB.class}) {
            Field db = store.getDeclaredField("db");
            db.setAccessible(true);
            db.set(null, DbUtils.getDb());
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // TxUtils is initialised with the Robolectric application before each test, ahead of any
        // store or user call.
        TxUtils.getInstance().init(app);
        // The saves and reads below run under this current user (id 7).
        User user = new User();
        user.setId(7);
        user.setName("张医生");
        TxUserManager.setCurrentUser(user);
    }

    /** The managers stay in static fields for the next test of this sandbox: leave them on a new villager.db. */
    @After
    public void freshStoreForTheNextTest() throws Exception {
        // Deleting alone would leave the static fields on the deleted file, so restart() follows
        // and rebinds them.
        RuntimeEnvironment.getApplication().deleteDatabase("villager.db");
        restart();
    }

    @Test
    public void storesAreKeptAcrossARestart() throws Exception {
        // Binds every store to this test's file before anything is saved.
        restart();
        WorkLogDB.saveWorkLog(new WorkLogModel("2026-12-17 09:30:00", "900", "李四", "N001", "12", null, 1, "{}"));
        HistoryBean history = new HistoryBean();
        history.setSearch("李四");
        HistoryDB.saveHistory(history);
        HistoryDB.saveHistory(history); // the same search is kept once
        // The save runs only once subscribed to, and it finishes on another thread, hence the
        // polling below.
        DeviceDB.saveDevice(new BlueToothDevice("SUGAR", "4279000000000001", "1", "血糖仪", "00:11:22:33:44:55")).subscribe();
        long end = System.currentTimeMillis() + 5000; // the device is saved on the io thread
        // Polls for up to 5 seconds, every 20 ms, and idles the main looper each time so that
        // callbacks posted to the main thread run.
        while (DbUtils.getDb().findAll(BlueToothDevice.class).isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        // Drops every handle, so everything asserted below is read back from the file.
        restart();
        // The date matches the day part of the log's time, "2026-12-17 09:30:00".
        List<WorkLogModel> logs = WorkLogDB.getWorkLogByUidAndDate("2026-12-17");
        assertEquals(1, logs.size());
        assertEquals("李四", logs.get(0).getResidentName());
        List<HistoryBean> histories = HistoryDB.getHistory();
        // One entry although saveHistory was called twice with the same search.
        assertEquals(1, histories.size());
        assertEquals("李四", histories.get(0).getSearch());
        List<BlueToothDevice> devices = DbUtils.getDb().findAll(BlueToothDevice.class);
        assertEquals(1, devices.size());
        assertEquals("00:11:22:33:44:55", devices.get(0).getAddress());
    }

    @Test
    public void upgradeDropsOnlyTheFiveCacheTables() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.deleteDatabase("villager.db");
        // Builds a version-5 file by hand: seven tables with one row each, of which five should be
        // dropped and two (work_log and offline_contract) kept.
        SQLiteDatabase old = app.openOrCreateDatabase("villager.db", 0, null);
        for (String table : new String[]{"offline_family", "history_search", "device_bluetooth", "cache_resident", "cache_contract", "work_log", "offline_contract"}) {
            old.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY, json TEXT)");
            old.execSQL("INSERT INTO " + table + " (json) VALUES ('{}')");
        }
        // Setting the version to 5 is what makes the next open through DbUtils run the upgrade
        // from 5.
        old.setVersion(5);
        old.close();

        // Opens the hand-made file through DbUtils, which runs the upgrade.
        restart();

        SQLiteDatabase db = DbUtils.getDb().getDatabase();
        // The upgrade leaves the file at version 6.
        assertEquals(6, db.getVersion());
        for (String dropped : new String[]{"offline_family", "history_search", "device_bluetooth", "cache_resident", "cache_contract"}) {
            assertFalse(dropped, exists(db, dropped));
        }
        assertTrue(exists(db, "work_log"));
        assertTrue(exists(db, "offline_contract"));
    }

    private static boolean exists(SQLiteDatabase db, String table) {
        // sqlite_master lists a table as a row of type 'table', so moveToFirst is true only if the
        // named table exists; try-with-resources closes the cursor.
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            return c.moveToFirst();
        }
    }
}
