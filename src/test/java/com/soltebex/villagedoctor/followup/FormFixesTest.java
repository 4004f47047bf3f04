package com.soltebex.villagedoctor.followup;

import android.content.Intent;

import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.activity.nb.NbFollowupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The newborn visit (新生儿访视) against the stand-in server: what is typed is what is shown again. */
public class FormFixesTest extends FollowupTestSupport {

    /** The face colour 其他 with its text, saved, shows its text again when the visit is opened to edit. */
    @Test
    public void newbornOtherFaceColourSurvivesReopening() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NbFollowupActivity.class)
                .putExtra("bean", resident("5", "王宝宝", "320123101001"));
        NbFollowupActivity visit = Robolectric.buildActivity(NbFollowupActivity.class, intent).setup().get();
        visit.findViewById(R.id.siv_complexion).performClick();
        pickInLatestDialog(2); // 其他
        ((SettingEditView) visit.findViewById(R.id.sev_complexion)).setContentText("青紫");
        visit.getTitleRightText().performClick();
        waitFor(visit::isFinishing);

        NbFollowupActivity edit = Robolectric.buildActivity(NbFollowupActivity.class,
                new Intent(intent).putExtra("modification", true)).setup().get();
        SettingEditView other = edit.findViewById(R.id.sev_complexion);
        waitFor(() -> "青紫".equals(other.getContentText()));
    }
}
