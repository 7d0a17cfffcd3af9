/*
 * Pins the values of CacheConfig.DEFAULT: 10485760 bytes is 10 × 1024 × 1024, 604800000 ms is
 * seven days, and 81920 is 80 × 1024. It also checks that build throws IllegalStateException with
 * a message ending in the setting left unset, here ttlMillis.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class CacheConfigTest {

    @Test
    public void defaultHoldsTheDocumentedLimits() {
        CacheConfig config = CacheConfig.DEFAULT;
        assertEquals(10485760L, config.getMaxSizeBytes());
        assertEquals(200, config.getMaxEntries());
        assertEquals(10000, config.getMaxItems());
        assertEquals(604800000L, config.getTtlMillis());
        assertEquals(81920, config.getBufferSize());
    }

    @Test
    public void buildingWithAValueUnsetNamesIt() {
        try {
            CacheConfig.newBuilder().setMaxSizeBytes(1).setMaxEntries(2).setMaxItems(3).setBufferSize(4).build();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith(" ttlMillis"));
        }
    }
}
