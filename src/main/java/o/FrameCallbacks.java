/*
 * Player contract. getFrame is the sequence, and getFrameKey is the index of the current frame in
 * it. getRawIndex uses Frame's REPEAT_ values, and getFlags is the shuffled flag that Frame's
 * first, last and step methods take.
 */
package o;

/**
 * A player of a sequence of frames (items): its playback state and where it stands in its frame
 * sequence. BaseFrameHandler answers the derived questions from the raw ones.
 */
public interface FrameCallbacks {
    /** True when ready (state 3), asked to play and not paused for another reason. */
    boolean isReadyToStart();

    /** Seeks within the current frame. */
    void seekTo(long timeMs);

    /** Whether a frame comes before the current one. */
    boolean isAttached();

    /** Whether a frame comes after the current one. */
    boolean isAvailable();

    boolean canSeek();

    boolean isLive();

    boolean isPrepared();

    /** The current frame's duration in ms; Long.MIN_VALUE + 1 when unknown. */
    long getDuration();

    /** The playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    int getState();

    /** Whether playback was asked to go on once ready. */
    boolean hasInitSettings();

    /** Why playback is held back while asked to play; 0 for no reason. */
    int getPauseReason();

    /** The index of the current frame. */
    int getFrameKey();

    /**
     * Seeks to timeMs within the frame at frameIndex, which can be a different frame from the
     * current one.
     */
    void seekInFrame(int frameIndex, long timeMs);

    /**
     * The sequence that getFrameKey indexes into.
     */
    Frame getFrame();

    /** Whether the frames are played in shuffled order. */
    boolean getFlags();

    /** The repeat mode: 0 off, 1 repeat one, 2 repeat all. */
    int getRawIndex();
}
