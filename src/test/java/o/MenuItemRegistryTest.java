/*
 * A registry keeps at most one job per key for each retention flag, so a retained job and a
 * non-retained job can share one key.
 */
package o;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MenuItemRegistryTest {
    @Test
    public void keepsJobsApartByRetentionAndRemovesOnlyTheJobStillRegistered() {
        MenuItemRegistry registry = new MenuItemRegistry();
        JobKey key = new JobKey() { };
        LoadJob<String> retained = new LoadJob<>(true);
        LoadJob<String> shared = new LoadJob<>(false);
        registry.put(key, retained);
        registry.put(key, shared);

        assertSame(retained, registry.get(key, true));
        assertSame(shared, registry.get(key, false));

        // Removal needs the registered job itself: a different job with the same flag leaves the
        // registered one in place.
        registry.remove(key, new LoadJob<String>(true));
        assertSame(retained, registry.get(key, true));
        registry.remove(key, retained);
        assertNull(registry.get(key, true));
        assertSame(shared, registry.get(key, false));
    }
}
