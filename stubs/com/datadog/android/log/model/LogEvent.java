package com.datadog.android.log.model;

/**
 * Stand-in for the Datadog logs SDK's log event (not served), which o.LogEventSink and
 * o.NoOpWritersHandler name only as the type of the log writer's items.
 */
public class LogEvent {
}
