/*
 * Calls each callback of a BannerAdListener and records what reaches a MediationBannerListener and
 * for which adapter. This checks that forwarding keeps the call order and always passes the
 * adapter the listener was built with.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;

import org.junit.Test;

public class BannerAdListenerTest {

    @Test
    public void reportsEachBannerEventForItsAdapter() {
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() { };
        StringBuilder seen = new StringBuilder();
        MediationBannerListener listener = new MediationBannerListener() {
            private void add(AbstractAdViewAdapter a, String event) {
                // A different adapter shows up as other, so a wrong adapter would break the
                // expected string.
                seen.append(a == adapter ? event : "other").append(' ');
            }

            @Override public void onAdClicked(AbstractAdViewAdapter a) { add(a, "clicked"); }
            @Override public void onAdClosed(AbstractAdViewAdapter a) { add(a, "closed"); }
            @Override public void onAdFailedToLoad(AbstractAdViewAdapter a, LoadAdError e) { add(a, "failed"); }
            @Override public void onAdLoaded(AbstractAdViewAdapter a) { add(a, "loaded"); }
            @Override public void onAdOpened(AbstractAdViewAdapter a) { add(a, "opened"); }
            // onAppEvent arrives here as name and info, giving score=42.
            @Override public void zzd(AbstractAdViewAdapter a, String name, String info) { add(a, name + "=" + info); }
        };
        BannerAdListener banner = new BannerAdListener(adapter, listener);
        banner.onAdLoaded();
        banner.onAdOpened();
        banner.onAdClicked();
        banner.onAppEvent("score", "42");
        banner.onAdClosed();
        banner.onAdFailedToLoad(new LoadAdError());
        // One token per call in call order, each followed by a space.
        assertEquals("loaded opened clicked score=42 closed failed ", seen.toString());
    }
}
