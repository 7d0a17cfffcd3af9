/*
 * Adapts an androidx SupportSQLiteStatement to the SqlStatement interface for binding strings,
 * executing and closing; queries are not supported.
 */
package app;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SqlPreparedStatement implements SqlStatement {
    private final SupportSQLiteStatement statement;
    public SqlPreparedStatement(SupportSQLiteStatement statement) {
        KotlinChecks.checkNotNullParameter(statement, "statement");
        this.statement = statement;
    }

    @Override
    public SqlCursor executeQuery() {
        // Always throws UnsupportedOperationException through unsupportedValue, so the return null
        // is never reached.
        unsupportedValue();
        return null;
    }

    @Override
    public void bindString(int index, String value) {
        SupportSQLiteStatement statement;

        // A null value is bound as SQL NULL instead of being passed to bindString.
        if (value == null) {
            statement = this.statement;
            statement.bindNull(index);
        } else {
            statement = this.statement;
            statement.bindString(index, value);
        }
    }

    public static Void unsupportedValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public void close() {
        try {
            statement.close();
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the catch block end in a throw,
            // and callers receive the original throwable from close.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
