/*
 * Wraps a string for a WHERE placeholder and turns a list of them into the String[] that SQLite
 * query calls take.
 */
package com.instabug.library.internal.storage.cache.dbv2;

import java.util.List;

/**
 * One value bound to a ? placeholder of a WHERE clause.
 */
public class IBGWhereArg {

    private final String value;

    public IBGWhereArg(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Null for a null list, so the query runs without arguments.
     */
    public static String[] argsListToStringArray(List<IBGWhereArg> args) {
        if (args == null) {
            return null;
        }
        // Keeps list order, so the i-th element binds the i-th placeholder; an empty list gives an
        // empty array.
        String[] values = new String[args.size()];
        for (int i = 0; i < args.size(); i++) {
            values[i] = args.get(i).getValue();
        }
        return values;
    }
}
