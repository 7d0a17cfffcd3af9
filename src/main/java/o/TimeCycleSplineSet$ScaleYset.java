/*
 * Builds the AppClose event under EventCategory.$UNKNOWN; sessionId is always added, so session
 * must be non-null.
 */
package o;

import com.app.dream11.model.EventCategory;
import com.app.dream11.model.NewEvents;

/**
 * The app-close event; source is added when given.
 */
public class TimeCycleSplineSet$ScaleYset extends NewEvents {
    public TimeCycleSplineSet$ScaleYset(getHasBaseline session, String source) {
        super("AppClose", EventCategory.$UNKNOWN);
        addProperty("sessionId", session.getSessionId());
        // Only null is skipped; an empty source is still sent.
        if (source != null) {
            addProperty("source", source);
        }
    }
}
