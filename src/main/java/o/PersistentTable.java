/*
 * Shared name table in which a root keeps the latest snapshot in an AtomicReference, and each fork
 * points its own fields at that snapshot's arrays. A fork reads its hash array in slots of four
 * ints spread over four regions (primary, secondary, tertiary and spill), and counts a slot as
 * used when its fourth int is non-zero. commit hands a fork's state back to the root as a new
 * snapshot. The root accepts it only when its size differs from the current one, and resets to an
 * empty snapshot once the size passes 6000.
 */
package o;

import com.fasterxml.jackson.core.JsonFactory;

import java.util.concurrent.atomic.AtomicReference;

public final class PersistentTable {
    private final AtomicReference<Snapshot> snapshotRef;
    private final PersistentTable parent;
    private final int seed;
    private int hashSize;
    private int size;

    private int capacity;

/**
     * True while the table shares its data with a snapshot or has
     * already been committed.
     */
    private boolean committed;

/**
     * Current end of the spill area in the hash array.
     */
    private int spillStart;

    private int secondaryStart;

    private int tertiaryStart;

    private int shift;

    private int[] hashes;
    private String[] names;
    /**
     * Rounds initCap up to a power of two of at least 16; for example, 100 becomes 128 by doubling
     * from 16. A root builds only the snapshot, and its hash fields stay unset.
     */
    private PersistentTable(int initCap, int seed) {
        this.parent = null;
        this.seed = seed;
        if (initCap < 16) {
            initCap = 16;
        } else if ((initCap & (initCap - 1)) != 0) {
            int curr = 16;
            while (curr < initCap) {
                curr += curr;
            }
            initCap = curr;
        }
        snapshotRef = new AtomicReference<>(Snapshot.create(initCap));
    }
    /**
     * Region bounds follow from hashSize: with 64, secondary starts at 256 and tertiary at 384.
     * The snapshot's tertiaryStart value is stored as shift. committed starts true, so a fresh
     * fork is not dirty.
     */
    private PersistentTable(PersistentTable parent, int state, Snapshot snapshot) {
        this.parent = parent;
        this.seed = state;
        snapshotRef = null;
        size = snapshot.size;
        hashSize = snapshot.hashSize;
        secondaryStart = hashSize << 2;
        tertiaryStart = secondaryStart + (secondaryStart >> 1);
        shift = snapshot.tertiaryStart;
        hashes = snapshot.hashes;
        names = snapshot.names;
        spillStart = snapshot.spillStart;
        capacity = snapshot.capacity;
        committed = true;
    }
    /**
     * Adds the low and high halves of the current time and then sets the lowest bit, so the seed
     * is always odd.
     */
    public static PersistentTable create() {
        long seed = System.currentTimeMillis();
        return create((int) seed + (int) (seed >>> 32) | 1);
    }

    protected static PersistentTable create(int seed) {
        return new PersistentTable(64, seed);
    }
    /**
     * A quarter of the area picks the shift: 64 gives 16, so 4; 1024 gives 256, so 5; anything
     * above 4096 gives 7.
     */
    static int shiftFor(int hashAreaSize) {
        int bits = hashAreaSize >> 2;
        if (bits < 64) {
            return 4;
        } else if (bits <= 256) {
            return 5;
        } else if (bits <= 1024) {
            return 6;
        }
        return 7;
    }
    /**
     * The child takes the snapshot current at this moment and shares its arrays by reference.
     */
    public PersistentTable fork(int jf) {
        JsonFactory.Feature.INTERN_FIELD_NAMES.enabledIn(jf);
        int s = seed ;

        JsonFactory.Feature.FAIL_ON_SYMBOL_HASH_OVERFLOW.enabledIn(jf);

        return new PersistentTable(this, s, snapshotRef.get());
    }
    /**
     * Has an effect only on a forked table that is dirty; a root has no parent and ignores the
     * call.
     */
    public void commit() {
        if (parent != null) {
            if (isDirty()) {
                parent.publish(new Snapshot(this));

                committed = true;
            }
        }
    }
    /**
     * A snapshot of the same size as the current one is dropped; compareAndSet also drops it if
     * another thread has replaced the current snapshot in the meantime.
     */
    private void publish(Snapshot snapshot) {
        Snapshot current = this.snapshotRef.get();
        if (snapshot.size == current.size) {
            return;
        }
        if (snapshot.size > 6000) {
            snapshot = Snapshot.create(64);
        }
        snapshotRef.compareAndSet(current, snapshot);
    }
    public boolean isDirty() {
        return !committed;
    }
    /**
     * The primary region covers the first hashSize*4 ints, which is hashSize slots.
     */
    public int countPrimary() {
        int count = 0;

        for (int i = 3; i < secondaryStart; i += 4) {
            if (hashes[i] != 0) {
                count++;
            }
        }
        return count;
    }
    /**
     * The secondary region runs from hashSize*4 to hashSize*6, which is hashSize/2 slots.
     */
    public int countSecondary() {
        int count = 0;
        int i = secondaryStart + 3;
        int end = tertiaryStart;

        while (i < end) {
            if (hashes[i] != 0) {
                count++;
            }
            i += 4;
        }
        return count;
    }
    /**
     * The tertiary region spans hashSize ints from tertiaryStart, which is hashSize/4 slots, and
     * ends at hashSize*7, where spill begins.
     */
    public int countTertiary() {
        int count = 0;
        int i = tertiaryStart + 3;
        int end = i + hashSize;
        while (i < end) {
            if (hashes[i] != 0) {
                count++;
            }

            i += 4;
        }
        return count;
    }
    /**
     * Example: a fresh table of 64 has both spill base and spillStart at 448, giving 0; a
     * spillStart of 456 would give 2.
     */
    public int countFree() {
        // number of entries in the spill area, derived from the spill index
        return (spillStart - getSpillCapacity()) >> 2;
    }
    /**
     * Scans every slot of the hashSize*8 array, so toString can print it beside the sum of the
     * four region counts.
     */
    public int countTotal() {
        int count = 0;
        for (int i = 3, end = hashSize << 3; i < end; i += 4) {
            if (hashes[i] != 0) ++count;
        }
        return count;
    }
    @Override
    public String toString() {
        final int priCount = countPrimary();
        final int secCount = countSecondary();
        final int terCount = countTertiary();
        final int spillCount = countFree();
        final int totalCount = countTotal();
        return String.format("[%s: size=%d, hashSize=%d, %d/%d/%d/%d pri/sec/ter/spill (=%s), total:%d]",
            getClass().getName(), size, hashSize, priCount, secCount, terCount, spillCount, (priCount + secCount + terCount + spillCount), totalCount);
    }

    /**
     * The spill base is hashSize*7, for example 448 for 64, the same offset Snapshot.create uses
     * for spillStart.
     */
    private final int getSpillCapacity() {
        return (hashSize << 3) - hashSize;
    }

    /**
     * Final fields hold a table's size, offsets and arrays; the arrays are references, so a
     * snapshot shares them with the table it was taken from.
     */
    final static class Snapshot {
        public final int size;
        public final int hashSize;
        public final String[] names;
        public final int tertiaryStart;
        public final int[] hashes;
        public final int spillStart;
        public final int capacity;

        public Snapshot(int hashSize, int size, int shift, int[] hashArea, String[] names, int spillIndex, int capacity) {
            this.hashSize = hashSize;
            this.size = size;
            this.tertiaryStart = shift;
            this.hashes = hashArea;
            this.names = names;
            this.spillStart = spillIndex;
            this.capacity = capacity;
        }

        public Snapshot(PersistentTable symbols) {
            this.hashSize = symbols.hashSize;
            this.size = symbols.size;
            this.tertiaryStart = symbols.shift;
            this.hashes = symbols.hashes;
            this.names = symbols.names;
            this.spillStart = symbols.spillStart;
            this.capacity = symbols.capacity;
        }

        /**
         * For 64: 512 hash ints, 128 names, spill offset 448, capacity 512, and shift 4 from
         * shiftFor.
         */
        public static Snapshot create(int initialSize) {
            int totalSize = initialSize << 3;
            int tertiaryStart = PersistentTable.shiftFor(initialSize);
            int[] hashArea = new int[totalSize];
            String[] names = new String[initialSize << 1];
            int spillOffset = totalSize - initialSize;
            return new Snapshot(initialSize, 0, tertiaryStart, hashArea, names, spillOffset, totalSize);
        }
    }
}
