/*
 * Exercises ExecutablePackageUtils without a screen. convertData turns packages into adapter rows.
 * saveData reports whether any row item is ticked and keeps the ticked ones. A later convertData
 * marks matching items ticked again. The test must call saveData before the second convertData,
 * because the re-ticking rests on what saveData kept.
 */
package com.soltebex.villagedoctor.residents;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.module.team.model.TeamPackageBean;
import com.soltebex.villagedoctor.module.team.model.TeamPackageLevel1;
import com.soltebex.villagedoctor.module.team.util.ExecutablePackageUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The service items chosen before free-clinic work (TeamSignInActivity / TeamServicePackActivity):
 * nothing ticked is refused, ticked items are kept and come back ticked.
 */
public class ServicePackRulesTest extends AppTestBase {

    @Test
    public void chosenItemsAreKeptAndShownAgain() {
        TeamPackageLevel1 bp = item(7, "血压");
        TeamPackageLevel1 bs = item(8, "血糖");
        TeamPackageBean pack = new TeamPackageBean();
        pack.setName("基础包");
        List<TeamPackageLevel1> items = new ArrayList<>();
        items.add(bp);
        items.add(bs);
        pack.setList(items);

        // Only the pack is converted; its two items are added to the rows by hand, so saveData
        // sees them as rows.
        List<MultiItemEntity> rows = ExecutablePackageUtils.convertData(Collections.singletonList(pack));
        rows.add(bp);
        rows.add(bs);
        // With nothing ticked, saveData refuses and returns false.
        assertFalse(ExecutablePackageUtils.saveData(rows));

        // Ticking one of the two items is enough for saveData to accept.
        bs.setChecked(true);
        assertTrue(ExecutablePackageUtils.saveData(rows));

        // A new object with the same id and name as the saved 血糖 item, held in an unnamed pack.
        TeamPackageLevel1 again = item(8, "血糖");
        TeamPackageBean fresh = new TeamPackageBean();
        fresh.setList(new ArrayList<>(Collections.singletonList(again)));
        List<MultiItemEntity> shown = ExecutablePackageUtils.convertData(Collections.singletonList(fresh));
        // The fresh pack gives one row, and converting it ticks the matching item.
        assertEquals(1, shown.size());
        assertTrue(again.isChecked());
    }

    /**
     * Builds an unticked item from an id and a name.
     */
    private static TeamPackageLevel1 item(int id, String name) {
        TeamPackageLevel1 item = new TeamPackageLevel1();
        item.setId(id);
        item.setName(name);
        return item;
    }
}
