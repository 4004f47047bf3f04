/*
 * Opens each old-version follow-up screen on its own through open(), which fails as soon as a
 * screen has finished itself during setup. The town pick and self-care list screens must come to
 * show rows. The two web pages must load a URL carrying the resident's id. The four forms must
 * show the resident's name. The second test sets up a two-entry history in MedicineWebActivity's
 * WebView. It then calls the "nativeAPP" bridge's backToAPP from a separate thread and expects the
 * screen to finish.
 */
package com.soltebex.villagedoctor.followup;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.villagedoctor.Constant;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.activity.TownPickActivity;
import com.soltebex.villagedoctor.module.followup.activity.blood.BpFollowupActivity;
import com.soltebex.villagedoctor.module.followup.activity.blood.BsFollowupActivity;
import com.soltebex.villagedoctor.module.followup.activity.medicine.MedicineWebActivity;
import com.soltebex.villagedoctor.module.followup.activity.medicine.OldMedicineActivity;
import com.soltebex.villagedoctor.module.followup.activity.medicine.OldSelfCafeActivity;
import com.soltebex.villagedoctor.module.followup.activity.medicine.OldSelfCafeListActivity;
import com.soltebex.villagedoctor.module.followup.activity.mental.MentalFollowupActivity;
import com.soltebex.villagedoctor.module.followup.activity.tuberculosis.TuberculosisActivity;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The old-version follow-up screens each open on their own and show what they were given. */
public class OldFollowupScreensTest extends FollowupTestSupport {

    @Test
    public void eachOldScreenOpensOnItsOwn() throws Exception {
        // TownPickActivity gets only a title extra and still has to list towns.
        Activity towns = open(TownPickActivity.class, new Intent().putExtra("title", "高血压患者随访"));
        waitFor(() -> rows(towns) > 0);

        VillagerContractBean contract = new VillagerContractBean();
        contract.setResidentId("1");
        // The contract carries only the resident id "1".
        Activity selfCareList = open(OldSelfCafeListActivity.class, new Intent().putExtra("key_1", contract));
        waitFor(() -> rows(selfCareList) > 0);

        for (Class<? extends Activity> web : new Class[]{OldMedicineActivity.class, OldSelfCafeActivity.class}) {
            Activity page = open(web, new Intent().putExtra("bean", resident("1", "刘建国", "320123101001")));
            // The URL must hold "id=1&", meaning the resident's id is followed by another query
            // parameter.
            String url = Shadows.shadowOf((WebView) page.findViewById(R.id.shared_web_view)).getLastLoadedUrl();
            assertTrue(web.getSimpleName() + " " + url, url.contains("id=1&"));
        }

        // All four forms get the same resident bean, so each is expected to show "刘建国" in its name
        // field.
        for (Class<? extends Activity> form : new Class[]{TuberculosisActivity.class, MentalFollowupActivity.class,
                BpFollowupActivity.class, BsFollowupActivity.class}) {
            Activity visit = open(form, new Intent().putExtra("bean", resident("1", "刘建国", "320123101001")));
            waitFor(() -> true);
            assertEquals(form.getSimpleName(), "刘建国",
                    ((SettingEditView) visit.findViewById(R.id.sev_name)).getContentText());
        }
    }

    /** The edit page calls nativeAPP.backToAPP on the bridge's thread after saving: the screen closes, though the page moved on. */
    @Test
    public void editPageBackToAppClosesTheScreen() throws Exception {
        // Opened with flg set and the edit page's URL, which carries id 1 and county 320123.
        Activity page = open(MedicineWebActivity.class, new Intent().putExtra("title", "老年人生活自理能力")
                .putExtra("url", Constant.H5_OLD_MEDICINE_DETAIL_modification + "?id=1&county=320123").putExtra("flg", true));
        ShadowWebView web = Shadows.shadowOf((WebView) page.findViewById(R.id.shared_web_view));
        web.pushEntryToHistory(web.getLastLoadedUrl()); // the form, then the page it went on to
        web.pushEntryToHistory(Constant.H5_OLD_SELF_CARE_DETAIL + "?id=1&county=320123");
        // The bridge object is fetched as registered under "nativeAPP", and its backToAPP method
        // is found by reflection.
        Object bridge = web.getJavascriptInterface("nativeAPP");
        Method backToApp = bridge.getClass().getMethod("backToAPP");
        backToApp.setAccessible(true);
        // The call runs on a new thread rather than the test's main thread, like a bridge call
        // from the page.
        Thread thread = new Thread(() -> {
            try {
                backToApp.invoke(bridge);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        thread.start();
        // join makes sure backToAPP has returned before the test starts waiting for the screen to
        // finish.
        thread.join();
        waitFor(page::isFinishing);
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        // setup() takes the screen through its start; the assertion names the screen if it is
        // already finishing.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertFalse(screen.getSimpleName() + " closed itself", activity.isFinishing());
        return activity;
    }
}
