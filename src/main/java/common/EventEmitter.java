/*
 * Delivers named events from native code to JS listeners through React's device event emitter
 * module.
 */
package common;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

/**
 * Sends an event to the React side through its device event emitter; dropped when React has no
 * running instance.
 */
public class EventEmitter {
    /**
     * Protected, so only subclasses make instances; callers use the static emit.
     */
    protected EventEmitter() {
    }

    /** Returns whether the event went out. */
    public static boolean emit(ReactContext reactContext, String eventName, ReactEvent.Payload payload) {
        if (reactContext == null || !reactContext.hasActiveReactInstance()) {
            return false;
        }
        // The payload must be a MapPayload; any other Payload throws ClassCastException here.
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, ((ReactEvent.Payload.MapPayload) payload).getMap());
        return true;
    }
}
