package com.soltebex.villagedoctor.common.db;

import com.soltebex.villagedoctor.common.db.model.OfflineFollowup;

import java.util.List;

/**
 * The older name of the offline follow-up store, still used by the old OfflineFollowupActivity.
 */
public class DbManager {

    public static List<OfflineFollowup> getFollowups() {
        return OfflineDB.getFollowupData();
    }

    public static boolean deleteFollowup(int id) {
        return OfflineDB.deleteFollowupData(id);
    }
}
