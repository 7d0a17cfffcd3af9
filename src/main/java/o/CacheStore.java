/*
 * Assigns generated string keys to playback positions in a media timeline, one Entry per window
 * index and period id, and tells the listener when a key is first seen, becomes current, or is
 * dropped. Every lookup goes through findOrCreate, which reuses the best matching entry or adds
 * one under a new key. onFrameChanged and onRemoved discard entries that left the timeline or that
 * the action's position has passed, then refresh moves currentKey to the action's entry. refresh
 * calls onRequest, so an entry made current is also reported as created and assigned in the same
 * call.
 */
package o;

import android.util.Base64;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Supplier;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

/**
 * Keeps one Entry per slot and position under a generated key and tells the listener when a key
 * is created, becomes current or is dropped. All state, including the shared bounds and cursor scratch
 * objects, is touched only under synchronized(this).
 */
public final class CacheStore implements CacheController {

    /**
     * Twelve random bytes as URL-safe Base64 with no wrapping, so each default key is 16
     * characters long.
     */
    public static final Supplier<String> DEFAULT_KEY_SUPPLIER = () -> generateKey();
    private static final Random RANDOM = new Random();
    /**
     * Queried once per new Entry; a repeated key would replace the earlier entry, since
     * HashMap.put overwrites.
     */
    private final Supplier<String> keySupplier;
    private final HashMap<String, Entry> entries;
    private final Timeline.Window bounds;
    private final Timeline.Period cursor;

    /**
     * Starts as Timeline.EMPTY, so on the first onFrameChanged findIndex sees every index as out
     * of range in the old timeline and keeps it only if it fits the new one.
     */
    private Timeline lastFrame;
    /**
     * Null when nothing is current; entries.get(null) then returns null, which callers treat as no
     * current entry.
     */
    private String currentKey;
    private Listener listener;

    public CacheStore() {
        this(DEFAULT_KEY_SUPPLIER);
    }

    public CacheStore(Supplier<String> keySupplier) {
        this.keySupplier = keySupplier;
        bounds = new Timeline.Window();
        cursor = new Timeline.Period();
        entries = new HashMap<>();
        lastFrame = Timeline.EMPTY;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public String keyFor(Timeline frame, MediaPeriodId position) {
        synchronized (this) {
            // Gets the period's window index through cursor and returns the matching entry's key,
            // creating the entry if needed; it stays unnotified, so onKeyCreated fires only when a
            // later onRequest reaches it.
            return Entry.keyOf(findOrCreate(frame.getPeriodByUid(position.periodUid, cursor).windowIndex, position));
        }
    }

    @Override
    public void onRequest(EventTime action) {
        synchronized (this) {
            if (action.timeline.isEmpty()) {
                return;
            }

            // The current entry stays while the action belongs to an earlier slot or time.
            Entry currentEntry = entries.get(currentKey);
            // With no sequence number yet (expiry -1), the current entry holds for actions in any
            // other window; otherwise it holds for a smaller windowSequenceNumber. Example:
            // current expiry 5, action sequence 3 returns here; 5 or 7 continues. Actions without
            // a period id always continue.
            boolean sticky = action.mediaPeriodId != null && currentEntry != null
                    && (currentEntry.expiry == -1
                    ? currentEntry.index != action.windowIndex
                    : action.mediaPeriodId.windowSequenceNumber < currentEntry.expiry);

            if (sticky) {
                return;
            }

            Entry entry = findOrCreate(action.windowIndex, action.mediaPeriodId);

            // Only fills an empty current slot; moving an existing current key is done in refresh.
            if (currentKey == null) {
                currentKey = Entry.keyOf(entry);
            }

            // For an ad, the content period around it is registered too: the three-argument id is
            // a non-ad id whose next ad group is this ad's group, so it matches the content entry
            // of the same sequence number.
            if (action.mediaPeriodId != null && action.mediaPeriodId.isAd()) {
                MediaPeriodId fixedPosition = new MediaPeriodId(action.mediaPeriodId.periodUid, action.mediaPeriodId.windowSequenceNumber, action.mediaPeriodId.adGroupIndex);
                Entry fixedEntry = findOrCreate(action.windowIndex, fixedPosition);

                if (!fixedEntry.notified) {
                    fixedEntry.notified = true;

                    action.timeline.getPeriodByUid(action.mediaPeriodId.periodUid, cursor);
                    // Ad group start in window time in ms, clamped at 0. Example: group at
                    // 10,000,000 us with a period offset of -12,000 ms gives -2,000, reported as
                    // 0.
                    long time = Math.max(0L,
                            Util.usToMs(cursor.getAdGroupTimeUs(action.mediaPeriodId.adGroupIndex)) + cursor.getPositionInWindowMs());

                    EventTime fixedAction = new EventTime(action.realtimeMs, action.timeline, action.windowIndex, fixedPosition,
                            time,
                            action.currentTimeline, action.currentWindowIndex, action.currentMediaPeriodId, action.currentPlaybackPositionMs, action.totalBufferedDurationMs);
                    listener.onKeyCreated(fixedAction, Entry.keyOf(fixedEntry));
                }
            }

            // Runs after the content entry above, so for ads the listener gets the content key
            // first; notified keeps each creation report to one.
            if (!entry.notified) {
                entry.notified = true;
                listener.onKeyCreated(action, Entry.keyOf(entry));
            }

            // valid records that onKeyAssigned was sent, so it is sent at most once per entry and
            // only while that entry is current.
            if (Entry.keyOf(entry).equals(currentKey) && !entry.valid) {
                Entry.setValid(entry, true);
                listener.onKeyAssigned(action, Entry.keyOf(entry));
            }
        }
    }

    @Override
    public void onFrameChanged(EventTime action) {
        synchronized (this) {
            Timeline oldFrame = lastFrame;
            // Swapped before the loop because refreshIndex maps each entry from the previous
            // timeline to this one.
            lastFrame = action.timeline;

            for (Iterator iterator = entries.values().iterator(); iterator.hasNext(); ) {
                Entry entry = (Entry) iterator.next();

                boolean present = entry.refreshIndex(oldFrame, lastFrame);

                // Unnotified entries vanish silently; clearing currentKey lets refresh choose a
                // new current entry.
                if (!present || entry.isOutdated(action)) {
                    iterator.remove();

                    if (entry.notified) {
                        if (Entry.keyOf(entry).equals(currentKey)) {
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
    public void onRemoved(EventTime action, int type) {
        synchronized (this) {
            boolean destroyed = type == 0;
            for (Iterator iterator = entries.values().iterator(); iterator.hasNext(); ) {
                Entry entry = (Entry) iterator.next();

                // Only the position test applies here; indices are not remapped, as this method
                // does not swap timelines.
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
    public void clear(EventTime action) {
        synchronized (this) {
            currentKey = null;
            // Notified entries are reported only when a listener is set, unlike the other removal
            // paths.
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

    /**
     * Unlike onRequest, always makes the action's entry current, then lets onRequest report it as
     * created and assigned if not done yet; an empty timeline only clears currentKey.
     */
    private void refresh(EventTime action) {
        if (action.timeline.isEmpty()) {
            currentKey = null;
            return;
        }

        // Captured before currentKey is overwritten, for the ad-transition test below.
        Entry currentEntry = entries.get(currentKey);
        Entry entry = findOrCreate(action.windowIndex, action.mediaPeriodId);
        currentKey = Entry.keyOf(entry);

        onRequest(action);

        // True when the action is an ad and the previous current entry is missing, not an ad, or
        // differs in sequence number, ad group or ad index.
        if (action.mediaPeriodId != null && action.mediaPeriodId.isAd()
                && (currentEntry == null || currentEntry.expiry != action.mediaPeriodId.windowSequenceNumber
                || Entry.positionOf(currentEntry) == null
                || Entry.positionOf(currentEntry).adGroupIndex != action.mediaPeriodId.adGroupIndex
                || Entry.positionOf(currentEntry).adIndexInAdGroup != action.mediaPeriodId.adIndexInAdGroup)) {
            MediaPeriodId fixedPosition = new MediaPeriodId(action.mediaPeriodId.periodUid,
                    action.mediaPeriodId.windowSequenceNumber);
            // Ensures an entry exists for the content period of this window sequence, created
            // unnotified if missing.
            Entry fixedEntry = findOrCreate(action.windowIndex, fixedPosition);
            Entry.keyOf(fixedEntry);
            Entry.keyOf(entry);
        }
    }

    /**
     * Among matches the lowest expiry wins; an entry with expiry -1 replaces any pick and only
     * another -1 displaces it; on equal expiry the later entry wins only if both are ad entries.
     * Example: matches with expiry 4 then 2 give the 2 one. No match adds a new entry under a
     * fresh key.
     */
    private Entry findOrCreate(int slot, MediaPeriodId position) {
        Entry result = null;
        long resultExpiry = Long.MAX_VALUE;

        for (Entry entry : entries.values()) {
            // Before the match test, so a window-only entry in this slot takes the id's sequence
            // number and can then match it.
            entry.bindTimestamp(slot, position);
            if (!entry.matches(slot, position)) {
                continue;
            }
            if (entry.expiry == -1 || entry.expiry < resultExpiry) {
                result = entry;
                resultExpiry = entry.expiry;
            } else if (entry.expiry == resultExpiry) {
                if (Entry.positionOf(Util.castNonNull(result)) != null
                        && Entry.positionOf(entry) != null) {
                    result = entry;
                }
            }
        }

        if (result == null) {
            String key = keySupplier.get();
            result = new Entry(key, slot, position);
            entries.put(key, result);
        }

        return result;
    }

    private static String generateKey() {
        byte[] data = new byte[12];
        RANDOM.nextBytes(data);
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * index is the window, expiry the window sequence number or -1 while unknown, position is kept
     * only for ads, and notified and valid record whether onKeyCreated and onKeyAssigned were
     * sent.
     */
    final class Entry {
        private final String key;
        private int index;
        private long expiry;
        private boolean valid;
        private boolean notified;
        private MediaPeriodId position;

        static String keyOf(Entry entry) {
            return entry.key;
        }

        static boolean setValid(Entry entry, boolean valid) {
            entry.valid = valid;
            return valid;
        }

        static MediaPeriodId positionOf(Entry entry) {
            return entry.position;
        }

        public Entry(String key, int index, MediaPeriodId position) {
            this.key = key;
            this.index = index;
            expiry = position == null ? -1 : position.windowSequenceNumber;

            if (position != null && position.isAd()) {
                this.position = position;
            }
        }

        /**
         * Returns false when the window is gone or, for an ad entry, when its period uid is absent
         * from current.
         */
        public boolean refreshIndex(Timeline old, Timeline current) {
            index = findIndex(old, current, index);
            if (index == -1) {
                return false;
            } else if (position == null) {
                return true;
            }
            return current.getIndexOfPeriod(position.periodUid) != -1;
        }

        /**
         * With no id the window must match; a non-ad entry matches a non-ad id of its sequence
         * number; an ad entry needs sequence number, ad group and ad index all equal.
         */
        public boolean matches(int slot, MediaPeriodId position) {
            if (position == null) {
                return slot == index;
            } else if (this.position == null) {
                return !position.isAd() && position.windowSequenceNumber == expiry;
            } else {
                return position.windowSequenceNumber == this.position.windowSequenceNumber
                        && position.adGroupIndex == this.position.adGroupIndex
                        && position.adIndexInAdGroup == this.position.adIndexInAdGroup;
            }
        }

        public void bindTimestamp(int slot, MediaPeriodId position) {
            if (expiry == -1 && slot == index && position != null) {
                expiry = position.windowSequenceNumber;
            }
        }

        /**
         * Entries with expiry -1 are never passed; an action without a period id passes entries of
         * other windows; a larger sequence number passes any entry. Otherwise only ad entries can
         * be passed: by a later period, a later ad in the same period, or content whose next ad
         * group is beyond this one or absent. Example: entry at group 1 ad 0; ad 1 of group 1
         * gives true, content with nextAdGroupIndex 1 false, 2 true.
         */
        public boolean isOutdated(EventTime action) {
            if (expiry == -1) {
                return false;
            } else if (action.mediaPeriodId == null) {
                return action.windowIndex != index;
            } else if (action.mediaPeriodId.windowSequenceNumber > expiry) {
                return true;
            } else if (position == null) {
                return false;
            }

            int actionIndex = action.timeline.getIndexOfPeriod(action.mediaPeriodId.periodUid);
            int entryIndex = action.timeline.getIndexOfPeriod(position.periodUid);
            if (action.mediaPeriodId.windowSequenceNumber < position.windowSequenceNumber || actionIndex < entryIndex) {
                return false;
            } else if (actionIndex > entryIndex) {
                return true;
            }

            if (action.mediaPeriodId.isAd()) {
                int offset = action.mediaPeriodId.adGroupIndex;
                int subOffset = action.mediaPeriodId.adIndexInAdGroup;

                return offset > position.adGroupIndex || offset == position.adGroupIndex && subOffset > position.adIndexInAdGroup;
            } else {
                return action.mediaPeriodId.nextAdGroupIndex == -1
                        || action.mediaPeriodId.nextAdGroupIndex > position.adGroupIndex;
            }
        }

        /**
         * An index beyond the old timeline is kept if it fits the new one, else -1. Otherwise the
         * first of the window's periods still present by uid gives the new window. Example: old
         * window 2 spans periods 4 to 5, period 4 is gone and 5 now lies in window 0, so 0 is
         * returned.
         */
        private int findIndex(Timeline old, Timeline current, int index) {
            if (index >= old.getWindowCount()) {
                return index >= current.getWindowCount() ? -1 : index;
            }

            old.getWindow(index, bounds);

            for (int i = bounds.firstPeriodIndex; i <= bounds.lastPeriodIndex; i++) {
                int newIndex = current.getIndexOfPeriod(old.getUidOfPeriod(i));
                if (newIndex != -1) {
                    return current.getPeriod(newIndex, cursor).windowIndex;
                }
            }

            return -1;
        }
    }
}
