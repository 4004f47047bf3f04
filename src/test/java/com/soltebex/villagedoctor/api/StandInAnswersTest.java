/*
 * Checks that the server's hypertension villager list, given a quarter filter in the form the pick
 * screen sends, returns exactly the residents with no visit in that quarter. answer turns one
 * callback-style call into a returned value and fails the test on an error, and bpList and the
 * cleanup calls all go through it. The test first records a visit for today so that the current
 * quarter has at least one visited resident. It then compares the filtered list with what the
 * unfiltered list's per-quarter counts predict, and in finally deletes that visit again.
 */
package com.soltebex.villagedoctor.api;

import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.module.followup.model.BpFollowupBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the stand-in server answers to the app's list calls: filters and paging as the screens send them. */
public class StandInAnswersTest extends AppTestBase {

    /** The data of one call's answer (an empty answer as ""). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object answer(Consumer<MyResponseCallback> call) throws Exception {
        // A one-slot array because the anonymous callback can only capture effectively final
        // locals; null in the slot means no answer yet.
        final Object[] out = new Object[1];
        call.accept(new MyResponseCallback<MyHttpResult>(false) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // A success with null data is stored as "" so the slot still becomes non-null and
                // the wait below can end.
                out[0] = result.getData() == null ? "" : result.getData();
            }

            @Override
            public void onError(TxException e) {
                out[0] = e;
            }
        });
        waitFor(() -> out[0] != null);
        // An error ends the test here, with the exception's text as the failure message.
        assertTrue(String.valueOf(out[0]), !(out[0] instanceof TxException));
        return out[0];
    }

    @SuppressWarnings("unchecked")
    private static PageBean<VillagerFollowupBean> bpList(String quarter) throws Exception {
        // Page 1 with size 100; the test treats a null quarter as the unfiltered list and "n," as
        // the quarter filter.
        return (PageBean<VillagerFollowupBean>) answer(cb -> FollowupServiceManager.getBloodPressureVillager(null, quarter, null, 1, 100, cb));
    }

    /**
     * Maps quarter 1 to 4 onto the four per-quarter counts, e.g. quarter 3 reads index 2, the
     * third-quarter count; any other value throws ArrayIndexOutOfBoundsException.
     */
    private static int bpCount(VillagerFollowupBean b, int quarter) {
        return new int[]{b.getFirstQuarterHypertensionCount(), b.getSecondQuarterHypertensionCount(),
                b.getThirdQuarterHypertensionCount(), b.getFourthQuarterHypertensionCount()}[quarter - 1];
    }

    /** 高血压 "第n季度未随访" (VillagerPickActivity's quarter "n,") lists only those not visited in that quarter. */
    @Test
    @SuppressWarnings("unchecked")
    public void hypertensionQuarterFilterKeepsTheUnvisited() throws Exception {
        logInAsDoctor();
        // a visit today (taken back at the end), so this quarter has a visited resident
        VillagerFollowupBean first = bpList(null).getList().get(0);
        Map<String, String> visit = new HashMap<>();
        // The visit is attached to the first listed resident's id, and the cleanup in finally
        // looks it up by the same id.
        visit.put("contractId", first.getId());
        visit.put("visitTime", DateUtils.getCurrentDate());
        answer(cb -> FollowupServiceManager.addBloodPressureFollowup(visit, cb));
        try {
            // Calendar.MONTH counts from 0, so August (7) gives 7 / 3 + 1 = 3.
            int quarter = Calendar.getInstance().get(Calendar.MONTH) / 3 + 1;
            List<VillagerFollowupBean> all = bpList(null).getList();
            List<String> expected = new ArrayList<>();
            // Built in the server's order, because assertEquals on the two lists compares order as
            // well as names.
            for (VillagerFollowupBean b : all) if (bpCount(b, quarter) == 0) expected.add(b.getName());
            // The resident visited today must drop out, so the filter has to remove at least one
            // row.
            assertTrue(expected.size() < all.size());

            PageBean<VillagerFollowupBean> page = bpList(quarter + ",");
            List<String> names = new ArrayList<>();
            for (VillagerFollowupBean b : page.getList()) names.add(b.getName());
            assertEquals(expected, names);
            // The page's total must match the filtered count, not just the rows returned.
            assertEquals(expected.size(), page.getTotal());
        } finally {
            // Removes the first entry of that resident's visit list, which the test takes to be
            // today's visit.
            PageBean<BpFollowupBean> visits = (PageBean<BpFollowupBean>) answer(cb -> FollowupServiceManager.getBloodPressureList(first.getId(), 1, 100, cb));
            answer(cb -> FollowupServiceManager.deleteBloodPressure(visits.getList().get(0).getId(), cb));
        }
    }
}
