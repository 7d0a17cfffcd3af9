/*
 * Checks a store keyed by descriptor and key object. getOrPut runs the factory only when nothing
 * is stored, and lookups match descriptors and keys by identity, so a new but similar object finds
 * nothing.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** Values cached per descriptor and key: the default is made only when nothing is stored yet. */
public class ViewModelKtTest {

    @Test
    public void getOrPutMakesTheDefaultOnceAndKeysMatchByIdentity() {
        ViewModelKt store = new ViewModelKt();
        Descriptor names = new Descriptor() { };
        Descriptor other = new Descriptor() { };
        ViewModelKt.Key<String> key = new ViewModelKt.Key<>();
        AtomicInteger made = new AtomicInteger();
        // The counter shows how many times the factory actually ran: "value1" on the first call,
        // "value2" on the second.
        NoArgFunction<String> factory = () -> "value" + made.incrementAndGet();

        assertEquals("value1", store.getOrPut(names, key, factory));
        assertEquals("value1", store.getOrPut(names, key, factory));
        assertEquals(1, made.get());
        assertNull(store.get(other, key));
        assertNull(store.get(names, new ViewModelKt.Key<String>()));
        // The same key under another descriptor is a separate entry, so the factory runs a second
        // time.
        assertEquals("value2", store.getOrPut(other, key, factory));
    }
}
