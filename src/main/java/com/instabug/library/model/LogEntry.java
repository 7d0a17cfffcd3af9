/*
 * Stores a disk-log line's tag, message and timestamp and joins them into text.
 */
package com.instabug.library.model;

/**
 * One line of the kit's disk log.
 */
public class LogEntry {

    private final String tag;
    private final String message;
    private final long timestamp;

    public LogEntry(String tag, String message, long timestamp) {
        this.tag = tag;
        this.message = message;
        this.timestamp = timestamp;
    }

    /**
     * e.g. "1700000000000 IBG-Core: message".
     */
    public String toLogLine() {
        // Plain concatenation: a null tag or message prints as "null", and the timestamp is
        // written as a raw number.
        return timestamp + " " + tag + ": " + message;
    }
}
