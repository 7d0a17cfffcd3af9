/*
 * Keeps one shared instance tied to a config object and uses it to force the app's locale. $values
 * sets it up at start. InstrumentAction(config) returns that instance, or builds a new one when
 * given a different config object. InstrumentAction(context) reads the language tag again on each
 * call and rewrites the context's resources.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app language that the remote config names ("app_language", a language tag) to a
 * context's resources; an empty or missing value leaves the system language.
 */
public final class generateTransitionKey {
    private static generateTransitionKey current;
    private final api config;

    private generateTransitionKey(api config) {
        this.config = config;
    }

    /**
     * Sets up the language settings from the config at start.
     */
    public static synchronized void $values(api config) {
        current = new generateTransitionKey(config);
    }

    /**
     * The settings for the given config; the one set up at start when it reads the same config.
     */
    public static synchronized generateTransitionKey InstrumentAction(api config) {
        // Compares by identity: an equal but distinct config object still replaces the shared
        // instance.
        if (current == null || current.config != config) {
            current = new generateTransitionKey(config);
        }
        return current;
    }

    public void InstrumentAction(Context context) {
        String tag = config.getString("app_language", "");
        if (tag == null || tag.isEmpty()) {
            return;
        }
        Locale locale = Locale.forLanguageTag(tag);
        // Also changes the JVM-wide default locale, so formatting elsewhere in the process follows
        // the tag.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Copies the current configuration so that only the locale changes.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
