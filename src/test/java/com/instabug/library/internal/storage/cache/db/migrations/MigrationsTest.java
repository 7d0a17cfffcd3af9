/*
 * Tests database migrations: two that each add one column, and one that rebuilds the surveys
 * table. The column migrations must still succeed when run a second time and must fail with
 * SQLiteException when their table is missing. The column they add is checked with
 * DatabaseColumnChecker. The surveys test first builds a table with only the listed columns, then
 * checks that migrate keeps its rows.
 */
package com.instabug.library.internal.storage.cache.db.migrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.internal.storage.cache.db.DatabaseColumnChecker;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MigrationsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void columnMigrationsAddTheirColumnOnceAndCanRunAgain() throws Exception {
        File file = folder.newFile("kit.db");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE crashes_table (id INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE network_logs (id INTEGER PRIMARY KEY)");

        // Two rounds require the second run of each migration to complete on a database that
        // already has the column.
        for (int run = 0; run < 2; run++) {
            // each upgrade runs on a freshly opened database
            db.close();
            db = SQLiteDatabase.openOrCreateDatabase(file, null);
            new CrashesFingerprintMigration().migrate(db);
            new NetworkLogsUserModifiedMigration().migrate(db);
        }

        assertTrue(DatabaseColumnChecker.INSTANCE.columnExists(db, "crashes_table", "fingerprint"));
        assertTrue(DatabaseColumnChecker.INSTANCE.columnExists(db, "network_logs", "user_modified"));
        db.close();
    }

    @Test
    public void aMissingCrashesTableMakesTheFingerprintMigrationFail() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The return inside catch still runs finally, so the database closes on both paths;
        // without an exception, the AssertionError below is reached.
        try {
            new CrashesFingerprintMigration().migrate(db);
        } catch (android.database.sqlite.SQLiteException expected) {
            return;
        } finally {
            db.close();
        }
        throw new AssertionError("ALTER TABLE on a missing table must fail");
    }

    @Test
    public void surveysTableIsRebuiltKeepingItsRowsAndGainingInAppRating() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        SurveysTableMigration migration = new SurveysTableMigration();
        // createTable, then a rename and a CREATE TABLE AS SELECT of the listed columns, leave
        // surveys_table with just those columns, because SQLite's AS SELECT copies no keys or
        // defaults.
        migration.createTable(db, "surveys_table");
        db.execSQL("ALTER TABLE surveys_table RENAME TO old_surveys");
        db.execSQL("CREATE TABLE surveys_table AS SELECT " + migration.getColumnNames() + " FROM old_surveys");
        db.execSQL("INSERT INTO surveys_table (survey_id, survey_title) VALUES (7, 'NPS')");

        migration.migrate(db);

        try (Cursor cursor = db.rawQuery("SELECT survey_title, in_app_rating FROM surveys_table WHERE survey_id = 7", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("NPS", cursor.getString(0));
            // The existing row gains in_app_rating with the value 0.
            assertEquals(0, cursor.getInt(1));
        }
        db.close();
    }
}
