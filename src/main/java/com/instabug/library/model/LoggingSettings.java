/*
 * Holds the disk-logging level and size limits, starting at level 0 with limits of 20000 and 5000
 * bytes, and overwrites them from the server's JSON.
 */
package com.instabug.library.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Disk logging settings from the server: the level (0 is off) and the size limits in bytes.
 */
public class LoggingSettings {

    private int loggingLevel = 0;
    private long maxTotalLogsSize = 20000L;
    private long maxLogFileSize = 5000L;

    public int getLoggingLevel() {
        return loggingLevel;
    }

    public long getMaxTotalLogsSize() {
        return maxTotalLogsSize;
    }

    public long getMaxLogFileSize() {
        return maxLogFileSize;
    }

    public void fromJson(String json) throws JSONException {
        // Malformed JSON throws JSONException from the JSONObject constructor and leaves every
        // field unchanged.
        fromJsonObject(new JSONObject(json));
    }

    /**
     * Missing keys keep their defaults.
     */
    public void fromJsonObject(JSONObject json) throws JSONException {
        // For example {"level": 2} sets level 2 while both size limits keep their current values;
        // a value that cannot be read as a number also keeps the current one.
        loggingLevel = json.optInt("level", loggingLevel);
        maxTotalLogsSize = json.optLong("size_limit", maxTotalLogsSize);
        maxLogFileSize = json.optLong("file_size_limit", maxLogFileSize);
    }
}
