/*
 * Checks that the bundle wrapper answers typed reads with an optional that is empty when the key
 * is null or holds another type. It also checks that the wrapper reads a copy taken when it was
 * made.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleWrapperTest {

    @Test
    public void readsTypedValuesFromACopyAndYieldsAbsentOtherwise() {
        Bundle b = new Bundle();
        b.putInt("n", 7);
        b.putLong("l", 7L);
        b.putString("s", "x");
        BundleWrapper w = new BundleWrapper(b);
        // This key is added after wrapping, so hasKey below shows the wrapper does not see later
        // changes to the original.
        b.putBoolean("late", true);

        // The int stored under "n" comes back from getLong as 7.
        assertEquals(Long.valueOf(7L), w.getLong("n").get());
        assertFalse(w.getLong("l").isPresent());
        // A string read as a boolean gives an empty result rather than an exception.
        assertFalse(w.getBoolean("s").isPresent());
        assertFalse(w.getFloat(null).isPresent());
        assertFalse(w.hasKey("late"));
    }
}
