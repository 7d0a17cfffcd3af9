package com.instabug.library.screenshot.instacapture;

import android.graphics.Bitmap;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.screenshot.ScreenshotCaptor;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;

import java.util.List;
import java.util.concurrent.Future;

import kresult.Result;

import support.Checks;
import o.FailureChecker;

/**
 * A callback used in the chain of screenshot capture. Upon the successful capturing of the screenshot,
 * it resolves the [maskingFuture] and masks the bitmap with the resolved rects. If resolving or masking fails,
 * the failure is reported.
 *
 * After dealing with the masking future, we then pass the result to the root callback
 */
public final class MaskingCallback implements ScreenshotCaptor.CapturingCallback {

    // The controller that controls the screenshot capturing
    final CaptureController captureController;

    // A future that resolves with the rects of views to be masked/blacked out
    final Future maskingFuture;

    // A delegated callback of `captureController`'s callback
    private final ScreenshotCaptor.CapturingCallback delegate;

    /**
     * The delegate is fetched once here, so failures reported through onCapturingFailure go to the
     * callback the controller held at construction time.
     */
    MaskingCallback(CaptureController captureController, Future maskingFuture) {
        this.captureController = captureController;
        this.maskingFuture = maskingFuture;
        delegate = captureController.getCallback();
    }

    @Override
    public void onCapturingSuccess(Bitmap bitmap) {
        Checks.checkParameter(bitmap, "bitmap");

        /* Try to mask the bitmap in a safe manner: since resolving maskingFuture or the masking itself can throw
         * an exception, we wrap our code inside a `runCatching` block so that we end up with a
         * `Result.Failure` or `Result.Success` that wraps the bitmap, upon success we can get the bitmap and use it */
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Blocks until the hierarchy extraction finishes, so masking waits on it even though
            // capture already succeeded.
            Object maskingRects = maskingFuture.get();
            Checks.checkExpression(maskingRects, "maskingRects.get()");
            // Masking draws onto the captured bitmap itself; the same bitmap object is what ends
            // up in the success result.
            result = Result.constructor_impl(CaptureController.maskBitmap(captureController, bitmap, (List) maskingRects));
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            // Any throwable, including interruption or an execution failure of the future, becomes
            // a failed Result here and is never rethrown.
            result = Result.constructor_impl(FailureChecker.createFailure(e));
        }
        // A masking failure is both reported to the core error reporter and logged before the
        // callback is told.
        if (Result.exceptionOrNull_impl(result) != null) {
            String errorMessage = GenericExtKt.constructErrorMessage("couldn't mask bitmap", Result.exceptionOrNull_impl(result));
            //noinspection ConstantConditions
            InstabugCore.reportError(Result.exceptionOrNull_impl(result), errorMessage);
            InstabugSDKLogger.e("IBG-Core", errorMessage, Result.exceptionOrNull_impl(result));
        }

        // if the masking went right, we invoke the success callbacks, otherwise we handle it as error
        ScreenshotCaptor.CapturingCallback callback = captureController.getCallback();
        // On failure the unmasked bitmap is never handed on, so no screenshot leaves this callback
        // without its masks applied.
        if (Result.exceptionOrNull_impl(result) != null) {
            //noinspection ConstantConditions
            callback.onCapturingFailure(Result.exceptionOrNull_impl(result));
        }

        ScreenshotCaptor.CapturingCallback callback2 = captureController.getCallback();
        // Failure and success are mutually exclusive, so exactly one of the two root callbacks
        // runs for each capture.
        if (Result.isSuccess_impl(result)) {
            callback2.onCapturingSuccess((Bitmap) result);
        }
    }

    @Override
    public void onCapturingFailure(Throwable throwable) {
        Checks.checkParameter(throwable, "throwable");

        // Capture failures skip the masking future entirely and are forwarded as is.
        delegate.onCapturingFailure(throwable);
    }
}
