/*
 * Looks up the application singleton on every call and returns its Attribution, so callers get
 * whatever store the application holds at that moment.
 */
package o;

import com.app.dream11.dream11.Attribution;
import com.app.dream11.dream11.DreamApplication;

/**
 * Reaches the UTM values the app stored for its install or launch.
 */
public class UtmHelper {
    public Attribution getUtmStore() {
        return DreamApplication.getInstance().getAttribution();
    }
}
