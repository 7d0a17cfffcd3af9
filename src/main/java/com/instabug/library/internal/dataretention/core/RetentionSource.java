package com.instabug.library.internal.dataretention.core;

import java.util.Collection;

/**
 * To contain all Retention entries
 */

public abstract class RetentionSource {
    /**
     * Shared with subclasses so they can read their entries from the same store.
     */
    public final RetentionStore store;

    public RetentionSource(RetentionStore store) {
        this.store = store;
    }

    /**
     * returns all entries
     *
     * @return a collection of entries
     */
    public abstract Collection collectEntries();
}
