package com.google.android.gms.ads.admanager;

/**
 * Stand-in for the Google Mobile Ads SDK's app-event listener (the ads SDK is not served): an
 * event that an ad's creative sends to the app, by name with its data.
 */
public interface AppEventListener {
    void onAppEvent(String name, String info);
}
