/*
 * An eagerly made singleton with no state; each setup call builds new LocalePrefs and gets the
 * manager from LocaleManagerImpl.Companion.get.
 */
package o;

import android.content.Context;

import java.util.List;

/**
 * Turns the app's localisation on through the locale manager, with the languages the remote
 * config disables.
 */
public final class LocalisationManager {
    private static final LocalisationManager INSTANCE = new LocalisationManager();

    private LocalisationManager() {
    }

    public static LocalisationManager getInstance() {
        return INSTANCE;
    }

    public void setup(Context context, List<String> disabledLanguages) {
        // packageName + "_preferences" is the file that the default shared preferences use, so
        // these settings share it.
        LocaleManager localeManager = LocaleManagerImpl.Companion.get(new LocalePrefs(
                context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)));
        localeManager.setLocaleEnabled(true);
        // Localisation is enabled before any language is disabled, and a null list skips the
        // disabling step.
        if (disabledLanguages != null) {
            localeManager.disableLanguages(context, disabledLanguages);
        }
    }
}
