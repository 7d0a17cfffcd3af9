/*
 * Exercises HashIndexedSet, which identifies elements by the value of a hash function from its
 * Config, with an optional starting capacity. The tests cover lookup and removal among colliding
 * hashes, the replacement rules of put and putIfAbsent, growth past the capacity, and reuse after
 * clear.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class HashIndexedSetTest {

    @Test
    public void findsAndRemovesElementsByHashAcrossASharedBucket() {
        // Capacity 16: hashes 1, 17 and 33 fall into the same bucket.
        HashIndexedSet<Integer> set = new HashIndexedSet<>(new HashIndexedSet.Config<Integer>(v -> v, 16));
        assertNull(set.put(1));
        assertNull(set.put(17));
        assertNull(set.putIfAbsent(33));
        assertEquals(3, set.size());
        assertEquals(Integer.valueOf(17), set.get(17));
        // 49 lands in the same bucket too, but no element has that hash.
        assertNull(set.get(49));

        // Removing 17 must leave the other two elements of its bucket reachable.
        assertEquals(Integer.valueOf(17), set.removeByHash(17));
        assertNull(set.get(17));
        assertEquals(Integer.valueOf(1), set.get(1));
        assertEquals(Integer.valueOf(33), set.get(33));
    }

    @Test
    public void putReplacesAnEqualHashButPutIfAbsentKeepsTheFirst() {
        // Hashing by length makes "ab" and "cd" the same element, since both hash to 2.
        HashIndexedSet<String> set = new HashIndexedSet<>(new HashIndexedSet.Config<String>(String::length));
        set.put("ab");
        assertEquals("ab", set.putIfAbsent("cd"));
        assertEquals("ab", set.get(2));
        assertEquals("ab", set.put("cd"));
        assertEquals("cd", set.get(2));
        assertEquals(1, set.size());
    }

    @Test
    public void growsPastItsThresholdWithoutLosingElements() {
        HashIndexedSet<Integer> set = new HashIndexedSet<>(new HashIndexedSet.Config<Integer>(v -> v, 4));
        for (int i = 0; i < 100; i++) {
            set.put(i);
        }
        assertEquals(100, set.size());
        for (int i = 0; i < 100; i++) {
            assertEquals(Integer.valueOf(i), set.get(i));
        }
        set.clear();
        assertEquals(0, set.size());
        assertNull(set.get(5));
    }

    @Test
    public void findsElementsAfterClearAndGrowWhenTheCapacityIsNotAPowerOfTwo() {
        // Capacity 10 is not a power of two, and the 40 puts after clear force growth from it.
        HashIndexedSet<Integer> set = new HashIndexedSet<>(new HashIndexedSet.Config<Integer>(v -> v, 10));
        set.put(1);
        set.clear();
        for (int i = 0; i < 40; i++) {
            set.put(i);
        }
        for (int i = 0; i < 40; i++) {
            assertEquals(Integer.valueOf(i), set.get(i));
        }
    }
}
