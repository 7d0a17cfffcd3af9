/*
 * Callers loop on next until it returns false, reading columns by index, and then call close.
 */
package common;

/**
 * Reads the rows of a query result one at a time; a null column reads as null.
 */
public interface RowCursor {
    /** Moves to the next row; false when there is none. */
    boolean next();

    String getString(int index);

    Long getLong(int index);

    void close();
}
