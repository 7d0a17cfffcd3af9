package o;

import java.util.Map;

/**
 * The app's own settings, as the services read them.
 */
public interface AppContext {
    /**
     * The remote flag for key; false when it was never set.
     */
    boolean $values(String key);

    /**
     * The properties sent with every event.
     */
    Map<String, Object> values();

    /**
     * The remote config the settings are read from.
     */
    api getRemoteConfig();
}
