/*
 * Relays banner ad events from the ads SDK to a mediation banner listener, and adds the adapter
 * that owns the banner to each call. Each AdListener callback maps one-to-one onto the listener
 * method of the same name, and app events go to the listener's zzd method. Neither field changes
 * after construction, so the calls reach the listener in the order the SDK delivers them.
 */
package o;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class BannerAdListener extends AdListener implements AppEventListener, zza {
    /**
     * Passed as the first argument of every forwarded call so the listener can tell which adapter
     * raised the event.
     */
    final AbstractAdViewAdapter adapter;
    final MediationBannerListener listener;

    public BannerAdListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationBannerListener mediationBannerListener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationBannerListener;
    }

    @Override // com.google.android.gms.ads.AdListener, com.google.android.gms.ads.internal.client.zza
    public final void onAdClicked() {
        this.listener.onAdClicked(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        this.listener.onAdClosed(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.listener.onAdFailedToLoad(this.adapter, loadAdError);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        this.listener.onAdLoaded(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        this.listener.onAdOpened(this.adapter);
    }

    @Override // com.google.android.gms.ads.admanager.AppEventListener
    public final void onAppEvent(String name, String info) {
        // The event name and info strings are passed on unchanged after the adapter.
        this.listener.zzd(this.adapter, name, info);
    }
}
