/*
 * Links IMA SDK server-side-inserted stream ads to an ExoPlayer-backed view. The constructor
 * builds IMA settings, a VideoStreamPlayer adapter over the player, a display container and an ads
 * loader. It also attaches a metadata listener that forwards in-stream ID3 TXXX text and emsg
 * payloads to the callbacks the SDK registered. loadAds stores the source and stream callback,
 * registers this controller and requests a live stream. onAdsManagerLoaded then wires and starts
 * the stream manager, whose events reach the player through onAdEvent and onAdError. The callbacks
 * list is shared by the adapter, the metadata listener and notifyPause/notifyResume. release frees
 * both SDK objects, and after it loadAds sends no request.
 */
package o;

import android.content.Context;

import com.alneren.video.base.VideoSource;
import com.alneren.video.models.VideoType;
import com.alneren.video.players.FCBaseExoPlayerView;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.ui.AdViewProvider;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SsaiAdsController implements AdEvent.AdEventListener, AdErrorEvent.AdErrorListener,
        AdsLoader.AdsLoadedListener {
    /**
     * Set in the constructor and nulled by release. Every use checks for null, so calls after
     * release do nothing with it.
     */
    private AdsLoader adsLoader;
    private final AdViewProvider adViewProvider;
    /**
     * Holds the callbacks the SDK adds and removes through the adapter. It is read on each
     * metadata event and by notifyPause and notifyResume.
     */
    private final ArrayList<VideoStreamPlayer.VideoStreamPlayerCallback> callbacks;
    /**
     * Null until loadAds runs. loadUrl and onAdError skip it while it is null.
     */
    private StreamCallback callback;
    private final FCBaseExoPlayerView player;
    /**
     * Passed unchanged to AdEventParser.parse; it has no other use here.
     */
    private final boolean flag;
    private final ImaSdkFactory sdkFactory;
    private StreamDisplayContainer displayContainer;
    /**
     * Assigned in onAdsManagerLoaded, then destroyed and nulled in release.
     */
    private StreamManager streamManager;
    private VideoSource videoSource;
    /**
     * Read once from the view. When it is null, no metadata listener is attached and the adapter's
     * pause, resume and seek do nothing.
     */
    private final ExoPlayer exoPlayer;

    /**
     * Creation order matters: the adapter is passed into the display container, and the container
     * and settings are passed into the ads loader, so each must exist before the next.
     */
    public SsaiAdsController(Context context, AdViewProvider adViewProvider, FCBaseExoPlayerView player,
                             boolean z) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(adViewProvider, "adViewProvider");
        NullChecks.checkParameter(player, "player");
        this.adViewProvider = adViewProvider;
        this.player = player;
        this.flag = z;
        this.callbacks = new ArrayList();
        this.sdkFactory = ImaSdkFactory.getInstance();
        this.exoPlayer = player.getPlayer();
        ImaSdkSettings settings = this.sdkFactory.createImaSdkSettings();
        settings.setPlayerType("FCVideoPlayer");
        VideoStreamPlayer streamPlayer = this.createStreamPlayer();
        this.displayContainer = ImaSdkFactory.createStreamDisplayContainer(adViewProvider.getAdViewGroup(), streamPlayer);
        if (this.exoPlayer != null) {
            // Forwards timed metadata from the stream to every registered IMA callback as user
            // text, which lets the SDK follow ad markers in the stream.
            this.exoPlayer.addListener((Player.Listener) new Player.Listener() {
                @Override
                public void onMetadata(Metadata metadata) {
                    String s;
                    NullChecks.checkParameter(metadata, "metadata");
                    int length = metadata.length();
                    for (int i = 0; i < length; i++) {
                        Metadata.Entry entry = metadata.get(i);
                        NullChecks.checkExpressionValue(entry, "metadata[i]");
                        log(4, "onMetadata", entry.toString());
                        if (entry instanceof TextInformationFrame) {
                            TextInformationFrame frame = (TextInformationFrame) entry;
                            // Only user-defined TXXX text frames are forwarded. Other ID3 frames
                            // are only logged.
                            if (NullChecks.areEqual("TXXX", (Object) frame.id)) {
                                Iterator it = callbacks.iterator();
                                while (it.hasNext()) {
                                    ((VideoStreamPlayer.VideoStreamPlayerCallback) it.next()).onUserTextReceived(frame.value);
                                }
                            }
                        } else if (entry instanceof EventMessage) {
                            // emsg payload bytes are decoded as UTF-8 before they are forwarded.
                            byte[] messageData = ((EventMessage) entry).messageData;
                            NullChecks.checkExpressionValue(messageData, "eventMessage.messageData");
                            s = new String(messageData, StandardCharsets.UTF_8);
                            Iterator iterator = callbacks.iterator();
                            while (iterator.hasNext()) {
                                ((VideoStreamPlayer.VideoStreamPlayerCallback) iterator.next()).onUserTextReceived(s);
                            }
                        }
                    }
                }
            });
        }
        this.adsLoader = this.sdkFactory.createAdsLoader(context, settings, this.displayContainer);

    }

    /**
     * These static accessors are how the adapter reaches the controller's state.
     */
    public static final ArrayList getCallbacks(SsaiAdsController controller) {
        return controller.callbacks;
    }

    public static final StreamCallback getStreamCallback(SsaiAdsController controller) {
        return controller.callback;
    }

    public static final ExoPlayer getExoPlayer(SsaiAdsController controller) {
        return controller.exoPlayer;
    }

    public static final FCBaseExoPlayerView getPlayer(SsaiAdsController controller) {
        return controller.player;
    }

    /**
     * The listeners are registered before the stream is requested, so this controller receives the
     * loaded or error result of that request. The source and callback are replaced on every call.
     */
    public final void loadAds(VideoSource vSource, StreamCallback callback) {
        NullChecks.checkParameter(vSource, "vSource");
        NullChecks.checkParameter(callback, "callback");
        this.videoSource = vSource;
        this.callback = callback;
        AdsLoader adsLoader = this.adsLoader;
        if (adsLoader != null) {
            adsLoader.addAdErrorListener((AdErrorEvent.AdErrorListener) this);
        }
        AdsLoader loader = this.adsLoader;
        if (loader != null) {
            loader.addAdsLoadedListener((AdsLoader.AdsLoadedListener) this);
        }
        AdsLoader streamLoader = this.adsLoader;
        if (streamLoader != null) {
            VideoSource videoSource = this.videoSource;
            // videoSource was assigned from a checked non-null parameter above, so this check
            // passes.
            NullChecks.checkNotNull(videoSource);
            streamLoader.requestStream(this.createStreamRequest(videoSource));
        }
    }

    /**
     * Builds a live stream request from the asset key and the video type.
     */
    private final StreamRequest createStreamRequest(VideoSource listItem) {
        // The asset key identifies the live stream; no API key is passed.
        StreamRequest createLiveStreamRequest = this.sdkFactory.createLiveStreamRequest(listItem.getAssetKey(), null);
        NullChecks.checkExpressionValue(createLiveStreamRequest, "sdkFactory.createLiveStr\u2026oListItem.assetKey, null)");
        // The chosen format is applied to the request.
        if (listItem.getVideoType() == VideoType.HLS) {
            createLiveStreamRequest.setFormat(StreamRequest.StreamFormat.HLS);
        } else {
            // Every video type other than HLS, including null, gets DASH.
            createLiveStreamRequest.setFormat(StreamRequest.StreamFormat.DASH);
        }

        return createLiveStreamRequest;
    }

    /**
     * The SDK drives playback through this adapter. Each playback call goes to the ExoPlayer when
     * one exists.
     */
    private final VideoStreamPlayer createStreamPlayer() {
        return (VideoStreamPlayer) new VideoStreamPlayer() {
            @Override
            public void loadUrl(String url, List<? extends HashMap<String, String>> list) {
                NullChecks.checkParameter(url, "url");
                NullChecks.checkParameter(list, "subtitles");
                log(4, "loadUrl", "");
                StreamCallback streamCallback = getStreamCallback(SsaiAdsController.this);
                if (streamCallback != null) {
                    streamCallback.onStreamUrl(url);
                }
            }

            @Override
            public void pause() {
                ExoPlayer exoPlayer = getExoPlayer(SsaiAdsController.this);
                if (exoPlayer != null) {
                    exoPlayer.pause();
                }
            }

            @Override
            public void resume() {
                ExoPlayer exoPlayer = getExoPlayer(SsaiAdsController.this);
                if (exoPlayer != null) {
                    exoPlayer.play();
                }
            }

            @Override
            public void addCallback(VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback) {
                NullChecks.checkParameter(videoStreamPlayerCallback, "videoStreamPlayerCallback");
                getCallbacks(SsaiAdsController.this).add(videoStreamPlayerCallback);
            }

            @Override
            public void removeCallback(VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback) {
                NullChecks.checkParameter(videoStreamPlayerCallback, "videoStreamPlayerCallback");
                getCallbacks(SsaiAdsController.this).remove(videoStreamPlayerCallback);
            }

            @Override
            public void onAdBreakStarted() {
                log(4, "onAdBreakStarted", "");
            }

            // Only logs, and only when a player exists.
            @Override
            public void onAdBreakEnded() {
                if (getExoPlayer(SsaiAdsController.this) != null) {
                    log(4, "onAdBreakEnded", "");
                }
            }

            @Override
            public void onAdPeriodStarted() {
                log(4, "onAdPeriodStarted", "");
            }

            @Override
            public void onAdPeriodEnded() {
                log(4, "onAdPeriodEnded", "");
            }

            @Override
            public void seek(long j) {
                log(4, "seek", "");
                ExoPlayer exoPlayer = getExoPlayer(SsaiAdsController.this);
                if (exoPlayer != null) {
                    exoPlayer.seekTo(j);
                }
            }

            @Override
            public VideoProgressUpdate getContentProgress() {
                VideoProgressUpdate videoProgressUpdate;
                if (getExoPlayer(SsaiAdsController.this) == null) {
                    VideoProgressUpdate notReady = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                    NullChecks.checkExpressionValue(notReady, "{\n                    Vi\u2026T_READY\n                }");
                    videoProgressUpdate = notReady;
                } else {
                    VideoProgressUpdate progress = new VideoProgressUpdate(getPlayer(SsaiAdsController.this).currentPosition(), getPlayer(SsaiAdsController.this).getDuration());

                    videoProgressUpdate = progress;
                }
                return videoProgressUpdate;
            }

            @Override
            public int getVolume() {
                return 100;
            }
        };
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        StringBuilder builder = new StringBuilder().append("event ");
        log(4, "onAdEvent", builder.append(adEvent).toString());
        AdEventInfo payload = AdEventParser.parse(adEvent, this.adViewProvider, this.flag);
        if (payload != null) {
            this.player.sendEvent(payload.getEventName(), payload.getEventData());
        }
    }

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        String errorMessage;
        AdError error;
        String stackTrace = null;
        // The "\\n" literal puts a backslash and an n into the log text, not a line break.
        log(4, "onAdError", new StringBuilder().append(adErrorEvent).append(" \\n ").append((CharSequence) (adErrorEvent == null || (error = adErrorEvent.getError()) == null ? null : error.getMessage())).append('\"').toString());
        StreamCallback streamCallback = this.callback;
        if (streamCallback != null) {
            streamCallback.onAdFailed();
        }
        HashMap hashMap = new HashMap();
        AdError codeError;

        // The map holds the SDK's error-code object itself, not a string.
        hashMap.put("errorCode", ((adErrorEvent == null || (codeError = adErrorEvent.getError()) == null) ? null : codeError.getErrorCode()));
        Throwable throwable;
        if (adErrorEvent == null) {
            errorMessage = null;
        } else if ((throwable = adErrorEvent.getError()) == null) {
            errorMessage = null;
        } else {
            errorMessage = throwable.getLocalizedMessage();
        }
        hashMap.put("errorMessage", errorMessage);
        if (!(adErrorEvent == null || (throwable = adErrorEvent.getError()) == null)) {
            stackTrace = ThrowableUtils.getStackTraceString(throwable);
        }

        hashMap.put("stackTrace", stackTrace);
        this.player.sendEvent("adsLoadError", hashMap);
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        this.streamManager = adsManagerLoadedEvent != null ? adsManagerLoadedEvent.getStreamManager() : null;
        StreamManager streamManager = this.streamManager;
        if (streamManager != null) {
            streamManager.addAdErrorListener((AdErrorEvent.AdErrorListener) this);
            streamManager.addAdEventListener((AdEvent.AdEventListener) this);
            streamManager.init();
        }
    }

    /**
     * Nulling both fields makes repeat calls harmless and keeps later loadAds calls from
     * requesting a stream.
     */
    public final void release() {
        AdsLoader adsLoader = this.adsLoader;
        if (adsLoader != null) {
            adsLoader.release();
        }
        this.adsLoader = null;
        StreamManager streamManager = this.streamManager;
        if (streamManager != null) {
            streamManager.destroy();
        }
        this.streamManager = null;
    }

    /**
     * Lets the owner report player pauses to the SDK's callbacks. With no callbacks registered,
     * nothing happens.
     */
    public final void notifyPause() {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((VideoStreamPlayer.VideoStreamPlayerCallback) it.next()).onPause();
        }
    }

    public final void notifyResume() {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((VideoStreamPlayer.VideoStreamPlayerCallback) it.next()).onResume();
        }
    }

    /**
     * Writes under the tag "GoogleSSAIV3Manager" with i as the level. For example, log(4, "seek",
     * "") writes "seek " with a trailing space.
     */
    public static void log(int i, String methodName, String s) {
        NullChecks.checkParameter(methodName, "methodName");
        AppLogManager.getInstance().getLogger().log(i, "GoogleSSAIV3Manager", new StringBuilder().append(methodName).append(' ').append(s).toString());
    }

    /**
     * onStreamUrl is called from the adapter's loadUrl, and onAdFailed from onAdError.
     */
    public interface StreamCallback {
        void onAdFailed();

        void onStreamUrl(String str);
    }
}
