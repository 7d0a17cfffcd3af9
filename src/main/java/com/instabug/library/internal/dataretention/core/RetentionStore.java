/*
 * Source of retention items, walked as a raw collection of entries.
 */
package com.instabug.library.internal.dataretention.core;

import java.util.Collection;

/**
 * The retention items a source walks.
 */
public abstract class RetentionStore {

    public abstract Collection getEntries();
}
