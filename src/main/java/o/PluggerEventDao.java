/*
 * Room data access for the pluggerEvents table, backed by one RoomDatabase. Batch inserts go
 * through the INSERT OR REPLACE adapter. The select builds its SQL on each call, binds an event
 * type plus a variable list of excluded ids, and maps each row back into a fillFromAttributeList.
 * Two deletes remove listed ids for one event type, one of them also matching a status. Inserts
 * and deletes run through CoroutinesRoom.execute inside a transaction and suspend the caller. The
 * select runs blocking on the calling thread.
 */
package o;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class PluggerEventDao implements getAutoTransition {
    /**
     * Shared by every method: the anonymous callables reach it through PluggerEventDao.this.
     */
    private final RoomDatabase database;
    /**
     * Binds each entity's five getters to the payload, time_stamp, eventType, id and status
     * columns, in that order.
     */
    private final EntityInsertionAdapter<fillFromAttributeList> insertAdapter;

    public PluggerEventDao(final RoomDatabase database) {
        this.database = database;
        // The insert-or-ignore adapter and the delete-all statement are created but not kept.
        new PluggerEventInsertOrIgnoreAdapter(database);
        this.insertAdapter = new PluggerEventInsertAdapter(database);
        new PluggerEventDeleteAllQuery(database);
    }
    
    /**
     * The returned Object follows the Kotlin suspend convention: either the result or a suspension
     * marker, with the result later delivered to the continuation.
     */
    @Override
    public Object values(final List<fillFromAttributeList> list, final Continuation<? super onResumeFragments> retainLoaderNonConfig) {
        return CoroutinesRoom.execute(this.database, true, new Callable<onResumeFragments>() {
            @Override
            public onResumeFragments call() throws Exception {
                return insertInternal();
            }
            
            public onResumeFragments insertInternal() throws Exception {
                // Nested inside the transaction opened by execute. endTransaction in finally
                // commits only if setTransactionSuccessful was reached, so a failure part way
                // through the list inserts no rows.
                PluggerEventDao.this.database.beginTransaction();
                try {
                    PluggerEventDao.this.insertAdapter.insert(list);
                    PluggerEventDao.this.database.setTransactionSuccessful();
                    return onResumeFragments.values;
                }
                finally {
                    PluggerEventDao.this.database.endTransaction();
                }
            }
        }, retainLoaderNonConfig);
    }
    
    /**
     * Returns events of the given type whose id is not in the list, oldest time_stamp first. For
     * two ids the SQL ends "id not in (?,?) ORDER BY time_stamp ASC" and takes three arguments.
     */
    @Override
    public List<fillFromAttributeList> Instrument(String string, final ArrayList<String> list) {
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT * FROM pluggerEvents WHERE eventType == ");
        stringBuilder.append("?");
        stringBuilder.append(" AND id not in (");
        final int size = list.size();
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(") ORDER BY time_stamp ASC");
        // The argument count is size + 1 because the event type takes slot 1 and the ids follow
        // from slot 2.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), size + 1);
        if (string == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, string);
        }
        int n = 2;
        final Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Reuses the type parameter as the loop variable; this is harmless because the type
            // was already bound to slot 1.
            string = iterator.next();
            if (string == null) {
                acquire.bindNull(n);
            }
            else {
                acquire.bindString(n, string);
            }
            ++n;
        }
        // Room throws here if the call comes from inside a suspending transaction, since this
        // query blocks.
        this.database.assertNotSuspendingTransaction();
        // No copy of the cursor and no cancellation signal.
        final Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Each lookup throws if the result lacks that column, so a schema mismatch fails
            // before any row is read.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "payload");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "time_stamp");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "eventType");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "status");
            final ArrayList<fillFromAttributeList> list2 = new ArrayList<fillFromAttributeList>(query.getCount());
            while (query.moveToNext()) {
                String string2;
                if (query.isNull(columnIndexOrThrow)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndexOrThrow);
                }
                final long long1 = query.getLong(columnIndexOrThrow2);
                String string3;
                if (query.isNull(columnIndexOrThrow3)) {
                    string3 = null;
                }
                else {
                    string3 = query.getString(columnIndexOrThrow3);
                }
                String string4;
                if (query.isNull(columnIndexOrThrow4)) {
                    string4 = null;
                }
                else {
                    string4 = query.getString(columnIndexOrThrow4);
                }
                // Constructor order is payload, time_stamp, eventType, id, status, matching the
                // insert adapters' column order.
                list2.add(new fillFromAttributeList(string2, long1, string3, string4, query.getInt(columnIndexOrThrow5)));
            }
            return list2;
        }
        finally {
            // Closing the cursor and then releasing the query returns it to Room's pool; acquire
            // must not be used after this.
            query.close();
            acquire.release();
        }
    }
    
    /**
     * Deletes rows whose id is in the list and whose eventType and status match. The result is the
     * deleted row count, delivered through the continuation.
     */
    @Override
    public Object values(final ArrayList<String> list, final String s, final int n, final Continuation<? super Integer> retainLoaderNonConfig) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return deleteInternal();
            }
            
            public Integer deleteInternal() throws Exception {
                final StringBuilder stringBuilder = StringUtil.newStringBuilder();
                stringBuilder.append("DELETE FROM pluggerEvents WHERE id in (");
                final int size = list.size();
                StringUtil.appendPlaceholders(stringBuilder, size);
                stringBuilder.append(")  AND eventType == ");
                stringBuilder.append("?");
                stringBuilder.append(" AND status == ");
                stringBuilder.append("?");
                // The statement is compiled fresh on each call because its placeholder count
                // depends on the list size, so a shared cached statement cannot serve it.
                final SupportSQLiteStatement compileStatement = PluggerEventDao.this.database.compileStatement(stringBuilder.toString());
                int index = 1;
                for (final String s : list) {
                    if (s == null) {
                        compileStatement.bindNull(index);
                    }
                    else {
                        compileStatement.bindString(index, s);
                    }
                    ++index;
                }
                // Ids fill slots 1 to size. For three ids the event type goes to slot 4 and the
                // status to slot 5.
                final int eventTypeIndex = size + 1;
                if (s == null) {
                    compileStatement.bindNull(eventTypeIndex);
                }
                else {
                    compileStatement.bindString(eventTypeIndex, s);
                }
                compileStatement.bindLong(size + 2, n);
                PluggerEventDao.this.database.beginTransaction();
                try {
                    // executeUpdateDelete reports how many rows were removed; zero is a normal
                    // result when nothing matched.
                    final int executeUpdateDelete = compileStatement.executeUpdateDelete();
                    PluggerEventDao.this.database.setTransactionSuccessful();
                    return executeUpdateDelete;
                }
                finally {
                    PluggerEventDao.this.database.endTransaction();
                }
            }
        }, retainLoaderNonConfig);
    }
    
    /**
     * Same as the status-filtered delete but matches only id and eventType. For two ids the type
     * binds to slot 3.
     */
    @Override
    public Object Instrument(final ArrayList<String> list, final String s, final Continuation<? super Integer> retainLoaderNonConfig) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return deleteInternal();
            }
            
            public Integer deleteInternal() throws Exception {
                final StringBuilder stringBuilder = StringUtil.newStringBuilder();
                stringBuilder.append("DELETE FROM pluggerEvents WHERE id in (");
                final int size = list.size();
                StringUtil.appendPlaceholders(stringBuilder, size);
                stringBuilder.append(")  AND eventType == ");
                stringBuilder.append("?");
                final SupportSQLiteStatement compileStatement = PluggerEventDao.this.database.compileStatement(stringBuilder.toString());
                int index = 1;
                for (final String s : list) {
                    if (s == null) {
                        compileStatement.bindNull(index);
                    }
                    else {
                        compileStatement.bindString(index, s);
                    }
                    ++index;
                }
                final int n = size + 1;
                if (s == null) {
                    compileStatement.bindNull(n);
                }
                else {
                    compileStatement.bindString(n, s);
                }
                PluggerEventDao.this.database.beginTransaction();
                try {
                    final int executeUpdateDelete = compileStatement.executeUpdateDelete();
                    PluggerEventDao.this.database.setTransactionSuccessful();
                    return executeUpdateDelete;
                }
                finally {
                    PluggerEventDao.this.database.endTransaction();
                }
            }
        }, retainLoaderNonConfig);
    }
    
    /**
     * Reports no dependent classes; Collections.emptyList is immutable.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
