package o;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * Stand-in for the IMA client-side ads loader (the IMA ads SDK is not served): it serves no ads,
 * and tells each ads media source so at once, so that the content plays.
 */
public final class ClientSideAdsLoader implements AdsLoader {
    private Player player;

    private ClientSideAdsLoader() {
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public void release() {
        player = null;
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
                      AdViewProvider adViewProvider, EventListener eventListener) {
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
                                   IOException exception) {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugModeEnabled(boolean debugModeEnabled) {
            return this;
        }

        public Builder setAdsManagerEventListener(AdsManagerEventListener listener) {
            return this;
        }

        /**
         * The listener is dropped and never called, whereas the IMA ads loader's builder hands it
         * to the IMA SDK to hear ad errors.
         */
        public Builder setAdErrorListener(AdErrorEvent.AdErrorListener listener) {
            return this;
        }

        public ClientSideAdsLoader build() {
            return new ClientSideAdsLoader();
        }
    }
}
