package com.soltebex.villagedoctor.followup;

import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.utils.BloodUtils;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.MentalUtils;
import com.soltebex.villagedoctor.module.followup.utils.TuberculosisUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The rules the follow-up forms rest on: codes chosen in a dialog, the codes sent, BMI. */
@RunWith(RobolectricTestRunner.class)
public class FollowupRulesTest {

    @Test
    public void dialogChoicesBecomeTheCodesSent() {
        // 本次随访分类: the 2nd item of the dialog is sent as code "2" and read back as its label
        List<DialogItem> items = FollowUpUtils.map2List(BloodUtils.getVisitCategory());
        assertEquals("2", FollowUpUtils.getSingleChoiceKey(1, items));
        assertEquals("控制不满意", FollowUpUtils.getSingleChoiceResult("2", BloodUtils.getVisitCategory()));
        assertEquals("", FollowUpUtils.getSingleChoiceKey(9, items));
        assertEquals("稳定", FollowUpUtils.getSingleChoiceResult("3", MentalUtils.getVisitCategoryType()));
        assertEquals("0", FollowUpUtils.getSingleChoiceKey(0, FollowUpUtils.map2List(MentalUtils.getRiskAssessmentType())));
        List<DialogItem> visitTypes = FollowUpUtils.map2List(TuberculosisUtils.getVisitType());
        assertEquals(TuberculosisUtils.getVisitType().keySet().iterator().next(), FollowUpUtils.getSingleChoiceKey(0, visitTypes));

        // multi choice: dialog indexes {0, 2} are sent as "1,3" and stored codes map back to indexes
        assertEquals("1,3", FollowUpUtils.array2StringIdMinus(new Integer[]{0, 2}, ","));
        assertEquals("[\"1\",\"3\"]", FollowUpUtils.array2ArrayStringIdMinus(new Integer[]{0, 2}));
        assertArrayEquals(new Integer[]{0, -1, 2}, FollowUpUtils.getMultiKey("1,,3", 1));
        assertEquals("控制满意 并发症 ", FollowUpUtils.getMultiResult("1,4", BloodUtils.getVisitCategory()));
    }

    @Test
    public void bmiFromHeightInCentimetres() {
        assertEquals("22.49", FollowUpUtils.getBmi("170", "65"));
        assertEquals("", FollowUpUtils.getBmi("", "65"));
        assertEquals("", FollowUpUtils.getBmi("0", "65"));
        assertEquals("", FollowUpUtils.getBmi("abc", "65"));
    }
}
