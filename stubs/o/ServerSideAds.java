package o;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

/**
 * Stand-in for the IMA server-side ad insertion loader and media source factory (the IMA ads SDK
 * and its stream server are not served): no ad stream can be resolved, so creating a server-side
 * ad source fails.
 */
public final class ServerSideAds {
    private ServerSideAds() {
    }

    public static final class Loader {
        private Player player;

        private Loader() {
        }

        public void setPlayer(Player player) {
            this.player = player;
        }

        public void release() {
            player = null;
        }

        public static final class Builder {
            public Builder(Context context, AdViewProvider adViewProvider) {
            }

            public Builder setAdEventListener(AdsManagerEventListener listener) {
                return this;
            }

            /**
             * As in the client-side loader stub, the listener is dropped and never hears an ad
             * error.
             */
            public Builder setAdErrorListener(AdErrorEvent.AdErrorListener listener) {
                return this;
            }

            public Loader build() {
                return new Loader();
            }
        }
    }

    public static final class MediaSourceFactory implements MediaSource.Factory {
        private final MediaSource.Factory contentFactory;

        public MediaSourceFactory(Loader loader, MediaSource.Factory contentFactory) {
            this.contentFactory = contentFactory;
        }

        /**
         * The provider is dropped rather than passed on, whereas ExoPlayer's server-side ad
         * insertion factory forwards it, like the load error policy below, to the content factory
         * it wraps.
         */
        @Override
        public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
            return this;
        }

        @Override
        public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return contentFactory.getSupportedTypes();
        }

        @Override
        public MediaSource createMediaSource(MediaItem mediaItem) {
            throw new IllegalStateException("No ad stream server for " + mediaItem.mediaId);
        }
    }
}
