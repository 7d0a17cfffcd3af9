/*
 * Only executeQuery hands back rows, as an SqlCursor; execute returns nothing.
 */
package app;

/**
 * A prepared SQL statement: arguments are bound by index, then it is run or queried and closed.
 */
public interface SqlStatement {
    SqlCursor executeQuery();

    void bindString(int index, String value);

    void execute();

    void close();
}
