/*
 * Exercises SqlPreparedStatement over a compiled insert on a throwaway Robolectric database. The
 * same statement is bound and executed twice, and it refuses executeQuery. The rows are then read
 * back to show what each execute wrote.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqlPreparedStatementTest {

    @Test
    public void bindsTextAndNullRunsAndRefusesQueries() {
        // A null name gives an in-memory database, and version 1 with this callback runs onCreate
        // once to make the note table.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE note (body TEXT)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();

        SqlPreparedStatement insert = new SqlPreparedStatement(db.compileStatement("INSERT INTO note VALUES (?)"));
        insert.bindString(1, "hello");
        insert.execute();
        // Rebinding the same index replaces the earlier value; the row reads back as SQL NULL, so
        // a null string is bound as NULL rather than as text.
        insert.bindString(1, null);
        insert.execute();
        // An insert yields no rows, so the wrapper throws instead of returning a result.
        assertThrows(UnsupportedOperationException.class, insert::executeQuery);
        insert.close();

        // Ordering by rowid returns rows in insert order, which the two checks below depend on.
        Cursor rows = db.query("SELECT body FROM note ORDER BY rowid");
        assertEquals(2, rows.getCount());
        rows.moveToFirst();
        assertEquals("hello", rows.getString(0));
        rows.moveToNext();
        assertTrue(rows.isNull(0));
        rows.close();
        helper.close();
    }
}
