package o;

import java.util.List;

/**
 * Fixed selection of a single track; getSelectedIndex always returns 0 and updateSelection ignores
 * playback state.
 */
public final class FlaggedPayload extends BaseSelection {
    private final int flags;
    private final Object payload;

    /**
     * Defaults to flags 0 and a null payload.
     */
    public FlaggedPayload(SelectionGroup group, int track, int type) {
        this(group, track, type, 0, null);
    }

    public FlaggedPayload(SelectionGroup group, int track, int type, int flags, Object payload) {
        super(group, new int[]{track}, (byte)0);
        this.flags = flags;
        this.payload = payload;
    }

    @Override
    public void updateSelection(long playbackPosition, long bufferedDuration, long availableDuration, List<? extends QueueChunk> queue, ChunkCursor[] cursors) {
    }

    @Override
    public int getSelectedIndex() {
        return 0;
    }

    @Override
    public int getFlags() {
        return this.flags;
    }

    @Override
    public Object getPayload() {
        return this.payload;
    }
}
