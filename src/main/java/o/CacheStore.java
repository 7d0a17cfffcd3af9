package o;

import android.util.Base64;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

/**
 * Keeps one Entry per slot and position under a generated key and tells the listener when a key
 * becomes current or is dropped. All state, including the shared bounds and cursor scratch
 * objects, is touched only under synchronized(this).
 */
public final class CacheStore implements CacheController {

    /**
     * Used by the no-argument constructor. Each key is 16 URL-safe Base64 characters.
     */
    public static final KeySupplier<String> DEFAULT_KEY_SUPPLIER = () -> generateKey();
    private static final Random RANDOM = new Random();
    private final KeySupplier<String> keySupplier;
    private final HashMap<String, Entry> entries;
    private final Snapshot.Bounds bounds;
    private final Snapshot.Cursor cursor;

    private Snapshot lastFrame;
    private String currentKey;
    private Listener listener;

    public CacheStore() {
        this(DEFAULT_KEY_SUPPLIER);
    }

    public CacheStore(KeySupplier<String> keySupplier) {
        this.keySupplier = keySupplier;
        bounds = new Snapshot.Bounds();
        cursor = new Snapshot.Cursor();
        entries = new HashMap<>();
        lastFrame = Snapshot.EMPTY;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public String keyFor(Snapshot frame, Position position) {
        synchronized (this) {
            // Maps the position's sequence through the frame to a slot. This can add an entry
            // without notifying the listener.
            return Entry.keyOf(findOrCreate(frame.at(position.sequence, cursor).value, position));
        }
    }

    @Override
    public void onRequest(CacheAction action) {
        synchronized (this) {
            if (action.frame.isEmpty()) {
                return;
            }

            // The current entry stays while the action belongs to an earlier slot or time.
            Entry currentEntry = entries.get(currentKey);
            // An entry with no expiry (-1) stays current while actions target other slots. A timed
            // entry stays current while the action's timestamp is before its expiry.
            boolean sticky = action.position != null && currentEntry != null
                    && (currentEntry.expiry == -1
                    ? currentEntry.index != action.slot
                    : action.position.timestamp < currentEntry.expiry);

            if (sticky) {
                return;
            }

            Entry entry = findOrCreate(action.slot, action.position);

            // The first entry only becomes current when no key is current yet.
            if (currentKey == null) {
                currentKey = Entry.keyOf(entry);
            }

            if (action.position != null && action.position.isRange()) {
                Position fixedPosition = new Position(action.position.sequence, action.position.timestamp, action.position.offset);
                Entry fixedEntry = findOrCreate(action.slot, fixedPosition);

                if (!fixedEntry.notified) {
                    fixedEntry.notified = true;

                    action.frame.at(action.position.sequence, cursor);
                    // The computed time is clamped so it never drops below zero.
                    long time = Math.max(0L,
                            CommonUtil.convert(cursor.lengthOf(action.position.offset)) + cursor.total());

                    CacheAction fixedAction = new CacheAction(action.id, action.frame, action.slot, fixedPosition,
                            time,
                            action.mode, action.group, action.tag, action.priority, action.options);
                    Entry.keyOf(fixedEntry);
                }
            }

            if (!entry.notified) {
                entry.notified = true;
                Entry.keyOf(entry);
            }

            // The valid flag makes onKeyAssigned fire once per entry. The listener is called
            // without a null check here, so it must be set before any key is assigned.
            if (Entry.keyOf(entry).equals(currentKey) && !entry.valid) {
                Entry.setValid(entry, true);
                listener.onKeyAssigned(action, Entry.keyOf(entry));
            }
        }
    }

    @Override
    public void onFrameChanged(CacheAction action) {
        synchronized (this) {
            // The old frame is kept so refreshIndex can map each entry's index from the old frame
            // into the new one.
            Snapshot oldFrame = lastFrame;
            lastFrame = action.frame;

            for (Iterator iterator = entries.values().iterator(); iterator.hasNext(); ) {
                Entry entry = (Entry) iterator.next();

                boolean present = entry.refreshIndex(oldFrame, lastFrame);

                if (!present || entry.isOutdated(action)) {
                    // Entries are removed through the iterator, because removing from the map
                    // directly during the loop would throw ConcurrentModificationException. Only
                    // entries the listener was told about get onKeyRemoved.
                    iterator.remove();

                    if (entry.notified) {
                        if (Entry.keyOf(entry).equals(currentKey)) {
                            currentKey = null;
                        }

                        listener.onKeyRemoved(action, Entry.keyOf(entry));
                    }
                }
            }

            // A current key dropped above is re-chosen from the action.
            refresh(action);
        }
    }

    @Override
    public void onRemoved(CacheAction action, int type) {
        synchronized (this) {
            boolean destroyed = type == 0;
            for (Iterator iterator = entries.values().iterator(); iterator.hasNext(); ) {
                Entry entry = (Entry) iterator.next();

                // The same pruning as onFrameChanged, but indexes are not remapped, so only
                // outdated entries go.
                if (entry.isOutdated(action)) {
                    iterator.remove();

                    if (entry.notified) {
                        boolean mine = Entry.keyOf(entry).equals(currentKey);

                        if (destroyed && mine && entry.valid) {

                        }

                        if (mine) {
                            currentKey = null;
                        }

                        listener.onKeyRemoved(action, Entry.keyOf(entry));
                    }
                }
            }

            refresh(action);
        }
    }

    @Override
    public String getCurrentKey() {
        synchronized (this) {
            return currentKey;
        }
    }

    @Override
    public void clear(CacheAction action) {
        synchronized (this) {
            // Unlike the other removal paths, this leaves no current key and does not call
            // refresh.
            currentKey = null;
            for (Iterator iterator = entries.values().iterator(); iterator.hasNext(); ) {
                Entry entry = (Entry) iterator.next();
                iterator.remove();
                if (entry.notified) {
                    if (listener != null) {
                        listener.onKeyRemoved(action, Entry.keyOf(entry));
                    }
                }
            }
        }
    }

    private void refresh(CacheAction action) {
        // An empty frame leaves no current key.
        if (action.frame.isEmpty()) {
            currentKey = null;
            return;
        }

        Entry currentEntry = entries.get(currentKey);
        Entry entry = findOrCreate(action.slot, action.position);
        // The action's entry is made current before onRequest runs. onRequest then treats it as
        // currentEntry, and re-entering the same lock is allowed.
        currentKey = Entry.keyOf(entry);

        onRequest(action);

        if (action.position != null && action.position.isRange()
                && (currentEntry == null || currentEntry.expiry != action.position.timestamp
                || Entry.positionOf(currentEntry) == null
                || Entry.positionOf(currentEntry).offset != action.position.offset
                || Entry.positionOf(currentEntry).subOffset != action.position.subOffset)) {
            Position fixedPosition = new Position(action.position.sequence,
                    action.position.timestamp);
            Entry fixedEntry = findOrCreate(action.slot, fixedPosition);
            Entry.keyOf(fixedEntry);
            Entry.keyOf(entry);
        }
    }

    /**
     * Callers must hold the lock, because bindTimestamp mutates entries during the scan.
     */
    private Entry findOrCreate(int slot, Position position) {
        Entry result = null;
        long resultExpiry = Long.MAX_VALUE;

        for (Entry entry : entries.values()) {
            // Entries still without expiry in this slot take the position's timestamp before
            // matching, so they can match it.
            entry.bindTimestamp(slot, position);
            if (!entry.matches(slot, position)) {
                continue;
            }
            // An unbound entry (-1) replaces any earlier pick. Otherwise the earliest expiry wins.
            // On a tie, a later entry replaces the pick only when both carry a range position.
            if (entry.expiry == -1 || entry.expiry < resultExpiry) {
                result = entry;
                resultExpiry = entry.expiry;
            } else if (entry.expiry == resultExpiry) {
                if (Entry.positionOf(CommonUtil.assumeNonNull(result)) != null
                        && Entry.positionOf(entry) != null) {
                    result = entry;
                }
            }
        }

        if (result == null) {
            // A supplier key equal to an existing one replaces that entry in the map.
            String key = keySupplier.get();
            result = new Entry(key, slot, position);
            entries.put(key, result);
        }

        return result;
    }

    private static String generateKey() {
        // Twelve bytes are 4 groups of 3, giving exactly 16 Base64 characters with no padding.
        // NO_WRAP keeps out line breaks.
        byte[] data = new byte[12];
        RANDOM.nextBytes(data);
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    final class Entry {
        private final String key;
        private int index;
        private long expiry;
        private boolean valid;
        private boolean notified;
        private Position position;

        static String keyOf(Entry entry) {
            return entry.key;
        }

        static boolean setValid(Entry entry, boolean valid) {
            entry.valid = valid;
            return valid;
        }

        static Position positionOf(Entry entry) {
            return entry.position;
        }

        public Entry(String key, int index, Position position) {
            this.key = key;
            this.index = index;
            // Expiry -1 means no timestamp is bound yet. Only range positions are stored.
            expiry = position == null ? -1 : position.timestamp;

            if (position != null && position.isRange()) {
                this.position = position;
            }
        }

        /**
         * Returns false when the entry's slot, or its range position's sequence, no longer exists
         * in the current frame.
         */
        public boolean refreshIndex(Snapshot old, Snapshot current) {
            index = findIndex(old, current, index);
            if (index == -1) {
                return false;
            } else if (position == null) {
                return true;
            }
            return current.indexOf(position.sequence) != -1;
        }

        /**
         * Without a position, only the slot is compared. A non-range entry matches non-range
         * positions with an equal timestamp. A range entry needs timestamp, offset and subOffset
         * all equal.
         */
        public boolean matches(int slot, Position position) {
            if (position == null) {
                return slot == index;
            } else if (this.position == null) {
                return !position.isRange() && position.timestamp == expiry;
            } else {
                return position.timestamp == this.position.timestamp
                        && position.offset == this.position.offset
                        && position.subOffset == this.position.subOffset;
            }
        }

        public void bindTimestamp(int slot, Position position) {
            if (expiry == -1 && slot == index && position != null) {
                expiry = position.timestamp;
            }
        }

        /**
         * Unbound entries never expire. For range entries, the sequence order in the action's
         * frame decides first, then offset and then subOffset. For example, an entry at offset 2,
         * subOffset 1 is outdated by an action at 2, 3.
         */
        public boolean isOutdated(CacheAction action) {
            if (expiry == -1) {
                return false;
            } else if (action.position == null) {
                return action.slot != index;
            } else if (action.position.timestamp > expiry) {
                return true;
            } else if (position == null) {
                return false;
            }

            int actionIndex = action.frame.indexOf(action.position.sequence);
            int entryIndex = action.frame.indexOf(position.sequence);
            if (action.position.timestamp < position.timestamp || actionIndex < entryIndex) {
                return false;
            } else if (actionIndex > entryIndex) {
                return true;
            }

            if (action.position.isRange()) {
                int offset = action.position.offset;
                int subOffset = action.position.subOffset;

                return offset > position.offset || offset == position.offset && subOffset > position.subOffset;
            } else {
                // A non-range action outdates the entry when its flags are -1 or exceed the
                // entry's offset.
                return action.position.flags == -1
                        || action.position.flags > position.offset;
            }
        }

        private int findIndex(Snapshot old, Snapshot current, int index) {
            // An index past the old frame carries over unchanged if the current frame is large
            // enough. Otherwise it is dropped as -1.
            if (index >= old.size()) {
                return index >= current.size() ? -1 : index;
            }

            old.locate(index, bounds);

            // The first item of the old slot that still exists in the current frame decides the
            // new slot. The shared bounds and cursor are overwritten here.
            for (int i = bounds.start; i <= bounds.end; i++) {
                int newIndex = current.indexOf(old.at(i));
                if (newIndex != -1) {
                    return current.cursorAt(newIndex, cursor).value;
                }
            }

            return -1;
        }
    }
}
