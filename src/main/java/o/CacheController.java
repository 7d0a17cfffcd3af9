package o;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

/**
 * Hands out a key for each playback slot and position, and tells its listener when a key is
 * created, becomes current or is dropped.
 */
public interface CacheController {
    void setListener(Listener listener);

    String keyFor(Timeline frame, MediaPeriodId position);

    void onRequest(EventTime action);

    void onFrameChanged(EventTime action);

    void onRemoved(EventTime action, int type);

    String getCurrentKey();

    void clear(EventTime action);

    interface Listener {
        void onKeyCreated(EventTime action, String key);

        void onKeyAssigned(EventTime action, String key);

        void onKeyRemoved(EventTime action, String key);
    }
}
