/*
 * One static method checks for a live React instance. It then converts the payload's map with
 * Arguments.makeNativeMap and emits it under the event name.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.Map;

/**
 * Sends events to the React side through its device event emitter. An event is dropped when React
 * has no running instance.
 */
public final class EventBridge {
    private EventBridge() {
    }

    /** Returns whether the event went out. The last argument is not read. */
    @SuppressWarnings("unchecked")
    public static boolean sendEvent(ReactContext reactContext, String eventName, EventData.Payload.MapPayload payload, boolean unused) {
        // A null context and a context with no active instance both give false, and nothing is
        // emitted.
        if (reactContext == null || !reactContext.hasActiveReactInstance()) {
            return false;
        }
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, Arguments.makeNativeMap((Map<String, Object>) payload.getValues()));
        return true;
    }
}
