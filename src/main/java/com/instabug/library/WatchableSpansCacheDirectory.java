/*
 * Features register as watchers by integer id, and each watcher gives its consent before the
 * directory is cleansed.
 */
package com.instabug.library;

/**
 * A spans cache directory that features watch before it may be cleaned.
 */
public interface WatchableSpansCacheDirectory extends SpansCacheDirectory {
    void addWatcher(int watcherId);

    void removeWatcher(int watcherId);

    void consentOnCleansing(int watcherId);
}
