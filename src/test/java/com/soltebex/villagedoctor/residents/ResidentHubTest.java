/*
 * Opens the resident hub, a village's resident list and an exam's detail screen after a doctor
 * login. Each test then checks what the screen shows once the server has answered. The resident
 * and village helpers build the small beans these screens take in their intents. Each test waits
 * on a view or adapter state that only changes after loading, then asserts on it.
 */
package com.soltebex.villagedoctor.residents;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.villager.activity.VillagerDetailActivity;
import com.soltebex.villagedoctor.module.villager.activity.VillagerHealthDetailActivity;
import com.soltebex.villagedoctor.module.villager.activity.VillagerListActivity;
import com.soltebex.villagedoctor.module.villager.fragment.PicPageFragment;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The resident hub and the village list against the stand-in server, as the doctor. */
public class ResidentHubTest extends AppTestBase {

    @Before
    public void loginAsDoctor() throws Exception {
        logInAsDoctor();
    }

    /**
     * Only the id is set; the hub has to load the name and phone itself.
     */
    private static ResidentBean resident(long id) {
        ResidentBean bean = new ResidentBean();
        bean.setId(id);
        return bean;
    }

    /**
     * Code, name and parent (town) name, the fields the village list screen is given.
     */
    private static VillageBean village() {
        VillageBean village = new VillageBean();
        village.setCode("320123101001");
        village.setName("东村");
        village.setParentName("青山镇");
        return village;
    }

    /** The hub loads the resident's card. */
    @Test
    public void hubShowsTheResident() throws Exception {
        // The hub takes the resident under key_1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VillagerDetailActivity.class).putExtra("key_1", resident(1));
        VillagerDetailActivity hub = Robolectric.buildActivity(VillagerDetailActivity.class, intent).setup().get();
        TextView name = hub.findViewById(R.id.tvName);
        // The name is waited for rather than asserted at once because the card fills only after
        // the resident is fetched; the phone is checked once the name is there.
        waitFor(() -> "刘建国".equals(name.getText().toString()));
        assertEquals("13900000001", ((TextView) hub.findViewById(R.id.tvPhone)).getText().toString());
    }

    /** The residents of a village are listed. */
    @Test
    public void villageResidentsAreListed() throws Exception {
        // This screen takes the village under the bean extra, not key_1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VillagerListActivity.class).putExtra("bean", village());
        Activity list = Robolectric.buildActivity(VillagerListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvList);
        // Both a missing adapter and an empty one keep the wait going.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // the shared list layout's town/village tabs are not this screen's: they stay hidden
        assertEquals(android.view.View.GONE, list.findViewById(R.id.ll_area).getVisibility());
    }

    /** An exam's picture pages show the picture, and their empty label stays hidden. */
    @Test
    public void examPicturePagesHideTheirEmptyLabel() throws Exception {
        // The detail is keyed by ID number, exam date and resident id; the date is worked out from
        // today (200 days back), so it moves with the clock.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VillagerHealthDetailActivity.class).putExtra("key_1", "32012310100100001")
                .putExtra("key_2", java.time.LocalDate.now().minusDays(200).toString()).putExtra("key_3", "1"); // the seeded exam
        VillagerHealthDetailActivity detail = Robolectric.buildActivity(VillagerHealthDetailActivity.class, intent).setup().get();
        // Takes the image view of the first PicPageFragment; get() throws if setup added no such
        // page, failing the test.
        ImageView ecg = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PicPageFragment)
                .findFirst().get().getView().findViewById(R.id.image);
        // A drawable or a tag set on the image is taken as the sign that the picture load has
        // finished.
        waitFor(() -> ecg.getDrawable() != null || ecg.getTag() != null);
        // Every picture page, not only the first, must keep its empty label GONE.
        for (android.support.v4.app.Fragment page : detail.getSupportFragmentManager().getFragments()) {
            if (page instanceof PicPageFragment) {
                assertEquals(android.view.View.GONE, page.getView().findViewById(R.id.tv_empty).getVisibility());
            }
        }
    }
}
