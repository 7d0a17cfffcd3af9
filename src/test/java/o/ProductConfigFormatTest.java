/*
 * Checks two product-config helpers: building a log tag from an instance config's account, and
 * telling whether a value counts as primitive.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductConfigFormatTest {

    @Test
    public void logTagStartsWithTheAccountWhenThereIsAConfig() {
        CleverTapInstanceConfig config =
                CleverTapInstanceConfig.createInstance(RuntimeEnvironment.getApplication(), "acct-1", "token");
        // The account id comes directly before the bracketed label, and with no config only the
        // label is left.
        assertEquals("acct-1[Product Config]", ProductConfigFormat.formatConfig(config));
        assertEquals("[Product Config]", ProductConfigFormat.formatConfig(null));
    }

    @Test
    public void onlyStringsNumbersAndBooleansArePrimitiveValues() {
        assertTrue(ProductConfigFormat.isPrimitiveValue("a"));
        // 2.5 boxes to a Double, which counts as a number, and Boolean false counts as well.
        assertTrue(ProductConfigFormat.isPrimitiveValue(2.5));
        assertTrue(ProductConfigFormat.isPrimitiveValue(false));
        assertFalse(ProductConfigFormat.isPrimitiveValue(new Object()));
        // null is not primitive, so the check answers false rather than throwing.
        assertFalse(ProductConfigFormat.isPrimitiveValue(null));
    }
}
