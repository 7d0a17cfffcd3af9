/*
 * Runs each diagnostics database operation against an in-memory SQLite database and checks what it
 * returns. Every operation is built with its table, SQL or arguments and then applied by
 * invoke(db), so one database flows through create, insert, conflicting insert, replace, update,
 * query, delete, raw query and compiled statement. Each assertion depends on the rows left by the
 * steps before it.
 */
package com.instabug.library.diagnostics.diagnostics_db;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues;
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor;
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsDbOperationsTest {

    private static IBGContentValues row(String key, String value) {
        IBGContentValues values = new IBGContentValues();
        values.put("key", key);
        values.put("value", value);
        return values;
    }

    @Test
    public void rowsAreWrittenReadChangedAndRemoved() {
        // create makes an in-memory database with the default cursor factory, and it is gone once
        // closed.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new ExecSqlOperation("CREATE TABLE diagnostics (key TEXT PRIMARY KEY, value TEXT)").invoke(db);

        // The first insert returns its row id, 1.
        assertEquals(1L, (long) new InsertOperation("diagnostics", "key", row("a", "1")).invoke(db));
        // Key "a" already exists, so the ignoring insert skips the row and returns -1.
        assertEquals(-1L, (long) new InsertIgnoreOperation("diagnostics", "key", row("a", "2")).invoke(db));
        new InsertReplaceOperation("diagnostics", "key", row("b", "3")).invoke(db);
        List<IBGWhereArg> whereA = Collections.singletonList(new IBGWhereArg("a"));
        IBGContentValues change = new IBGContentValues();
        change.put("value", "9");
        // Only row "a" matches the where clause, so one row changes.
        assertEquals(1, (int) new UpdateOperation("diagnostics", change, "key = ?", whereA).invoke(db));

        // Ordered by key, the first of the two rows is "a", whose value is now "9".
        try (IBGCursor cursor = new QueryCursorOperation("diagnostics", null, null, null, null, null, "key", null).invoke(db)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("9", cursor.getString(cursor.getColumnIndex("value")));
        }
        assertEquals(1, (int) new DeleteOperation("diagnostics", "key = ?", whereA).invoke(db));
        try (IBGCursor cursor = new RawQueryCursorOperation("SELECT value FROM diagnostics WHERE key = ?",
                Collections.singletonList(new IBGWhereArg("b"))).invoke(db)) {
            cursor.moveToFirst();
            assertEquals("3", cursor.getString(0));
        }
        // After "a" is deleted only "b" remains, so the count is 1.
        Object count = new CompileStatementOperation("SELECT COUNT(*) FROM diagnostics",
                statement -> statement.simpleQueryForLong()).invoke(db);
        assertEquals(1L, count);
        db.close();
    }
}
