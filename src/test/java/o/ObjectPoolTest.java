/*
 * Checks ObjectPool built with 2. Acquire on an empty pool gives null, and release accepts two
 * items, then refuses a third with false. Acquire hands items back last in, first out: b, then a,
 * then null.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectPoolTest {

    @Test
    public void handsBackTheLastReleasedAndRefusesWhenFull() {
        ObjectPool<String> pool = new ObjectPool<>(2);
        assertNull(pool.acquire());
        String a = "a";
        String b = "b";
        assertTrue(pool.release(a));
        assertTrue(pool.release(b));
        assertFalse(pool.release("c"));
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }
}
