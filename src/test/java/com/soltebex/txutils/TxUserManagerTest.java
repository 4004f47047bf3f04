/*
 * Checks that the current user can be rebuilt after its in-memory copy is lost. The test stores a
 * user, clears the manager's static field by reflection, and reads the user back expecting equal
 * field values. It then stores null and clears memory again, so a later read can only return null
 * if the persisted copy was removed too.
 */
package com.soltebex.txutils;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The current user is kept across a restart (memory dropped, read back from the preferences). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TxUserManagerTest {

    public static class Doctor {
        long id;
        String name;
    }

    @Test
    public void keepsTheUser() throws Exception {
        // The library is initialised with the Robolectric application before the user manager is
        // touched.
        TxUtils.getInstance().init(RuntimeEnvironment.getApplication());
        Doctor doctor = new Doctor();
        doctor.id = 7;
        doctor.name = "王医生";
        TxUserManager.getInstance().setCurrentUser(doctor);

        // What a restart loses: the object held in memory.
        Field current = TxUserManager.class.getDeclaredField("currentUser");
        current.setAccessible(true);
        // The field is static, so set(null, null) clears it without an instance; the next read
        // cannot reuse the cached object.
        current.set(null, null);

        Doctor again = TxUserManager.getInstance().getCurrentUser(Doctor.class);
        assertEquals(7, again.id);
        assertEquals("王医生", again.name);

        // Clearing the user and then dropping memory again proves that the stored form is gone as
        // well, not just the cached object.
        TxUserManager.getInstance().setCurrentUser(null);
        current.set(null, null);
        assertNull(TxUserManager.getCurrentUser(Doctor.class));
    }
}
