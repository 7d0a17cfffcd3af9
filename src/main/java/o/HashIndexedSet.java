/*
 * Stores elements in a power-of-two array indexed by an int hash from a caller-supplied function,
 * and treats two elements with the same hash as the same entry, so get and removeByHash need only
 * the hash. A slot is empty, holds one element directly, or holds a chain of Node objects whose
 * last next field is a bare element, so a bucket of k elements uses k-1 nodes. Inserts go through
 * putValue. The table doubles when the node count passes a threshold and halves when the element
 * count falls below it, and both resize paths rebuild chains so that this chain shape holds.
 */
package o;

import java.util.Arrays;
import java.util.function.ToIntFunction;

public class HashIndexedSet<E> {
    /**
     * Supplies the hash function, the starting table size and the load factor; clear also uses the
     * size to restore the starting table.
     */
    private final Config<E> config;
    /**
     * Number of elements stored, counting both bare slot entries and chained ones.
     */
    private int size;
    /**
     * Limit derived from the table length and load factor; growth compares it with used, and
     * shrinking compares it with size.
     */
    private int threshold;
    /**
     * Number of Node objects in the table, not elements; a slot holding one bare element adds
     * nothing here.
     */
    private int used;

    /**
     * Each slot is null, a bare element, or the first Node of a chain; the length stays a power of
     * two, so (length - 1) & hash picks a slot.
     */
    private Object[] table;

    /**
     * The defaults are a capacity of 16 and a load factor of 0.25, which gives a first threshold
     * of 16 * 0.25 = 4 nodes.
     */
    public static class Config<E> {
        final ToIntFunction<? super E> hashFunction;
        final int capacity;
        final float loadFactor;

        public Config(ToIntFunction<? super E> function) {
            this(function, 16, 0.25f);
        }

        public Config(ToIntFunction<? super E> function, int capacity) {
            this(function, capacity, 0.25f);
        }

        public Config(ToIntFunction<? super E> function, int capacity, float loadFactor) {
            this.hashFunction = function;
            this.capacity = capacity;
            this.loadFactor = loadFactor;
        }
    }

    // Chain entry of a shared bucket: value holds an element, next holds the following Node or the last element.
    static class Node {
        Object value;
        Object next;

        /**
         * Caches the hash of the element in value, so chain walks and resizes can compare and
         * split without calling the hash function again; the trailing bare element has no cache
         * and is rehashed when it is reached.
         */
        final int hash;

        Node(int hash, Object value, Object next) {
            this.hash = hash;
            this.value = value;
            this.next = next;
        }
    }

    public HashIndexedSet(Config<E> config) {
        this.config = config;
        // The shift turns the result of BitMath.log2 into a power of two, so the index mask used
        // in every lookup is valid.
        int position = 1 << BitMath.log2(config.capacity);
        this.table = new Object[position];
        setThreshold(position);
    }

    public int size() {
        return this.size;
    }

    /**
     * Replaces the element stored under the same hash and returns it, or returns null when the
     * value was new.
     */
    public E put(E value) {
        return putValue(value, true);
    }

    /**
     * Keeps an existing element with the same hash and returns it; returns null only when the
     * value was inserted.
     */
    public E putIfAbsent(E value) {
        return putValue(value, false);
    }

    /**
     * Walks the slot for the value's hash. An empty slot takes the value bare without touching the
     * node count. A matching node or bare tail is replaced when replace is true, and its old
     * element is returned. A miss at the end wraps the old tail in a new Node and makes the value
     * the new tail. Only that wrapping adds a node, so only it calls growIfNeeded.
     */
    @SuppressWarnings("unchecked")
    private E putValue(E value, boolean replace) {
        Object[] tab;
        int h, index;
        Node e;
        Object p;

        tab = table;
        h = config.hashFunction.applyAsInt(value);
        // Example: in a 16-slot table, hash 35 lands in slot 35 & 15 = 3.
        index = (tab.length - 1) & h;

        if ((p = tab[index]) == null) {
            tab[index] = value;
            incrementSize();
            return null;
        } else if (p.getClass() == Node.class) {
            e = (Node) p;
            // The loop ends either on a node whose cached hash matches or, inside the loop, on
            // reaching the bare tail element.
            while (e.hash != h) {
                p = e.next;
                if (p.getClass() == Node.class) {
                    e = (Node) p;
                } else {
                    E po = (E) unwrap(p);
                    int ph = config.hashFunction.applyAsInt(po);
                    if (ph == h) {
                        if (replace) {
                            e.next = value;
                        }
                        return po;
                    } else {
                        // The old tail becomes a node carrying its freshly computed hash, and the
                        // new value becomes the bare tail.
                        e.next = new Node(ph, p, value);
                        incrementSize();
                        growIfNeeded();
                        return null;
                    }
                }
            }
            E oldValue = (E) e.value;
            if (replace)
                e.value = value;
            return (E) unwrap(oldValue);
        } else {
            E po = (E) unwrap(p);
            int ph = config.hashFunction.applyAsInt(po);
            if (ph != h) {
                // A second element in a slot turns the bare element into a one-node chain: a Node
                // for the old element, followed by the new value.
                tab[index] = new Node(ph, p, value);
                incrementSize();
                growIfNeeded();
                return null;
            } else {
                if (replace)
                    tab[index] = value;
                return po;
            }
        }
    }

    /**
     * Returns the element stored under hash h, or null; the hash both selects the slot and serves
     * as the match key, so callers need no element to search.
     */
    @SuppressWarnings("unchecked")
    public E get(int h) {
        return (E)get(h, config.hashFunction);
    }

    private Object get(int h, ToIntFunction<? super E> hashFunction) {
        Object[] tab;
        Object first, el;
        int index;
        Node e;
        tab = table;
        first = tab[index = (tab.length - 1) & h];
        if (first == null)
            return null;
        else if (first.getClass() == Node.class) {
            e = (Node) first;
            while (e.hash != h) {
                el = e.next;
                if (el.getClass() == Node.class) {
                    e = (Node) el;
                } else {
                    el = unwrap(el);
                    // Bare elements carry no cached hash, so the hash function is applied here for
                    // the comparison.
                    if (hashFunction.applyAsInt((E)el) == h) {
                        return el;
                    } else {
                        return null;
                    }
                }
            }
            return unwrap(e.value);
        } else {
            el = unwrap(first);
            if (hashFunction.applyAsInt((E)el) == h) {
                return el;
            } else {
                return null;
            }
        }
    }

    /**
     * Unlinks the element whose hash is h and returns it, or returns null when none matches.
     * Removing a node lowers the node count. When the removed entry is the bare tail, the node
     * before it is replaced by its own element, so the chain still ends in a bare element.
     */
    public E removeByHash(int h) {
        Object[] tab;
        Object p, v;
        Node pp, e;
        int index;
        tab = table;
        index = (tab.length - 1) & h;
        p = tab[index];
        if (p == null)
            return null;
        if (p.getClass() == Node.class) {
            pp = (Node) p;
            if (pp.hash == h) {
                // The slot now starts at whatever followed, which is a bare element when the chain
                // held two entries.
                tab[index] = pp.next;
                decrementNodeCount();
                shrinkIfNeeded();
                return (E) unwrap(pp.value);
            } else {
                p = pp.next;
                if (p.getClass() != Node.class) {
                    v = unwrap(p);
                    if (config.hashFunction.applyAsInt((E) v) == h) {
                        // A two-element chain whose tail matches collapses to the head's element
                        // stored bare in the slot, which drops the only node.
                        tab[index] = pp.value;
                        decrementNodeCount();
                        shrinkIfNeeded();
                        return (E) v;
                    } else {
                        return null;
                    }
                }
            }
            // From here pp trails one node behind next_p, so a match can be unlinked by rewriting
            // pp.next.
            for (Node next_p;;) {
                next_p = (Node) p;
                if (next_p.hash == h) {
                    e = next_p;
                    pp.next = e.next;
                    decrementNodeCount();
                    shrinkIfNeeded();
                    return (E) unwrap(e.value);
                } else {
                    p = next_p.next;
                    if (p.getClass() != Node.class) {
                        v = unwrap(p);
                        if (config.hashFunction.applyAsInt((E) v) == h) {
                            // The same collapse one level down: the last node is replaced by its
                            // element.
                            pp.next = next_p.value;
                            decrementNodeCount();
                            shrinkIfNeeded();
                            return (E) v;
                        } else {
                            return null;
                        }
                    }
                    pp = next_p;
                }
            }
        } else {
            v = unwrap(p);
            if (config.hashFunction.applyAsInt((E) v) == h) {
                // Emptying a bare slot removes no node, so only shrinkIfNeeded runs, and it also
                // lowers size.
                tab[index] = null;
                shrinkIfNeeded();
                return (E) v;
            } else {
                return null;
            }
        }
    }

    /**
     * Does nothing when the set is empty. Otherwise it restores the starting table length, reusing
     * the current array when it already has that length, and resets both counts and the threshold.
     */
    public void clear() {
        if (this.size > 0) {
            int capacity = 1 << BitMath.log2(config.capacity);
            if (this.table.length == capacity) {
                Arrays.fill(this.table, null);
            } else {
                this.table = new Object[capacity];
            }
            this.size = 0;
            this.used = 0;
            setThreshold(capacity);
        }
    }

    private void incrementSize() {
        size++;
    }

    /**
     * Counts one more node. Once that count passes the threshold and the table is below 2^30
     * slots, it doubles the table. Each chain at old slot ji is split by the new mask into a list
     * that stays at ji and a list that moves to ji + old length. Bare elements move to their new
     * slot, which no other old slot can reach, so they never collide there.
     */
    private void growIfNeeded() {
        used++;
        if (used > threshold) {
            Object[] tab = this.table;
            if (tab.length < 1 << 30) {
                int loCount, hiCount, jTableLen, headIndex, newTableLen;
                Object[] newTable;
                loCount = 0;
                hiCount = 0;
                jTableLen = tab.length;
                newTableLen = jTableLen << 1;
                newTable = new Object[newTableLen];
                for (int ji = 0; ji < jTableLen; ji++) {
                    Object head = tab[ji];
                    if (head == null)
                        continue;
                    if (head.getClass() == Node.class) {
                        Node e, loHead, loTail, hiHead, hiTail;
                        int bit;
                        headIndex = ji + jTableLen;
                        e = (Node) head;
                        loHead = loTail = hiHead = hiTail = null;
                        Object next;
                        do {
                            // Example: when growing from 16 to 32 slots, a chain at slot 3 with
                            // node hashes 3 and 19 sends node 3 to the low list and node 19 to the
                            // high list.
                            bit = e.hash & (newTableLen - 1);
                            if (bit == ji) {
                                if (loTail == null)
                                    newTable[ji] = e;
                                else
                                    loTail.next = e;
                                // Despite its name, loHead tracks the node before loTail, which is
                                // needed if loTail later has to be collapsed into its element;
                                // hiHead works the same way.
                                loHead = loTail;
                                loTail = e;
                            } else {
                                if (hiTail == null)
                                    newTable[headIndex] = e;
                                else
                                    hiTail.next = e;
                                hiHead = hiTail;
                                hiTail = e;
                            }
                            // Every node is counted here, whichever list it joins; the decrements
                            // below adjust for collapsed nodes.
                            ++loCount;
                            next = e.next;
                            if (next.getClass() == Node.class)
                                e = (Node) next;
                            else
                                break;
                        } while (true);
                        head = unwrap(next);
                        ToIntFunction<? super E> hashFunction = config.hashFunction;
                        // Continuing the example, a bare tail with hash 35 gives 35 & 31 = 3, so
                        // it follows node 3, while the lone node 19 is collapsed to its element in
                        // slot 19, leaving one node.
                        bit = hashFunction.applyAsInt((E) unwrap(head)) & (newTableLen - 1);
                        if (bit == ji) {
                            if (loTail == null) {
                                newTable[ji] = head;
                            } else {
                                loTail.next = head;
                            }
                            // The high list did not receive the bare tail, so its last node still
                            // points into the old chain; replacing that node with its element ends
                            // the list and removes one node from the count.
                            if (hiTail != null) {
                                if (hiHead == null)
                                    newTable[headIndex] = hiTail.value;
                                else
                                    hiHead.next = hiTail.value;
                                hiCount--;
                            }
                        } else {
                            if (hiTail == null) {
                                newTable[headIndex] = head;
                            } else {
                                hiTail.next = head;
                            }
                            if (loTail != null) {
                                if (loHead == null)
                                    newTable[ji] = loTail.value;
                                else
                                    loHead.next = loTail.value;
                                loCount--;
                            }
                        }
                    } else {
                        int index = config.hashFunction.applyAsInt((E) unwrap(head));
                        newTable[index & (newTableLen - 1)] = head;
                    }
                }
                this.table = newTable;
                this.used = loCount + hiCount;
                setThreshold(newTableLen);
            }
        }
    }

    private void decrementNodeCount() {
        used--;
    }

    /**
     * Lowers size by one for every removal. When size falls below the threshold while the table is
     * longer than the configured capacity, it halves the table. Upper slot i is merged into slot i
     * - half: into an empty slot it moves as is; otherwise the lower bucket's bare tail is wrapped
     * in a new Node whose next is the whole upper bucket, which adds one node per merge.
     */
    private void shrinkIfNeeded() {
        --size;

        // Example: with capacity 16 and load factor 0.25, a 32-slot table has threshold 8, so the
        // removal that brings size to 7 halves it to 16 slots.
        if (size < threshold && table.length > config.capacity) {
            Object[] tab = this.table;
            int jTableLen = tab.length;
            int newTableLen = jTableLen >> 1;
            int loCount = used;
            Object[] newTable = new Object[newTableLen];
            // The lower half keeps its slots unchanged, since index & (half - 1) equals the old
            // index for each of them.
            System.arraycopy(tab, 0, newTable, 0, newTableLen);

            for (int i = newTableLen; i < jTableLen; ++i) {
                Object head = tab[i];
                if (head == null)
                    continue;
                int headIndex = i - newTableLen;
                Object curValue = newTable[headIndex];
                if (curValue == null) {
                    newTable[headIndex] = head;
                    continue;
                }
                Object nextValue;
                if (curValue.getClass() == Node.class) {
                    Node e = (Node) curValue;
                    do {
                        nextValue = e.next;
                        if (nextValue.getClass() != Node.class)
                            break;
                        e = (Node) nextValue;
                    } while (true);
                    // The upper bucket, bare or chained, is attached after the lower bucket's
                    // tail, so the chain still ends in a bare element.
                    e.next = new Node(config.hashFunction.applyAsInt((E) unwrap(nextValue)), nextValue, head);
                } else
                    newTable[headIndex] = new Node(config.hashFunction.applyAsInt((E) unwrap(curValue)), curValue, head);

                ++loCount;
            }
            this.table = newTable;
            this.used = loCount;
            setThreshold(newTableLen);
        }
    }

    /**
     * The product is truncated toward zero, so 16 slots at 0.25 give 4, and 2 slots at 0.25 give
     * 0.
     */
    private void setThreshold(int newCapacity) {
        this.threshold = (int) (newCapacity * config.loadFactor);
    }

    /**
     * Returns its argument unchanged; every element read out of a slot or node passes through it.
     */
    @SuppressWarnings("unchecked")
    private static Object unwrap(Object node) {
        return node;
    }
}
