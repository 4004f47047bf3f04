/*
 * Opens ChartDetailActivity for a resident whose contract id is "1". It polls until the
 * blood-sugar fragment's list holds at least one row, then checks that the tab layout is present.
 * sugarList() looks through the fragments attached to the activity, so the wait keeps retrying
 * while that fragment or its view is still missing.
 */
package com.soltebex.villagedoctor.device;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.chart.activity.ChartDetailActivity;
import com.soltebex.villagedoctor.module.chart.fragment.ChatSugarFragment;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;

/**
 * A resident's free-clinic records open on the blood-sugar tab with the readings the server
 * holds for the resident's contract.
 */
public class ResidentRecordsTest extends AppTestBase {

    @Test
    public void sugarRecordsAreListed() throws Exception {
        User user = new User();
        user.setId(1);
        TxUserManager.setCurrentUser(user);
        ResidentBean resident = new ResidentBean();
        resident.setId(1);
        resident.setName("刘建国");
        resident.setContractId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChartDetailActivity.class);
        // The resident goes in under "key_1", as the screen reads it.
        intent.putExtra("key_1", resident);

        ChartDetailActivity activity = Robolectric.buildActivity(ChartDetailActivity.class, intent).setup().get();
        // Each part of the condition is checked in order: the list must exist, then have an
        // adapter, then have rows.
        waitFor(() -> sugarList(activity) != null && sugarList(activity).getAdapter() != null
                && sugarList(activity).getAdapter().getItemCount() > 0);
        assertNotNull(activity.findViewById(R.id.tl));
    }

    private static RecyclerView sugarList(ChartDetailActivity activity) {
        // Returns the "rv" list of the first ChatSugarFragment that has a view, and null while
        // there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChatSugarFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rv);
            }
        }
        return null;
    }
}
