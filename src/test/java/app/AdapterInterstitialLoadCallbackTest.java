/*
 * Checks that the interstitial load callback forwards a failed load, stores a loaded ad on the
 * adapter, and relays the ad's shown and dismissed events to the mediation listener as opened and
 * closed.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AdapterInterstitialLoadCallbackTest {

    @Test
    public void aLoadedAdIsKeptOnTheAdapterAndItsFullScreenEventsReachTheListener() {
        List<String> events = new ArrayList<>();
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() { };
        MediationInterstitialListener listener = new MediationInterstitialListener() {
            public void onAdClosed(AbstractAdViewAdapter a) { events.add("closed"); }
            public void onAdFailedToLoad(AbstractAdViewAdapter a, LoadAdError e) { events.add("failed"); }
            // Records whether the adapter already holds the ad when the listener hears of the
            // load.
            public void onAdLoaded(AbstractAdViewAdapter a) { events.add("loaded:" + (a.InstrumentAction != null)); }
            public void onAdOpened(AbstractAdViewAdapter a) { events.add("opened"); }
        };
        AdapterInterstitialLoadCallback callback = new AdapterInterstitialLoadCallback(adapter, listener);
        InterstitialAd ad = new InterstitialAd() { };

        // A failure before any ad is loaded must still reach the listener.
        callback.onAdFailedToLoad(new LoadAdError());
        callback.onAdLoaded(ad);
        assertSame(ad, adapter.InstrumentAction);
        // The callback must have set the ad's full-screen content callback during onAdLoaded, or
        // this call fails.
        ad.getFullScreenContentCallback().onAdShowedFullScreenContent();
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();

        assertEquals(List.of("failed", "loaded:true", "opened", "closed"), events);
    }
}
