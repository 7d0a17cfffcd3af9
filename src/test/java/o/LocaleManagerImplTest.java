/*
 * Checks the locale manager singleton backed by LocalePrefs. It covers saving a language, wrapping
 * a context so its configuration shows that language only while locales are enabled, falling back
 * for unknown keys, disabling languages, and refusing get() before an instance exists. Each test
 * starts from cleared preferences and no instance. Each test also restores the JVM and Android
 * default locales afterwards, so a changed default cannot leak into later tests.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.LocaleList;

import org.robolectric.RuntimeEnvironment;

import com.app.dream11.localeManager.D11Locale;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleManagerImplTest {
    private Context app;
    private LocalePrefs prefs;
    private Locale defaultLocale;
    private LocaleList defaultLocales;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SharedPreferences sp = app.getSharedPreferences("locale_test", Context.MODE_PRIVATE);
        // commit writes synchronously, so the cleared state is in place before LocalePrefs reads
        // it.
        sp.edit().clear().commit();
        prefs = new LocalePrefs(sp);
        defaultLocale = Locale.getDefault();
        defaultLocales = LocaleList.getDefault();
        // Clearing the singleton makes the next get(prefs) build a fresh manager over this test's
        // preferences.
        LocaleManagerImpl.setInstance(null);
    }

    @After
    public void tearDown() {
        LocaleManagerImpl.setInstance(null);
        Locale.setDefault(defaultLocale);
        LocaleList.setDefault(defaultLocales);
    }

    private static String language(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void wrapContextShowsTheSavedLanguageOnlyWhileEnabled() {
        LocaleManager manager = LocaleManagerImpl.get(prefs);
        manager.setLocaleEnabled(true);
        manager.setLanguage("hi");
        assertEquals("hi", prefs.getLabel());
        assertEquals("hi", language(manager.wrapContext(app)));
        assertEquals("hi", manager.getAndroidLangKey());

        manager.setLocaleEnabled(false);
        // Once disabled, getSavedLocale answers English despite the saved "hi" and the Hindi
        // fallback, and wrapContext goes back to English.
        assertEquals(D11Locale.ENGLISH, manager.getSavedLocale(D11Locale.HINDI));
        assertEquals("en", language(manager.wrapContext(app)));
    }

    @Test
    public void unknownLanguagesFallBack() {
        LocaleManager manager = LocaleManagerImpl.get(prefs);
        manager.setLocaleEnabled(true);
        // Nothing saved yet: the caller's fallback; an unknown key saves the current default.
        assertEquals(D11Locale.HINDI, manager.getSavedLocale(D11Locale.HINDI));
        manager.setLanguage("xx");
        assertEquals("en", prefs.getLabel());
        // Even with "en" now saved, getInitLocale returns the Hindi passed in.
        assertEquals(D11Locale.HINDI, manager.getInitLocale(D11Locale.HINDI));
    }

    @Test
    public void disabledLanguageIsNoLongerShown() {
        LocaleManager manager = LocaleManagerImpl.get(prefs);
        manager.setLocaleEnabled(true);
        manager.setLanguage("kn");
        // "xx" matches no language, yet the call still disables Kannada, and the saved Kannada no
        // longer shows in a wrapped context.
        manager.disableLanguages(app, Arrays.asList("kn", "xx"));
        assertFalse(D11Locale.KANNADA.isEnabled());
        assertTrue(D11Locale.ENGLISH.isEnabled());
        assertEquals("en", language(manager.wrapContext(app)));
    }

    @Test
    public void getWithoutInitFails() {
        try {
            LocaleManagerImpl.get();
            fail();
        } catch (Exception e) {
            assertEquals("LocaleManager.init call is missing!", e.getMessage());
        }
        LocaleManager first = LocaleManagerImpl.get(prefs);
        // A second get with other preferences returns the first instance, so the preferences given
        // first stay in use.
        assertTrue(first == LocaleManagerImpl.get(new LocalePrefs(null)));
    }
}
