/*
 * Payload's private constructor means only its nested classes, such as MapPayload, can extend it.
 * MapPayload keeps the map it is given, not a copy, and returns that same map.
 */
package o;

import java.util.Map;

/**
 * Data that goes with an event sent to the React side.
 */
public final class EventData {
    private EventData() {
    }

    public abstract static class Payload {
        private Payload() {
        }

        /** A payload of named values; the React side gets it as one map. */
        public static final class MapPayload extends Payload {
            private final Map<String, ?> values;

            public MapPayload(Map<String, ?> values) {
                this.values = values;
            }

            public Map<String, ?> getValues() {
                return values;
            }
        }
    }
}
