/*
 * Opens the phone-sized exam form as a logged-in doctor. It checks that the four blood-pressure
 * inputs have the number input class. The recursive assertLabelled walk then checks three view
 * trees: the form's scroll view and two fragment layouts inflated on their own. In each tree,
 * every hinted input needs a non-empty TextView directly before it.
 */
package com.soltebex.villagedoctor.residents;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.activity.HealthFormActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The phone exam form takes only numbers for blood pressure, and every input is labelled. */
public class HealthFormLayoutTest extends AppTestBase {

    @Test
    public void phoneFormLabelsInputsAndTakesNumbersForBloodPressure() throws Exception {
        logInAsDoctor();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthFormActivity.class)
                .putExtra("name", "刘建国").putExtra("number", "32012310100100001").putExtra("id", "1");
        HealthFormActivity form = Robolectric.buildActivity(HealthFormActivity.class, intent).setup().get();
        for (int id : new int[]{R.id.et_blood_left_a, R.id.et_blood_left_b, R.id.et_blood_right_a, R.id.et_blood_right_b}) {
            // Masking with TYPE_MASK_CLASS keeps only the class bits, so an input that also sets
            // number flags such as decimal still passes as long as its class is number.
            assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) form.findViewById(id)).getInputType() & InputType.TYPE_MASK_CLASS);
        }
        assertLabelled(form.findViewById(R.id.scrollView));
        // The disease and environment fragment layouts are inflated directly with no parent, so
        // their labels are checked whether or not the activity has added them yet.
        assertLabelled(LayoutInflater.from(form).inflate(R.layout.fragment_record_new_disease, null));
        assertLabelled(LayoutInflater.from(form).inflate(R.layout.fragment_record_new_env, null));
    }

    /** Each input (a view showing a hint) has a TextView with text just before it in its row. */
    private static void assertLabelled(View view) {
        // A TextView with a hint counts as an input; a TextView without one is not checked, and
        // since it is not a ViewGroup the walk stops there.
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getHint())) {
            ViewGroup row = (ViewGroup) view.getParent();
            // indexOfChild minus one picks the previous sibling; for an input that is its row's
            // first child the index is -1, getChildAt returns null, and the instanceof test below
            // fails the assertion.
            View label = row.getChildAt(row.indexOfChild(view) - 1);
            assertTrue("no label before " + ((TextView) view).getHint(),
                    label instanceof TextView && !TextUtils.isEmpty(((TextView) label).getText()));
        } else if (view instanceof ViewGroup) {
            // Only containers that are not hinted inputs are recursed into, so labels are looked
            // for in every nested row.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertLabelled(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
