/*
 * Connects the offline data screen with its presenter. The presenter runs one request that loads
 * five kinds of offline records. The view receives each kind through its own setter, with null
 * standing for a failed load.
 */
package com.soltebex.villagedoctor.module.offline;

import com.soltebex.villagedoctor.common.db.model.OfflineContract;
import com.soltebex.villagedoctor.common.db.model.OfflineFollowup;
import com.soltebex.villagedoctor.common.db.model.OfflineResident;
import com.soltebex.villagedoctor.common.db.model.OfflineService;
import com.soltebex.villagedoctor.common.db.model.OfflineSignIn;
import com.soltebex.villagedoctor.common.mvp.IPresenter;
import com.soltebex.villagedoctor.common.mvp.IView;

import java.util.List;

/**
 * 离线数据
 */
public class OfflineDataContract {
    /**
     * Each setter receives the whole record list rather than a number, and the view derives the
     * count itself.
     */
    public interface View extends IView {
        void setSignInCount(List<OfflineSignIn> list);

        void setServiceCount(List<OfflineService> list);

        void setFollowupCount(List<OfflineFollowup> list);

        void setSignedCount(List<OfflineContract> list);

        void setRecordCount(List<OfflineResident> list);
    }

    public interface Presenter extends IPresenter<View> {
        /**
         * Starts all five loads at once. Their results arrive separately and in no fixed order.
         */
        void requestOfflineData();
    }

}
