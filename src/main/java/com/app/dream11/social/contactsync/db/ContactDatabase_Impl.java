/*
 * Builds a Room database that holds a single contacts table. createOpenHelper wraps a
 * RoomOpenHelper delegate for schema version 3, which creates or drops the table, checks the
 * on-disk schema against the expected one, and passes create, open and destructive-migration
 * events on to the registered callbacks. The invalidation tracker watches only contacts.
 * clearAllTables empties that table and compacts the file. contactDao hands out one lazily built
 * DAO that the whole instance shares.
 */
package com.app.dream11.social.contactsync.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import o.ContactDao;
import o.ContactDao_Impl;

public final class ContactDatabase_Impl extends ContactDatabase {
    /**
     * The field is volatile so that the unlocked read in contactDao sees a DAO that is already
     * fully built once another thread has published it.
     */
    private volatile ContactDao sharedFlags;

    /**
     * These static accessors let the anonymous delegate reach the inherited mDatabase and
     * mCallbacks fields. All four list accessors return the same mCallbacks list, so sizes and
     * indexes match whichever one is used.
     */
    static /* synthetic */ SupportSQLiteDatabase setDatabase(ContactDatabase_Impl contactDatabase_Impl, SupportSQLiteDatabase supportSQLiteDatabase) {
        contactDatabase_Impl.mDatabase = supportSQLiteDatabase;
        return supportSQLiteDatabase;
    }

    static /* synthetic */ List getCallbacksForCreate(ContactDatabase_Impl contactDatabase_Impl) {
        return contactDatabase_Impl.mCallbacks;
    }

    static /* synthetic */ List getCallbacksForDestructive(ContactDatabase_Impl contactDatabase_Impl) {
        return contactDatabase_Impl.mCallbacks;
    }

    static /* synthetic */ List getCallbacksForOpen(ContactDatabase_Impl contactDatabase_Impl) {
        return contactDatabase_Impl.mCallbacks;
    }

    static /* synthetic */ List getCallbacks(ContactDatabase_Impl contactDatabase_Impl) {
        return contactDatabase_Impl.mCallbacks;
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 3 passed to Delegate is the schema version that RoomOpenHelper compares against the
        // version stored in the file.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(3) {

            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Because phone_number has a unique index, inserting a second row with the same
                // phone number breaks the constraint. Rows with a null phone_number are not
                // limited, since SQLite treats nulls as distinct.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`contact_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contact_name` TEXT, `phone_number` TEXT, `profile_pic` TEXT, `dream11_user_id` INTEGER NOT NULL, `dream11_user_guid` TEXT, `dream11_loyalty_level` INTEGER, `dream11_user_team_name` TEXT, `dream11_user_name` TEXT, `dream11_profile_pic` TEXT, `is_following` INTEGER NOT NULL, `social_connection_status` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_phone_number` ON `contacts` (`phone_number`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row uses the fixed id 42, so INSERT OR REPLACE overwrites it instead of
                // adding another row when tables are created again.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06b471555172fb45e78eed6bfc415b30')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The table is dropped first, and only then does each callback get
                // onDestructiveMigration, so callbacks see a database that is already empty.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `contacts`");
                if (ContactDatabase_Impl.this.mCallbacks != null) {
                    int size = ContactDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ContactDatabase_Impl.getCallbacks(ContactDatabase_Impl.this).get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (ContactDatabase_Impl.this.mCallbacks != null) {
                    int size = ContactDatabase_Impl.getCallbacksForCreate(ContactDatabase_Impl.this).size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ContactDatabase_Impl.getCallbacksForDestructive(ContactDatabase_Impl.this).get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database is stored and the invalidation tracker set up before any onOpen
                // callback runs, so those callbacks can already run queries and trigger
                // invalidation.
                ContactDatabase_Impl.setDatabase(ContactDatabase_Impl.this, supportSQLiteDatabase);
                ContactDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (ContactDatabase_Impl.this.mCallbacks != null) {
                    int size = ContactDatabase_Impl.getCallbacksForOpen(ContactDatabase_Impl.this).size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ContactDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Room's FTS sync triggers are removed before a migration runs.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {

            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The expected columns must match the CREATE statement exactly. notNull is true
                // only for the columns declared NOT NULL, and only contact_id has a primary-key
                // position, which is 1.
                HashMap hashMap = new HashMap(12);
                hashMap.put("contact_id", new TableInfo.Column("contact_id", "INTEGER", true, 1, null, 1));
                hashMap.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, 1));
                hashMap.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
                hashMap.put("profile_pic", new TableInfo.Column("profile_pic", "TEXT", false, 0, null, 1));
                hashMap.put("dream11_user_id", new TableInfo.Column("dream11_user_id", "INTEGER", true, 0, null, 1));
                hashMap.put("dream11_user_guid", new TableInfo.Column("dream11_user_guid", "TEXT", false, 0, null, 1));
                hashMap.put("dream11_loyalty_level", new TableInfo.Column("dream11_loyalty_level", "INTEGER", false, 0, null, 1));
                hashMap.put("dream11_user_team_name", new TableInfo.Column("dream11_user_team_name", "TEXT", false, 0, null, 1));
                hashMap.put("dream11_user_name", new TableInfo.Column("dream11_user_name", "TEXT", false, 0, null, 1));
                hashMap.put("dream11_profile_pic", new TableInfo.Column("dream11_profile_pic", "TEXT", false, 0, null, 1));
                hashMap.put("is_following", new TableInfo.Column("is_following", "INTEGER", true, 0, null, 1));
                hashMap.put("social_connection_status", new TableInfo.Column("social_connection_status", "TEXT", true, 0, null, 1));
                // The first set is empty because the table has no foreign keys. The second set
                // holds only the unique phone_number index, which must match the CREATE INDEX
                // statement.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_contacts_phone_number", true, Arrays.asList("phone_number")));
                TableInfo tableInfo = new TableInfo("contacts", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "contacts");
                // If the schema matches, validation passes. If not, the result carries both the
                // expected and the actual table descriptions, so a mismatch shows which column or
                // index differs.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "contacts(com.app.dream11.social.contactsync.db.ContactsDBModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "", "");
        // The helper is named from the configuration and gets roomOpenHelper as its callback, so
        // the delegate above receives create, open and migrate events through it.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name).callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views, so invalidation covers
        // only the contacts table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "contacts");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room throws here if this is called on the main thread, unless the configuration allows
        // main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `contacts`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint writes the deleted pages back into the main file. VACUUM
            // runs only outside a transaction, because SQLite refuses VACUUM inside one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // com.app.dream11.social.contactsync.db.ContactDatabase
    public ContactDao contactDao() {
        ContactDao dao;
        // This is double-checked locking: the fast path skips the lock once the DAO exists, and
        // the check inside the lock stops two threads from each building one.
        if (this.sharedFlags != null) {
            return this.sharedFlags;
        }
        synchronized (this) {
            if (this.sharedFlags == null) {
                this.sharedFlags = new ContactDao_Impl(this);
            }
            dao = this.sharedFlags;
        }
        return dao;
    }
}
