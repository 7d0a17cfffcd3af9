/*
 * Payload's private constructor lets only classes nested in it extend it, so MapPayload is the one
 * kind of event data; MapPayload keeps the map it was given and returns that same map.
 */
package common;

import com.facebook.react.bridge.WritableMap;

/**
 * An event for the React side and the data that goes with it.
 */
public class ReactEvent {
    protected ReactEvent() {
    }

    public abstract static class Payload {
        private Payload() {
        }

        /** Data that the React side gets as one map. */
        public static final class MapPayload extends Payload {
            private final WritableMap map;

            public MapPayload(WritableMap map) {
                this.map = map;
            }

            public WritableMap getMap() {
                return map;
            }
        }
    }
}
