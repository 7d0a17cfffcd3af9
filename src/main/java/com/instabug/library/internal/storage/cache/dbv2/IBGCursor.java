/*
 * Adds nothing to CursorWrapper: every call, close included, goes to the wrapped cursor.
 */
package com.instabug.library.internal.storage.cache.dbv2;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * A query result; the receiver closes it.
 */
public class IBGCursor extends CursorWrapper {

    public IBGCursor(Cursor cursor) {
        super(cursor);
    }
}
