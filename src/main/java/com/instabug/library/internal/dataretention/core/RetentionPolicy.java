/*
 * Immutable pair that FileStore builds. When removeAll is set, every file of the item goes,
 * whatever the retention time holds.
 */
package com.instabug.library.internal.dataretention.core;

/**
 * Which files of an item are collected: all of them, or those modified after the retention time.
 */
public class RetentionPolicy {

    private final boolean removeAll;
    /**
     * FileStore always passes Long.MAX_VALUE here.
     */
    private final long retentionTime;

    public RetentionPolicy(boolean removeAll, long retentionTime) {
        this.removeAll = removeAll;
        this.retentionTime = retentionTime;
    }

    public boolean shouldRemoveAll() {
        return removeAll;
    }

    public long getRetentionTime() {
        return retentionTime;
    }
}
