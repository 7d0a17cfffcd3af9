/*
 * An abstract React Native module that fixes the attribution calls JavaScript can make and leaves
 * every body to a subclass; it only passes the React context up to the base module. Getters answer
 * through a Promise because bridge calls are asynchronous, while tracking calls return nothing.
 * None is annotated with ReactMethod here, so a method reaches JavaScript only if the subclass
 * marks it.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

/**
 * Base module for attribution: UTM values, event and screen tracking and the referral link,
 * called from JavaScript.
 */
public abstract class D11ReactNativeAttributionModule extends ReactContextBaseJavaModule {

    public D11ReactNativeAttributionModule(ReactApplicationContext context) {
        super(context);
    }

    /**
     * Each getter settles its promise with one value or an error; a promise left unsettled leaves
     * the JavaScript caller waiting.
     */
    public abstract void utmSource(Promise promise);

    public abstract void utmCampaign(Promise promise);

    public abstract void utmContent(Promise promise);

    public abstract void utmTerm(Promise promise);

    public abstract void utmMedium(Promise promise);

    public abstract void utmRetarget(Promise promise);

    public abstract void utmRetargetContent(Promise promise);

    /**
     * Returns no result or error to JavaScript, so a failure in tracking is invisible to the
     * caller.
     */
    public abstract void trackEvent(String eventName, ReadableMap properties, ReadableArray trackers);

    public abstract void performSetup();

    public abstract void performLogoutOn(ReadableArray trackers);

    public abstract void appsFlyereferralLink(Promise promise);

    public abstract void logScreenName(String name, ReadableArray trackers);

    public abstract void getUTMParamsdictionaryValue(Promise promise);

    public abstract void getUTMParamsdictionaryValueForLogin(Promise promise);

    public abstract void getAppsFlyerUID(Promise promise);

    public abstract void uniqueDeviceID(Promise promise);
}
