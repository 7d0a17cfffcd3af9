/*
 * Selects exactly one track of a TrackGroup and carries a caller-chosen reason code and data
 * object, both handed back unchanged by the getters.
 */
package o;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;

import java.util.List;

/**
 * Fixed selection of a single track; getSelectedIndex always returns 0 and updateSelectedTrack ignores
 * playback state.
 */
public final class FlaggedPayload extends BaseTrackSelection {
    private final int flags;
    private final Object payload;

    /**
     * The short form uses zero flags and a null payload.
     */
    public FlaggedPayload(TrackGroup group, int track, int type) {
        this(group, track, type, 0, null);
    }

    public FlaggedPayload(TrackGroup group, int track, int type, int flags, Object payload) {
        // A one-element index array means selection index 0 always names the given track.
        super(group, new int[]{track}, (byte)0);
        this.flags = flags;
        this.payload = payload;
    }

    @Override
    public void updateSelectedTrack(long playbackPosition, long bufferedDuration, long availableDuration, List<? extends MediaChunk> queue, MediaChunkIterator[] cursors) {
    }

    @Override
    public int getSelectedIndex() {
        return 0;
    }

    /**
     * The reason is whatever flags the caller passed, so its meaning is set by the caller and not
     * by this class.
     */
    @Override
    public int getSelectionReason() {
        return this.flags;
    }

    @Override
    public Object getSelectionData() {
        return this.payload;
    }
}
