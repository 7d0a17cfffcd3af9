/*
 * Sends analytics to Firebase Analytics through the BaseTracker interface. init must run first: it
 * stores the Firebase instance in a static field that the other Firebase calls read, then fetches
 * the app instance id and copies a CleverTap value into a user property. User properties, screen
 * names and events go to Firebase. Exceptions in setUser and logEvent are passed to ErrorReporter
 * instead of being thrown.
 */
package o;

import android.app.Application;
import android.os.Bundle;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.NewEvents;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.concurrent.Callable;

public class AnalyticsTracker extends BaseTracker {
    /**
     * Static, so every instance and the static fetchPseudoUserId share it. It stays null until
     * init runs.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Application application, TrackerCallbacks trackerCallbacks, TrackerOptions trackerOptions) {
        super(application, trackerCallbacks, trackerOptions);
    }

    @Override
    public void setUser(TrackedUser trackedUser) {
        // Numbers go through AnalyticsFormat.formatNumber; other values use String.valueOf, which
        // turns null into the text "null". The user id is set after the properties, so an
        // exception partway leaves the earlier properties already set.
        try {
            for (Map.Entry<String, Object> entry : trackedUser.getProperties().entrySet()) {
                String objectToString = String.valueOf(entry.getValue());
                if (entry.getValue() instanceof Number) {
                    objectToString = AnalyticsFormat.formatNumber((Number) entry.getValue());
                }
                firebaseAnalytics.setUserProperty(entry.getKey(), objectToString);
            }
            firebaseAnalytics.setUserId(Long.toString(trackedUser.getUserId()));
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public void trackScreen(String screenName) {
        // The screen call is wrapped in a callable and subscribed on the scheduler from
        // AppSchedulers.mainThread(), so callers on any thread can use this method.
        ReactiveStream.fromCallable((Callable<Boolean>) () -> {
            firebaseAnalytics.setCurrentScreen(ActivityTracker.getCurrentActivity(), screenName, null);
            return true;
        }).subscribeOn(AppSchedulers.mainThread()).subscribe();
    }

    @Override
    public void init() {
        // Must come before the two calls below, which both read firebaseAnalytics.
        firebaseAnalytics = FirebaseAnalytics.getInstance(application);
        fetchPseudoUserId();
        setCleverTapObjectId();
    }

    private void setCleverTapObjectId() {
        CleverTapAPI cleverTap = CleverTapAPI.values(application);
        // Skipped when CleverTapAPI.values returns no instance.
        if (cleverTap != null) {
            firebaseAnalytics.setUserProperty("ct_objectId", cleverTap.isLogoutPending());
        }
    }

    @Override
    public boolean logEvent(NewEvents newEvents) {
        try {
            // Events are dropped when tracking is not allowed. The method returns true in that
            // case too, and also after a reported exception.
            if (AppUtils.isTrackingAllowed(AppContextProvider.getApplication())) {
                String eventName = newEvents.getEventName();
                if (newEvents.getEventName() != null) {
                    // Spaces are stripped from the name, so "Match Joined" is logged as
                    // "MatchJoined". A null name is passed on unchanged.
                    eventName = newEvents.getEventName().replace(" ", "");
                }
                // The category is written into the event's own property map, so the event object
                // is changed as a side effect.
                if (newEvents.getCategory() != EventCategory.$UNKNOWN) {
                    newEvents.addProperty("category", newEvents.getCategory().getName());
                }
                firebaseAnalytics.logEvent(eventName, AnalyticsFormat.toBundle(newEvents.getPropertiesMap(), new Bundle()));
                return true;
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return true;
    }

    @Override
    public void onAppStart() {
        fetchPseudoUserId();
    }

    /**
     * If user_pseudo_id already holds an id, no request is made. Otherwise the app instance id is
     * fetched asynchronously and saved only on success, so a failed fetch is tried again on the
     * next onAppStart.
     */
    private static void fetchPseudoUserId() {
        final ConfigStore remoteConfig = DreamApplication.getInstance().getRemoteConfig();
        if (!remoteConfig.getString("user_pseudo_id", "").isEmpty()) {
            return;
        }
        firebaseAnalytics.getAppInstanceId().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                remoteConfig.putString("user_pseudo_id", task.getResult());
            }
        });
    }

    @Override
    public void onAuthResponse(AuthResponse authResponse) {
    }

    @Override
    public void putEventValue(AppConstants.EventKeys eventKeys, Object obj) {
    }

    @Override
    public Object getEventValue(AppConstants.EventKeys eventKeys) {
        return null;
    }

    @Override
    public <T> ReactiveStream<T> getObserver() {
        return null;
    }
}
