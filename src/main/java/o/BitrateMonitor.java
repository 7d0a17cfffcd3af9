package o;

import com.alneren.video.players.FCBaseExoPlayerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Watches a player's loads: the bandwidth it measures and the urls that failed to load.
 */
public final class BitrateMonitor implements AnalyticsListener {
    private final WeakReference<FCBaseExoPlayerView> view;
    private final String trackIdentifier;
    private final List<String> failedUrls = new ArrayList<>();
    private long actualBitrate;
    private ExoPlayer player;

    public BitrateMonitor(WeakReference<FCBaseExoPlayerView> view, String trackIdentifier) {
        this.view = view;
        this.trackIdentifier = trackIdentifier;
    }

    public void attach(ExoPlayer player) {
        release();
        this.player = player;
        player.addAnalyticsListener(this);
    }

    public void release() {
        if (player != null) {
            player.removeAnalyticsListener(this);
            player = null;
        }
    }

    public long getActualBitrate() {
        return actualBitrate;
    }

    public synchronized List<String> getFailedUrls() {
        return new ArrayList<>(failedUrls);
    }

    public String getTrackIdentifier() {
        return trackIdentifier;
    }

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        actualBitrate = bitrateEstimate;
    }

    @Override
    public synchronized void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
                                         IOException error, boolean wasCanceled) {
        if (!wasCanceled && view.get() != null) {
            failedUrls.add(loadEventInfo.uri.toString());
        }
    }
}
