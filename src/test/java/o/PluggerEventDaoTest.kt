/*
 * Runs PluggerEventDao on an in-memory Room database that holds only the pluggerEvents table. It
 * inserts three rows, then checks reads by event type with ids excluded, deletes that also depend
 * on status, and the payloads that come back. Room locates the database class by name, appending
 * _Impl to the abstract class name. PluggerEventsTestDatabase_Impl creates the table in onCreate.
 */
package o

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PluggerEventDaoTest {
    @Test
    fun queuedEventsAreReadByTypeOldestFirstAndDeletedById() {
        // allowMainThreadQueries lets the DAO's non-suspending reads run on the test thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PluggerEventsTestDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao: getAutoTransition = PluggerEventDao(db)
        runBlocking {
            // Each row is payload, timestamp, type, id, status: e2 is a click at 20 with status 0,
            // e1 a click at 10 with status 1, and e3 a view at 5.
            dao.values(listOf(
                fillFromAttributeList("{b}", 20L, "click", "e2", 0),
                fillFromAttributeList("{a}", 10L, "click", "e1", 1),
                fillFromAttributeList("{c}", 5L, "view", "e3", 0)))
        }
        // The click rows come back oldest first, e1 then e2. The list names ids to leave out, so
        // excluding e1 leaves only e2.
        assertEquals(listOf("e1", "e2"), dao.Instrument("click", arrayListOf()).map { it.valueOf() })
        assertEquals(listOf("e2"), dao.Instrument("click", arrayListOf("e1")).map { it.valueOf() })

        // e1 has status 1, so the call with status 0 deletes nothing and the call with 1 deletes
        // it.
        assertEquals(0, runBlocking { dao.values(arrayListOf("e1"), "click", 0) })
        assertEquals(1, runBlocking { dao.values(arrayListOf("e1"), "click", 1) })
        // Of e2 and e3, only e2 is a click, so one row is deleted.
        assertEquals(1, runBlocking { dao.Instrument(arrayListOf("e2", "e3"), "click") })
        assertEquals(listOf("{c}"), dao.Instrument("view", arrayListOf()).map { it.InstrumentAction() })
        db.close()
    }
}

abstract class PluggerEventsTestDatabase : RoomDatabase()

/** The in-memory database that the DAO test runs on: the pluggerEvents table alone. */
class PluggerEventsTestDatabase_Impl : PluggerEventsTestDatabase() {
    /**
     * Builds the helper from Room's own configuration so the in-memory name and factory are used.
     * Version 1 with an empty onUpgrade is enough because the schema never changes here.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE pluggerEvents (payload TEXT, " +
                    "time_stamp INTEGER NOT NULL, eventType TEXT, id TEXT NOT NULL PRIMARY KEY, status INTEGER NOT NULL)")
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build())

    /**
     * Invalidation is tracked for pluggerEvents, the only table.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "pluggerEvents")

    override fun clearAllTables() = openHelper.writableDatabase.execSQL("DELETE FROM pluggerEvents")
}
