/*
 * Tests family records as the doctor: adding a family with its householder, a second householder
 * pick replacing the first, a member removed while editing, and a household's contract opened.
 * Results are checked by querying the family list through the families helper, which waits for
 * FamilyServiceManager.getFamilies to call back. Pick screens are never built; their results are
 * fed straight to the activity with receiveResult under the member extra. Login runs before each
 * test.
 */
package com.soltebex.villagedoctor.residents;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FamilyServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.module.contract.activity.ViewContractActivity;
import com.soltebex.villagedoctor.module.contract.model.ContractBean;
import com.soltebex.villagedoctor.module.family.activity.FamilyAddActivity;
import com.soltebex.villagedoctor.module.family.activity.FamilyModifyActivity;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Family records: add with a householder, edit the members, a household's contract. */
public class FamilyJobsTest extends AppTestBase {

    @Before
    public void loginAsDoctor() throws Exception {
        logInAsDoctor();
    }

    /** The village's families with `name` as the family list shows them. */
    private static List<FamilyBean> families(String name, String code) throws Exception {
        final List<FamilyBean> out = new ArrayList<>();
        final boolean[] done = new boolean[1];
        FamilyServiceManager.getFamilies(name, null, code, 1, 10, new MyResponseCallback<MyHttpResult<PageBean<FamilyBean>>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<FamilyBean>> result) {
                out.addAll(result.getData().getList());
                done[0] = true;
            }

            @Override
            public void onError(TxException e) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        return out;
    }

    /** A new family: the number's 5-digit suffix is suggested, and the householder picked is the family's head. */
    @Test
    public void newFamilyKeepsItsHouseholder() throws Exception {
        // key_1 is the 12-digit code the family number is built on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyAddActivity.class).putExtra("key_1", "320123101002");
        FamilyAddActivity add = Robolectric.buildActivity(FamilyAddActivity.class, intent).setup().get();
        EditText suffix = add.findViewById(R.id.cet_family_number_suffix);
        waitFor(() -> suffix.getText().length() > 0);
        // The suggested suffix is appended to the code: 320123101002 + 00002 gives
        // 32012310100200002, checked after the save.
        assertEquals("00002", suffix.getText().toString());

        // The householder row's handler is called directly; the pick it launches is read back as
        // the next started activity.
        add.onViewClicked(add.findViewById(R.id.siv_family_householder));
        Intent pick = shadowOf(add).getNextStartedActivity();
        ResidentBean head = new ResidentBean();
        head.setId(8);
        head.setName("周平");
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("member", head));
        add.onViewClicked(add.findViewById(R.id.btn_family_add));
        waitFor(add::isFinishing);

        // Searching by the householder's name finds the new family, named after its head.
        FamilyBean family = families("周平", "320123101002").get(0);
        assertEquals("周平", family.getName());
        assertEquals("32012310100200002", family.getFamilyNumber());
    }

    /** A householder picked again replaces the first pick: the family has one head, the second. */
    @Test
    public void aSecondHouseholderPickReplacesTheFirst() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyAddActivity.class).putExtra("key_1", "320123101002");
        FamilyAddActivity add = Robolectric.buildActivity(FamilyAddActivity.class, intent).setup().get();
        EditText suffix = add.findViewById(R.id.cet_family_number_suffix);
        waitFor(() -> suffix.getText().length() > 0);
        // 吴芳 is picked first and 周平 second; each pick opens the picker again and gets its own
        // result.
        String[][] picks = {{"9", "吴芳"}, {"8", "周平"}};
        for (String[] pick : picks) {
            add.onViewClicked(add.findViewById(R.id.siv_family_householder));
            ResidentBean head = new ResidentBean();
            head.setId(Integer.parseInt(pick[0]));
            head.setName(pick[1]);
            shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("member", head));
        }
        add.onViewClicked(add.findViewById(R.id.btn_family_add));
        waitFor(add::isFinishing);

        // No family found under 吴芳 means the first pick was replaced, not kept as a second head.
        assertEquals(0, families("吴芳", "320123101002").size());
        assertEquals("周平", families("周平", "320123101002").get(0).getName());
    }

    /** Editing a family: the number's suffix is shown as it is edited, and a member removed leaves the family. */
    @Test
    @SuppressWarnings("unchecked")
    public void editingAFamilyRemovesAMember() throws Exception {
        // key_1 is the family id as a long.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyModifyActivity.class).putExtra("key_1", 3L);
        FamilyModifyActivity modify = Robolectric.buildActivity(FamilyModifyActivity.class, intent).setup().get();
        EditText suffix = modify.findViewById(R.id.cet_family_number_suffix);
        waitFor(() -> suffix.getText().length() > 0);
        assertEquals("00001", suffix.getText().toString());

        RecyclerView rv = modify.findViewById(R.id.rv_family_members);
        // Measuring and laying out the list creates the row views, without which
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 2000);
        List<FamilyBean> members = ((BaseQuickAdapter<FamilyBean, ?>) rv.getAdapter()).getData();
        assertEquals("孙梅", members.get(1).getName());
        // Removing 孙梅 asks for confirmation; the dialog's positive button confirms it.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_member_operate).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        modify.onViewClicked(modify.findViewById(R.id.btn_family_modify));
        // The edit is saved asynchronously; waiting for the finish makes sure it is stored before
        // the family is queried.
        waitFor(modify::isFinishing);

        // The family found under 赵强 must now hold only 赵强.
        List<FamilyBean> left = families("赵强", "320123101002").get(0).getFamilyList();
        assertEquals(1, left.size());
        assertEquals("赵强", left.get(0).getName());
    }

    /** 查看签约 of a household opens that household's contract: its members and its family type. */
    @Test
    @SuppressWarnings("unchecked")
    public void aHouseholdsContractIsItsOwn() throws Exception {
        // No resident is passed here, only key_2 and "home" as key_3, so the screen opens the
        // household's contract.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewContractActivity.class)
                .putExtra("key_2", 2).putExtra("key_3", "home");
        ViewContractActivity view = Robolectric.buildActivity(ViewContractActivity.class, intent).setup().get();
        SettingItemView type = view.findViewById(R.id.siv_family_type);
        // The family type arrives with the contract's data, so a non-empty text marks the load
        // done.
        waitFor(() -> !type.getContentText().isEmpty());
        assertEquals("计生独生子女户", type.getContentText());
        List<ContractBean> members = ((BaseQuickAdapter<ContractBean, ?>) ((RecyclerView) view.findViewById(R.id.rv_sign_member)).getAdapter()).getData();
        assertEquals("王丽", members.get(0).getName());
        assertEquals("王宝宝", members.get(1).getName());
        assertEquals(null, members.get(1).getSpList()); // not signed: no packs (the row offers 点击选择)
        // A signed household offers 解除签约 on this button.
        assertEquals("解除签约", ((android.widget.TextView) view.findViewById(R.id.tv_jy)).getText().toString());
    }
}
