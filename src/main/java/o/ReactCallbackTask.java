/*
 * Each run posts one REACT_CALLBACK event with an empty map payload. It looks up the React context
 * from the application context at that moment, not once.
 */
package o;

import com.app.dream11.dream11.DreamApplication;

import java.util.Collections;

/**
 * Hands a React callback message on to the React side. Dropped when React has no running
 * instance.
 */
public final class ReactCallbackTask implements NotifyTask {
    @Override
    public void run() {
        EventBridge.sendEvent(ReactContexts.get(DreamApplication.getAppContextStatic()), "REACT_CALLBACK",
                new EventData.Payload.MapPayload(Collections.emptyMap()), false);
    }
}
