package shared;

import android.content.Context;
import android.os.Looper;

import com.fentavio.storyly.exoplayer2.common.util.PriorityTaskManager;

public interface MediaPlayerEngine extends PlaybackControl
{
    void onEvent(final PlaybackSource source);
    
    void setEnabled(final PlayerAttributes attributes, final boolean enabled);
    
    public interface Listener
    {
        void onComplete();
    }
    
    /**
     * Collects engine settings. Component defaults are suppliers, so no component is created until
     * the engine invokes one.
     */
    public static final class Builder
    {
        PriorityTaskManager priorityTaskManager;
        boolean usePriority;
        boolean built;
        boolean hasListener;
        final Context context;
        ValueSupplier<DataProvider> dataSupplier;
        ValueSupplier<PlaybackSource.Factory> clockSupplier;
        ValueSupplier<SelectionPolicy> trackSelectorSupplier;
        ValueSupplier<LoadPolicy> loadControlSupplier;
        ValueSupplier<AnalyticsHub> analyticsSupplier;
        ValueFunction<PriorityLevel, StatsCollector> bandwidthMeterFactory;
        Looper looper;
        PlayerAttributes eventListener;
        int threadCount;
        int minBufferMs;
        int maxBufferMs;
        boolean pauseAtEndOfItem;
        boolean initSettings;
        boolean released;
        PreloadStatus preloadStatus;
        BufferAllocator allocator;
        PriorityLevel priorityLevel;
        long bufferForPlaybackMs;
        long forwardBufferMs;
        boolean prioritizeTimeOverSize;
        
        public Builder(final Context context) {
            // The default data provider and source factory capture context and are built only on
            // demand.
            this(context, () -> new DefaultDataProvider(context), () -> new DefaultPlaybackSourceFactory(context, new SourceOptions()));
        }
        
        private Builder(final Context context, final ValueSupplier<DataProvider> dataSupplier, final ValueSupplier<PlaybackSource.Factory> clockSupplier) {
            // The remaining components get defaults that take context or no arguments. The stats
            // collector is made from a PriorityLevel.
            this(context, dataSupplier, clockSupplier, () -> new DefaultSelectionPolicy(context), DefaultLoadPolicy::new, () -> DefaultAnalyticsHub.forContext(context), DefaultStatsCollector::new);
        }
        
        private Builder(final Context context, final ValueSupplier<DataProvider> dataSupplier, final ValueSupplier<PlaybackSource.Factory> clockSupplier, final ValueSupplier<SelectionPolicy> trackSelectorSupplier, final ValueSupplier<LoadPolicy> loadControlSupplier, final ValueSupplier<AnalyticsHub> analyticsSupplier, final ValueFunction<PriorityLevel, StatsCollector> bandwidthMeterFactory) {
            this.context = context;
            this.dataSupplier = dataSupplier;
            this.clockSupplier = clockSupplier;
            this.trackSelectorSupplier = trackSelectorSupplier;
            this.loadControlSupplier = loadControlSupplier;
            this.analyticsSupplier = analyticsSupplier;
            this.bandwidthMeterFactory = bandwidthMeterFactory;
            this.looper = Loopers.getDefault();
            this.eventListener = PlayerAttributes.DEFAULT;
            this.threadCount = 0;
            this.minBufferMs = 1;
            this.maxBufferMs = 0;
            this.pauseAtEndOfItem = true;
            this.preloadStatus = PreloadStatus.DEFAULT;
            this.allocator = new DefaultBufferAllocator.Builder().build();
            this.priorityLevel = PriorityLevel.DEFAULT;
            this.bufferForPlaybackMs = 500L;
            this.forwardBufferMs = 2000L;
            this.prioritizeTimeOverSize = true;
        }
        
        /**
         * A builder makes only one engine. A second build() fails checkState and throws
         * IllegalStateException.
         */
        public MediaPlayerEngine build() {
            Checks.checkState(!this.built);
            this.built = true;
            return new MediaPlayerEngineImpl(this, null);
        }
    }
}
