package o;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the logging SDK's user info (the SDK is not served): the user's id, name and
 * email, each optional, and extra properties.
 */
public final class UserInfo {
    private final String id;
    private final String name;
    private final String email;
    private final Map<String, Object> additionalProperties;

    /** Each set bit of the mask (1 id, 2 name, 4 email, 8 properties) takes the default instead. */
    public UserInfo(String id, String name, String email, Map<String, Object> additionalProperties, int defaultsMask) {
        this.id = (defaultsMask & 1) != 0 ? null : id;
        this.name = (defaultsMask & 2) != 0 ? null : name;
        this.email = (defaultsMask & 4) != 0 ? null : email;
        this.additionalProperties = (defaultsMask & 8) != 0 ? Collections.<String, Object>emptyMap() : additionalProperties;
    }
}
