/*
 * Defines a player interface that extends ExoPlayer's Player, with a nested completion listener
 * and a one-shot Builder. The Builder stores most playback components as suppliers plus one
 * function, so each is created only when invoked. It also keeps a looper, audio attributes, seek
 * parameters, live speed control, a clock and numeric settings. Its public constructor fills in
 * renderer and media source defaults, and a private one adds track selector, load control,
 * bandwidth meter and analytics defaults. build then hands the whole builder to
 * MediaPlayerEngineImpl.
 */
package shared;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.DefaultLivePlaybackSpeedControl;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LivePlaybackSpeedControl;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.PriorityTaskManager;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Function;
import com.google.common.base.Supplier;

public interface MediaPlayerEngine extends Player
{
    void onEvent(final MediaSource source);
    
    void setEnabled(final AudioAttributes attributes, final boolean enabled);
    
    public interface Listener
    {
        void onComplete();
    }
    
    public static final class Builder
    {
        PriorityTaskManager priorityTaskManager;
        boolean usePriority;
        boolean built;
        boolean hasListener;
        final Context context;
        /**
         * Holds the renderers factory supplier. clockSupplier holds the media source factory
         * supplier, analyticsSupplier holds the bandwidth meter supplier, and
         * bandwidthMeterFactory is the function that turns a Clock into an analytics collector.
         */
        Supplier<RenderersFactory> dataSupplier;
        Supplier<MediaSource.Factory> clockSupplier;
        Supplier<TrackSelector> trackSelectorSupplier;
        Supplier<LoadControl> loadControlSupplier;
        Supplier<BandwidthMeter> analyticsSupplier;
        Function<Clock, AnalyticsCollector> bandwidthMeterFactory;
        Looper looper;
        /**
         * Holds audio attributes. preloadStatus holds seek parameters, allocator holds the live
         * playback speed control and priorityLevel holds the clock; all are defaulted in the full
         * constructor.
         */
        AudioAttributes eventListener;
        int threadCount;
        int minBufferMs;
        int maxBufferMs;
        boolean pauseAtEndOfItem;
        boolean initSettings;
        boolean released;
        SeekParameters preloadStatus;
        LivePlaybackSpeedControl allocator;
        Clock priorityLevel;
        long bufferForPlaybackMs;
        long forwardBufferMs;
        boolean prioritizeTimeOverSize;
        
        public Builder(final Context context) {
            // The default media source factory is given a DefaultExtractorsFactory, so container
            // parsing uses ExoPlayer's standard extractor set.
            this(context, () -> new DefaultRenderersFactory(context), () -> new DefaultMediaSourceFactory(context, new DefaultExtractorsFactory()));
        }
        
        private Builder(final Context context, final Supplier<RenderersFactory> dataSupplier, final Supplier<MediaSource.Factory> clockSupplier) {
            // The remaining components get defaults that take context or no arguments. The stats
            // collector is made from a Clock.
            this(context, dataSupplier, clockSupplier, () -> new DefaultTrackSelector(context), DefaultLoadControl::new, () -> DefaultBandwidthMeter.getSingletonInstance(context), DefaultAnalyticsCollector::new);
        }
        
        private Builder(final Context context, final Supplier<RenderersFactory> dataSupplier, final Supplier<MediaSource.Factory> clockSupplier, final Supplier<TrackSelector> trackSelectorSupplier, final Supplier<LoadControl> loadControlSupplier, final Supplier<BandwidthMeter> analyticsSupplier, final Function<Clock, AnalyticsCollector> bandwidthMeterFactory) {
            this.context = context;
            this.dataSupplier = dataSupplier;
            this.clockSupplier = clockSupplier;
            this.trackSelectorSupplier = trackSelectorSupplier;
            this.loadControlSupplier = loadControlSupplier;
            this.analyticsSupplier = analyticsSupplier;
            this.bandwidthMeterFactory = bandwidthMeterFactory;
            // Captures the calling thread's looper, or the main looper if that thread has none, at
            // construction time rather than at build time.
            this.looper = Util.getCurrentOrMainLooper();
            this.eventListener = AudioAttributes.DEFAULT;
            // Numeric and flag defaults are fixed here. Fields left unassigned, such as
            // usePriority and priorityTaskManager, keep Java's false and null.
            this.threadCount = 0;
            this.minBufferMs = 1;
            this.maxBufferMs = 0;
            this.pauseAtEndOfItem = true;
            this.preloadStatus = SeekParameters.DEFAULT;
            this.allocator = new DefaultLivePlaybackSpeedControl.Builder().build();
            this.priorityLevel = Clock.DEFAULT;
            this.bufferForPlaybackMs = 500L;
            this.forwardBufferMs = 2000L;
            this.prioritizeTimeOverSize = true;
        }
        
        public MediaPlayerEngine build() {
            // A second build on the same builder fails this check with IllegalStateException. The
            // flag is set before the engine is constructed, so even a failed construction uses up
            // the builder.
            Checks.checkState(!this.built);
            this.built = true;
            return new MediaPlayerEngineImpl(this, null);
        }
    }
}
