/*
 * Exercises contract signing as the logged-in doctor: the signature screen refuses an empty
 * submit, the contract form refuses to sign without a service pack, and the view-contract screen
 * keeps one team after an edit returns. Login runs before each test, toasts are read right after
 * the tap that raises them, and asynchronous loads are polled with waitFor.
 */
package com.soltebex.villagedoctor.residents;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.contract.activity.ContractOperateActivity;
import com.soltebex.villagedoctor.module.contract.activity.SignatureActivity;
import com.soltebex.villagedoctor.module.contract.activity.ViewContractActivity;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;

/** Contract signing against the stand-in server. */
public class ContractJobsTest extends AppTestBase {

    /**
     * Runs before every test, so each screen starts with a doctor's session.
     */
    @Before
    public void loginAsDoctor() throws Exception {
        logInAsDoctor();
    }

    /** No signature drawn and no service pack chosen get the screens' own messages. */
    @Test
    public void signingChecksSignatureAndPacks() throws Exception {
        // Built with no extras; submitting with no stroke drawn gives the signature toast.
        SignatureActivity signature = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        signature.getTitleRightText().performClick();
        assertEquals("签名后提交", ShadowToast.getTextOfLatestToast());

        ResidentBean resident = new ResidentBean();
        resident.setId(9);
        resident.setName("吴芳");
        resident.setSex("女");
        resident.setCode("320123102001");
        // The resident comes in under key_1 with "person" as key_2; the family type is set below
        // but no pack is chosen, so signing stops at the pack check, whose message names the
        // resident.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractOperateActivity.class)
                .putExtra("key_1", resident).putExtra("key_2", "person").putExtra("key_3", false)
                .putExtra("key_4", -1).putExtra("key_5", -1).putExtra("key_6", "");
        ContractOperateActivity contract = Robolectric.buildActivity(ContractOperateActivity.class, intent).setup().get();
        ((SettingItemView) contract.findViewById(R.id.siv_family_type)).setContentText("一般家庭");
        contract.findViewById(R.id.btn_sign).performClick();
        assertEquals("请选择 吴芳 要签约的服务包", ShadowToast.getTextOfLatestToast());
    }

    /** After an edit the viewed contract is reloaded; its team is listed once, not again per reload. */
    @Test
    public void viewedContractListsItsTeamOnceAfterAnEdit() throws Exception {
        ResidentBean resident = new ResidentBean();
        resident.setId(1);
        resident.setContractId("1");
        resident.setFamilyxxtId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewContractActivity.class)
                .putExtra("key_1", resident).putExtra("key_2", -1).putExtra("key_3", "person");
        ViewContractActivity view = Robolectric.buildActivity(ViewContractActivity.class, intent).setup().get();
        RecyclerView teams = view.findViewById(R.id.rv_sign_teams);
        // The team list loads after setup; one row marks the first load done.
        waitFor(() -> teams.getAdapter().getItemCount() == 1);

        BaseQuickAdapter members = (BaseQuickAdapter) ((RecyclerView) view.findViewById(R.id.rv_sign_member)).getAdapter();
        // The member list object is kept so that a reload, which replaces the adapter's data, can
        // be detected by identity.
        Object loaded = members.getData();
        view.findViewById(R.id.tv_xg).performClick();
        Intent edit = Shadows.shadowOf(view).getNextStartedActivityForResult().intent;
        // Answers the edit screen's request; the reload that follows is detected below by the
        // member list being replaced.
        Shadows.shadowOf(view).receiveResult(edit, 999, new Intent());
        waitFor(() -> members.getData() != loaded);
        // After the reload the team must still be one row, not added a second time.
        assertEquals(1, teams.getAdapter().getItemCount());
    }
}
