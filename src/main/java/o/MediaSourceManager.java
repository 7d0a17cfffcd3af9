/*
 * Turns a VideoSource into an ExoPlayer MediaSource and reports the outcome through
 * MediaSourceCallback. prepare picks one of three paths. Plain content goes through loadSource and
 * prepareMediaSource. Ad-enabled content normally goes through prepareWithSsai. SSAI sources of
 * type IMA_DAI_CORE first ask SsaiAdsController for a stream URL and finish asynchronously in its
 * callback. loadSource fills the shared fields (data source factory, URI, media item, media source
 * factory) that later steps read, so it must run before registerDaiSource or any media source
 * creation. A static set of source hashes, shared by all instances, limits client-side ad
 * registration to once per source.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alneren.video.base.DAISDKType;
import com.alneren.video.base.SSAI;
import com.alneren.video.base.VideoSource;
import com.alneren.video.players.alneren.dai.GoogleDAIExtensionManager;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import core.VideoSdk;

import java.util.HashSet;

/**
 * Handles content, DRM, DAI preparation and DAI caching.
 * All source handling is done here.
 */
public final class MediaSourceManager {

    /**
     * Callback on media source preparation status.
     */
    public interface MediaSourceCallback {
        /**
         * Called once a MediaSource has been stored; on the IMA_DAI_CORE path this happens after
         * prepare has returned.
         */
        void onReady();

        /**
         * Called only when the DAI stream request reports an ad failure; no media source is set
         * then.
         */
        void onFailed();
    }

    private final GoogleDAIExtensionManager daiExtensionManager;
    private final SsaiAdsController ssaiV3Manager;
    private final Context context;
    private Uri mediaUri;
    private MediaSource.Factory mediaSourceFactory;
    /**
     * Null until a prepare path completes; getMediaSource returns whatever is stored here.
     */
    private MediaSource mediaSource;
    private MediaItem mediaItem;
    private DataSource.Factory mediaDataSourceFactory;
    /**
     * Passed to every RetryLoadErrorPolicy built by createMediaSourceFactory.
     */
    private final int retryCount;

    public MediaSourceManager(
            Context context,
            GoogleDAIExtensionManager googleDAIExtensionManager,
            SsaiAdsController googleSSAIV3Manager) {
        addFragmentOnAttachListener.Instrument(context, "context");
        addFragmentOnAttachListener.Instrument(googleDAIExtensionManager, "googleDAIExtensionManager");
        addFragmentOnAttachListener.Instrument(googleSSAIV3Manager, "googleSSAIV3Manager");
        this.context = context;
        daiExtensionManager = googleDAIExtensionManager;
        ssaiV3Manager = googleSSAIV3Manager;
        retryCount = 3;
    }

    public final MediaSource getMediaSource() {
        return mediaSource;
    }

    /**
     * Handles preparing of content.
     *
     * @param videoSource         video source
     * @param mediaSourceCallback MediaSource.Factory prepared callback.
     */
    public final void prepare(VideoSource videoSource, MediaSourceCallback mediaSourceCallback) {
        addFragmentOnAttachListener.Instrument(videoSource, "videoSource");
        addFragmentOnAttachListener.Instrument(mediaSourceCallback, "mediaSourceCallback");

        // The IMA_DAI_CORE check is nested, so any other SSAI or CSAI case, including SSAI with a
        // non-DAI provider, falls through to prepareWithSsai.
        if (videoSource.getSsai().isEnabled() || videoSource.getCsai().isEnabled()) {
            if (videoSource.getSsai().isEnabled() && addFragmentOnAttachListener.valueOf(videoSource.getSsai().getProvider(), SSAI.Companion.getDaiProvider())) {
                if (videoSource.getSsai().getDaiSdkType() == DAISDKType.IMA_DAI_CORE) {
                    requestDaiStream(videoSource, mediaSourceCallback);
                    // Returns here because onReady or onFailed is fired later from the stream
                    // callback, not by this call.
                    return;
                }
            }
            prepareWithSsai(videoSource, mediaSourceCallback);
        } else {
            loadSource(videoSource);
            prepareMediaSource(mediaSourceCallback);
        }
    }

    private void prepareWithSsai(VideoSource videoSource, MediaSourceCallback mediaSourceCallback) {
        // loadSource must run first, because registerDaiSource and getDefaultMediaSourceFactory
        // read the mediaSourceFactory it sets.
        loadSource(videoSource);
        registerDaiSource(videoSource);
        // For the IMA_DAI_EXTENSION SDK type the extension manager gets the default media source
        // factory for server-side ads; createMediaSourceFactory always chooses
        // DefaultMediaSourceFactory for DAI-provider SSAI sources, so the value is not null here.
        if (videoSource.getSsai().isEnabled() && addFragmentOnAttachListener.valueOf(videoSource.getSsai().getProvider(), SSAI.Companion.getDaiProvider()) && videoSource.getSsai().getDaiSdkType() == DAISDKType.IMA_DAI_EXTENSION) {
            daiExtensionManager.setServerSideAds(getDefaultMediaSourceFactory());
            videoSource.getSsai().setupImaDai(videoSource.getAssetKey(), videoSource.getUrlString(), videoSource.getVideoType());
        }
        // With SSAI enabled the media source comes from the extension manager's factory for any
        // provider, while CSAI-only sources use this class's factory; onReady then fires
        // synchronously.
        mediaSource = videoSource.getSsai().isEnabled() ? daiExtensionManager.getMediaSourceFactory().createMediaSource(mediaItem) : mediaSourceFactory.createMediaSource(mediaItem);
        mediaSourceCallback.onReady();
    }

    /**
     * Builds the data source factory, media item and media source factory for the given source.
     */
    private void loadSource(VideoSource videoSource) {
        // Order matters: createMediaSourceFactory reads the mediaDataSourceFactory field set here,
        // and both the media item and the factory need the resolved URI.
        mediaDataSourceFactory = createDataSourceFactory(videoSource);
        mediaUri = resolveUri(videoSource);
        mediaItem = buildMediaItem(mediaUri, videoSource);
        mediaSourceFactory = createMediaSourceFactory(mediaUri, videoSource);
    }

    private void prepareMediaSource(MediaSourceCallback mediaSourceCallback) {
        mediaSource = mediaSourceFactory.createMediaSource(mediaItem);
        mediaSourceCallback.onReady();
    }

    private void requestDaiStream(VideoSource videoSource, MediaSourceCallback mediaSourceCallback) {
        ssaiV3Manager.loadAds(videoSource, new SsaiAdsController.StreamCallback() {
            @Override
            public void onStreamUrl(final String daiUrl) {
                addFragmentOnAttachListener.Instrument(daiUrl, "daiUrl");
                log(Log.INFO, "playUrl", "player call back " + daiUrl);
                // Appends the SSAI query parameters after a '?', so "stream/master.m3u8" with
                // "k=v" becomes "stream/master.m3u8?k=v". loadSource then rebuilds every field
                // after the SSAI source has been given this URL.
                videoSource.getSsai().prepareDAIWithUrl(daiUrl + '?' + videoSource.getSsai().getQueryParams());
                loadSource(videoSource);
                registerDaiSource(videoSource);
                prepareMediaSource(mediaSourceCallback);
            }

            @Override
            public void onAdFailed() {
                log(Log.INFO, "onAdFailed", "player call back");
                // No media source is built on this path.
                mediaSourceCallback.onFailed();
            }
        });
    }

    /* Register source to avoid duplicate registration */
    private void registerDaiSource(VideoSource videoSource) {
        // Only CSAI sources with a non-empty ads config are registered.
        if (!videoSource.getCsai().isEnabled() ||
                TextUtils.isEmpty(videoSource.getCsai().getAdsConfig())) {
            return;
        }

        // Keyed by hashCode, so two VideoSource objects with equal hashes count as one; the static
        // set spans all instances.
        if (!sourceHashes.contains(videoSource.hashCode())) {
            // When the playback mode is 3, nothing is recorded and client-side ads are not set, so
            // a later call for the same source checks again.
            if (VideoSdk.getInstance().getSettings().getPlaybackSettings().getMode() != 3) {
                sourceHashes.add(videoSource.hashCode());
                daiExtensionManager.setClientSideAds(getDefaultMediaSourceFactory());
            }
        }
    }

    private static Uri resolveUri(VideoSource videoSource) {
        Uri uri;
        // The SSAI URI is used only when SSAI is enabled and that URI is valid; otherwise the
        // plain URL string is parsed.
        if (videoSource.getSsai().isEnabled() && videoSource.getSsai().hasValidSsaiUri()) {
            uri = videoSource.getSsai().getSsaiUri();
        } else {
            uri = Uri.parse(videoSource.getUrlString());
            addFragmentOnAttachListener.InstrumentAction(uri, "parse(\n            videoSource.getUrl()\n        )");
        }

        return uri;
    }

    private DefaultMediaSourceFactory getDefaultMediaSourceFactory() {
        // Returns null for the format-specific factories built for plain content.
        if (mediaSourceFactory != null && mediaSourceFactory instanceof DefaultMediaSourceFactory) {
            return (DefaultMediaSourceFactory) mediaSourceFactory;
        }
        return null;
    }

    private DataSource.Factory createDataSourceFactory(VideoSource videoSource) {
        // Goes through the shared FCDataSourceFactory, so when this source has no request headers
        // the result may be a factory cached from an earlier source.
        final DataSource.Factory mediaDataSourceFactory = VideoSdk.getInstance()
                .getFcDataSourceFactory()
                .createDataSourceFactory(
                        this.context,
                        videoSource.getNetworkProtocol(),
                        videoSource.getRequestHeaders()
                );
        addFragmentOnAttachListener.InstrumentAction(mediaDataSourceFactory, "getInstance().fcDataSour\u2026.requestHeaders\n        )");
        return mediaDataSourceFactory;
    }

    private static MediaItem buildMediaItem(Uri uri, VideoSource videoSource) {
        final MediaItem.Builder mediaItemBuilder = new MediaItem.Builder().setUri(uri);
        addFragmentOnAttachListener.InstrumentAction(mediaItemBuilder, "Builder().setUri(uri)");

        // A failure while building the ads configuration is printed, and the item is built without
        // it rather than failing prepare.
        if (videoSource.getCsai().isEnabled()) {
            try {
                mediaItemBuilder.setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(
                        Uri.parse(videoSource.getCsai().getAdsConfig())).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // DRM details force a Widevine configuration with multi-session enabled and the DASH MIME
        // type, whatever the URL's extension.
        if (videoSource.getDrmDetails() != null) {
            MediaItem.DrmConfiguration.Builder builder = new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                    .setLicenseUri(videoSource.getDrmDetails() != null ? videoSource.getDrmDetails().getLicenceUrl() : null).setMultiSession(true);
            addFragmentOnAttachListener.InstrumentAction(builder, "Builder(C.WIDEVINE_UUID)\u2026   .setMultiSession(true)");
            mediaItemBuilder.setDrmConfiguration(builder.build()).setMimeType("application/dash+xml");
        }

        final MediaItem mediaItem = mediaItemBuilder.build();
        addFragmentOnAttachListener.InstrumentAction(mediaItem, "mediaItemBuilder.build()");
        return mediaItem;
    }

    private MediaSource.Factory createMediaSourceFactory(Uri uri, VideoSource videoSource) {
        // The content type comes from the last path segment, or from the "format" query parameter
        // when the path has none.
        String lastPathSegment = uri.getLastPathSegment();

        if (lastPathSegment == null) {
            lastPathSegment = uri.getQueryParameter("format");
        }

        MediaSource.Factory mediaDealFactory;

        // Parsed as (SSAI enabled and DAI provider) or CSAI enabled; such sources get a
        // DefaultMediaSourceFactory, which the ad managers are given, instead of a format-specific
        // one.
        if (videoSource.getSsai().isEnabled() && addFragmentOnAttachListener.valueOf(videoSource.getSsai().getProvider(), SSAI.Companion.getDaiProvider()) || videoSource.getCsai().isEnabled()) {
            mediaDealFactory = new DefaultMediaSourceFactory(mediaDataSourceFactory).setLoadErrorHandlingPolicy(
                    RetryLoadErrorPolicy.Companion.create(retryCount));
            return mediaDealFactory;
        }
        // Without a path segment or format the type is left unsupported
        final int type = !TextUtils.isEmpty(lastPathSegment) ? Util.inferContentType(lastPathSegment) : 5;

        // For example, a path ending in "main.mpd" infers C.TYPE_DASH and gets a DashMediaSource
        // factory, while "index.m3u8" infers C.TYPE_HLS; each branch uses the same retry policy
        // built from retryCount.
        switch (type) {
            case C.TYPE_DASH:
                mediaDealFactory = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(
                        mediaDataSourceFactory), mediaDataSourceFactory).setLoadErrorHandlingPolicy(
                        RetryLoadErrorPolicy.Companion.create(retryCount));
                break;
            case C.TYPE_SS:
                mediaDealFactory = new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(
                        mediaDataSourceFactory), mediaDataSourceFactory).setLoadErrorHandlingPolicy(
                        RetryLoadErrorPolicy.Companion.create(retryCount));
                break;
            case C.TYPE_HLS:
                // Chunkless preparation lets HLS prepare from the playlist without first
                // downloading media chunks.
                mediaDealFactory = new HlsMediaSource.Factory((mediaDataSourceFactory)).setAllowChunklessPreparation(
                        true).setLoadErrorHandlingPolicy(RetryLoadErrorPolicy.Companion.create(retryCount));
                break;
            case C.TYPE_OTHER:
                mediaDealFactory = new ProgressiveMediaSource.Factory(mediaDataSourceFactory).setLoadErrorHandlingPolicy(RetryLoadErrorPolicy.Companion.create(
                        retryCount));
                break;
            default:
                // Any other inferred type, including the value used for a missing segment, makes
                // prepare throw.
                throw new IllegalStateException("Unsupported type: " + type);
        }

        return mediaDealFactory;
    }

    /**
     * This class only adds entries, so they last for the life of the process.
     */
    private static final HashSet<Integer> sourceHashes = new HashSet<>();

    /**
     * Sends messages to the VideoSdk logger under the "SSAI" tag as "<methodName> /
     * <extraString>".
     */
    public static void log(int logLevel, String methodName, String extraString) {
        addFragmentOnAttachListener.Instrument(methodName, "methodName");
        addFragmentOnAttachListener.Instrument(extraString, "extraString");
        VideoSdk.getInstance().getLogger()
                .log(logLevel, "SSAI", methodName + " / " + extraString);
    }
}
