/*
 * Lazily creates and caches the single DbManager for the "villager.db" database, and holds the
 * table-name constants that model classes such as WorkLogModel use in their @Table annotations.
 * getDb is synchronized, so concurrent first calls still create only one manager. Write-ahead
 * logging is switched on each time the database opens. A version increase drops five bean tables,
 * while the remaining tables keep their rows.
 */
package com.soltebex.villagedoctor.common.db.util;

import com.soltebex.txutils.db.DbManager;
import com.soltebex.txutils.db.ex.DbException;
import com.soltebex.txutils.db.x;
import com.soltebex.villagedoctor.module.device.model.BlueToothDevice;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;
import com.soltebex.villagedoctor.module.search.model.HistoryBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

public class DbUtils {
    // 数据库常量
    private static final int DB_VERSION = 6;// 数据库版本
    public static final String TABLE_SP = "cache_sp";// sp文件缓存表名
    public static final String TABLE_CONTRACT_MARK = "cache_contract_mark";// 重点人群标记情况
    public static final String TABLE_CONTRACT = "cache_contract";// 签约居民列表表名
    public static final String TABLE_RESIDENT = "cache_resident";// 居民档案表名
    public static final String TABLE_TOWN = "cache_town";// 乡镇信息
    public static final String TABLE_VILLAGE = "cache_village";// 村信息
    public static final String TABLE_LABEL = "cache_label";// 标签
    public static final String TABLE_LABEL_SUB = "cache_label_sub";// 子标签
    public static final String TABLE_BLUETOOTH = "device_bluetooth";// 蓝牙设备
    public static final String TABLE_SEARCH = "history_search";// 搜索历史表名
    public static final String TABLE_FAMILY = "offline_family";// 离线家庭随访表名
    public static final String TABLE_WORKLOG = "work_log";// 工作日志
    public static final String TABLE_OFFLINE_RESIDENT = "offline_resident";// 离线数据表名
    public static final String TABLE_OFFLINE_SERVICE = "offline_service";// 离线签约随访表名
    public static final String TABLE_OFFLINE_SERVICE_OLD = "f_follow_up";// 离线签约随访表名
    public static final String TABLE_OFFLINE_SING_IN = "offline_sign_in";// 离线签约申请表名
    public static final String TABLE_OFFLINE_FOLLOWUP_MARK = "offline_followup_mark";// 离线关注标记
    public static final String TABLE_OFFLINE_CONTRACT = "offline_contract";// 离线签约解约
    public static final String TABLE_CACHE = "cache_info";// 综合信息缓存

    private static DbManager dbManager;

    /**
     * The lock covers the null check and the assignment together. Without it, two threads could
     * each build their own manager.
     */
    public static synchronized DbManager getDb() {
        if (dbManager == null) {
            dbManager = x.getDb(
                    new DbManager.DaoConfig()
                            .setDbName("villager.db")
                            .setDbVersion(DB_VERSION)
                            .setDbOpenListener(new DbManager.DbOpenListener() {
                                @Override
                                public void onDbOpened(DbManager db) {
                                    // WAL lets reads proceed while a write is in progress. It is
                                    // applied on every open, not just the first.
                                    db.getDatabase().enableWriteAheadLogging();
                                }
                            })
                            .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                                @Override
                                public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                                    // Only an increase drops anything; an equal or lower old
                                    // version leaves all tables untouched.
                                    if (oldVersion < newVersion) {
                                        // All five drops run inside one try block. If one throws,
                                        // the drops after it are skipped and the exception is only
                                        // printed, so opening the database still continues.
                                        // WorkLogModel's table is not in this list, so its rows
                                        // survive version bumps.
                                        try {
                                            db.dropTable(FamilyBean.class);
                                            db.dropTable(HistoryBean.class);
                                            db.dropTable(BlueToothDevice.class);
                                            db.dropTable(ResidentBean.class);
                                            db.dropTable(VillagerContractBean.class);
                                        } catch (DbException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }));
        }
        return dbManager;
    }
}
