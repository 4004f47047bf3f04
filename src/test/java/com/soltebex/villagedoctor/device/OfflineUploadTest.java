/*
 * Drives the offline sign-in path through the app's real screens and the test server, using
 * AppTestBase's waitFor to poll for the asynchronous results. The offline flag in UserSpUtils
 * decides whether TeamServiceManager.signIn stores a sign-in in OfflineDB. OfflineSignInActivity
 * lists those stored rows, and its title's right-hand text is the upload-all button. The flag has
 * to be off before an upload tap, or the screen offers to go online instead, as the last test
 * shows. Upload taps within one second of each other are not taken, so the tests sleep before a
 * second tap.
 */
package com.soltebex.villagedoctor.device;

import android.support.v7.widget.RecyclerView;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.UserServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.model.SignBean;
import com.soltebex.villagedoctor.module.offline.activity.OfflineSignInActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * With offline mode on, a village sign-in is kept in the local store instead of reaching the
 * server; back online, the offline sign-in list uploads it and it leaves the store. Uploading an
 * empty list shows the screen's own message. Uploading while still offline asks to switch back
 * online (OfflineUtils) and does so when confirmed.
 */
public class OfflineUploadTest extends AppTestBase {

    @Test
    public void signInEnteredOfflineIsUploadedLater() throws Exception {
        // The sign-in and the sign list below are both for user 1.
        User user = new User();
        user.setId(1);
        user.setName("张医生");
        TxUserManager.setCurrentUser(user);
        // Empties the store first, because the counts asserted below assume only this test's rows.
        // It deletes from the last index down and reads the list afresh for each id.
        for (int i = OfflineDB.getSignInData().size() - 1; i >= 0; i--) {
            OfflineDB.deleteSignInData(OfflineDB.getSignInData().get(i).get_id());
        }

        // With the flag on, the sign-in goes into OfflineDB; the callbacks are empty because only
        // the store is checked.
        UserSpUtils.getInstance().setOfflineMode(true);
        TeamServiceManager.signIn(1, "320123001001", "青山镇东村村委会", System.currentTimeMillis(), new MyResponseCallback<MyHttpResult>() {
            @Override
            public void onSuccessResult(MyHttpResult result) {
            }

            @Override
            public void onError(TxException e) {
            }
        });
        // The row shows up asynchronously, so the test polls until exactly one row is stored.
        waitFor(() -> OfflineDB.getSignInData().size() == 1);
        assertEquals("320123001001", OfflineDB.getSignInData().get(0).getCode());

        // The flag is turned off before the screen opens, so the upload tap uploads rather than
        // asking to go online.
        UserSpUtils.getInstance().setOfflineMode(false);
        OfflineSignInActivity activity = Robolectric.buildActivity(OfflineSignInActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_offline);
        // The list fills from the store after setup, so the test waits for its single row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Uploads every stored sign-in; both the store and the list then become empty.
        activity.getTitleRightText().performClick();
        waitFor(() -> OfflineDB.getSignInData().isEmpty());
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // the uploaded sign-in keeps the place it was made at (its 工作签到 address)
        final List<SignBean> signs = new ArrayList<>();
        // Reads user 1's sign list from the server to check that the uploaded sign-in kept the
        // address it was made with.
        UserServiceManager.getSignList(1, new MyResponseCallback<MyHttpResult<List<SignBean>>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<List<SignBean>> result) {
                signs.addAll(result.getData());
            }

            @Override
            public void onError(TxException e) {
            }
        });
        waitFor(() -> !signs.isEmpty());
        boolean kept = false;
        // Any sign with that address will do, since the server's list may hold others.
        for (SignBean sign : signs) kept |= "青山镇东村村委会".equals(sign.getAddress());
        assertTrue(kept);

        Thread.sleep(1100); // upload-all accepts one tap a second
        activity.getTitleRightText().performClick();
        // With nothing left to upload, the tap shows the screen's own empty message as a toast.
        waitFor(() -> "暂无记录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void secondUploadInTheSameScreenEmptiesTheList() throws Exception {
        User user = new User();
        user.setId(1);
        // The helper below signs in as user 1, so user 1 is the current user here.
        TxUserManager.setCurrentUser(user);
        for (int i = OfflineDB.getSignInData().size() - 1; i >= 0; i--) {
            OfflineDB.deleteSignInData(OfflineDB.getSignInData().get(i).get_id());
        }
        // Stores one sign-in while offline and leaves the flag off again, ready for upload.
        signInOffline("320123001001");
        OfflineSignInActivity activity = Robolectric.buildActivity(OfflineSignInActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_offline);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        activity.getTitleRightText().performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);

        // a later sign-in made offline, uploaded from the same list: its row leaves the list too
        signInOffline("320123001002");
        // The screen is already open, so initData is called to reload the list from the store and
        // pick up the new row.
        activity.initData();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        Thread.sleep(1100); // upload-all accepts one tap a second
        activity.getTitleRightText().performClick();
        waitFor(() -> OfflineDB.getSignInData().isEmpty());
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    private static void signInOffline(String code) throws Exception {
        // The count is taken first, so the wait below looks for exactly one more row whatever the
        // store already held.
        int before = OfflineDB.getSignInData().size();
        UserSpUtils.getInstance().setOfflineMode(true);
        TeamServiceManager.signIn(1, code, "青山镇东村村委会", System.currentTimeMillis(), new MyResponseCallback<MyHttpResult>() {
            @Override
            public void onSuccessResult(MyHttpResult result) {
            }

            @Override
            public void onError(TxException e) {
            }
        });
        waitFor(() -> OfflineDB.getSignInData().size() == before + 1);
        // The flag is turned off once the row is stored, so a later upload goes to the server.
        UserSpUtils.getInstance().setOfflineMode(false);
    }

    @Test
    public void uploadWhileOfflineOffersToGoOnline() throws Exception {
        User user = new User();
        user.setId(1);
        TxUserManager.setCurrentUser(user);
        // With the flag on, the upload tap opens a MaterialDialog; its positive button turns the
        // flag off and shows the toast checked below.
        UserSpUtils.getInstance().setOfflineMode(true);
        OfflineSignInActivity activity = Robolectric.buildActivity(OfflineSignInActivity.class).setup().get();
        activity.getTitleRightText().performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> !UserSpUtils.getInstance().isOfflineMode());
        assertEquals("已切换联网模式", ShadowToast.getTextOfLatestToast());
    }
}
