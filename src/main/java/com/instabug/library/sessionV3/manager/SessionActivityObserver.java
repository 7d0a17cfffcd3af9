/*
 * Turns activity lifecycle and memory-trim callbacks into session start and stop events sent
 * through the shared SessionEventDispatcher. It also forwards activity creation, resume and
 * destruction to the rating dialog detector obtained from PreferenceProvider. The static
 * needsSessionStart flag links the two sides: a resume dispatches a start event only while the
 * flag is set, and each stop sets it again, so repeated resumes within one session do not restart
 * it. Stops come from a trim-memory level of 20, or from an activity stopping or being destroyed
 * while the ActivityCounter reports zero and the process is found to be in the background.
 */
package com.instabug.library.sessionV3.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.instabug.library.Instabug;
import com.instabug.library.internal.lifecycle.ActivityLifecycleCallbacksDefaults;
import com.instabug.library.internal.lifecycle.ComponentCallbacksDefaults;
import com.instabug.library.internal.lifecycle.DefaultActivityLifecycleCallbacks;
import com.instabug.library.internal.lifecycle.DefaultComponentCallbacks;
import com.instabug.library.internal.video.ProcessStateChecker;
import com.instabug.library.model.v3Session.SessionStartEvent;
import com.instabug.library.model.v3Session.SessionStopEvent;
import com.instabug.library.sessionV3.di.PreferenceProvider;
import com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogEventListener;
import com.instabug.library.tracking.ActivityCounter;

import o.ClassRefs;
import o.NullChecks;

public final class SessionActivityObserver implements DefaultActivityLifecycleCallbacks, DefaultComponentCallbacks {
    /**
     * Single shared instance; the constructor is private, so this is the only one.
     */
    public static final SessionActivityObserver instance = new SessionActivityObserver();

    /**
     * True until a start event is dispatched and set back to true by every stop; being static, it
     * does not depend on the instance.
     */
    private static boolean needsSessionStart = true;

    private SessionActivityObserver() {
    }

    @Override
    public void onTrimMemory(int i) {
        // Only level 20 stops the session and other levels are ignored; the stop is dispatched
        // whatever the current flag value.
        if (i == 20) {
            stopSession();
        }
    }

    @Override
    public void onLowMemory() {
        ComponentCallbacksDefaults.onLowMemory(this);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        ComponentCallbacksDefaults.onConfigurationChanged(this, configuration);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        NullChecks.checkNotNullParameter(activity, "activity");
        // Lets the detector see each activity at creation so it can pick out the rating dialog
        // activity.
        getRatingDialogEventListener().attachToActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityLifecycleCallbacksDefaults.onActivityStarted(this, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        // Only the first resume after start-up or after a stop dispatches a start event.
        if (needsSessionStart) {
            startSession();
        }
        // Every resume reports the activity's simple name to the detector as a hidden event; the
        // detector acts only when the name matches its rating dialog activity.
        getRatingDialogEventListener().onRatingDialogHidden(ClassRefs.of(activity.getClass()).simpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityLifecycleCallbacksDefaults.onActivityPaused(this, activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ActivityLifecycleCallbacksDefaults.onActivitySaveInstanceState(this, activity, bundle);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        // A count of zero means no activity is started; the background check then keeps a stop
        // from firing while the process is still in the foreground.
        if (getActivityCounter().getCount() == 0) {
            stopSessionIfInBackground();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        // The destroyed activity's name goes to the detector as a shown event before the session
        // check, so that report does not depend on whether the session stops.
        getRatingDialogEventListener().onRatingDialogShown(ClassRefs.of(activity.getClass()).simpleName());
        if (getActivityCounter().getCount() == 0) {
            stopSessionIfInBackground();
        }
    }

    private void startSession() {
        SessionEventDispatcher dispatcher = SessionEventDispatcher.instance;
        dispatcher.dispatch(new SessionStartEvent(false, 1, null));
        // Cleared after dispatch so later resumes skip the start.
        needsSessionStart = false;
    }

    private void stopSession() {
        SessionEventDispatcher dispatcher = SessionEventDispatcher.instance;
        dispatcher.dispatch(new SessionStopEvent(false, 1, null));
        // Set so that the next activity resume begins a new session.
        needsSessionStart = true;
    }

    private void stopSessionIfInBackground() {
        // Without an application context the app counts as in the foreground, and no stop is sent.
        boolean isInBackground = false;
        Context context = Instabug.getApplicationContext();
        if (context != null) {
            isInBackground = ProcessStateChecker.isAppInBackground(context);
        }
        if (isInBackground) {
            stopSession();
        }
    }

    private ActivityCounter getActivityCounter() {
        // Looked up on each call rather than cached in a field.
        return ActivityCounter.Companion.getInstance();
    }

    private RatingDialogEventListener getRatingDialogEventListener() {
        return PreferenceProvider.INSTANCE.getRatingDialogDetector();
    }
}
