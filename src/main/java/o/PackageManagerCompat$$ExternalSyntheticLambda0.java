/*
 * An outer interface used only as a namespace for the nested valueOf callback.
 */
package o;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

/**
 * Holds the track-selection callback that PlayerViewTrackListener implements.
 */
public interface PackageManagerCompat$$ExternalSyntheticLambda0 {

    /** Hears the format chosen from a track group. */
    interface valueOf {
        /**
         * Gets the chosen Format together with the TrackGroup it belongs to.
         */
        void InstrumentAction(Format format, TrackGroup trackGroup);
    }
}
