/*
 * Keeps the given context in a final field and declares no provider methods.
 */
package com.dream.sports.pluggermodule.base.di;

import android.content.Context;

/**
 * The plugger's database module, bound to the context it is built with.
 */
public final class DatabaseModule {
    private final Context context;

    public DatabaseModule(Context context) {
        this.context = context;
    }
}
