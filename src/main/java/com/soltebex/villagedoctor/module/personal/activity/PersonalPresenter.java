/*
 * getOfflineData adds up the sizes of five OfflineDB lists, counting a null list as zero. It hands
 * the total, with the suffix 条, to the view. For example, lists of sizes 2, null, 1, 0 and 0 give
 * "3条".
 */
package com.soltebex.villagedoctor.module.personal.activity;

import android.app.Activity;

import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.mvp.BasePresenter;

import java.util.List;

/**
 * Counts the records entered offline and not yet uploaded (OfflineDB) for the personal screen.
 */
public class PersonalPresenter extends BasePresenter<PersonalContract.View> implements PersonalContract.Presenter {

    public PersonalPresenter(Activity activity) {
        super(activity);
    }

    @Override
    protected void onAttached() {
    }

    @Override
    public void getOfflineData() {
        int count = size(OfflineDB.getSignInData()) + size(OfflineDB.getFollowUpData())
                + size(OfflineDB.getResidentData()) + size(OfflineDB.getContractData())
                + size(OfflineDB.getFollowupData());
        // With no view attached, the count is simply dropped.
        if (isViewAttached()) {
            getView().setOffLineDataSize(count + "条");
        }
    }

    private int size(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
