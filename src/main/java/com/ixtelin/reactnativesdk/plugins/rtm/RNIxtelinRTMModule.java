/*
 * Bridges SDK events to a React Native app. At construction it subscribes to three SDK event
 * channels. In onEvent it keeps the ids of inline messages currently shown and clears them from
 * the UIManager on each navigation event or orientation change. It also forwards redirection URLs
 * to JavaScript as a "url" device event. The orientation receiver is registered on host resume and
 * unregistered on host pause.
 */
package com.ixtelin.reactnativesdk.plugins.rtm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;

import app.ModuleName;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleName(value = "RNIxtelinRTM")
public class RNIxtelinRTMModule extends ReactContextBaseJavaModule implements EventListener, LifecycleEventListener {
    public static final String NAME = "RNIxtelinRTM";
    private static final String INLINE_SHOWN = "inline_shown";
    private static final String INLINE_DISMISSED = "inline_dismissed";
    private final String TAG = "RNIxtelinRTMModule";
    /**
     * Ids of inline messages on screen: added on inline_shown, removed on inline_dismissed, and
     * emptied by removeMessages. A repeated inline_shown adds a duplicate entry.
     */
    private final ArrayList<String> shownMessages = new ArrayList<>();
    private final BroadcastReceiver orientationChangeReceiver;
    /**
     * The last orientation seen, seeded in the constructor so that the first configuration
     * broadcast dismisses messages only if the orientation really differs.
     */
    private int prevOrientation;

    public RNIxtelinRTMModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.prevOrientation = getReactApplicationContext().getResources().getConfiguration().orientation;

        SDKController sdkController = SDKController.getInstance();
        sdkController.registerToEvent("app_events", this);
        sdkController.registerToEvent("navigation_events", this);
        sdkController.registerToEvent("clt_events", this);

        // Dismisses shown messages when the orientation changes
        this.orientationChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // CONFIGURATION_CHANGED also fires for changes other than rotation, so the current
                // orientation is compared with the stored one and messages are dismissed only on
                // an actual rotation.
                int orientation = getReactApplicationContext().getResources().getConfiguration().orientation;
                if (orientation != prevOrientation) {
                    removeMessages("");
                }
                prevOrientation = orientation;
            }
        };

        reactContext.addLifecycleEventListener(this);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void onHostResume() {
        Context activity = getCurrentActivity();
        if (activity != null) {
            // Registered against the current activity on every resume and dropped on pause, so the
            // receiver runs only while the host is in the foreground.
            activity.registerReceiver(orientationChangeReceiver, new IntentFilter("android.intent.action.CONFIGURATION_CHANGED"));
        }
    }

    @Override
    public void onHostPause() {
        Context activity = getCurrentActivity();
        if (activity != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, for
            // instance when the matching resume found no activity. It is logged instead of
            // propagating.
            try {
                activity.unregisterReceiver(orientationChangeReceiver);
            } catch (IllegalArgumentException e) {
                Logger.e(TAG, "already unregistered", e);
            }
        }
    }

    @Override
    public void onHostDestroy() {
        SDKController sdkController = SDKController.getInstance();
        sdkController.deregisterFromEvent("app_events", this);
        sdkController.deregisterFromEvent("navigation_events", this);
    }

    @Override
    public void onEvent(BaseIxtelinEvent baseIxtelinEvent) {
        final String type = baseIxtelinEvent.getEventType();
        final String event = baseIxtelinEvent.getEventName();
        // A JSONException from any payload lookup, such as an additional_info without an id or
        // url, ends handling of that event with no effect.
        try {
            switch (type) {
                case "navigation_events":
                    // The navigation event's name is passed on as the screen name for removal.
                    removeMessages(event);
                    break;
                case "app_events":
                    JSONObject data = baseIxtelinEvent.getJSONData();
                    if (data.has("additional_info")) {
                        JSONObject info = data.getJSONObject("additional_info");
                        if (event.equals(INLINE_SHOWN)) {
                            shownMessages.add(info.getString("id"));
                        } else if (event.equals(INLINE_DISMISSED)) {
                            // ArrayList.remove(Object) drops only the first matching id. An
                            // unknown id leaves the list unchanged.
                            shownMessages.remove(info.getString("id"));
                        }
                    }
                    break;
                case "clt_events":
                    JSONObject json_data = baseIxtelinEvent.getJSONData();
                    if (event.equals("apx_redirection") && json_data.has("additional_info")) {
                        JSONObject info = json_data.getJSONObject("additional_info");
                        // Returns null when the React context is not active, in which case the
                        // redirection is dropped.
                        ReactContext reactContext = getReactApplicationContextIfActiveOrWarn();
                        if (reactContext != null) {
                            WritableMap params = Arguments.createMap();
                            params.putString("url", (String) info.get("url"));
                            reactContext
                                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                                    .emit("url", params);
                        }
                    }
                    break;
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Posts the work to the main thread through the SDK. There each tracked id is removed from the
     * UIManager for the given screen name and then from the list, which ends up empty.
     */
    private void removeMessages(final String screenName) {
        SDKController sdkController = SDKController.getInstance();
        sdkController.dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                // Iterate over a copy since entries are removed while looping
                for (String messageId : new ArrayList<>(shownMessages)) {
                    UIManager.getInstance().removeMessage(screenName, messageId);
                    shownMessages.remove(messageId);
                }
            }
        }, 0, true);
    }
}
