/*
 * Drives the device screen from search to a bound ECG device. The test sets a current user, grants
 * the camera permission and gives the device an ANDROID_ID, then opens BindDeviceActivity and taps
 * the title's search. It waits for the device-type popup, lays its list out so that rows exist,
 * and clicks the 心电 row. That click must start CaptureActivity for a result. The test then builds
 * CaptureActivity with the scanned values, forwards its result to the device screen, and waits for
 * the bound list to hold one device.
 */
package com.soltebex.villagedoctor.device;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.chart.model.DeviceType;
import com.soltebex.villagedoctor.module.device.activity.BindDeviceActivity;
import com.soltebex.villagedoctor.module.device.adapter.BloodSearchChooseAdapter;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.zxing.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * On the device screen, searching lists the device types; choosing 心电 opens the QR scanner,
 * and the serial it hands back is bound on the server and shown in the bound list.
 */
public class BindDeviceTest extends AppTestBase {

    @Test
    public void ecgDeviceIsBoundByQrCode() throws Exception {
        User user = new User();
        user.setId(1);
        TxUserManager.setCurrentUser(user);
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the screen opens, so that no permission check stops the way to the
        // scanner.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718"); // a phone has one

        BindDeviceActivity activity = Robolectric.buildActivity(BindDeviceActivity.class).setup().get();
        RecyclerView bound = activity.findViewById(R.id.bind_recyclerView);
        org.junit.Assert.assertFalse(activity.findViewById(R.id.tv_find).isShown()); // the found-devices tip waits for a device
        activity.getTitleRightText().performClick(); // 搜索
        // typeList gives null until the popup is showing, so the wait also covers the popup not
        // existing yet.
        waitFor(() -> typeList(app) != null && typeList(app).getAdapter().getItemCount() > 0);

        RecyclerView types = typeList(app);
        // A RecyclerView creates its row views only once it has been measured and laid out;
        // without this, findViewHolderForAdapterPosition below would return null.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 1080, types.getMeasuredHeight());
        List<DeviceType> data = ((BloodSearchChooseAdapter) types.getAdapter()).getData();
        // Stays -1 if no type is named 心电; a later match overwrites an earlier one.
        int ecg = -1;
        for (int i = 0; i < data.size(); i++) {
            if ("心电".equals(data.get(i).getExecuteProjectName())) ecg = i;
        }
        types.findViewHolderForAdapterPosition(ecg).itemView.performClick();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        // Unlike the peek above, this takes the started intent off the queue.
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        // CaptureActivity is built with the scan values as extras, and the test expects it to set
        // RESULT_OK as soon as it is set up.
        Intent scanned = new Intent(app, CaptureActivity.class)
                .putExtra("key_1", "XD20261217").putExtra("key_2", "xd");
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scanned).setup().get();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(capture).getResultCode());
        // Hands the scanner's result intent back to the device screen as the reply to its own
        // request.
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, Shadows.shadowOf(capture).getResultIntent());

        waitFor(() -> bound.getAdapter().getItemCount() == 1);
    }

    /**
     * Looks only at the latest popup, and returns null when there is none or it has been
     * dismissed.
     */
    private static RecyclerView typeList(Application app) {
        PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : (RecyclerView) popup.getContentView().findViewById(R.id.rv);
    }
}
