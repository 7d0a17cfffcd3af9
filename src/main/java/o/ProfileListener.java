/*
 * Deprecated callback contract for profile initialization and profile data updates.
 */
package o;

import org.json.JSONObject;

@Deprecated
public interface ProfileListener {
    void profileDataUpdated(final JSONObject profileData);

    void profileDidInitialize(final String profileId);
}
