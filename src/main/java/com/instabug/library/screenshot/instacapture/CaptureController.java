package com.instabug.library.screenshot.instacapture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.Toast;

import com.instabug.library.R;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.instacapture.ActivityReference;
import com.instabug.library.screenshot.ScreenshotCaptor.CapturingCallback;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.memory.MemoryUtils;

import java.util.List;
import java.util.concurrent.Future;

import support.Checks;

/**
 * Drives one capture: checks the activity and memory, starts hierarchy extraction, then captures
 * with a callback that masks the result.
 */
public final class CaptureController implements CaptureContract {

    /**
     * The callback which, upon capturing a screenshot, should consume the
     * bitmap or the thrown exception
     */
    private final CapturingCallback callback;

    /**
     * The activity on which the capture is requested to start upon
     */
    private final ActivityReference activity;

    /**
     * The capturing strategy to be used in the capturing process
     */
    private final CaptureStrategy capturingStrategy;

    /**
     * The hierarchy extractor which is responsible for exploring the whole hierarchy and
     * extracting it into a series of rects to mask away
     */
    private final ViewCapturer hierarchyExtractor;

    public CaptureController(CapturingCallback listener,
                             ActivityReference activity,
                             CaptureStrategy capturingStrategy,
                             ViewCapturer hierarchyExtractor) {
        // All four collaborators are required; construction fails on any null argument.
        Checks.checkParameter(listener, "listener");
        Checks.checkParameter(activity, "activity");
        Checks.checkParameter(capturingStrategy, "capturingStrategy");
        Checks.checkParameter(hierarchyExtractor, "hierarchyExtractor");

        this.callback = listener;
        this.activity = activity;
        this.capturingStrategy = capturingStrategy;
        this.hierarchyExtractor = hierarchyExtractor;
    }

    /**
     * @return the given [bitmap] masked with the given [rects] by the given [controller]
     */
    public static final Bitmap maskBitmap(CaptureController controller, Bitmap bitmap, List rects) {
        // Static bridge so MaskingCallback can reach the private drawing routine.
        return controller.drawMaskRects(bitmap, rects);
    }

    @Override
    public CapturingCallback getCallback() {
        return callback;
    }

    @Override
    public void start() {
        // The activity may already be gone when capture starts; a missing activity is reported as
        // a failure rather than thrown.
        Activity currentActivity = getActivity().get();
        if (currentActivity == null) {
            getCallback().onCapturingFailure(new Exception("Can't capture screenshot due to null activity"));
            return;
        }

        // Under low memory the failure has already been reported and a toast shown, so nothing
        // else may run.
        boolean lowMemory = handleLowMemory(currentActivity, getCallback());
        if (lowMemory) {
            return;
        }

        InstabugSDKLogger.d("IBG-Core", "start capture screenshot");
        // start the capture
        startCapture(currentActivity);
    }

    @Override
    public ActivityReference getActivity() {
        return activity;
    }

    /**
     * @param currentActivity the activity to capture the screenshot of
     * @param callback        the callback to invoke when an error occurs
     * @return true if the activity is in low memory, otherwise it returns false
     */
    private boolean handleLowMemory(Activity currentActivity, CapturingCallback callback) {
        // Order matters here: the callback gets the failure before the localized toast is built
        // and shown.
        boolean isLowMemory = MemoryUtils.isLowMemory(currentActivity);
        if (isLowMemory) {
            InstabugSDKLogger.e("IBG-Core", "Couldn't take initial screenshot due to low memory");
            Throwable throwable = new Throwable("Your activity is currently in low memory");
            callback.onCapturingFailure(throwable);
            String instabug_str_capturing_screenshot_error = LocaleUtils.getLocaleStringResource(
                    InstabugCore.getLocale(currentActivity),
                    R.string.instabug_str_capturing_screenshot_error,
                    currentActivity
            );
            Toast.makeText(currentActivity, instabug_str_capturing_screenshot_error, Toast.LENGTH_SHORT).show();
        }
        return isLowMemory;
    }

    /**
     * Extraction is started before capture so both can proceed in parallel; the mask waits on the
     * future only once the bitmap exists.
     */
    private void startCapture(Activity currentActivity) {
        // start extracting the currentActivity hierarchy
        Future hierarchy = hierarchyExtractor.captureViews(currentActivity);

        // then capture the currentActivity with a callback that accepts the hierarchy
        // and performs a masking job over the bitmap
        MaskingCallback maskingCallback = createMaskingCallback(hierarchy);
        capturingStrategy.capture(currentActivity, maskingCallback);
    }

    /**
     * @param maskingRects a future that will resolve with the list of rects to mask
     * @return a capturing callback that masks a given screenshot
     */
    private MaskingCallback createMaskingCallback(Future maskingRects) {
        return new MaskingCallback(this, maskingRects);
    }

    /**
     * @return a masked bitmap of the given [bitmap] with the given [rects]
     */
    private Bitmap drawMaskRects(Bitmap bitmap,
                                 List rects) {
        // Draws directly into the given bitmap, so it must be mutable; the returned bitmap is the
        // same object.
        Canvas canvas = new Canvas(bitmap);
        // A default Paint fills each rect with opaque black, blacking out that region.
        Paint paint = new Paint();

        // An empty rect list leaves the bitmap untouched.
        for (Object rect : rects) {
            canvas.drawRect((Rect) rect, paint);
        }
        return bitmap;
    }
}
