/*
 * An open-addressing hash set with linear probing over one power-of-two array. The mask, size and
 * threshold are shared by add, remove and rehash. Add probes from the hashed slot until it finds
 * an equal element or an empty slot, and doubles the array once size reaches the threshold. Remove
 * closes the gap by shifting later entries back, so lookups can stop at the first null without
 * tombstones. Null elements cannot be added or removed, because hashCode is called on them.
 * getTable exposes the raw array, nulls included.
 */
package o;

final public class ObjectHashSet<T> {
    public ObjectHashSet() {
        this(16, 0.75f);
    }

    public ObjectHashSet(int capacity, float loadFactor) {
        this.loadFactor = loadFactor;
        // A power-of-two capacity lets `hash & mask` replace modulo; the default of 16 gives mask
        // 15 and threshold 12 at a load factor of 0.75.
        capacity = PowerOfTwoUtils.roundToPowerOfTwo(capacity);
        this.mask = capacity - 1;
        this.threshold = (int)(loadFactor * capacity);
        this.table = (T[])new Object[capacity];
    }

    public boolean add(T t) {
        Object[] objectArray = this.table;
        int mask = this.mask;
        int index = ObjectHashSet.hash(t.hashCode()) & mask;
        Object obj = objectArray[index];
        if (obj != null) {
            if (obj.equals(t)) {
                return false;
            }
            // Probing steps one slot at a time and wraps from the last index back to 0 through the
            // mask.
            while ((obj = objectArray[(index = index + 1 & mask)]) != null) {
                if (!obj.equals(t)) continue;
                return false;
            }
        }
        objectArray[index] = t;
        // The check comes after insertion; with 16 slots the 12th add doubles the table to 32.
        if (++this.size >= this.threshold) {
            this.rehash();
        }
        return true;
    }

    public boolean remove(T t) {
        T[] objectArray = this.table;
        int mask = this.mask;
        int index = ObjectHashSet.hash(t.hashCode()) & mask;
        T obj = objectArray[index];
        if (obj == null) {
            return false;
        }
        if (obj.equals(t)) {
            return this.removeAt(index, objectArray, mask);
        }
        do {
            index = index + 1 & mask;
            obj = objectArray[index];
            if (obj == null) {
                return false;
            }
        } while (!obj.equals(t));
        return this.removeAt(index, objectArray, mask);
    }

    // Clears the slot and shifts following entries back so that probe chains stay intact.
    boolean removeAt(int index, T[] array, int mask) {
        this.size--;
        while (true) {
            int next = index + 1;
            while (true) {
                next &= mask;
                T t = array[next];
                if (t == null) {
                    array[index] = null;
                    return true;
                }
                int slot = ObjectHashSet.hash(t.hashCode()) & mask;
                // The entry at `next` may fill the gap at `index` only if its home slot does not
                // lie cyclically within (index, next]. For example, with index 3 and next 5, home
                // 2 moves and home 4 stays. The second branch handles the wrapped range.
                if (index <= next ? index >= slot || slot > next : index >= slot && slot > next) {
                    array[index] = t;
                    index = next;
                    break;
                }
                next++;
            }
        }
    }

    void rehash() {
        Object[] objectArray = this.table;
        int oldIndex = objectArray.length;
        int newCapacity = oldIndex << 1;
        int newMask = newCapacity - 1;
        Object[] newArray = new Object[newCapacity];
        // The old array is scanned from the end, and the count of entries still to move stops the
        // loop once all `size` entries are placed.
        for (int remaining = this.size; remaining != 0; --remaining) {
            Object t;
            while ((t = objectArray[--oldIndex]) == null) {
                // skip empty slots
            }
            int index = ObjectHashSet.hash(t.hashCode()) & newMask;
            if (newArray[index] != null) {
                while (newArray[index = index + 1 & newMask] != null) {
                    // probe for a free slot
                }
            }
            newArray[index] = objectArray[oldIndex];
        }
        this.mask = newMask;
        this.threshold = (int)(newCapacity * this.loadFactor);
        this.table = (T[])newArray;
    }

    public Object[] getTable() {
        return this.table;
    }

    public int size() {
        return this.size;
    }

    // Multiplies by the golden-ratio constant and mixes the high bits down.
    static int hash(int n) {
        n *= -1640531527;
        return n ^ n >>> 16;
    }

    T[] table;
    int size;
    int threshold;
    final float loadFactor;
    int mask;
}
