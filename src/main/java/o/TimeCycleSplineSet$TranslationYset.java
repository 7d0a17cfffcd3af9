/*
 * Builds the AppOpen event under EventCategory.$UNKNOWN, always with the session's sessionId, so
 * session must be non-null.
 */
package o;

import com.app.dream11.model.EventCategory;
import com.app.dream11.model.NewEvents;

/**
 * The app-open event; source and deepLink are added when given.
 */
public class TimeCycleSplineSet$TranslationYset extends NewEvents {
    public TimeCycleSplineSet$TranslationYset(getHasBaseline session, String source, String deepLink) {
        super("AppOpen", EventCategory.$UNKNOWN);
        addProperty("sessionId", session.getSessionId());
        // Each optional property is skipped only on null; empty strings are still added.
        if (source != null) {
            addProperty("source", source);
        }
        if (deepLink != null) {
            addProperty("deepLink", deepLink);
        }
    }
}
