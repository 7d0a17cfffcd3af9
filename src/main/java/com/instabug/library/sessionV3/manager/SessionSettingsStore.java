/*
 * Keeps one stored value, the last sessions upload time, behind a getter and a setter.
 */
package com.instabug.library.sessionV3.manager;

/**
 * Stored session sync settings.
 */
public interface SessionSettingsStore {

    /**
     * When sessions were last uploaded, in milliseconds; 0 before the first upload.
     */
    long getLastSyncTime();

    void setLastSyncTime(long time);
}
