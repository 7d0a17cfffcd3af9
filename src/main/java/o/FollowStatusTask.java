/*
 * Tells the React side that follow statuses changed.
 */
package o;

import com.app.dream11.dream11.DreamApplication;

import java.util.Collections;

/**
 * Follow statuses changed (a follow update, or a log-out that leaves none): tells the React
 * screens, so that they read them again. Dropped when React has no running instance.
 */
public final class FollowStatusTask implements NotifyTask {
    @Override
    public void run() {
        // The event carries an empty map and no data, so receivers must fetch the statuses again
        // themselves.
        EventBridge.sendEvent(ReactContexts.get(DreamApplication.getAppContextStatic()), "UPDATE_FOLLOW_STATUS",
                new EventData.Payload.MapPayload(Collections.emptyMap()), false);
    }
}
