/*
 * Checks that an anonymous subclass returning a backing map from delegate() passes the atomic
 * ConcurrentMap operations through to that map.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import org.junit.Test;

public class ForwardingConcurrentMapTest {

    @Test
    public void atomicCallsReachTheDelegate() {
        ConcurrentMap<String, Integer> backing = new ConcurrentHashMap<>();
        ForwardingConcurrentMap<String, Integer> map = new ForwardingConcurrentMap<String, Integer>() {
            @Override
            protected ConcurrentMap<String, Integer> delegate() {
                return backing;
            }
        };
        assertNull(map.putIfAbsent("a", 1));
        assertEquals(Integer.valueOf(1), map.putIfAbsent("a", 2));
        // This fails because the stored value is 1, kept by the second putIfAbsent, not 5.
        assertFalse(map.replace("a", 5, 6));
        map.replace("a", 1, 3);
        assertEquals(Integer.valueOf(3), backing.get("a"));
        // The value is now 3, so the conditional remove leaves the entry in place and the size
        // stays 1.
        assertFalse(map.remove("a", 1));
        assertEquals(1, map.size());
    }
}
