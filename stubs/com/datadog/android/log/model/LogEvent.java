package com.datadog.android.log.model;

/**
 * Stand-in for the Datadog logs SDK's log event (not served), which o.LogEventSink and
 * o.NoOpWritersHandler name as the type of the log writer's items; o.LogFileWriter writes its message.
 */
public class LogEvent {
    public final String message;

    public LogEvent() {
        this(null);
    }

    public LogEvent(String message) {
        this.message = message;
    }
}
