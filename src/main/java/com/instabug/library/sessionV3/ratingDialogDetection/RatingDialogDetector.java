/*
 * Detects the in-app review dialog by its wrapper activity's simple name,
 * PlayCoreDialogWrapperActivity, and reports how long it was visible as a rating dialog event.
 * Creation of that activity is checked on the session executor and, when enabled,
 * RatingDialogInitTask runs on the main thread; destruction and resume post RatingDialogEndTask
 * and RatingDialogUpdateTask to the ordered RATING_DIALOG_EXECUTOR queue.
 * computeAndSubmitDetection builds RatingDialogData from the three stored timestamps and the
 * keyboard duration. It dispatches that only when a session is running, all three timestamps are
 * positive and the end is after the start. Every queued task first checks that rating dialog
 * detection and sessions are both enabled.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;

import com.instabug.library.model.v3Session.RatingDialogEvent;
import com.instabug.library.sessionV3.manager.SessionEventDispatcher;
import com.instabug.library.util.DeviceStateProvider;
import com.instabug.library.util.threading.PoolProvider;

import java.util.concurrent.Executor;

import o.ClassRefs;
import o.NullChecks;
import o.Strings;
import kotlin.jvm.functions.Function0;

public final class RatingDialogDetector implements RatingDialogEventListener {
    private final com.instabug.library.sessionV3.providers.SessionDataProvider sessionDataProvider;
    private final KeyboardDurationProvider keyboardDurationDetector;
    private final com.instabug.library.sessionV3.configurations.RatingDialogDetectionConfigurations ratingDialogConfigs;
    private final com.instabug.library.sessionV3.configurations.SessionsConfigurations sessionConfigs;
    private final Executor sessionExecutor;
    /**
     * The three timestamps are null until set through the setters and are cleared together by
     * clearTimestamps.
     */
    private Long dialogStartMicros;
    private Long dialogEndMicros;
    private Long endTimestampMicros;

    @Override
    public void attachToActivity(Activity instance) {
        NullChecks.checkNotNullParameter(instance, "activity");
        // The name check and the enablement check run off the caller's thread, on the session
        // executor.
        this.sessionExecutor.execute(() -> initIfPlayCore(this, instance));
    }

    private static void initIfPlayCore(RatingDialogDetector detector, Activity activity) {
        NullChecks.checkNotNullParameter(detector, "this$0");
        NullChecks.checkNotNullParameter(activity, "$activity");
        String activityName = ClassRefs.of(activity.getClass()).simpleName();
        // Only the dialog's wrapper activity gets the init task, which then runs on the main
        // thread if detection is enabled.
        if (detector.isPlayCoreActivity(activityName)) {
            detector.postIfEnabled(new RatingDialogInitTask(detector, activity));
        }
    }

    @Override
    public void onRatingDialogShown(String activityName) {
        // Monotonic microseconds from nanoTime serve for durations, while the end task also gets
        // wall-clock microseconds, for example 1500 ms becoming 1500000.
        long timestamp = nowMicros();
        long currentTimeMillis = System.currentTimeMillis();
        if (isPlayCoreActivity(activityName)) {
            postOrderedTask(new RatingDialogEndTask(this, timestamp, currentTimeMillis * 1000));
        }
    }

    @Override
    public void onRatingDialogHidden(String activityName) {
        // Taken before the name check and posting, so it reflects when the callback arrived.
        long endTimestamp = nowMicros();
        if (isPlayCoreActivity(activityName)) {
            postOrderedTask(new RatingDialogUpdateTask(this, endTimestamp));
        }
    }

    public RatingDialogDetector(
            Executor sessionExecutor,
            com.instabug.library.sessionV3.providers.SessionDataProvider sessionDataProvider,
            KeyboardDurationProvider keyboardDurationDetector,
            com.instabug.library.sessionV3.configurations.RatingDialogDetectionConfigurations ratingDialogDetectionConfigs,
            com.instabug.library.sessionV3.configurations.SessionsConfigurations sessionConfigurations
    ) {
        NullChecks.checkNotNullParameter(sessionExecutor, "sessionExecutor");
        NullChecks.checkNotNullParameter(sessionDataProvider, "sessionDataProvider");
        NullChecks.checkNotNullParameter(keyboardDurationDetector, "keyboardDurationDetector");
        NullChecks.checkNotNullParameter(ratingDialogDetectionConfigs, "ratingDialogDetectionConfigs");
        NullChecks.checkNotNullParameter(sessionConfigurations, "sessionConfigurations");
        this.sessionExecutor = sessionExecutor;
        this.sessionDataProvider = sessionDataProvider;
        this.keyboardDurationDetector = keyboardDurationDetector;
        this.ratingDialogConfigs = ratingDialogDetectionConfigs;
        this.sessionConfigs = sessionConfigurations;
    }

    /**
     * Static entry points that reach private state and methods from outside an instance.
     */
    public static void resetState(RatingDialogDetector detector) {
        detector.clearTimestamps();
    }

    public static KeyboardDurationProvider getKeyboardDurationDetector(RatingDialogDetector detector) {
        return detector.keyboardDurationDetector;
    }

    public static Executor getSessionExecutor(RatingDialogDetector detector) {
        return detector.sessionExecutor;
    }

    public static void submitDetection(RatingDialogDetector detector) {
        detector.computeAndSubmitDetection();
    }

    private void computeAndSubmitDetection() {
        Long durationMicros;
        long endTimestamp;
        Number number2 = this.dialogEndMicros;
        // Missing values fall back to 0, but shouldShowRatingDialog rejects that case before they
        // are used.
        long dialogEndMicros = number2 != null ? number2.longValue() : 0L;
        Number number = this.dialogStartMicros;
        long dialogStartMicros = number != null ? number.longValue() : 0L;
        Number number1 = this.endTimestampMicros;
        if (number1 != null) {
            endTimestamp = number1.longValue();
        } else {
            endTimestamp = 0L;
        }
        if (this.shouldShowRatingDialog()) {
            durationMicros = null;
            // Keyboard time is measured only from API level 30, matching the insets check; older
            // devices report 0 rather than null, so the kdmus key is still written.
            if (DeviceStateProvider.getOSVersion() >= 30) {
                durationMicros = this.keyboardDurationDetector.getKeyboardDuration();
            } else {
                durationMicros = 0L;
            }
            // For example, a start of 2000000 and an end of 5500000 give a dialog duration of
            // 3500000 microseconds.
            RatingDialogData detection = new RatingDialogData(endTimestamp, dialogEndMicros - dialogStartMicros, durationMicros);
            SessionEventDispatcher.instance.dispatch(new RatingDialogEvent(detection), true);
        }
    }

    private void postOrderedTask(Function0 task) {
        // Both posting helpers use the same ordered queue, so tasks run in the order they were
        // posted, and the enablement check happens when a task runs, not when it is posted.
        PoolProvider.postOrderedIOTask("RATING_DIALOG_EXECUTOR", () -> runIfEnabled(this, task));
    }

    private void postIfEnabled(Function0 task) {
        // An enabled task is handed on again to the main thread, so it runs only after the check
        // on the queue.
        PoolProvider.postOrderedIOTask("RATING_DIALOG_EXECUTOR", () -> runOnMainIfEnabled(this, task));
    }

    private boolean isEnabled() {
        return this.ratingDialogConfigs.isEnabled() && this.sessionConfigs.isSessionsEnabled();
    }

    private boolean isPlayCoreActivity(String activityName) {
        // Surrounding whitespace is trimmed before the comparison; a null name never matches.
        return activityName != null ? NullChecks.areEqual((Object) Strings.trim((CharSequence) activityName).toString(), (Object) "PlayCoreDialogWrapperActivity") : false;
    }

    private long nowMicros() {
        return System.nanoTime() / 1000;
    }

    public void setDialogStartMicros(Long dialogTimestampMicros) {
        this.dialogStartMicros = dialogTimestampMicros;
    }

    public void setDialogEndMicros(Long dialogTimestampMicros) {
        this.dialogEndMicros = dialogTimestampMicros;
    }

    public void setEndTimestamp(Long endTimestamp) {
        this.endTimestampMicros = endTimestamp;
    }

    private void clearTimestamps() {
        // Keyboard state is reset only where it could have been measured, on API level 30 and
        // above.
        if (DeviceStateProvider.getOSVersion() >= 30) {
            this.keyboardDurationDetector.reset();
        }
        this.dialogStartMicros = null;
        this.dialogEndMicros = null;
        this.endTimestampMicros = null;
    }

    /**
     * Null, zero and negative values all count as not positive.
     */
    private boolean isPositive(Long number) {
        if (number != null) {
            long value = number;
            if (value > 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every condition must hold: a running session, three positive timestamps and an end strictly
     * after the start, so a start of 5 with an end of 5 fails.
     */
    private boolean shouldShowRatingDialog() {
        if (this.sessionDataProvider.isSessionRunning()) {
            if (this.isPositive(this.dialogStartMicros)) {
                if (this.isPositive(this.dialogEndMicros)) {
                    if (this.isPositive(this.endTimestampMicros)) {
                        Number end = this.dialogEndMicros;
                        long endMicros = end != null ? end.longValue() : 0L;
                        Number start = this.dialogStartMicros;
                        long startMicros = start != null ? start.longValue() : 0L;
                        if (endMicros > startMicros) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private static void runIfEnabled(RatingDialogDetector detector, Function0 task) {
        NullChecks.checkNotNullParameter(detector, "this$0");
        NullChecks.checkNotNullParameter(task, "$task");
        if (detector.isEnabled()) {
            task.invoke();
        }
    }

    private static void runOnMainIfEnabled(RatingDialogDetector detector, Function0 task) {
        NullChecks.checkNotNullParameter(detector, "this$0");
        NullChecks.checkNotNullParameter(task, "$task");
        if (detector.isEnabled()) {
            PoolProvider.postMainThreadTask(() -> invokeTask(task));
        }
    }

    private static void invokeTask(Function0 task) {
        NullChecks.checkNotNullParameter(task, "$tmp0");
        task.invoke();
    }
}
