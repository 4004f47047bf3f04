/*
 * Shared base for the follow-up tests. Before each test it logs in as the seeded doctor with
 * offline mode off. It also gives helpers: resident() builds a programme-list bean whose id,
 * resident id and contract id are all the same string. first() searches a view tree for the first
 * visible view of a type, rows() uses it to count the items of a screen's first visible list, and
 * pickInLatestDialog() taps a row of the last dialog shown.
 */
package com.soltebex.villagedoctor.followup;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** Log-in as the seeded doctor and small helpers of the follow-up job tests. */
public abstract class FollowupTestSupport extends AppTestBase {

    @Before
    public void loginAsDoctor() throws Exception {
        logInAsDoctor();
        // The flag is off, so the screens' requests go to the server rather than the local store.
        UserSpUtils.getInstance().setOfflineMode(false);
    }

    /** A resident of a programme list as the server sends it (contract id = resident id). */
    static VillagerFollowupBean resident(String id, String name, String code) {
        VillagerFollowupBean bean = new VillagerFollowupBean();
        bean.setId(id);
        bean.setResidentId(id);
        bean.setContractId(id);
        bean.setName(name);
        bean.setCode(code);
        return bean;
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T first(View root, Class<T> type) {
        // Depth-first and pre-order: a view is checked before its children, and children are tried
        // in index order. A view of the type that is not visible is passed over, but its children
        // are still searched.
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) return (T) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static int rows(Activity activity) {
        RecyclerView list = first(activity.getWindow().getDecorView(), RecyclerView.class);
        // Gives 0 while there is no visible list, or its adapter is not set yet, so it can be
        // polled.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Picks item `index` of the single-choice dialog shown last, as a tap on its row does. */
    public static void pickInLatestDialog(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be a MaterialDialog with a list, or the cast fails.
        RecyclerView list = ((MaterialDialog) dialog).getRecyclerView();
        // The list is measured 1000 wide exactly and at most 2000 high, then laid out, so that
        // view holders exist. findViewHolderForAdapterPosition only finds rows that have been laid
        // out, so the index must be a row that fits in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
    }
}
