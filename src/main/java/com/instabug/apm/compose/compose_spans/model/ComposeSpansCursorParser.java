/*
 * Turns a cursor over stored compose spans into ComposeSpansCacheModel objects, one per row, built
 * from the composable_name and spans columns.
 */
package com.instabug.apm.compose.compose_spans.model;

import android.database.Cursor;

import com.instabug.library.parse.Parser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the rows of apm_compose_spans from a cursor into cache models; a null cursor gives an
 * empty list.
 */
public final class ComposeSpansCursorParser implements Parser {

    @Override
    public Object parse(Object from) {
        List<ComposeSpansCacheModel> spans = new ArrayList<>();
        Cursor cursor = (Cursor) from;
        if (cursor == null) {
            return spans;
        }
        // Reads on from the cursor's current position and leaves the cursor open for the caller to
        // close. A missing column throws IllegalArgumentException.
        while (cursor.moveToNext()) {
            spans.add(new ComposeSpansCacheModel(
                    cursor.getString(cursor.getColumnIndexOrThrow("composable_name")),
                    cursor.getString(cursor.getColumnIndexOrThrow("spans"))));
        }
        return spans;
    }
}
