/*
 * Implements a Map as one flat Object array of key/value pairs kept in insertion order. Keys are
 * found by a linear equals scan, and a null key is allowed. Lookups go through indexOfKey, which
 * returns an array offset or -2, and get, remove and containsKey turn that sentinel into null or
 * false without a separate branch. Pairs can also be read and written directly by entry index. The
 * entry set, its iterator and its entries all read the live array by position rather than holding
 * copies. Capacity grows through ensureCapacity and allocArrays, and clear drops the array
 * entirely.
 */
package common;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class CompactArrayMap<K, V> extends AbstractMap<K, V> implements Cloneable {
    // Keys sit at even offsets, each value at the odd offset right after its key.
    private Object[] array;
    /**
     * Counts pairs, not array slots, so only offsets below size*2 are live.
     */
    int size;

    @Override // java.util.AbstractMap
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public static <K, V> CompactArrayMap<K, V> create() {
        return new CompactArrayMap<>();
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final K keyAt(int i) {
        // An out-of-range index returns null here instead of throwing, unlike setValueAt.
        if (i < 0 || i >= this.size) {
            return null;
        }
        return (K) this.array[i << 1];
    }

    public final V valueAt(int i) {
        if (i < 0 || i >= this.size) {
            return null;
        }
        return valueAtOffset((i << 1) + 1);
    }

    public final V putAt(int i, K k, V v) {
        if (i < 0) {
            throw new IndexOutOfBoundsException();
        }
        // An index at or beyond size grows the map to i+1 pairs, and slots between the old size
        // and i keep null keys and values; inside the range the pair is overwritten and the old
        // value returned.
        int newSize = i + 1;
        ensureCapacity(newSize);
        int offset = i << 1;
        // This is read after ensureCapacity so the array exists; a fresh slot yields null.
        V previous = valueAtOffset(offset + 1);
        setEntry(offset, k, v);
        if (newSize > this.size) {
            this.size = newSize;
        }
        return previous;
    }

    public final V setValueAt(int i, V v) {
        int currentSize = this.size;
        if (i < 0 || i >= currentSize) {
            throw new IndexOutOfBoundsException();
        }
        int offset = (i << 1) + 1;
        V previous = valueAtOffset(offset);
        this.array[offset] = v;
        return previous;
    }

    public final V removeAt(int i) {
        return removeOffset(i << 1);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        // indexOfKey signals a missing key with -2, never -1.
        return -2 != indexOfKey(obj);
    }

    public final int indexOf(K k) {
        // Halving the offset turns the absent sentinel -2 into -1.
        return indexOfKey(k) >> 1;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final V get(Object obj) {
        // A missing key gives offset -2, so -1 is passed and null comes back; null is also
        // returned for a key mapped to null.
        return valueAtOffset(indexOfKey(obj) + 1);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final V put(K k, V v) {
        int index = indexOf(k);
        // An existing key has its value replaced in place, keeping its order, while a new key is
        // appended at index size.
        return putAt(index == -1 ? this.size : index, k, v);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final V remove(Object obj) {
        // A missing key passes -2, which removeOffset rejects as out of range, returning null.
        return removeOffset(indexOfKey(obj));
    }

    public final void ensureCapacity(int i) {
        if (i < 0) {
            throw new IndexOutOfBoundsException();
        }
        Object[] current = this.array;
        // Capacity is counted in slots, two per pair.
        int required = i << 1;
        int capacity = current == null ? 0 : current.length;
        if (required > capacity) {
            // Capacity grows by about half again, rounded up to even, unless the request is
            // larger. Example: 8 slots with i=5 needs 10; 8/2*3+1=13, bumped to 14, so 14 is
            // allocated. From empty, 0 gives 1, bumped to 2, exactly one pair.
            int grown = ((capacity / 2) * 3) + 1;
            if (grown % 2 != 0) {
                grown++;
            }
            if (grown >= required) {
                required = grown;
            }
            allocArrays(required);
        }
    }

    private void allocArrays(int i) {
        if (i == 0) {
            this.array = null;
            return;
        }
        int count = this.size;
        Object[] oldArray = this.array;
        // The count test comes first, so a null array is never dereferenced while the map is
        // empty; only the live count<<1 slots are copied.
        if (count == 0 || i != oldArray.length) {
            Object[] newArray = new Object[i];
            this.array = newArray;
            if (count != 0) {
                System.arraycopy(oldArray, 0, newArray, 0, count << 1);
            }
        }
    }

    private void setEntry(int i, K k, V v) {
        Object[] entries = this.array;
        entries[i] = k;
        entries[i + 1] = v;
    }

    private V valueAtOffset(int i) {
        if (i < 0) {
            return null;
        }
        return (V) this.array[i];
    }

    // Returns the key's offset in the array, or -2 when the key is absent.
    private int indexOfKey(Object obj) {
        int count = this.size;
        Object[] entries = this.array;
        // Only the keys of live pairs are scanned, stepping by two.
        for (int offset = 0; offset < count << 1; offset += 2) {
            Object key = entries[offset];
            if (obj == null ? key == null : obj.equals(key)) {
                return offset;
            }
        }
        return -2;
    }

    private V removeOffset(int i) {
        int end = this.size << 1;
        // Negative offsets are rejected here, including the -2 sentinel, as are offsets past the
        // last live pair.
        if (i < 0 || i >= end) {
            return null;
        }
        V removed = valueAtOffset(i + 1);
        Object[] entries = this.array;
        // Later pairs shift left by one pair. Example: size 3 removing offset 2 gives end 6 and
        // tail 2, so slots 4-5 move to 2-3, and 4-5 are then cleared.
        int remaining = end - i;
        int tail = remaining - 2;
        if (tail != 0) {
            System.arraycopy(entries, i + 2, entries, i, tail);
        }
        this.size--;
        // Clearing the vacated last pair drops the leftover references to the moved key and value.
        setEntry(end - 2, null, null);
        return removed;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public void clear() {
        this.size = 0;
        // Dropping the array means the next put reallocates from zero capacity.
        this.array = null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsValue(Object obj) {
        int count = this.size;
        Object[] entries = this.array;
        // Values sit at odd offsets, so the scan starts at 1.
        for (int offset = 1; offset < count << 1; offset += 2) {
            Object value = entries[offset];
            if (obj == null ? value == null : obj.equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        return new EntrySet();
    }

    public CompactArrayMap<K, V> copy() {
        try {
            // super.clone copies size and the array reference. The array is then duplicated so the
            // two maps do not share storage, though keys and values themselves are shared.
            CompactArrayMap<K, V> map = (CompactArrayMap) super.clone();
            Object[] entries = this.array;
            if (entries != null) {
                int length = entries.length;
                Object[] copied = new Object[length];
                map.array = copied;
                System.arraycopy(entries, 0, copied, 0, length);
            }
            return map;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    final class ArrayIterator implements Iterator {
        /**
         * remove sets this flag and next clears it, so remove succeeds once per next. A second
         * remove, or one before any next, throws IllegalArgumentException.
         */
        private boolean canRemove;
        /**
         * Position of the next entry to return.
         */
        private int index;

        ArrayIterator() {
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.index < CompactArrayMap.this.size;
        }

        @Override // java.util.Iterator
        public Object next() {
            return nextEntry();
        }

        public Map.Entry<K, V> nextEntry() {
            int i = this.index;
            if (i == CompactArrayMap.this.size) {
                throw new NoSuchElementException();
            }
            this.index++;
            this.canRemove = false;
            // The entry holds only a position, so its key and value follow whatever pair later
            // sits there.
            return new MapEntry(i);
        }

        @Override // java.util.Iterator
        public void remove() {
            int i = this.index - 1;
            if (this.canRemove || i < 0) {
                throw new IllegalArgumentException();
            }
            CompactArrayMap.this.removeAt(i);
            // Stepping back makes the following next return the pair that shifted into the removed
            // slot.
            this.index--;
            this.canRemove = true;
        }
    }

    final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        EntrySet() {
        }

        @Override // java.lang.Iterable, java.util.Collection, java.util.Set
        public Iterator<Map.Entry<K, V>> iterator() {
            return new ArrayIterator();
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
        public int size() {
            // Reads the map's live size, so the set reflects later changes.
            return CompactArrayMap.this.size;
        }
    }

    final class MapEntry implements Map.Entry<K, V> {
        private int index;

        MapEntry(int i) {
            this.index = i;
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            return CompactArrayMap.this.keyAt(this.index);
        }

        @Override // java.util.Map.Entry
        public V getValue() {
            return CompactArrayMap.this.valueAt(this.index);
        }

        @Override // java.util.Map.Entry
        public V setValue(V v) {
            return CompactArrayMap.this.setValueAt(this.index, v);
        }

        @Override // java.util.Map.Entry
        public int hashCode() {
            K key = getKey();
            V value = getValue();
            // Follows the Map.Entry hash rule, key hash XOR value hash, with 0 standing for null.
            return (key != null ? key.hashCode() : 0) ^ (value != null ? value.hashCode() : 0);
        }

        @Override // java.util.Map.Entry
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            if (EqualityUtils.isEqual(getKey(), entry.getKey()) && EqualityUtils.isEqual(getValue(), entry.getValue())) {
                return true;
            }
            return false;
        }
    }
}
