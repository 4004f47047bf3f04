/*
 * Drives the older sign-up screen and the service detail screen in Robolectric, after a doctor
 * login before each test. The sign-up test builds a resident, ticks a package row and submits,
 * then reads the resident's contracts back through TeamServiceManager to see the focus group and
 * address stored. The address test runs the edit round trip by hand: it takes the started request,
 * builds the editor from its intent, saves, and feeds the result back with receiveResult. The
 * detail test checks only what the screen shows for the pack put in its intent.
 */
package com.soltebex.villagedoctor.residents;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.module.contract.model.ContractBean;
import com.soltebex.villagedoctor.module.villager.activity.AddSighActivity;
import com.soltebex.villagedoctor.module.villager.activity.ChangeNameActivity;
import com.soltebex.villagedoctor.module.villager.activity.ServiceDetailActivity;
import com.soltebex.villagedoctor.module.villager.activity.SignSuccessActivity;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;
import com.soltebex.villagedoctor.module.villager.model.ServiceSignedBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old villager sign-up (AddSighActivity) and service detail screens. */
public class OldSignUpTest extends AppTestBase {

    /**
     * Runs before every test, so each screen opens with a logged-in doctor.
     */
    @Before
    public void loginAsDoctor() throws Exception {
        logInAsDoctor();
    }

    /** Signing 周平 up with 高血压 ticked stores his contract, then the success screen opens. */
    @Test
    public void signUpStoresTheContract() throws Exception {
        ResidentBean resident = new ResidentBean();
        resident.setId(8);
        resident.setName("周平");
        resident.setCode("320123101002");
        resident.setHomeAddress("青山镇西村24号");
        // The screen gets the resident under the key_1 extra; id 8 is the id read back from the
        // server below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSighActivity.class).putExtra("key_1", resident);
        AddSighActivity screen = Robolectric.buildActivity(AddSighActivity.class, intent).setup().get();
        // Idling the main looper runs work posted during setup, so the package list has bound rows
        // before position 1 is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView packs = screen.findViewById(R.id.rvPackage);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // line throws if the package list has fewer than two bound rows.
        packs.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.findViewById(R.id.btnAdd).performClick();
        // peekNextStartedActivity leaves the intent in Robolectric's queue, so polling it
        // repeatedly does not consume it.
        waitFor(() -> {
            Intent next = shadowOf(screen).peekNextStartedActivity();
            return next != null && SignSuccessActivity.class.getName().equals(next.getComponent().getClassName());
        });

        // A one-slot array lets the anonymous callback hand back either the contract list or the
        // TxException; the wait below only needs the slot to be non-null.
        final Object[] out = new Object[1];
        TeamServiceManager.getFamilyContractDetail(null, "8", new MyResponseCallback<MyHttpResult<List<ContractBean>>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<List<ContractBean>> result) {
                out[0] = result.getData();
            }

            @Override
            public void onError(TxException e) {
                out[0] = e;
            }
        });
        waitFor(() -> out[0] != null);
        boolean stored = false;
        // If the call failed, out[0] holds a TxException and this cast throws, failing the test
        // with that exception rather than a false assertion.
        for (ContractBean c : (List<ContractBean>) out[0]) {
            // The results are OR-ed together over all contracts, so one contract with both the
            // focus group and the address is enough.
            stored |= "高血压".equals(c.getFocusGroupsType()) && "青山镇西村24号".equals(c.getAddress());
        }
        // The message is the fetched list's string form, shown when no contract matched.
        assertTrue(String.valueOf(out[0]), stored);
    }

    /** An address typed on the edit screen and saved shows on the address row, which submit sends. */
    @Test
    public void anEditedAddressShowsOnItsRow() throws Exception {
        ResidentBean resident = new ResidentBean();
        resident.setName("周平");
        resident.setHomeAddress("青山镇西村24号");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSighActivity.class).putExtra("key_1", resident);
        AddSighActivity screen = Robolectric.buildActivity(AddSighActivity.class, intent).setup().get();
        // Tapping the address row starts the editor for a result; the next line takes that request
        // off Robolectric's queue together with its intent.
        screen.findViewById(R.id.sivAddress).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The editor is built from the very intent the sign-up screen sent, so it sees the extras
        // that screen put in.
        ChangeNameActivity editor = Robolectric.buildActivity(ChangeNameActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.edtNick)).setText("青山镇西村26号");
        // The title's right-hand view is the editor's save action; it sets the result code and
        // intent read back on the next line.
        editor.getTitleRightView().performClick();
        // receiveResult hands the editor's result to the sign-up screen as onActivityResult would,
        // matched to the original request intent.
        shadowOf(screen).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("青山镇西村26号", ((SettingItemView) screen.findViewById(R.id.sivAddress)).getRightText());
        // The signer row must still show the resident's name, so handling the address result must
        // not overwrite the signer.
        assertEquals("周平", ((SettingItemView) screen.findViewById(R.id.sivSigner)).getRightText());
    }

    /** The detail screen shows the pack it is handed. */
    @Test
    public void serviceDetailShowsThePack() throws Exception {
        // Only a name and a type are set on the pack, and only the name is checked.
        ServiceSignedBean.ListBean pack = new ServiceSignedBean.ListBean();
        pack.setName("基础服务包");
        pack.setType("免费");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class).putExtra("key_1", pack);
        ServiceDetailActivity screen = Robolectric.buildActivity(ServiceDetailActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.tv_fee_name);
        assertEquals("基础服务包", name.getText().toString());
        // isShown needs the view and every ancestor to be visible, so a hidden container fails it
        // even when the text is set.
        assertTrue(name.isShown());
        assertTrue(screen.findViewById(R.id.tv_m_1).isShown());
    }
}
