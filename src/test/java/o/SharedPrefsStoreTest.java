/*
 * Tests SharedPrefsStore with a cipher that prefixes # and reverses text, so stored keys and
 * values can be predicted from the raw preferences. Strings and ints are stored under encrypted
 * keys and read back plain. With the cipher enabled, existing plain entries are converted at
 * construction and the is_encrypted flag is set; with it disabled, the entries are left alone.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsStoreTest {
    /** A reversible stand-in cipher for the tests: it marks and reverses each string. */
    private static final class ReversingCipher implements PrefsCipher {
        private final boolean enabled;

        ReversingCipher(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public String encrypt(String plain) {
            return "#" + new StringBuilder(plain).reverse();
        }

        @Override
        public String decrypt(String encrypted) {
            // Drops the leading marker before reversing back.
            return new StringBuilder(encrypted.substring(1)).reverse().toString();
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * This is the file SharedPrefsStore writes to, so these reads bypass the store's cipher.
     */
    private SharedPreferences raw() {
        return context.getSharedPreferences("Dream11Prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void keysAndStringsAreStoredEncryptedAndReadBackPlain() {
        SharedPrefsStore store = new SharedPrefsStore(context, new ReversingCipher(true));

        store.putString("user_language", "hi");
        store.putInt("launch_count", 3);

        assertEquals("hi", store.getString("user_language", null));
        assertEquals("hi", store.getUserLanguage());
        // The key user_language, reversed and marked, gives the stored key, and the value hi
        // becomes #ih.
        assertEquals("#ih", raw().getString("#egaugnal_resu", null));
        // Ints keep their type; only their key is encrypted.
        assertEquals(3, raw().getInt("#tnuoc_hcnual", 0));
        // A missing key reads as an empty string through the one-argument getString.
        assertEquals("", store.getString("app_language"));
    }

    @Test
    public void plainEntriesAreEncryptedOnceWhenEncryptionIsOn() {
        raw().edit().putString("app_language", "en").putBoolean("lang_changed", true).commit();

        SharedPrefsStore store = new SharedPrefsStore(context, new ReversingCipher(true));

        // The plain key is gone after construction, so the conversion replaced the entry rather
        // than adding a copy beside it.
        assertFalse(raw().contains("app_language"));
        assertEquals("en", store.getLabel());
        assertTrue(store.isEnabled());
        assertTrue(store.getBoolean("is_encrypted", false));
    }

    @Test
    public void withEncryptionOffTheStoredEntriesStayAsTheyAre() {
        raw().edit().putString("app_language", "en").commit();

        SharedPrefsStore store = new SharedPrefsStore(context, new ReversingCipher(false));

        // With the cipher off, the plain key and value remain and no flag is set.
        assertEquals("en", raw().getString("app_language", null));
        assertFalse(store.getBoolean("is_encrypted", false));
    }
}
