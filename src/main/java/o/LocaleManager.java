/*
 * Contract only: LocalisationManager gets an instance from LocaleManagerImpl, turns locales on
 * with setLocaleEnabled, and then passes the disabled language keys along with a context.
 */
package o;

import android.content.Context;

import com.app.dream11.localeManager.D11Locale;

import java.util.List;

/**
 * The app's language settings: which language is saved and enabled, and the context that shows it.
 */
public interface LocaleManager {
    Context wrapContext(Context context);

    D11Locale getDefaultLocale();

    D11Locale getSavedLocale(D11Locale fallback);

    D11Locale getInitLocale(D11Locale fallback);

    void setLanguage(String userLang);

    boolean isLocaleEnabled();

    void setLocaleEnabled(boolean isEnabled);

    void disableLanguages(Context context, List<String> langKeys);

    String getAndroidLangKey();
}
