/*
 * An abstract ExoPlayer-backed view that turns player callbacks into named events with map
 * payloads and passes them to registered listeners. Each instance builds a TrackController,
 * BitrateMonitor and OverlayController in its constructor and registers itself, by weak reference,
 * in a registry shared by all instances. A static count of constructed views decides when
 * onDestroy releases that registry. Track, bitrate and text-track setters forward to the
 * TrackController, while track, metadata and error callbacks read it and the BitrateMonitor to
 * build payloads sent through sendEvent. Subclasses supply the player through getPlayer; while it
 * returns null, track events are not sent and rate changes are dropped.
 */
package com.alneren.video.players;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alneren.video.base.PlayerView;
import com.alneren.video.base.VideoSource;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.source.TrackGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.ArrayListFactory;
import o.BitrateMonitor;
import o.EventDispatcher;
import o.EventPayloadBuilder;
import o.ExoPlayerManager;
import o.OverlayController;
import o.PlayerEventListener;
import o.PlayerRegistry;
import o.PlayerRegistryListener;
import o.RetryTypes;
import o.StackTraces;
import o.TrackController;

public abstract class FCBaseExoPlayerView extends PlayerView implements EventDispatcher.Callbacks, Player.Listener {
    /**
     * Shared by every instance; each constructor registers its view here by weak reference and
     * also hands the registry to its TrackController as a PlayerRegistryListener.Provider.
     */
    private static PlayerRegistry playerRegistry = new PlayerRegistry();
    /**
     * Number of views constructed minus those destroyed; onDestroy releases the shared registry
     * when it falls to zero.
     */
    private static int liveViewCount;
    {
        // The instance initializer runs on every construction path, once the super constructor
        // returns, so each of the four constructors counts the view exactly once.
        liveViewCount++;
    }
    /**
     * Set when the view is hidden while attached, so onVisibilityChanged knows to reattach when it
     * becomes visible again.
     */
    private boolean resumePending;
    // Listeners that receive the player events
    private final List<PlayerEventListener> listeners = new ArrayList<>();
    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * context passed in.
     */
    private final EventDispatcher eventDispatcher = new EventDispatcher(getContext());
    private TrackController trackController;
    private final BitrateMonitor bitrateMonitor;
    private final OverlayController overlayController;

    /**
     * Creates a player view.
     *
     * @param context       current context passed to the view.
     */
    public FCBaseExoPlayerView(@NonNull Context context) {
        super(context);
          // All four constructors repeat the same setup. createTrackIdentifier is called
          // separately for the TrackController and the BitrateMonitor, so each gets its own call's
          // result.
          trackController = new TrackController(
                  context, (PlayerRegistryListener.Provider) FCBaseExoPlayerView.playerRegistry, ExoPlayerManager.getInstance().getExoPlayerConfig(), createTrackIdentifier()
          );
         // The monitor holds this view only through a WeakReference.
         bitrateMonitor = new BitrateMonitor(new WeakReference<>(this), createTrackIdentifier());
        overlayController = new OverlayController(getContext());
        // Registration comes last, after every collaborator exists.
        playerRegistry.register(new WeakReference<>(this));
    }

    public FCBaseExoPlayerView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        trackController = new TrackController(
                context, (PlayerRegistryListener.Provider) FCBaseExoPlayerView.playerRegistry, ExoPlayerManager.getInstance().getExoPlayerConfig(), createTrackIdentifier()
        );
        bitrateMonitor = new BitrateMonitor(new WeakReference<>(this), createTrackIdentifier());
        overlayController = new OverlayController(getContext());
        playerRegistry.register(new WeakReference<>(this));
    }

    public FCBaseExoPlayerView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        // This overload passes 0 as the default style resource.
        super(context, attrs, defStyleAttr, 0);
        trackController = new TrackController(
                context, (PlayerRegistryListener.Provider) FCBaseExoPlayerView.playerRegistry, ExoPlayerManager.getInstance().getExoPlayerConfig(), createTrackIdentifier()
        );
        bitrateMonitor = new BitrateMonitor(new WeakReference<>(this), createTrackIdentifier());
        overlayController = new OverlayController(getContext());
        playerRegistry.register(new WeakReference<>(this));
    }

    public FCBaseExoPlayerView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackController = new TrackController(
                context, (PlayerRegistryListener.Provider) FCBaseExoPlayerView.playerRegistry, ExoPlayerManager.getInstance().getExoPlayerConfig(), createTrackIdentifier()
        );
        bitrateMonitor = new BitrateMonitor(new WeakReference<>(this), createTrackIdentifier());
        overlayController = new OverlayController(getContext());
        playerRegistry.register(new WeakReference<>(this));
    }

    protected final EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }


    protected final TrackController getTrackController() {
        return trackController;
    }


    protected final BitrateMonitor getBitrateMonitor() {
        return bitrateMonitor;
    }

    protected final OverlayController getOverlayController() {
        return overlayController;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
            // Hiding an attached view runs the internal detach path and marks it for resume.
            if (!isVisible && isAttachedToWindowState()) {
                onDetachInternal();
                resumePending = true;
            }
            // Becoming visible reattaches only if an earlier hide set resumePending.
            if (isVisible && resumePending) {
                onAttachInternal();
            }

    }

    @Override
    public void onStart() {
        onDetachInternal();
    }

    @Override
    public void onAttach() {
        overlayController.start();
        // The dispatcher receives this view as its Callbacks; onDetach undoes both steps in the
        // same order.
        eventDispatcher.attach(this);
    }

    @Override
    public void onDetach() {
        overlayController.stop();
        eventDispatcher.detach();
    }

    @Override
    public void onDestroy() {
        // Releases the registry shared by all instances of this class once the last view is destroyed.
        if (--liveViewCount == 0) {
            playerRegistry.release();
        }
        // These per-view resources are released on every destroy, whatever the shared count is.
        bitrateMonitor.release();
        overlayController.release();
    }


    protected final void notifyVideoLoaded(VideoSource videoSource) {

        // The track controller prepares the source before listeners receive video_loaded, whose
        // payload carries the source under "videoSource".
        trackController.prepareSource();
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("videoSource", videoSource);
        sendEvent("video_loaded", eventData);
    }

    public void releaseCallbacks() {
        // Releases only the event dispatcher; listeners and other collaborators are untouched.
        eventDispatcher.release();
    }

    @Override
    public void sendEvent(String eventName, @NonNull Map<String, Object> eventData) {
        // Listeners run while the lock is held. Because Java locks are reentrant, a listener may
        // call add or remove on the same thread, and the copy keeps that from disturbing this
        // loop.
        synchronized (listeners) {
            // Iterate over a copy so listeners may change the list while handling an event
            for (PlayerEventListener listener : ArrayListFactory.copyOf(listeners)) {
                // Each listener gets its own payload, built separately from the same name and
                // data.
                listener.onEvent(new EventPayloadBuilder(eventName).build(eventData));
            }
        }
    }

    @Override
    public void addEventListener(@NonNull PlayerEventListener eventListener) {
        synchronized (listeners) {
            // Duplicates, judged by equals, are not added a second time; the attempt is only
            // logged at INFO.
            if (!listeners.contains(eventListener)) {
                listeners.add(eventListener);
            } else {
                log(Log.INFO, "addEventListener", "id :" + eventListener);
            }
        }
    }

    @Override
    public void removeEventListener(@NonNull PlayerEventListener eventListener) {
        synchronized (listeners) {
            listeners.remove(eventListener);
        }
    }

    @Override
    public void setMaxBitRate(int maxBitRate) {
        trackController.setMaxBitRate(maxBitRate);
    }

    @Override
    public void setMinBitRate(int minBitRate) {
        trackController.setMinBitRate(minBitRate);
    }

    @Override
    public void setSelectedVideoTrack(String trackType, Object trackToSelect) {
        trackController.selectVideo(trackType, trackToSelect);
    }

    @Override
    public void setSelectedAudioTrack(@NonNull String trackType, @NonNull Object trackToSelect) {
        trackController.selectAudio(trackType, trackToSelect);
    }

    @Override
    public void setSelectedTextTrack(String trackType, Object trackToSelect) {
        trackController.selectText(trackType, trackToSelect);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        log(Log.INFO, "onPositionDiscontinuity", "oldPosition:" + oldPosition + " newPosition: " + newPosition + " reason "+ reason);

    }

    @Override
    public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
        log(Log.INFO, "onTimelineChanged", "oldPosition:" + timeline + " reason "+ reason);

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        log(Log.INFO, "onIsLoadingChanged", "isLoading:" + isLoading );

    }

    @Override
    public void onRenderedFirstFrame() {
        log(Log.INFO, "onRenderedFirstFrame");
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("errorCode", error.getErrorCodeName());
        eventData.put("errorMessage", error.getLocalizedMessage());
        eventData.put("stackTrace", StackTraces.format(error));
        // URLs that the BitrateMonitor recorded as failed go into the payload so listeners can see
        // which requests failed.
        eventData.put("failedUrls", bitrateMonitor.getFailedUrls());

        // The retry type is looked up from the numeric error code, while the payload's errorCode
        // field holds the code's name.
        eventData.put("retryType", RetryTypes.resolver.resolve(error.errorCode));

        sendEvent("onError", eventData);
        log(Log.ERROR, "ExoPlayer:onPlayerError", error.getMessage());
    }

    @Override
    public void onMetadata(@NonNull Metadata metadata) {
        List<Map<String, Object>> metadataList = new ArrayList<>();

        // Only ID3 frames and event messages are reported. For example, metadata with one text
        // frame and one entry of another type yields a list with one map.
        for (int i=0, count= metadata.length() ; i < count; i++) {
            final Metadata.Entry entry = metadata.get(i);
            Map<String, Object> currentMetaDataMap;
            if (entry instanceof Id3Frame) {
                // ID3 frames that are not text frames are still reported, with an empty value.
                String metaValue = "";
                if (entry instanceof TextInformationFrame) {
                    TextInformationFrame id3Frame = (TextInformationFrame) entry;
                    metaValue = id3Frame.value;
                }

                String id3MetaDataId = ((Id3Frame) entry).id;
                currentMetaDataMap= new HashMap<>();
                currentMetaDataMap.put("identifier", id3MetaDataId);
                currentMetaDataMap.put("value", metaValue);
                metadataList.add(currentMetaDataMap);
            } else if (entry instanceof EventMessage) {
                currentMetaDataMap= new HashMap<>();
                // For event messages the scheme URI acts as the identifier.
                currentMetaDataMap.put("identifier", ((EventMessage) entry).schemeIdUri);
                currentMetaDataMap.put("value", ((EventMessage) entry).value);
                metadataList.add(currentMetaDataMap);
            }
        }
         // The event is sent even when no entry matched, with an empty list.
         Map<String, Object> eventData = new HashMap<>();
        eventData.put("timedMetadataList", metadataList);
        sendEvent("timedMetadata", eventData);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        log(Log.INFO, "ExoPlayer:onLoadingChanged", String.valueOf(isLoading));
    }

    @Override
    public void setTextTracks(@NonNull ArrayList<Map<String, Object>> textTrack) {
        // Text tracks are applied through a static TrackController method, not through this view's
        // instance.
        TrackController.updateTextTracks(textTrack);
    }

    @Override
    public void setPlayBackRate(float rate) {
        // A rate of zero is ignored rather than pausing playback.
        boolean temp = rate == 0.0f;
        if (temp) {
            return;
        }
        ExoPlayer player = getPlayer();
        if (player != null) {
            // Pitch is always fixed at 1, so a rate of 1.5 becomes PlaybackParameters(1.5, 1).
            player.setPlaybackParameters(new PlaybackParameters(rate, 1f));
        }
    }

    /**
     * May return null; callers in this class check for that before using the player.
     */
    public abstract ExoPlayer getPlayer();

    public final void onTrackSelected(Format trackFormat, TrackGroup trackGroup) {
        // Nothing is sent until a player exists. The payload combines the measured and maximum
        // bitrates with the fields putTrackInfo adds for the chosen format and group.
        if (getPlayer() != null) {
            Map<String, Object> eventData = new HashMap<>();
            eventData.put("actualBitrate", bitrateMonitor.getActualBitrate());
            eventData.put("maxBitrate", trackController.maxBitrate());
            TrackController.putTrackInfo(trackGroup, trackFormat, eventData);

            sendEvent("onTrackSelected", eventData);
            log(Log.INFO, "onTrackSelected  ", trackFormat.toString());

        }
    }

    @Override
    public void onTracksChanged(@NonNull Tracks tracks) {
        // The interface's default handler runs first, then the full audio, video and text track
        // info plus both bitrates go out as videoInfoKnown.
        Player.Listener.super.onTracksChanged(tracks);
        if (getPlayer() != null) {
            Map<String, Object> eventData = new HashMap<>();
            eventData.put("audioTrackInfo", trackController.audioTrackInfo());
            eventData.put("videoTrackInfo", trackController.videoTrackInfo());
            eventData.put("textTrackInfo", trackController.textTrackInfo());
            eventData.put("actualBitrate", bitrateMonitor.getActualBitrate());
            eventData.put("maxBitrate", trackController.maxBitrate());

            sendEvent("videoInfoKnown", eventData);
            log(Log.INFO, "onTracksChanged  ", tracks.toString());
        }
    }

    /**
     * Returns false here; subclasses may override it to report custom behavior.
     */
    public boolean hasCustomBehavior() {
        return false;
    }
}
