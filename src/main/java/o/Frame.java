/*
 * Base class for an indexed sequence of frames. Subclasses supply getCount and read. Play order is
 * built here from first, last and the repeat mode, and shuffled is ignored unless a subclass
 * overrides first and last. An empty sequence reports isError, and first and last give NONE.
 */
package o;

/**
 * A player's sequence of frames (items). A sequence with no frames is in error: it has nothing to
 * play.
 */
public abstract class Frame {
    /** Repeat modes, as FrameCallbacks.getRawIndex gives them. */
    public static final int REPEAT_OFF = 0;
    public static final int REPEAT_ONE = 1;
    public static final int REPEAT_ALL = 2;

    /** No such frame. */
    public static final int NONE = -1;

    /** What a frame holds. */
    public static class Result {
        public boolean seekable;
        /** Whether the frame may still change (it is being prepared, as a live stream grows). */
        public boolean prepared;
        /** The frame's live edge is played. */
        public boolean live;
        /** Duration in ms, Long.MIN_VALUE + 1 when unknown. */
        public long durationMs = Long.MIN_VALUE + 1;

        /**
         * Gives the live flag.
         */
        public boolean isLive() {
            return live;
        }

        /**
         * Gives durationMs, including the unknown marker.
         */
        public long getValue() {
            return durationMs;
        }
    }

    /**
     * Counts the frames; zero makes isError true and first and last return NONE.
     */
    public abstract int getCount();

    /** Fills result with frame index's contents and returns it. */
    public abstract Result read(int index, Result result);

    public final boolean isError() {
        return getCount() == 0;
    }

    /** The first frame in play order. */
    public int first(boolean shuffled) {
        return isError() ? NONE : 0;
    }

    /** The last frame in play order. */
    public int last(boolean shuffled) {
        return isError() ? NONE : getCount() - 1;
    }

    /** The frame after index in play order, or NONE; repeat all wraps round, repeat one stays. */
    public int indexOf(int index, int repeatMode, boolean shuffled) {
        // REPEAT_ONE returns the same index even when that index is NONE.
        if (repeatMode == REPEAT_ONE) {
            return index;
        }
        // With 3 frames and index 2: repeat off gives NONE and repeat all gives 0; index 0 gives
        // 1.
        if (index == last(shuffled)) {
            return repeatMode == REPEAT_ALL ? first(shuffled) : NONE;
        }
        return index + 1;
    }

    /** The frame before index in play order, or NONE; repeat all wraps round, repeat one stays. */
    public int indexOfStrict(int index, int repeatMode, boolean shuffled) {
        // REPEAT_ONE returns the same index.
        if (repeatMode == REPEAT_ONE) {
            return index;
        }
        // With 3 frames and index 0: repeat off gives NONE and repeat all gives 2; index 2 gives
        // 1.
        if (index == first(shuffled)) {
            return repeatMode == REPEAT_ALL ? last(shuffled) : NONE;
        }
        return index - 1;
    }
}
