/*
 * Contract that accepts a log-event diff and a general diff on register, with a separate
 * unregister call.
 */
package o;

import com.datadog.android.log.model.LogEvent;

public interface LogEventSink {
    void register(diff<LogEvent> logEvents, diff<Object> events);

    void unregister();
}
