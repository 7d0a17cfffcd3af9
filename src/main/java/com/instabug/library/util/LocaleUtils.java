/*
 * Looks up one string resource as it reads in a given locale, whatever locale the app runs in, by
 * building a context whose configuration overrides only the locale.
 */
package com.instabug.library.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Strings in the kit's chosen locale.
 */
public class LocaleUtils {

    private LocaleUtils() {
    }

    public static String getLocaleStringResource(Locale locale, int resourceId, Context context) {
        // Copying the configuration leaves the passed context's own resources untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getString(resourceId);
    }
}
