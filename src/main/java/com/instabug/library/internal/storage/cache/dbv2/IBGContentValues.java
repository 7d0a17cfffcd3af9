/*
 * Collects String and Long column values; toContentValues returns a copy, so later puts do not
 * change a result already handed out.
 */
package com.instabug.library.internal.storage.cache.dbv2;

import android.content.ContentValues;

/**
 * Column values for an insert or update.
 */
public class IBGContentValues {

    private final ContentValues values = new ContentValues();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public void put(String key, Long value) {
        values.put(key, value);
    }

    public ContentValues toContentValues() {
        return new ContentValues(values);
    }
}
