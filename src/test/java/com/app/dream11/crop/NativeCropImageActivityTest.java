/*
 * Starts the crop screen under Robolectric with native graphics on a generated PNG. It moves the
 * crop window, presses the save button, and checks the saved file's size, the activity result and
 * a tracking event queued from another thread. A second case gives a path with no file and expects
 * the screen to finish as cancelled.
 */
package com.app.dream11.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The crop screen that the crop and camera pickers open, with its crop view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NativeCropImageActivityTest {

    /**
     * Writes a blank bitmap of the given size as a PNG into the cache dir, overwriting the same
     * file on each call.
     */
    private static File picture(int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The path travels in the image_path extra, and setup runs the activity through its creation
     * and resume steps.
     */
    private static NativeCropImageActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeCropImageActivity.class).putExtra("image_path", path);
        return Robolectric.buildActivity(NativeCropImageActivity.class, intent).setup().get();
    }

    @Test
    public void savesThePartInsideTheCropWindowAndTracksTheCrop() throws Exception {
        NativeCropImageActivity activity = open(picture(40, 20).getAbsolutePath());
        // Before any change, the crop window covers the whole 40 by 20 image.
        assertEquals(new Rect(0, 0, 40, 20), activity.cropView.getCropRect());
        activity.cropView.setCropRect(new Rect(5, 5, 15, 20));
        ViewGroup root = (ViewGroup) activity.cropView.getParent();
        // The root's second child is clicked as the save control, so reordering the layout would
        // change which view this hits.
        root.getChildAt(1).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result carries the saved File object itself under image_path, not a path string.
        File saved = (File) shadow.getResultIntent().getExtras().get("image_path");
        Bitmap cropped;
        try (FileInputStream in = new FileInputStream(saved)) {
            cropped = BitmapFactory.decodeStream(in);
        }
        // The window from 5,5 to 15,20 is 10 wide and 15 tall, so the saved bitmap has exactly
        // those dimensions.
        assertEquals(10, cropped.getWidth());
        assertEquals(15, cropped.getHeight());

        // The crop view reports the finished crop to the in-house tracker, off the main thread.
        ServiceModule.EventHub hub = (ServiceModule.EventHub) ServiceFactory.getInstance().getComponentProvider().getEventServices();
        NewEvents event = null;
        // Polls the queued in-house events up to 100 times, 20 ms apart, about two seconds in all,
        // until the crop event appears.
        for (int i = 0; i < 100 && event == null; i++) {
            for (NewEvents queued : hub.queued(EventTracker.IN_HOUSE)) {
                if ("image_crop".equals(queued.getEventName())) {
                    event = queued;
                }
            }
            Thread.sleep(20);
        }
        assertEquals("crop", event.getProperties().get("value"));
    }

    @Test
    public void endsCancelledWhenTheImageCannotBeShown() {
        // No file exists at this path, so the image cannot be decoded and the screen ends at once.
        NativeCropImageActivity activity = open(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png").getAbsolutePath());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
