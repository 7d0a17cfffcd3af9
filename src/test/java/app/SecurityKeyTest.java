/*
 * Tests the size rule on security keys: the key length must match its category. A private key
 * copies its bytes in and hands out a fresh copy on each getKey. A wrong length or an unknown
 * category number throws IllegalArgumentException.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SecurityKeyTest {

    @Test
    public void keyOfTheCategorySizeIsKeptAsACopy() {
        byte[] bytes = new byte[5184];
        bytes[0] = 7;
        PrivateSecurityKey key = new PrivateSecurityKey(SecurityCategory.PROVABLY_SECURE_I, bytes);
        // Clearing the source after construction must not reach the key's stored bytes.
        bytes[0] = 0;
        assertTrue(key.isPrivate());
        assertArrayEquals(new byte[] {7}, java.util.Arrays.copyOf(key.getKey(), 1));
        assertNotSame(key.getKey(), key.getKey());
    }

    @Test
    public void wrongSizeOrUnknownCategoryIsRefused() {
        assertThrows(IllegalArgumentException.class,
                () -> new PublicSecurityKey(SecurityCategory.PROVABLY_SECURE_III, new byte[5184]));
        assertThrows(IllegalArgumentException.class, () -> new PublicSecurityKey(1, new byte[14880]));
    }
}
