/*
 * Opens AutoUploadActivity and ManualUploadActivity in turn, each with the same resident under
 * "key_1" plus town and village names. It checks that each stays open, shows the resident's name
 * as its title and has a visible upload button.
 */
package com.soltebex.villagedoctor.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.blood.activity.AutoUploadActivity;
import com.soltebex.villagedoctor.module.blood.activity.ManualUploadActivity;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The older upload screens of module/blood each open on their own for a resident.
 */
public class OldUploadScreensTest extends AppTestBase {

    @Test
    public void oldUploadScreensOpen() throws Exception {
        logInAsDoctor();
        for (Class<? extends Activity> screen : Arrays.asList(AutoUploadActivity.class, ManualUploadActivity.class)) {
            // A new resident is built for each screen.
            VillagerContractBean resident = new VillagerContractBean();
            resident.setId("1");
            resident.setName("刘建国");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("key_1", resident).putExtra("townName", "青山镇").putExtra("villageName", "东村");
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            waitFor(() -> true);
            // A screen that finishes itself at start fails here, and the failure names that
            // screen.
            assertFalse(screen.getSimpleName(), activity.isFinishing());
            assertEquals("刘建国", ((BaseTxTitleActivity) activity).getTitleName().getText().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_upload).getVisibility());
        }
    }
}
