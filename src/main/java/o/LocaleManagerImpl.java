/*
 * Chooses and applies the app's UI language from values in LocalePrefs. Through EventBridge it
 * tells the React Native side when the language changes or languages are disabled. A single
 * LocaleManager lives in a static field: init always replaces it, get(LocalePrefs) creates one on
 * first use, and get() fails if neither has run. The in-memory enabled flag is false on a new
 * instance until setLocaleEnabled(true), and it gates the saved and initial locale lookups, which
 * return ENGLISH while it is off. wrapContext rewrites a context's configuration to the saved
 * locale or to English.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.app.dream11.localeManager.D11Locale;
import com.facebook.react.bridge.ReactContext;

import java.util.List;
import java.util.Locale;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LocaleManagerImpl implements LocaleManager {
    /**
     * Shared manager read by both get variants; init and setInstance overwrite it without checking
     * for an existing one.
     */
    private static LocaleManager instance;
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Separate from prefs.isEnabled(). Only this field gates locale choice, and only
     * setLocaleEnabled changes it.
     */
    private boolean enabled;
    private final LocalePrefs prefs;

    public static final void setInstance(LocaleManager manager) {
        instance = manager;
    }

    private LocaleManagerImpl(LocalePrefs localePrefs) {
        this.prefs = localePrefs;
    }

    public static final LocaleManager getInstance() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public static void init(LocalePrefs localePrefs) {
            LocaleManagerImpl.setInstance(new LocaleManagerImpl(localePrefs, (byte) 0));
        }

        /**
         * Creates the manager from these prefs only when none exists yet; otherwise the given
         * prefs are ignored and the existing manager is returned.
         */
        public static LocaleManager get(LocalePrefs localePrefs) {
            if (LocaleManagerImpl.getInstance() == null) {
                init(localePrefs);
            }
            LocaleManager manager = LocaleManagerImpl.getInstance();
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            }
            return manager;
        }

        public static LocaleManager get() {
            try {
                if (LocaleManagerImpl.getInstance() == null) {
                    throw new Exception("LocaleManager.init call is missing!");
                }
                LocaleManager manager = LocaleManagerImpl.getInstance();
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                }
                return manager;
            } catch (Throwable throwable) {
                // The generic rethrow lets the checked Exception from the missing-init case leave
                // a method that declares no throws. Its return value is never used, because
                // rethrow always throws.
                throw rethrow(throwable);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A key that resolves to D11Locale.UNKNOWN yields null, so callers can substitute their own
     * fallback.
     */
    private static D11Locale find(String langKey) {
        D11Locale locale = D11Locale.Companion.fromLangKey(langKey);
        return locale == D11Locale.UNKNOWN ? null : locale;
    }

    @Override
    public Context wrapContext(Context context) {
        // Uses the saved label's locale only when switching is on and that locale reports itself
        // enabled; otherwise the context is forced to English.
        D11Locale fromLangKey = D11Locale.Companion.fromLangKey(this.prefs.getLabel());
        return isEnabledLocale(fromLangKey) ? applyLocale(context, fromLangKey) : applyLocale(context, D11Locale.ENGLISH);
    }

    private final boolean isEnabledLocale(D11Locale d11Locale) {
        return this.enabled && d11Locale.isEnabled();
    }

    @Override
    public D11Locale getDefaultLocale() {
        return getSavedLocale(D11Locale.ENGLISH);
    }

    @Override
    public D11Locale getSavedLocale(D11Locale d11Locale) {
        // When switching is off the result is ENGLISH whatever the argument. When it is on, the
        // result is the saved label's locale if known, else the given fallback.
        if (this.enabled) {
            D11Locale find = find(this.prefs.getLabel());
            if (find != null) {
                return find;
            }
            return d11Locale;
        }
        return D11Locale.ENGLISH;
    }

    @Override
    public D11Locale getInitLocale(D11Locale d11Locale) {
        if (this.enabled) {
            // Same rules as getSavedLocale, but reads the initial-settings value from prefs
            // instead of the saved label.
            D11Locale find = find(this.prefs.getInitSettings());
            return find != null ? find : d11Locale;
        }
        return D11Locale.ENGLISH;
    }

    /**
     * If userLang names no known locale, the default locale's key is saved instead. For example,
     * with switching off, getDefaultLocale returns ENGLISH, so ENGLISH's key is stored.
     */
    @Override
    public void setLanguage(String userLang) {
        LocalePrefs localePrefs = this.prefs;
        D11Locale find = find(userLang);
        String langKey = find != null ? find.getLangKey() : null;
        if (langKey == null) {
            langKey = getDefaultLocale().getLangKey();
        }
        localePrefs.saveLanguage(langKey);
    }

    @Override
    public boolean isLocaleEnabled() {
        // Reads the flag stored in prefs, not the in-memory enabled field that setLocaleEnabled
        // writes.
        return this.prefs.isEnabled();
    }

    @Override
    public void setLocaleEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    @Override
    public void disableLanguages(Context context, List<String> list) {
        boolean disabledAny = false;
        // Only locales still enabled are disabled, and the event is sent only if at least one
        // changed. The event carries the full input list, including keys that were already
        // disabled.
        for (String langKey : list) {
            D11Locale locale = D11Locale.Companion.fromLangKey(langKey);
            if (locale.isEnabled()) {
                locale.disableLocale();
                disabledAny = true;
            }
        }
        if (disabledAny) {
            notifyDisabledLanguages(context, list);
        }
    }

    @Override
    public String getAndroidLangKey() {
        return getDefaultLocale().getAndroidLangKey();
    }

    private final Context applyLocale(Context context, D11Locale d11Locale) {
        Locale locale = new Locale(d11Locale.getAndroidLangKey());
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // If the configuration's primary locale already matches, the context is returned untouched
        // and no change event is sent.
        if (Intrinsics.areEqual((Object) getConfigLocale(configuration), (Object) locale)) {
            return context;
        }
        // API 24 and up set both the process default LocaleList and the configuration's list;
        // older levels use the single-locale setDefault and setLocale.
        if (isApi24OrHigher()) {
            LocaleList localeList = new LocaleList(new Locale[]{locale});
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
        } else {
            Locale.setDefault(locale);
            configuration.setLocale(locale);
        }
        // Sent on every real switch, before the context is rebuilt, with the app-level key rather
        // than the Android one.
        notifyLanguageChange(context, d11Locale.getLangKey());
        // From API 25 a new context built from the changed configuration is returned. Below that,
        // the shared Resources are updated in place and the original context is returned.
        if (Build.VERSION.SDK_INT >= 25) {
            Context createConfigurationContext = context.createConfigurationContext(configuration);
            return createConfigurationContext;
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    private static boolean isApi24OrHigher() {
        return Build.VERSION.SDK_INT >= 24;
    }

    private static Locale getConfigLocale(Configuration configuration) {
        if (isApi24OrHigher()) {
            // On API 24 and up, only the first entry of the locale list is compared.
            Locale locale = configuration.getLocales().get(0);
            return locale;
        }
        Locale locale2 = configuration.locale;
        return locale2;
    }

    private static void notifyLanguageChange(Context context, String langKey) {
        ReactContext reactContext = ReactContexts.get(context);
        EventBridge.sendEvent(reactContext, "onLanguageChange",
                new EventData.Payload.MapPayload(MapsKt.mapOf(TuplesKt.to("language", langKey))), false);
    }

    private static void notifyDisabledLanguages(Context context, List<String> list) {
        ReactContext reactContext = ReactContexts.get(context);
        EventBridge.sendEvent(reactContext, "DISABLE_APP_LANGUAGES",
                new EventData.Payload.MapPayload(MapsKt.mapOf(TuplesKt.to("disabledLanguages", ListConverter.convert(list)))),
                false);
    }

    public static final void init(LocalePrefs localePrefs) {
        Companion.init(localePrefs);
    }

    public LocaleManagerImpl(LocalePrefs localePrefs, byte b) {
        this(localePrefs);
    }

    public static final LocaleManager get() {
        return Companion.get();
    }

    public static final LocaleManager get(LocalePrefs localePrefs) {
        return Companion.get(localePrefs);
    }
}
