/*
 * Forwards to the three-argument emit inherited from EventEmitter, dropping the boolean and the
 * int, and returns whatever that call answers.
 */
package common;

import com.facebook.react.bridge.ReactContext;

/**
 * EventEmitter under the name the video picker calls; the last two arguments are not read.
 */
public final class ReactEventEmitter extends EventEmitter {
    private ReactEventEmitter() {
    }

    public static boolean emit(ReactContext reactContext, String eventName, ReactEvent.Payload payload, boolean unused, int unusedMask) {
        return emit(reactContext, eventName, payload);
    }
}
