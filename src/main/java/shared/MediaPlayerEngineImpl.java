/*
 * Builds an ExoPlayer from the MediaPlayerEngine.Builder's suppliers and settings and exposes it
 * as a MediaPlayerEngine. Standard Player calls pass through ForwardingPlayer to that ExoPlayer.
 * The two engine methods call the ExoPlayer directly, because setting a media source and setting
 * audio attributes with a focus flag are ExoPlayer operations that Player lacks.
 */
package shared;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * The engine that {@link MediaPlayerEngine.Builder} builds: ExoPlayer's own player, made from the
 * builder's components, looper, audio attributes, seek parameters, live speed control and clock.
 */
final class MediaPlayerEngineImpl extends ForwardingPlayer implements MediaPlayerEngine {
    /**
     * The same instance ForwardingPlayer delegates to, kept here with its ExoPlayer type for the
     * calls that Player doesn't declare.
     */
    private final ExoPlayer player;

    /**
     * Builds the player inside the this(...) argument, because Java requires the delegating call
     * to be the constructor's first statement.
     */
    MediaPlayerEngineImpl(final MediaPlayerEngine.Builder builder, final Player wrappingPlayer) {
        this(build(builder));
    }

    private MediaPlayerEngineImpl(final ExoPlayer player) {
        super(player);
        this.player = player;
    }

    /**
     * Each supplier is called once per engine, so every engine gets its own data, clock, track
     * selector, load control and analytics objects; an ExoPlayer.Builder can only be built once.
     */
    private static ExoPlayer build(final MediaPlayerEngine.Builder b) {
        final ExoPlayer.Builder builder = new ExoPlayer.Builder(b.context, b.dataSupplier.get(), b.clockSupplier.get(),
                b.trackSelectorSupplier.get(), b.loadControlSupplier.get(), b.analyticsSupplier.get(),
                b.bandwidthMeterFactory.apply(b.priorityLevel))
                .setLooper(b.looper)
                .setAudioAttributes(b.eventListener, false)
                .setSeekParameters(b.preloadStatus)
                .setLivePlaybackSpeedControl(b.allocator)
                .setClock(b.priorityLevel);
        // The priority task manager is optional and is set only when the builder holds one.
        if (b.priorityTaskManager != null) {
            builder.setPriorityTaskManager(b.priorityTaskManager);
        }
        return builder.build();
    }

    /** Plays the given source from its start. */
    @Override
    public void onEvent(final MediaSource source) {
        player.setMediaSource(source);
    }

    /** Sets the audio attributes; enabled lets the player handle audio focus. */
    @Override
    public void setEnabled(final AudioAttributes attributes, final boolean enabled) {
        player.setAudioAttributes(attributes, enabled);
    }
}
