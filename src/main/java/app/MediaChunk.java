/*
 * Abstract base for a unit of media loaded by ExoPlayer's Loader, holding the request, track
 * format, priority and the media time span it covers. The given source is wrapped in a
 * StatsDataSource so that bytes read, the last opened URI and the last response headers can be
 * reported during or after loading.
 */
package app;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.util.Clock;

import java.util.List;
import java.util.Map;

public abstract class MediaChunk implements Loader.Loadable {
    /**
     * The statistics methods only see reads made through this wrapper, not reads made directly on
     * the source passed to the constructor.
     */
    protected final StatsDataSource dataSource;
    public final DataSpec dataSpec;
    public final int dataType;
    public final long createdTimeMs;
    public final long endTimeMs;
    public final long startTimeMs;
    public final Object trackData;
    public final Format trackFormat;
    public final int priority;

    public MediaChunk(final DataSource dataSource, final DataSpec dataSpec, final int dataType, final Format trackFormat, final int priority, final Object trackData, final long startTimeMs, final long endTimeMs) {
        this.dataSource = new StatsDataSource(dataSource);
        this.dataSpec = Checks.checkNotNull(dataSpec);
        this.dataType = dataType;
        this.trackFormat = trackFormat;
        this.priority = priority;
        this.trackData = trackData;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        // Creation time comes from the default wall clock, separate from the media timeline of
        // startTimeMs and endTimeMs.
        this.createdTimeMs = Clock.DEFAULT.currentTimeMillis();
    }

    /**
     * Span in media time, e.g. start 2000 and end 6000 give 4000; an end below the start gives a
     * negative value.
     */
    public final long durationMs() {
        return this.endTimeMs - this.startTimeMs;
    }

    public final long bytesLoaded() {
        return this.dataSource.getBytesRead();
    }

    public final Uri uri() {
        return this.dataSource.getLastOpenedUri();
    }

    public final Map<String, List<String>> responseHeaders() {
        return this.dataSource.getLastResponseHeaders();
    }
}
