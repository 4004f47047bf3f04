package com.soltebex.villagedoctor.common.db;

import com.soltebex.villagedoctor.module.followup.model.MedicineOld;
import com.soltebex.villagedoctor.module.followup.model.MedicineSelfCafe;

/**
 * Offline store of the elderly TCM (400) and self-care (401) forms the web pages submit; the rows
 * go to the offline follow-up table through OfflineDB.
 */
public class MedicineDao {

    /**
     * 保存离线中医药随访（json 为页面提交的原始数据）
     */
    public static boolean save(String json, MedicineOld medicine) {
        return OfflineDB.saveFollowupOldData(json, medicine);
    }

    /**
     * 保存离线自理能力随访（info 为显示的居民姓名，json 为页面提交的原始数据）
     */
    public static boolean save(String info, String json, MedicineSelfCafe selfCafe) {
        return OfflineDB.saveFollowupOldSelfCafeData(info, json, selfCafe);
    }
}
