/*
 * At construction, opens the preferences file named after the package plus "_preferences", the
 * same file that PreferenceManager's default preferences use. readJson reads and parses an asset
 * on every call.
 */
package o;

import android.content.Context;

import com.google.gson.Gson;

/**
 * The app's stores on the device: the user's preferences and the JSON files shipped in its
 * assets.
 */
public class AppDatabase {
    private final Context context;
    private final UserPreferences preferences;

    public AppDatabase(Context context) {
        this.context = context;
        this.preferences = new UserPreferences(
                context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public UserPreferences getPreferences() {
        return preferences;
    }

    /** The asset file parsed as type; null when it is missing or can't be parsed. */
    public <T> T readJson(String assetFileName, Class<T> type) {
        // Every failure is caught and turned into null, whether a missing file, malformed JSON or
        // a wrong type, so callers can't tell these cases apart.
        try {
            return new Gson().fromJson(CommonUtils.readAssetFile(context, assetFileName), type);
        } catch (Exception e) {
            return null;
        }
    }
}
