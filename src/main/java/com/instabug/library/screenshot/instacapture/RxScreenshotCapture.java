/*
 * Fallback strategy that asks ScreenshotTaker for a screenshot of the activity, leaving out the
 * ignored view ids, and reads the Bitmap from the returned object. Any throwable is reported,
 * logged and sent to onCapturingFailure, and a non-null bitmap goes to onCapturingSuccess. Unlike
 * AbstractScreenshotCapture, it neither skips finishing activities nor stops screen recording.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;
import android.graphics.Bitmap;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.instacapture.screenshot.ScreenshotTaker;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.screenshot.ScreenshotCaptor;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;

import kresult.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import o.doAddOp;

public final class RxScreenshotCapture implements CaptureStrategy {

    public static final RxScreenshotCapture INSTANCE = new RxScreenshotCapture();

    private RxScreenshotCapture() {
    }

    @Override
    public void capture(Activity activity, ScreenshotCaptor.CapturingCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");

        Object fallback = null;

        Object valueOrFailureObj;
        Object failureObj;
        try {
            Result.Companion companion = Result.Companion;
            doAddOp single = ScreenshotTaker.takeScreenshot(activity, CoreServiceLocator.getIgnoredViewsIds());
            // A null result object gives a success holding null. A value that is not a Bitmap
            // throws ClassCastException here, and the catch turns that into a failure.
            valueOrFailureObj = single == null ? null : (Bitmap) single.$values();
            failureObj = Result.constructor_impl(valueOrFailureObj);
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            failureObj = Result.constructor_impl(ResultKt.createFailure(throwable));
        }

        Throwable exceptionOrNull = Result.exceptionOrNull_impl(failureObj);

        //if there is an exception, report it
        if (exceptionOrNull != null) {
            String preMessage = "something went wrong while capturing screenshot using rxjava";
            String errorMessage = GenericExtKt.constructErrorMessage(preMessage, exceptionOrNull);
            InstabugCore.reportError(exceptionOrNull, errorMessage);
            InstabugSDKLogger.e("IBG-Core", errorMessage, exceptionOrNull);
        }

        Throwable exceptionOrNull2 = Result.exceptionOrNull_impl(failureObj);
        if (exceptionOrNull2 != null) {
            callback.onCapturingFailure(exceptionOrNull2);
        }

        // on success, deliver the bitmap if there is one
        Bitmap bitmap10 = (Bitmap) (!Result.isFailure_impl(failureObj) ? failureObj : fallback);
        if (bitmap10 != null) {
            callback.onCapturingSuccess(bitmap10);
        }
    }
}
