/*
 * Runs one round trip through the database layer on a single table. Rows are saved with their
 * generated ids written back onto the objects. A where-update flips one flag, and selectors filter
 * by equality, by like with an and-term, and with ordering. An object update rewrites its row, and
 * deletes by where clause, by object and by class empty the table step by step.
 */
package com.soltebex.txutils.db;

import android.app.Application;

import com.soltebex.txutils.TxUtils;
import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;
import com.soltebex.txutils.db.sqlite.WhereBuilder;
import com.soltebex.txutils.db.util.KeyValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The ORM's save, query with where terms, update and delete, as common/db uses them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbManagerTest {

    @Table(name = "test_village")
    public static class Village {
        @Column(name = "_id", isId = true, autoGen = true)
        private int id;
        @Column(name = "code")
        private String code;
        @Column(name = "isSignIn")
        private int isSignIn;

        Village() {
        }

        Village(String code) {
            this.code = code;
        }
    }

    @Test
    public void saveQueryUpdateDeleteRoundTrip() throws Exception {
        TxUtils.getInstance().init(RuntimeEnvironment.getApplication());
        DbManager db = x.getDb(new DbManager.DaoConfig().setDbName("test.db").setDbVersion(1));

        Village a = new Village("420100");
        db.saveBindingId(a);
        db.saveBindingId(java.util.Arrays.asList(new Village("420101"), new Village("420102")));
        assertTrue(a.id > 0);

        // Of the three codes, only 420101 matches, so exactly one row changes.
        assertEquals(1, db.update(Village.class, WhereBuilder.b("code", "=", "420101"), new KeyValue("isSignIn", 1)));
        Village signed = db.selector(Village.class).where("isSignIn", "==", 1).findFirst();
        assertEquals("420101", signed.code);

        // All three codes start with 4201, but 420101 now has isSignIn 1, which leaves 420100 and
        // 420102. Ordering by _id with true puts the last saved row, 420102, first.
        List<Village> like = db.selector(Village.class).where("code", "like", "4201%").and("isSignIn", "=", 0)
                .orderBy("_id", true).findAll();
        assertEquals(2, like.size());
        assertEquals("420102", like.get(0).code);

        a.code = "999999";
        db.update(a);
        assertEquals("999999", db.selector(Village.class).where("_id", "=", a.id).findFirst().code);

        // Deleting a by id removes one row and deleting signed by object removes another, leaving
        // only 420102; the delete by class then empties the table, so findFirst returns null.
        assertEquals(1, db.delete(Village.class, WhereBuilder.b("_id", "=", a.id)));
        db.delete(signed);
        assertEquals(1, db.findAll(Village.class).size());
        db.delete(Village.class);
        assertNull(db.selector(Village.class).findFirst());
    }
}
