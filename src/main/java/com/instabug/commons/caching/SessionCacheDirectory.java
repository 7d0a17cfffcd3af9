/*
 * Implementations give the running session's folder and may also list past ones and track watchers
 * that must consent before those are deleted. The watcher methods do nothing by default.
 */
package com.instabug.commons.caching;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Folders kept per session of the app; the current one is null while no session runs.
 */
public interface SessionCacheDirectory {
    File getCurrentSessionDirectory();

    /**
     * A directory that keeps only the current session has no past ones and nothing to clean, so
     * watching it changes nothing.
     */
    default List<File> getOldSessionsDirectories() {
        return Collections.emptyList();
    }

    default void addWatcher(int watcherId) {
    }

    default void removeWatcher(int watcherId) {
    }

    default void consentOnCleansing(int watcherId) {
    }
}
