/*
 * AnimatedStateListDrawableCompat$1.valueOf maps a server message to a string resource when the
 * app locale is not English. It returns the text unchanged for English or when the text has no
 * entry. Each test starts a fresh LocaleManagerImpl over a preferences file holding only the
 * chosen language. The @After hook clears that shared instance so the next test starts over.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.dream11.localeManager.D11Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Server message translation through AnimatedStateListDrawableCompat$1's text-to-resource table. */
@RunWith(RobolectricTestRunner.class)
public class AnimatedStateListDrawableCompatTest {

    private Context startLocale(String langKey) {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("locale_test", Context.MODE_PRIVATE);
        // clear drops any language left by an earlier test before the new one is stored.
        prefs.edit().clear().putString("app_language", langKey).commit();
        LocaleManagerImpl.setInstance(null);
        LocaleManagerImpl.Companion.init(new LocalePrefs(prefs));
        LocaleManagerImpl.Companion.get().setLocaleEnabled(true);
        return context;
    }

    @After
    public void reset() {
        LocaleManagerImpl.setInstance(null);
    }

    @Test
    public void otherLocaleReadsTheMessageFromItsStringResource() {
        Context context = startLocale(D11Locale.HINDI.getLangKey());
        // Both spellings map to one resource (2131887418), whose text is the first spelling.
        assertEquals("Payment Successful", AnimatedStateListDrawableCompat$1.valueOf(context, "Payment successful"));
        assertEquals(context.getString(2131887418), AnimatedStateListDrawableCompat$1.valueOf(context, "Payment successful"));
        // A text with no entry comes back as it is.
        assertEquals("Network Problem!", AnimatedStateListDrawableCompat$1.valueOf(context, "Network Problem!"));
    }

    @Test
    public void englishReturnsTheTextWithoutLookup() {
        Context context = startLocale(D11Locale.ENGLISH.getLangKey());
        // English gives back the input spelling exactly, not the capitalised form held by the
        // resource.
        assertEquals("Payment successful", AnimatedStateListDrawableCompat$1.valueOf(context, "Payment successful"));
    }
}
