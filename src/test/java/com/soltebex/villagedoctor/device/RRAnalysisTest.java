package com.soltebex.villagedoctor.device;

import android.content.Context;

import com.velveria.pclinklibrary.af.RRAnalysis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The atrial-fibrillation check of the ECG meter: RR intervals from a pulse wave (128 points a
 * second, the meter marking each peak 5 points late and each valley 1 point late), and the
 * verdict it keeps in the preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class RRAnalysisTest {

    /** A sine pulse wave with beats of the given lengths (in points). */
    private static void wave(int[] beats, List<Integer> sn, List<Integer> ext, List<Integer> data) {
        int i = 0;
        for (int period : beats) {
            for (int t = 0; t < period; t++, i++) {
                sn.add((i / 2) & 127);
                data.add((int) (100 + 50 * Math.sin(2 * Math.PI * t / period)));
                ext.add(t == period / 4 + 5 || t == 3 * period / 4 + 1 ? 1 : 0);
            }
        }
    }

    @Test
    public void regularRhythmIsNotAtrialFibrillation() {
        int[] beats = new int[24];
        java.util.Arrays.fill(beats, 128);
        List<Integer> sn = new ArrayList<>(), ext = new ArrayList<>(), data = new ArrayList<>();
        wave(beats, sn, ext, data);

        Context context = RuntimeEnvironment.getApplication();
        RRAnalysis analysis = new RRAnalysis(context, "af_test");
        boolean reDetect = analysis.AFDiagnosis(sn, ext, data);

        assertTrue(analysis.rrCount > 10);
        assertEquals(1.0, analysis.rrMean, 1e-9);
        assertEquals(0.0, analysis.rrStd, 1e-9);
        assertFalse(reDetect);
        assertEquals("0", context.getSharedPreferences("af_test", Context.MODE_PRIVATE).getString(RRAnalysis.IS_AF, null));
    }
}
