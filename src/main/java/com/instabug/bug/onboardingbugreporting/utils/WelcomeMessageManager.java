/*
 * Decides whether and when to launch the onboarding welcome screen. Auto-show schedules a check
 * after 10 seconds, and an explicit show request is gated on the SDK being enabled, a state other
 * than 2, and a non-empty list of invocation events that is not a lone NONE. If the app is in the
 * background, the show waits for a SessionStarted core event. If the foreground is busy, it waits
 * for ForegroundAvailable and then retries after one second. welcomeSubscription is the only
 * shared state: at most one pending subscription exists, and dismissSubscription clears it once
 * the screen is posted or a session event arrives.
 */
package com.instabug.bug.onboardingbugreporting.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.instabug.bug.onboardingbugreporting.OnboardingActivity;
import com.instabug.bug.settings.BugSettings;
import com.instabug.library.Instabug;
import com.instabug.library.PresentationManager;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventSubscriber;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

public final class WelcomeMessageManager implements WelcomeMessageHandler {

    /**
     * Non-null means a deferred show is waiting; both subscribe paths check it so a second
     * subscription is never added.
     */
    @Nullable
    private IBGDisposable welcomeSubscription;

    @Override
    public void scheduleAutoShow() {
        // Nothing is scheduled unless auto-show is on; the welcome state is only logged here and
        // is checked when the delayed task runs.
        boolean shouldShow = SettingsManager.getInstance().shouldAutoShowOnboarding();
        InstabugSDKLogger.v("IBG-BR", "Checking if should show welcome message, Should show " +
                shouldShow + ", Welcome message state " + BugSettings.getInstance().getWelcomeMessageState());

        if (shouldShow) {
            // A caller thread without a looper still gets a usable handler by falling back to the
            // main looper.
            Looper looper = Looper.myLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            final Handler autoShowHandler = new Handler(looper);

            // 10000 ms delay; the state and invocation events are read when the task runs, not
            // now.
            autoShowHandler.postDelayed(() -> showWelcomeMessageIfEligible(this), 10000);
        }
    }

    private static final void showWelcomeMessageIfEligible(WelcomeMessageManager this$0) {
        // State 2 means disabled here and in showWelcomeMessage.
        if (BugSettings.getInstance().getWelcomeMessageState() != 2) {
            if (InvocationManager.getInstance().getCurrentInstabugInvocationEvents() != null) {
                InstabugInvocationEvent[] currentInstabugInvocationEvents = InvocationManager.getInstance().getCurrentInstabugInvocationEvents();

                // Needs a non-empty array with more than a lone NONE; the state passed on is
                // re-read from BugSettings.
                if (!(currentInstabugInvocationEvents.length == 0) && this$0.hasInvocationEvent()) {
                    InstabugSDKLogger.v("IBG-BR", "get welcome message " + BugSettings.getInstance().getWelcomeMessageState());
                    this$0.showWelcomeMessage(BugSettings.getInstance().getWelcomeMessageState());
                }
            }
        }
    }

    /**
     Schedules {@link #showWhenForegroundFree(int)} with a 1 second delay once the foreground becomes available.
     */
    public void onForegroundAvailable(final int welcomeMessageState, final IBGSdkCoreEvent ibgSdkCoreEvent) {
        // Other event types are ignored, so the subscription stays active until a
        // ForegroundAvailable arrives.
        if (ibgSdkCoreEvent instanceof IBGSdkCoreEvent.ForegroundAvailable) {
            PoolProvider.postDelayedTask(() -> retryWelcomeMessage(this, welcomeMessageState), 1000L);
        }
    }

    private static final void retryWelcomeMessage(WelcomeMessageManager this$0, int welcomeMessageState) {
        this$0.showWhenForegroundFree(welcomeMessageState);
    }

    @Override
    public void showWelcomeMessage(final int welcomeMessageState) {
        String msg;
        // Checks run in order (SDK enabled, state not 2, invocation events), and the first failing
        // check picks the logged error.
        if (!Instabug.isEnabled()) {
            msg = "Cannot show intro message while SDK is Disabled";
        } else if (welcomeMessageState == 2) {
            msg = "Cannot show onboarding message while WelcomeMessageState is DISABLED";
        } else if ((InvocationManager.getInstance().getCurrentInstabugInvocationEvents() == null
                || InvocationManager.getInstance().getCurrentInstabugInvocationEvents().length != 0)
                && hasInvocationEvent()) {
            // Reaching here needs a non-empty array that is not just NONE, because a null array
            // fails hasInvocationEvent. In the background with nothing pending, the show waits for
            // a session event.
            if (!InstabugCore.isAppOnForeground() && welcomeSubscription == null) {
                welcomeSubscription = IBGCoreEventSubscriber.subscribe((newWelcomeMessage) -> onSessionCoreEvent(this, welcomeMessageState, newWelcomeMessage));
            } else {
                // In the foreground, or in the background with a subscription already pending, a
                // free foreground presents at once.
                if (!InstabugCore.isForegroundBusy()) {
                    presentWelcomeMessage(welcomeMessageState);
                    return;
                }

                // Foreground busy with a subscription already pending: keep it rather than adding
                // another.
                if (welcomeSubscription != null) {
                    return;
                }

                welcomeSubscription = IBGCoreEventSubscriber.subscribe((newMessage) -> forwardCoreEvent(this, welcomeMessageState, newMessage));
            }
            return;
        } else {
            msg = "Cannot show onboarding message while invocation event is NONE";
        }
        // A failed check is only logged; no retry is scheduled.
        InstabugSDKLogger.e("IBG-BR", msg);
    }

    private static final void onSessionCoreEvent(WelcomeMessageManager this$0, int welcomeMessageState, IBGSdkCoreEvent ibgSdkCoreEvent) {
        // Any session event ends the subscription, but only SessionStarted with a free foreground
        // presents, so a session that starts while busy drops this show.
        if ("session".equals(ibgSdkCoreEvent.getType())) {
            if (ibgSdkCoreEvent instanceof IBGSdkCoreEvent.Session.SessionStarted && !InstabugCore.isForegroundBusy()) {
                this$0.presentWelcomeMessage(welcomeMessageState);
            }
            this$0.dismissSubscription();
        }
    }

    private static final void forwardCoreEvent(WelcomeMessageManager this$0, int welcomeMessageState, IBGSdkCoreEvent coreEvent) {
        this$0.onForegroundAvailable(welcomeMessageState, coreEvent);
    }

    public void showWhenForegroundFree(final int welcomeMessageState) {
        if (InstabugCore.isForegroundBusy()) {
            // lets wait for the foreground to be free before we can present a welcome message.
            return;
        }

        // Presentation is posted to the main thread and the subscription is disposed at once, so
        // later events trigger no further retries.
        PoolProvider.postMainThreadTask(() -> presentWelcomeMessageOnMain(this, welcomeMessageState));
        dismissSubscription();
    }

    private static final void presentWelcomeMessageOnMain(WelcomeMessageManager this$0, int welcomeMessageState) {
        this$0.presentWelcomeMessage(welcomeMessageState);
    }

    public boolean hasInvocationEvent() {
        InstabugInvocationEvent[] currentInstabugInvocationEvents =
                InvocationManager.getInstance().getCurrentInstabugInvocationEvents();
        // True for a non-null array unless it is exactly one NONE: [NONE] gives false, [NONE, X]
        // gives true, and an empty array gives true.
        return currentInstabugInvocationEvents != null &&
                (currentInstabugInvocationEvents.length != 1 || currentInstabugInvocationEvents[0] != InstabugInvocationEvent.NONE);
    }

    public void presentWelcomeMessage(int welcomeMessageState) {
        // The launch is wrapped in a callback handed to PresentationManager.show rather than run
        // directly.
        PresentationManager.getInstance().show(() -> showOnboardingActivity(welcomeMessageState, this));
    }

    private static final void showOnboardingActivity(int welcomeMessageState, WelcomeMessageManager this$0) {
        // With no tracked activity, or one that is finishing, nothing is shown and nothing is
        // reported.
        final Activity targetActivity = InstabugInternalTrackingDelegate.getInstance().getTargetActivity();
        if (targetActivity != null && !targetActivity.isFinishing()) {
            Intent intent = OnboardingActivity.newIntent(targetActivity, welcomeMessageState);
            boolean canResolve = false;
            // API 33+ uses the ResolveInfoFlags overload and older versions the int overload, both
            // with no flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ResolveInfo resolveInfo = targetActivity.getPackageManager().resolveActivity(
                        intent, PackageManager.ResolveInfoFlags.of(0));
                canResolve = resolveInfo != null;
            } else {
                ResolveInfo resolveInfo = targetActivity.getPackageManager().resolveActivity(intent, 0);
                canResolve = resolveInfo != null;
            }
            // Resolving first turns a missing activity into a non-fatal report instead of an
            // ActivityNotFoundException thrown from startActivity.
            if (canResolve) {
                targetActivity.startActivity(intent);
            } else {
                this$0.reportShowFailure(welcomeMessageState);
            }
        }
    }

    private void reportShowFailure(final int welcomeMessageState) {
        String msg = "Failed to show welcome message with state: " + welcomeMessageState +
                "\ndue to error at: ";
        // Created only to carry a stack trace and message into the report; never thrown.
        Throwable e = new ActivityNotFoundException("OnboardingActivity");
        String errorMessage = e.getMessage();
        // With state 1 the message becomes "Failed to show welcome message with state: 1\ndue to
        // error at: \nOnboardingActivity".
        msg += '\n' + (errorMessage == null ? "" : errorMessage);
        IBGDiagnostics.reportNonFatal(e, msg);
    }

    public void dismissSubscription() {
        // Calling it with nothing pending is a no-op; afterwards a new show can subscribe again.
        if (welcomeSubscription != null) {
            welcomeSubscription.dispose();
        }
        welcomeSubscription = null;
    }
}
