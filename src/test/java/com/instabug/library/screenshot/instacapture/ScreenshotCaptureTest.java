/*
 * Tests the instacapture screenshot path. CaptureTypeRegistry holds which masking steps apply,
 * CaptureContract or CaptureController runs a capture for an activity, and the outcome comes back
 * through ScreenshotCaptor.CapturingCallback. Native graphics mode makes Robolectric render real
 * pixels, so colours at chosen points can be asserted.
 */
package com.instabug.library.screenshot.instacapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.screenshot.ScreenshotCaptor;
import com.instabug.library.util.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotCaptureTest {

    /**
     * Records whichever callback arrives; each test expects one field to be set and the other to
     * stay null.
     */
    private static class Result implements ScreenshotCaptor.CapturingCallback {
        Bitmap bitmap;
        Throwable error;

        @Override
        public void onCapturingSuccess(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void onCapturingFailure(Throwable throwable) {
            this.error = throwable;
        }
    }

    @Test
    public void aScreenshotHasTheChosenViewsBlackedOut() {
        new ContextHolder(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView label = new TextView(activity);
        label.setText("Card number");
        EditText input = new EditText(activity);
        input.setBackgroundColor(Color.WHITE);
        root.addView(label, new LinearLayout.LayoutParams(300, 100));
        root.addView(input, new LinearLayout.LayoutParams(300, 100));
        activity.setContentView(root);
        // Measuring and laying out the decor view at 480 by 800 gives each child a real position
        // and size before the capture.
        activity.getWindow().getDecorView().measure(
                android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        activity.getWindow().getDecorView().layout(0, 0, 480, 800);

        // With type 2 set, the capture is expected to black out the EditText while the label's
        // area stays visible.
        CaptureTypeRegistry.instance.setTypes(2);
        Result result = new Result();
        // The assertions follow start directly, so the callback has already been called by the
        // time start returns.
        CaptureContract.create(new ScreenshotRequestArgs(1, activity, result)).start();

        assertNull(result.error);
        assertNotNull(result.bitmap);
        int[] at = new int[2];
        input.getLocationOnScreen(at);
        // A point 10 px inside the input's top-left corner is black, while near the label's
        // bottom-right corner, at 290,90 of its 300 by 100 box, the white background remains.
        assertEquals(Color.BLACK, result.bitmap.getPixel(at[0] + 10, at[1] + 10));
        label.getLocationOnScreen(at);
        assertEquals(Color.WHITE, result.bitmap.getPixel(at[0] + 290, at[1] + 90));
    }

    @Test
    public void aCaptureWithoutItsActivityFails() {
        Result result = new Result();
        // The activity supplier returns null, so the controller reports a failure whose message
        // mentions a null activity and delivers no bitmap.
        new CaptureController(result, () -> null, RxScreenshotCapture.INSTANCE,
                ViewCapturerFactory.INSTANCE.createCapturer(ViewCaptureStep.instance, ViewRectMapper.INSTANCE)).start();
        assertNull(result.bitmap);
        assertTrue(result.error.getMessage().contains("null activity"));
    }

    @Test
    public void externalMaskingTypesMapToStepsAndZeroClearsThem() {
        // External types 1 and 3 map to ScreenCaptureStep and OverlayCaptureStep; the repeated 3
        // adds no second step and 9 maps to nothing, which leaves two steps.
        CaptureTypeRegistry.instance.setTypes(1, 3, 3, 9);
        List types = CaptureTypeRegistry.instance.getTypes();
        assertEquals(2, types.size());
        assertEquals(ScreenCaptureStep.INSTANCE, types.get(0));
        assertEquals(OverlayCaptureStep.INSTANCE, types.get(1));
        // With these types set, the core composed-views filter matches a plain ImageView.
        assertTrue(CoreServiceLocator.getComposedViewsFilter().matches(new android.widget.ImageView(RuntimeEnvironment.getApplication())));

        // Passing zeros empties the list of steps.
        CaptureTypeRegistry.instance.setTypes(0, 0);
        assertTrue(CaptureTypeRegistry.instance.getTypes().isEmpty());
    }
}
