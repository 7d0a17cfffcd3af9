/*
 * Stores and trims cached Compose span rows in the "apm_compose_spans" SQLite table through the
 * shared DatabaseManager. Each public method opens the database on every call and runs one insert,
 * query or delete. The outcome is wrapped in a Result, so any exception is logged and reported as
 * a non-fatal instead of thrown. Failures then collapse to a neutral value: 0 deleted rows, -1 for
 * an insert, null for a read, or nothing for the void deletes. Rows are filtered by session_id,
 * and the two trimming deletes keep only the highest span_id values, either per session or across
 * the whole table.
 */
package com.instabug.apm.compose.compose_spans.handler;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;
import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.map.Mapper;
import com.instabug.library.parse.Parser;

import java.util.List;

import kotlin.Pair;
import kresult.Result;

import o.Checks;
import o.FailureChecker;

public final class ComposeSpansDatabaseHandler implements ComposeSpansCacheHandler {
    private final DatabaseManager databaseManager;
    /**
     * Turns a (model, sessionId) pair into the ContentValues row written by insertSpan.
     */
    private final Mapper mapper;
    /**
     * Turns a query cursor into the list returned by getSpansForSession.
     */
    private final Parser cursorParser;
    private final ApmLogger logger;

    public ComposeSpansDatabaseHandler(DatabaseManager databaseManager, Mapper modelContentValuesMapper, Parser cursorParser, ApmLogger logger) {
        Checks.checkParameterIsNotNull(databaseManager, "databaseManager");
        Checks.checkParameterIsNotNull(modelContentValuesMapper, "modelContentValuesMapper");
        Checks.checkParameterIsNotNull(cursorParser, "cursorParser");
        Checks.checkParameterIsNotNull(logger, "logger");
        this.databaseManager = databaseManager;
        this.mapper = modelContentValuesMapper;
        this.cursorParser = cursorParser;
        this.logger = logger;
    }

    /**
     * Every failure goes both to the APM logger and to non-fatal diagnostics under the same
     * message.
     */
    private void logError(Throwable throwable) {
        logger.logError("ComposeSpans Database error", throwable);
        IBGDiagnostics.reportNonFatal(throwable, "ComposeSpans Database error");
    }

    private SQLiteDatabaseWrapper openDatabase() {
        SQLiteDatabaseWrapper sqLiteDatabaseWrapper = this.databaseManager.openDatabase();
        // Throws if the manager hands back null, so the caller's catch records it like any other
        // database error.
        Checks.checkExpressionValueIsNotNull(sqLiteDatabaseWrapper, "databaseManager.openDatabase()");
        return sqLiteDatabaseWrapper;
    }

    @Override
    public int deleteOldSpans(String sessionId, int limit) {
        Checks.checkParameterIsNotNull(sessionId, "sessionId");
        Object result;
        try {
            Result.Companion companion2 = Result.Companion;
            // Deletes every row of the session except the limit rows with the highest span_id; the
            // session id is bound twice, once for the outer filter and once for the subquery.
            // Example: a session with span_ids 1 to 250 and limit 200 keeps 51 to 250, deletes 50
            // rows and returns 50.
            result = Result.constructor_impl(Integer.valueOf(openDatabase().delete("apm_compose_spans", "session_id = ? AND span_id NOT IN (" + ("SELECT span_id FROM apm_compose_spans WHERE session_id = ? ORDER BY span_id DESC  LIMIT ?") + ')', new String[]{sessionId, sessionId, String.valueOf(limit)})));
        }
        catch (Throwable th){
            Result.Companion companion3 = Result.Companion;
            result = Result.constructor_impl(FailureChecker.createFailure(th));
        }
        Throwable exception = Result.exceptionOrNull_impl(result);
        if (exception != null) {
            logError(exception);
        }
        // The exception was already logged above, so a failure becomes null here and the method
        // returns 0.
        if (Result.isFailure_impl(result)) {
            result = null;
        }
        Integer num = (Integer) result;
        return num != null ? num.intValue() : 0;
    }

    @Override
    public long insertSpan(ComposeSpansCacheModel model, String sessionId) {
        Object r2;
        Checks.checkParameterIsNotNull(model, "model");
        Checks.checkParameterIsNotNull(sessionId, "sessionId");
        try {
            Result.Companion companion2 = Result.Companion;
            // The value kept is the insert's row id; a thrown exception becomes -1 below, which
            // ComposeSpansManager treats as a failed insert.
            r2 = Result.constructor_impl(Long.valueOf(openDatabase().insert("apm_compose_spans", null, (ContentValues) this.mapper.map(new Pair(model, sessionId)))));
        } catch (Throwable th) {
            Result.Companion companion3 = Result.Companion;
            r2 = Result.constructor_impl(FailureChecker.createFailure(th));
        }
        Throwable exception = Result.exceptionOrNull_impl(r2);
        if (exception != null) {
            logError(exception);
        }
        if (Result.isFailure_impl(r2)) {
            r2 = null;
        }
        Long l = (Long) r2;
        return l != null ? l.longValue() : -1;
    }

    @Override
    public List getSpansForSession(String sessionId) {
        Checks.checkParameterIsNotNull(sessionId, "sessionId");
        Object result;
        try {
            Result.Companion companion2 = Result.Companion;
            // Null columns selects every column of the session's rows, with no ordering requested.
            Cursor query = openDatabase().query("apm_compose_spans", null, "session_id = ?", new String[]{sessionId}, null, null, null);
            List list;
            try {
                list = (List) this.cursorParser.parse(query);
            } finally {
                if (query != null) {
                    query.close();
                }
            }
            result = Result.constructor_impl(list);
        } catch (Throwable th) {
            Result.Companion companion3 = Result.Companion;
            result = Result.constructor_impl(FailureChecker.createFailure(th));
        }
        Throwable exception = Result.exceptionOrNull_impl(result);
        if (exception != null) {
            logError(exception);
        }
        if (Result.isFailure_impl(result)) {
            result = null;
        }
        // Null here signals a failed read, so callers must handle it.
        return (List) result;
    }

    @Override
    public void clearSpans() {
        Object r2;
        try {
            Result.Companion companion2 = Result.Companion;
            // Passing no where clause deletes every row of every session.
            r2 = Result.constructor_impl(Integer.valueOf(openDatabase().delete("apm_compose_spans", null, null)));
        } catch (Throwable th) {
            Result.Companion companion3 = Result.Companion;
            r2 = Result.constructor_impl(FailureChecker.createFailure(th));
        }
        Throwable exception = Result.exceptionOrNull_impl(r2);
        if (exception != null) {
            logError(exception);
        }
    }

    @Override
    public void deleteBeyondLimit(int limit) {
        Object r2;
        try {
            Result.Companion companion2 = Result.Companion;
            // Same trimming as deleteOldSpans but across all sessions: with span_ids 1 to 1200 and
            // limit 1000, ids 1 to 200 are removed; the deleted count is discarded.
            r2 = Result.constructor_impl(Integer.valueOf(openDatabase().delete("apm_compose_spans", "span_id NOT IN (" + ("SELECT span_id FROM apm_compose_spans ORDER BY span_id DESC  LIMIT ?") + ')', new String[]{String.valueOf(limit)})));
        } catch (Throwable th) {
            Result.Companion companion3 = Result.Companion;
            r2 = Result.constructor_impl(FailureChecker.createFailure(th));
        }
        Throwable exception = Result.exceptionOrNull_impl(r2);
        if (exception != null) {
            logError(exception);
        }
    }
}
