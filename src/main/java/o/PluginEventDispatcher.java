/*
 * Implements EventPublisher by forwarding events and global properties to an injected
 * EventsMediator. Each of the three operations null-checks its parameters, writes a debug log line
 * and then delegates. Any Exception the mediator throws is logged and swallowed, so it never
 * reaches the caller.
 */
package o;

import com.dream.sports.events.IEventCallback;
import com.dream.sports.pluggermodule.PluggerLog;

import events.EventsMediator;

import java.util.HashMap;

public final class PluginEventDispatcher extends EventPublisher {
    private final EventsMediator eventsMediator;

    @Injected
    public PluginEventDispatcher(EventsMediator eventsMediator) {
        Checks.checkParameterNotNull(eventsMediator, "eventsMediator");
        this.eventsMediator = eventsMediator;
    }

    @Override
    public void fireEvent(Event event) {
        Checks.checkParameterNotNull(event, "event");
        PluggerLog.Logger.debug("PlugEvents", Checks.concat("fireEvent", event));
        // Delivery failures are contained here so that a failing mediator cannot interrupt the
        // caller's flow.
        try {
            this.eventsMediator.fireEvent(event);
        } catch (Exception e) {
            PluggerLog.Logger.exception(this, e);
        }
    }

    @Override
    public void addGlobalProps(HashMap<String, Object> map) {
        Checks.checkParameterNotNull(map, "map");
        // Logs the whole map before forwarding it, so every property passed in shows up in debug
        // output.
        PluggerLog.Logger.debug(this, Checks.concat("addGlobalProps: ", map));
        try {
            this.eventsMediator.addGlobalProps(map);
        } catch (Exception e) {
            PluggerLog.Logger.exception(this, e);
        }
    }

    @Override
    public void fireEventToDestinations(Event event, IEventCallback callback) {
        Checks.checkParameterNotNull(event, "event");
        Checks.checkParameterNotNull(callback, "callback");
        PluggerLog.Logger.debug(this, Checks.concat("fireEventToDestinations ", event));
        try {
            // The callback is handed on unchanged; if the mediator throws, this class only logs
            // and reports nothing through the callback.
            this.eventsMediator.fireEventToDestinations(event, callback);
        } catch (Exception e) {
            PluggerLog.Logger.exception(this, e);
        }
    }
}
