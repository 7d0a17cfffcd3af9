/*
 * Base for capture strategies that share one template: capture skips finishing activities, stops
 * an active screen recording, then calls the subclass's doCapture. Any throwable from those steps
 * is caught into a Kotlin Result, then reported through InstabugCore, logged, and passed to the
 * callback's onCapturingFailure. Results of a successful capture come from whatever doCapture does
 * with the callback.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.AutoScreenRecordingEventBus;
import com.instabug.library.internal.video.ScreenRecordingService;
import com.instabug.library.screenshot.ScreenshotCaptor;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;

import kresult.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractScreenshotCapture implements CaptureStrategy {

    /**
     * Shared selector that both CaptureStrategyFactory and CaptureStrategySelector.getCapturer
     * consult to pick a strategy by capture mode.
     */
    public static final CaptureStrategySelector selector = new CaptureStrategySelector(null);

    @Override
    public void capture(Activity activity, ScreenshotCaptor.CapturingCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final String preLogMessage = "start capture screenshot Using MediaProjection";
        InstabugSDKLogger.d("IBG-Core", preLogMessage);
        Object failureObj;
        try {
            Result.Companion companion = Result.Companion;
            Unit unit = null;
            // For a finishing activity, unit stays null and the Result is a success, so no capture
            // runs and neither callback method is invoked.
            if (!activity.isFinishing()) {
                Activity targetActivity = activity;
                // Recording is stopped before doCapture runs; if posting the stop throws,
                // doCapture is skipped and the failure path handles the throwable.
                stopScreenRecordingIfNeeded();
                doCapture(targetActivity, callback);
                unit = Unit.INSTANCE;
            }
            failureObj = Result.constructor_impl(unit);
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            failureObj = Result.constructor_impl(ResultKt.createFailure(throwable));
        }

        Throwable exceptionOrNull = Result.exceptionOrNull_impl(failureObj);

        if (exceptionOrNull != null) {
            String errorMessage = GenericExtKt.constructErrorMessage("something went wrong while capturing screenshot Using MediaProjection", exceptionOrNull);
            InstabugCore.reportError(exceptionOrNull, errorMessage);
            InstabugSDKLogger.e("IBG-Core", errorMessage, exceptionOrNull);
        }

        Throwable exceptionOrNull2 = Result.exceptionOrNull_impl(failureObj);

        if (exceptionOrNull2 != null) {
            callback.onCapturingFailure(exceptionOrNull2);
        }
    }

    public abstract void doCapture(Activity activity, ScreenshotCaptor.CapturingCallback callback);

    /**
     * Posts STOP_TRIM_KEEP on the auto screen recording event bus only while SettingsManager
     * reports that the screen is being recorded.
     */
    private final void stopScreenRecordingIfNeeded() {
        if (SettingsManager.getInstance().isScreenCurrentlyRecorded()) {
            AutoScreenRecordingEventBus.getInstance().post(ScreenRecordingService.Action.STOP_TRIM_KEEP);
        }

    }
}
