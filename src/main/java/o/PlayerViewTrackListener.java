/*
 * Relays track-selection callbacks, a Format with its TrackGroup, to a player view held only
 * through a weak reference, so the listener does not keep the view reachable. The call is dropped
 * if no reference was set or the view is gone.
 */
package o;

import com.alneren.video.players.FCBaseExoPlayerView;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.lang.ref.WeakReference;

public final class PlayerViewTrackListener
implements PackageManagerCompat$$ExternalSyntheticLambda0.valueOf {
    private WeakReference<FCBaseExoPlayerView> viewReference;

    public final void setView(WeakReference<FCBaseExoPlayerView> weakReference) {
        this.viewReference = weakReference;
    }

    @Override
    public void InstrumentAction(Format format, TrackGroup trackGroup) {
        WeakReference<FCBaseExoPlayerView> weakReference = this.viewReference;
        if (weakReference != null) {
            FCBaseExoPlayerView view = weakReference.get();
            if (view != null) {
                view.onTrackSelected(format, trackGroup);
            }
        }
    }

    public final void clear() {
        WeakReference<FCBaseExoPlayerView> weakReference = this.viewReference;
        if (weakReference != null) {
            // Clears the referent rather than the field, so later callbacks see null and return.
            weakReference.clear();
        }
    }
}
