/*
 * A LogEventSink that accepts writer registration without keeping the writers; unregister does
 * nothing.
 */
package o;

import com.datadog.android.log.model.LogEvent;

public final class NoOpWritersHandler implements LogEventSink {
    @Override
    public void register(diff<LogEvent> logWriter, diff<Object> rumWriter) {
        addFragmentOnAttachListener.Instrument(logWriter, "logWriter");
        addFragmentOnAttachListener.Instrument(rumWriter, "rumWriter");
    }

    @Override
    public void unregister() {
    }
}
