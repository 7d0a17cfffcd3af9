/*
 * Two callbacks that ad-loading code calls with the ads SDK's own AdsManager and AdEvent objects,
 * passed through unwrapped.
 */
package o;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

/** Hears the ads loaders: the ads manager once loaded, then each ad event. */
public interface AdsManagerEventListener {
    void onAdsManagerLoaded(AdsManager adsManager);

    void onAdEvent(AdEvent adEvent);
}
