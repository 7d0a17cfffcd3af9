package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the events that wait for the app to be ready.
 */
public final class showForActionMode {
    private final List<Object> events = new ArrayList<>();

    public synchronized void add(Object event) {
        events.add(event);
    }

    /**
     * Drops what an earlier start left behind.
     */
    public synchronized void Instrument() {
        events.clear();
    }
}
