/*
 * Exposes attribution data and analytics calls to React Native. The UTM getters read the
 * application's attribution object and resolve the caller's promise. trackEvent and logScreenName
 * turn tracker names from JS into EventTracker values through getEventTracker and hand events to
 * the EventDispatcher obtained from ServiceLocator. performSetup and performLogoutOn start and
 * stop that dispatcher, and the referral-link call settles its promise from an observable. The
 * constructor stores the React context in a static weak reference, reached through Companion.
 */
package com.app.dream11.react;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;
import com.garmeza.react.bridge.D11ReactNativeAttributionModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableNativeMap;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import common.Consumer;
import common.EventDispatcher;
import common.EventSender;
import common.MapConverter;
import common.Observable;
import common.ServiceLocator;

public final class D11ReactNativeAttributionModuleImpl extends D11ReactNativeAttributionModule {
  /**
   * Held weakly so this static field does not keep the React context alive after it is released;
   * each new module instance replaces it.
   */
  public static WeakReference<ReactApplicationContext> reactApplication;
  public static final String TAG = "ATTRIBUTION ";
  public static final String name = "Dream11ReactAttributionBridge";
  public static final Companion Companion;

  /**
   * Holds the static accessors. getReactApplication returns the field as it is, so it gives null
   * before any module has been constructed.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(byte b) {
    }

    public static WeakReference<ReactApplicationContext> getReactApplication() {
      WeakReference<ReactApplicationContext> reactApplication = D11ReactNativeAttributionModuleImpl.reactApplication;
      if (reactApplication != null) {
        return reactApplication;
      }
      return null;
    }

    public static void setReactApplication(WeakReference<ReactApplicationContext> reactApplication) {
      D11ReactNativeAttributionModuleImpl.reactApplication = reactApplication;
    }
  }

  static {
    Companion = new Companion((byte) 0);
  }

  public D11ReactNativeAttributionModuleImpl(ReactApplicationContext reactApplicationContext) {
    super(reactApplicationContext);
    Companion.setReactApplication(new WeakReference<>(reactApplicationContext));
    Companion.getReactApplication().get();
  }

  @Override
  @ReactMethod
  public void utmSource(Promise promise) {
    // Each UTM getter reads the params again at call time, so JS sees attribution that was updated
    // after startup.
    promise.resolve(DreamApplication.getInstance().getAttribution().getUtmParams().getUtmSource());
  }

  @Override
  @ReactMethod
  public void utmCampaign(Promise promise) {
    promise.resolve(DreamApplication.getInstance().getAttribution().getUtmParams().getUtmCampaign());
  }

  @Override
  @ReactMethod
  public void utmContent(Promise promise) {
    promise.resolve(DreamApplication.getInstance().getAttribution().getUtmParams().getUtmContent());
  }

  @Override
  @ReactMethod
  public void utmTerm(Promise promise) {
    promise.resolve(DreamApplication.getInstance().getAttribution().getUtmParams().getUtmTerm());
  }

  @Override
  @ReactMethod
  public void utmMedium(Promise promise) {
    promise.resolve(DreamApplication.getInstance().getAttribution().getUtmParams().getUtmMedium());
  }

  @Override
  @ReactMethod
  public void utmRetarget(Promise promise) {
    promise.resolve(DreamApplication.getInstance().getAttribution().getUtmParams().getUtmCampaign());
  }

  @Override
  @ReactMethod
  public void utmRetargetContent(Promise promise) {
    promise.resolve(DreamApplication.getInstance().getAttribution().getUtmParams().getUtmContent());
  }

  @Override
  @ReactMethod
  public void trackEvent(String str, ReadableMap readableMap, ReadableArray readableArray) {
    // With no tracker names, the whole converted map goes through EventSender in one call instead
    // of being dispatched per tracker.
    if (readableArray == null || readableArray.size() <= 0) {
      EventSender.sendEvent(ServiceLocator.Holder.getInstance().getModule(), str, MapConverter.toMap(readableMap), null, 4);
      return;
    }
    // Each non-null name gets its own NewEvents built from the same map, so an event listed for
    // three trackers is dispatched three times.
    for (Object obj : readableArray.toArrayList()) {
      if (obj != null) {
        EventDispatcher tab = ServiceLocator.Holder.getInstance().getModule().getEventDispatcher();
        EventTracker eventTracker = getEventTracker(obj.toString());
        NewEvents events = new NewEvents(str);
        Iterator<Map.Entry<String, Object>> entryIterator = readableMap.getEntryIterator();
        while (entryIterator.hasNext()) {
          Map.Entry next = entryIterator.next();
          // Every non-null property value is stored as its toString() form, so numbers and booleans
          // reach trackers as text; null values are skipped.
          if (next.getValue() != null) {
            events.addProperty((String) next.getKey(), next.getValue().toString());
          }
        }
        tab.dispatch(eventTracker, events);
      }
    }
  }

  @Override
  @ReactMethod
  public void performSetup() {
    // Starts the dispatcher that trackEvent and logScreenName reach through the same
    // ServiceLocator path.
    ServiceLocator.Holder.getInstance().getModule().getEventDispatcher().start();
  }

  @Override
  @ReactMethod
  public void performLogoutOn(ReadableArray readableArray) {
    ServiceLocator.Holder.getInstance().getModule().getEventDispatcher().stop();
  }

  @Override
  @ReactMethod
  public void appsFlyereferralLink(Promise promise) {
    String referralCode = ServiceFactory.getInstance().device.get().getPreferences().getValue().getString("referral_code", "");
    Observable<String> observer = ServiceFactory.getInstance().eventServicesManager.get().getReferralLink(referralCode);
    if (observer == null) {
      return;
    }
    // An emitted link resolves the promise with that link, and an error rejects it with the
    // throwable.
    observer.subscribe((Consumer<String>) link -> onReferralLink(promise, link), (Consumer<Throwable>) error -> onReferralLinkError(promise, error));
  }

  /**
   * These helpers are static, so the subscribe lambdas capture only the promise and not the
   * module.
   */
  private static final void onReferralLink(Promise promise, String referralCode) {
    promise.resolve(referralCode);
  }

  private static final void onReferralLinkError(Promise promise, Throwable error) {
    promise.reject(error);
  }

  @Override
  @ReactMethod
  public void logScreenName(String name, ReadableArray readableArray) {
    // Names are handled as in trackEvent: each non-null entry goes through getEventTracker, so an
    // unknown name still records the screen with AppsFlyer.
    if (readableArray.size() > 0) {
      for (Object obj : readableArray.toArrayList()) {
        if (obj != null) {
          ServiceLocator.Holder.getInstance().getModule().getEventDispatcher().dispatchScreen(getEventTracker(obj.toString()), name);
        }
      }
    }
  }

  @Override
  @ReactMethod
  public void getUTMParamsdictionaryValue(Promise promise) {
    // Builds a five-key map so JS gets every UTM value in one promise instead of five calls.
    WritableNativeMap writableNativeMap = new WritableNativeMap();
    writableNativeMap.putString("utm_source", DreamApplication.getInstance().getAttribution().getUtmParams().getUtmSource());
    writableNativeMap.putString("utm_campaign", DreamApplication.getInstance().getAttribution().getUtmParams().getUtmCampaign());
    writableNativeMap.putString("utm_content", DreamApplication.getInstance().getAttribution().getUtmParams().getUtmContent());
    writableNativeMap.putString("utm_term", DreamApplication.getInstance().getAttribution().getUtmParams().getUtmTerm());
    writableNativeMap.putString("utm_medium", DreamApplication.getInstance().getAttribution().getUtmParams().getUtmMedium());
    promise.resolve(writableNativeMap);
  }

  @Override
  @ReactMethod
  public void getUTMParamsdictionaryValueForLogin(Promise promise) {
    // Only the retarget pair is sent, filled from the same campaign and content values that
    // utmRetarget and utmRetargetContent return.
    WritableNativeMap writableNativeMap = new WritableNativeMap();
    writableNativeMap.putString("utm_retarget", DreamApplication.getInstance().getAttribution().getUtmParams().getUtmCampaign());
    writableNativeMap.putString("utm_retarget_content", DreamApplication.getInstance().getAttribution().getUtmParams().getUtmContent());
    promise.resolve(writableNativeMap);
  }

  @Override
  @ReactMethod
  public void getAppsFlyerUID(Promise promise) {
    promise.resolve(ServiceLocator.Holder.getInstance().getModule().getEventDispatcher().getAppsFlyerUid());
  }

  @Override
  @ReactMethod
  public void uniqueDeviceID(Promise promise) {
    promise.resolve(ServiceLocator.Holder.getInstance().getModule().getDeviceId());
  }

  // Unknown or missing service names fall back to AppsFlyer
  public final EventTracker getEventTracker(String str) {
    if (str != null) {
      // Branches on the string's hash code first and then confirms with equals, because different
      // strings can share a hash. A hash match whose equals check fails drops through to the
      // AppsFlyer default.
      int hashCode = str.hashCode();
      if (hashCode != -1892076242) {
        if (hashCode == -680792772) {
          // Matching is case-sensitive: "CleverTap" or "Firebase" falls back to AppsFlyer.
          if (str.equals("clevertap")) {
            return EventTracker.CLEVERTAP;
          }
        } else if (hashCode == -563351033) {
          if (str.equals("firebase")) {
            return EventTracker.FIREBASE;
          }
        } else if (hashCode == 93037004) {
          if (str.equals("apxor")) {
            return EventTracker.IXTELIN;
          }
        } else if (hashCode == 1438790242) {
          if (str.equals("d11Analytics")) {
            return EventTracker.IN_HOUSE;
          }
        } else if (hashCode == 1443200338) {
          if (str.equals("datadog")) {
            return EventTracker.DATADOG;
          }
        } else if (hashCode == 1911397145 && str.equals("crashlytics")) {
          return EventTracker.FIREBASE_CRASHLYTICS;
        }
      } else if (str.equals("appsflyer")) {
        return EventTracker.APPSFLYER;
      }
      return EventTracker.APPSFLYER;
    }
    return EventTracker.APPSFLYER;
  }

  @Override
  public String getName() {
    // React Native registers the module under the name this method returns, not under the static
    // name field, so JS looks it up as D11AttributionModule.
    return "D11AttributionModule";
  }
}
