/*
 * Runs the session update task against the kit's SQLite database under Robolectric. One test
 * stores the application in ContextHolder, inserts two session rows, and expects an update for
 * "core-1" to change one row while an unknown id changes none. The other test sets no context and
 * expects zero rows changed. Teardown closes the database and clears both singletons by
 * reflection, so every test starts with no context and no database manager.
 */
package com.instabug.apm.cache.handler.session;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.util.ContextHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * A session update writes the termination code and duration to the row of its core session, and
 * is skipped when the kit has no database yet.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionUpdateTaskTest {

    @After
    public void tearDown() throws Exception {
        // The database manager is only reached when a context was set, so the no-context test
        // never creates it.
        if (ContextHolder.getApplicationContext() != null) {
            DatabaseManager.getInstance().close();
        }
        // Clearing the static fields resets both singletons, so the next test sees no context and
        // builds a fresh manager.
        setStatic(DatabaseManager.class, "instance", null);
        setStatic(ContextHolder.class, "applicationContext", null);
    }

    @Test
    public void updatesOnlyTheRowOfItsCoreSession() throws Exception {
        new ContextHolder(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = DatabaseManager.getInstance().getWritableDatabase();
        db.insert("apm_session_table", null, row("core-1"));
        db.insert("apm_session_table", null, row("core-2"));

        // Termination code 3 and duration 1500 are written for "core-1". The test expects 1 row
        // changed here, and 0 for an id that has no row.
        assertEquals(1, new SessionUpdateTask(new SessionDaoImpl(), 3, 1500L, "core-1").execute());
        assertEquals(0, new SessionUpdateTask(new SessionDaoImpl(), 3, 1500L, "missing").execute());

        // Ordering by core_session_id puts "core-1" first and "core-2" second.
        Cursor cursor = DatabaseManager.getInstance().getReadableDatabase().query("apm_session_table",
                new String[]{"core_session_id", "termination_code", "duration"}, null, null, null, null,
                "core_session_id");
        try {
            cursor.moveToFirst();
            assertEquals(3, cursor.getInt(1));
            assertEquals(1500L, cursor.getLong(2));
            cursor.moveToNext();
            assertEquals("core-2", cursor.getString(0));
            // The row of the other session keeps the 0 it was inserted with.
            assertEquals(0, cursor.getInt(1));
        } finally {
            cursor.close();
        }
    }

    @Test
    public void withoutAContextNothingIsUpdated() {
        // No context has been set, because teardown clears it, so the task is expected to return 0
        // rather than throw.
        assertEquals(0, new SessionUpdateTask(new SessionDaoImpl(), 3, 1500L, "core-1").execute());
    }

    /**
     * Starts duration and termination code at zero, so any update to them shows in the read-back.
     */
    private static ContentValues row(String coreSessionId) {
        ContentValues values = new ContentValues();
        values.put("core_session_id", coreSessionId);
        values.put("duration", 0L);
        values.put("termination_code", 0);
        return values;
    }

    /**
     * Passing null as the target works only because the field is static.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
