/*
 * Tracks which in-app message ids are on screen and reports message events to the SDK. sendEvent
 * updates the showing set for the two lifecycle event names. It then wraps the message id and name
 * in an "app_events" event and dispatches it through SDKController on the calling thread.
 * removeMessage and isShowing read and change the same set under its lock.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the in-app messages on screen: a message's own events ("inline_shown",
 * "inline_dismissed") go out as app events, and a message is taken off screen by its id.
 */
public final class UIManager {
    private static final UIManager INSTANCE = new UIManager();
    /**
     * As a set, it records an id shown twice only once; insertion order is kept.
     */
    private final Set<String> showing = new LinkedHashSet<>();

    private UIManager() {
    }

    public static UIManager getInstance() {
        return INSTANCE;
    }

    public void sendEvent(String eventName, String messageId, String messageName) {
        synchronized (showing) {
            if ("inline_shown".equals(eventName)) {
                showing.add(messageId);
            } else if ("inline_dismissed".equals(eventName)) {
                showing.remove(messageId);
            }
        }
        JSONObject data = new JSONObject();
        try {
            // The payload has the shape {"additional_info":{"id":…,"name":…}}; any other event
            // name is sent without touching the set.
            data.put("additional_info", new JSONObject().put("id", messageId).put("name", messageName));
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
        SDKController.getInstance().dispatchEvent(new BaseIxtelinEvent("app_events", eventName, data));
    }

    /** Takes the message off screen; screenName is the screen being left, empty when none. */
    public void removeMessage(String screenName, String messageId) {
        synchronized (showing) {
            // This only clears the id and sends no event, unlike a dismissal through sendEvent.
            showing.remove(messageId);
        }
    }

    public boolean isShowing(String messageId) {
        synchronized (showing) {
            return showing.contains(messageId);
        }
    }
}
