/*
 * Connects IMA ad insertion to ExoPlayer media loading in one of two ways. Server-side, it wraps a
 * DefaultMediaSourceFactory in a server-side ads media source factory; client-side, it gives the
 * factory a single ads loader for every media item. Either setup binds the loader to the player
 * held by the FCBaseExoPlayerView, which must already exist, and registers this object for ad
 * events and errors. Parsed events go to the view through sendEvent, and adPlaybackActive tracks
 * whether an ad is playing between start and end events. release unbinds and frees both loaders
 * and clears factoryReady.
 */
package com.alneren.video.players.alneren.dai;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.alneren.video.players.FCBaseExoPlayerView;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.AdViewProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import o.AdEventInfo;
import o.AdEventParser;
import o.AdsManagerEventListener;
import o.ClientSideAdsLoader;
import o.LogManager;
import o.ServerSideAds;
import o.ThrowableUtils;

public final class GoogleDAIExtensionManager implements
        AdsManagerEventListener,
        AdErrorEvent.AdErrorListener {


    private final FCBaseExoPlayerView player;
    private final Context context;
    private final AdViewProvider adViewProvider;
    private final boolean adEventsEnabled;
    private final boolean keepAdViewVisible;
    /**
     * Set by either setup method and cleared by release; isReady checks other fields instead.
     */
    private boolean factoryReady = false;
    /**
     * Server-side loader; release unbinds it, releases it and sets it to null.
     */
    private ServerSideAds.Loader streamManager;
    private DefaultMediaSourceFactory mediaSourceFactory;
    /**
     * Server-side media source factory, set only by setupServerSideAds, so isReady can be true
     * only after server-side setup.
     */
    private ServerSideAds.MediaSourceFactory adsLoader;
    /**
     * Client-side ads loader, handed to the factory for every media item and also the field
     * onAdsManagerLoaded checks.
     */
    private ClientSideAdsLoader streamPlayer;
    private boolean adPlaybackActive = false;

    public GoogleDAIExtensionManager(Context context, AdViewProvider adViewProvider, FCBaseExoPlayerView player, boolean enableAdsLogging, boolean keepAdViewVisible) {
        this.context = context;
        this.adViewProvider = adViewProvider;
        this.player = player;
        this.adEventsEnabled = enableAdsLogging;
        this.keepAdViewVisible = keepAdViewVisible;
    }

    public final DefaultMediaSourceFactory getMediaSourceFactory() {
        return mediaSourceFactory;
    }

    public final void setServerSideAds(DefaultMediaSourceFactory defaultMediaSourceFactory) {
        setupServerSideAds(defaultMediaSourceFactory);
        factoryReady = true;
    }

    public final void setClientSideAds(DefaultMediaSourceFactory defaultMediaSourceFactory) {
        setupClientSideAds(defaultMediaSourceFactory);
        factoryReady = true;
    }


    private void setupClientSideAds(DefaultMediaSourceFactory defaultMediaSourceFactory) {
        ClientSideAdsLoader.Builder builder = new ClientSideAdsLoader.Builder(context);
        builder.setDebugModeEnabled(true);
        builder.setAdsManagerEventListener(this);
        builder.setAdErrorListener(this);
        streamPlayer = builder.build();

        ClientSideAdsLoader loader;
        if ((loader = streamPlayer) != null) {
            // requireNonNull throws NullPointerException if the view has no player yet, so setup
            // must follow player creation.
            loader.setPlayer(Objects.requireNonNull(player.getPlayer()));
        }

        // The same loader instance is returned for every media item, and the provider supplies the
        // view that ads draw into.
        defaultMediaSourceFactory.setLocalAdInsertionComponents(
                mediaItem -> streamPlayer,
                adViewProvider);
    }


    private void setupServerSideAds(DefaultMediaSourceFactory defaultMediaSourceFactory) {
        ServerSideAds.Loader.Builder builder = new ServerSideAds.Loader.Builder(context, adViewProvider);
        builder.setAdEventListener(this);
        builder.setAdErrorListener(this);
        ServerSideAds.Loader streamManager = builder.build();
        this.streamManager = streamManager;
        Objects.requireNonNull(streamManager);

        adsLoader = new ServerSideAds.MediaSourceFactory(streamManager, defaultMediaSourceFactory);
        // getMediaSourceFactory hands out the factory returned by this setter; the client-side
        // path never assigns this field.
        mediaSourceFactory = defaultMediaSourceFactory.setServerSideAdInsertionMediaSourceFactory(adsLoader);

        ServerSideAds.Loader loader;
        if ((loader = this.streamManager) != null) {
            loader.setPlayer(Objects.requireNonNull(player.getPlayer()));
        }

    }

    public final boolean isReady() {
        return adsLoader != null && (mediaSourceFactory != null);
    }

    public final boolean isFactoryReady() {
        return factoryReady;
    }

    public final boolean isAdPlaybackActive() {
        return adPlaybackActive;
    }

    public final void release() {
        factoryReady = false;

        // Each loader is unbound from the player before it is released, then its field is set to
        // null, so a second release call does nothing to it.
        ServerSideAds.Loader loader;
        if ((loader = streamManager) != null) {
            loader.setPlayer(null);
        }
        if ((loader = streamManager) != null) {
            loader.release();
        }

        streamManager = null;
        ClientSideAdsLoader clientSideAdsLoader;

        if ((clientSideAdsLoader = streamPlayer) != null) {
            clientSideAdsLoader.setPlayer(null);
        }
        if ((clientSideAdsLoader = streamPlayer) != null) {
            clientSideAdsLoader.release();
        }
        streamPlayer = null;
    }

    @Override
    public void onAdsManagerLoaded(AdsManager adsManager) {
        // Cue points are forwarded only while a client-side loader exists; server-side setup
        // leaves streamPlayer null.
        if (streamPlayer != null) {
            Map<String, Object> broadcastData = new HashMap<>();
            broadcastData.put("cuePoints", adsManager.getAdCuePoints());
            player.sendEvent("onCuePointsChanged", broadcastData);
        }
    }


    @Override
    public void onAdEvent(AdEvent event) {
        log(Log.VERBOSE, "onAdEvent", "event " + event);

        AdEventInfo adInfo = AdEventParser.parse(event, adViewProvider, adEventsEnabled);

        // A null parse result means nothing is forwarded to the view.
        if (adInfo != null) {
            // Start and end are checked separately, so adPlaybackActive follows whichever one the
            // parsed event reports; on start, the ad view group is hidden unless keepAdViewVisible
            // was passed as true.
            if (AdEventParser.isAdStarted(adInfo)) {
                adPlaybackActive = true;
                if (!keepAdViewVisible) {
                    View adViewGroup = adViewProvider.getAdViewGroup();
                    if (adViewGroup != null) {
                        adViewGroup.setVisibility(View.GONE);
                    }
                }
            }
            if (AdEventParser.isAdEnded(adInfo)) {
                adPlaybackActive = false;
            }
            // Every parsed event is forwarded, start and end included, under the name and data the
            // parser chose.
            player.sendEvent(adInfo.getEventName(), adInfo.getEventData());
        }
    }


    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        Map<String, Object> broadcastData = new HashMap<>();
        // Each entry is null when the event or its error is missing, and adsLoadError is still
        // sent with those nulls.
        broadcastData.put("errorCode", adErrorEvent != null && adErrorEvent.getError() != null ? adErrorEvent.getError().getErrorCode() : null);
        broadcastData.put("errorMessage", adErrorEvent != null && adErrorEvent.getError() != null ? adErrorEvent.getError().getLocalizedMessage() : null);
        broadcastData.put("stackTrace", adErrorEvent != null && adErrorEvent.getError() != null ? ThrowableUtils.getStackTraceString(adErrorEvent.getError()) : null);
        player.sendEvent("adsLoadError", broadcastData);
        log(Log.ERROR, "onAdError", "add error event " + adErrorEvent);

    }

    /**
     * Writes through the shared LogManager logger under a fixed tag, with the method name and text
     * joined into one message string.
     */
    private static void log(int severity, String methodName, String extraString) {
        LogManager.getInstance().getLogger().log(severity, "GoogleDAIManager ", " methodName-" + methodName + " extraString- " + extraString);
    }

    public enum AdsType {
        CLIENT_SIDE,
        SERVER_SIDE
    }

}
