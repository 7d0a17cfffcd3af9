package app;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Base for a loadable piece of media covering a time range, with counts taken from the wrapped
 * source.
 */
public abstract class MediaChunk implements com.fentavio.storyly.exoplayer2.core.upstream.Loader.values_2 {
    protected final CountingDataSource dataSource;
    public final DataSpecification dataSpec;
    public final int dataType;
    public final long createdTimeMs;
    public final long endTimeMs;
    public final long startTimeMs;
    public final Object trackData;
    public final TrackFormat trackFormat;
    public final int priority;

    public MediaChunk(final UpstreamDataSource dataSource, final DataSpecification dataSpec, final int dataType, final TrackFormat trackFormat, final int priority, final Object trackData, final long startTimeMs, final long endTimeMs) {
        // Wrapping the source lets bytesLoaded, uri and responseHeaders report on this chunk's
        // reads.
        this.dataSource = new CountingDataSource(dataSource);
        this.dataSpec = Checks.checkNotNull(dataSpec);
        this.dataType = dataType;
        this.trackFormat = trackFormat;
        this.priority = priority;
        this.trackData = trackData;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        // Records when the chunk was built, not when it loads.
        this.createdTimeMs = TimeSource.now();
    }

    public final long durationMs() {
        // Goes negative if the end comes before the start; nothing here checks the order.
        return this.endTimeMs - this.startTimeMs;
    }

    public final long bytesLoaded() {
        return this.dataSource.bytesRead();
    }

    public final Uri uri() {
        return this.dataSource.lastOpenedUri();
    }

    public final Map<String, List<String>> responseHeaders() {
        return this.dataSource.lastResponseHeaders();
    }
}
