/*
 * Starts each picker activity under Robolectric and inspects the next activity it starts for a
 * result. The crop picker forwards its image to the crop screen. The camera picker starts a
 * capture into a provider Uri once the camera permission is held. The video picker wraps a
 * get-content request in a chooser.
 */
package com.app.dream11.crop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The React side's pickers: each opens the screen or app that picks, as its code opens it. */
@RunWith(RobolectricTestRunner.class)
public class NativePickersTest {

    @Test
    public void cropPickerOpensTheCropScreenOnTheGivenImage() {
        Application app = RuntimeEnvironment.getApplication();
        // The picker reads imagePath but passes the value on under image_path, the key the crop
        // screen reads.
        Intent intent = new Intent(app, NativeCropActivity.class).putExtra("imagePath", "/data/picture.jpg");
        NativeCropActivity activity = Robolectric.buildActivity(NativeCropActivity.class, intent).setup().get();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NativeCropImageActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("/data/picture.jpg", started.intent.getStringExtra("image_path"));
        // The request codes are pinned to the values the activities use, so a change in an
        // activity must be matched here.
        assertEquals(31, started.requestCode);
    }

    @Test
    public void cameraPickerCapturesIntoItsProviderFileOnceCameraIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // With CAMERA granted up front, the picker can start the capture without any permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        NativeCameraPickerActivity activity = Robolectric.buildActivity(NativeCameraPickerActivity.class).setup().get();
        // Idling the main looper runs work the activity posted during setup, before the started
        // intent is read.
        ShadowLooper.idleMainLooper();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        assertEquals(35, started.requestCode);
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture output is a content Uri from the provider with this authority, not a raw
        // file path.
        assertEquals("com.app.dream11Pro.provider", output.getAuthority());
    }

    @Test
    public void videoPickerOpensAVideoChooser() {
        NativeVideoPickerActivity activity = Robolectric.buildActivity(NativeVideoPickerActivity.class).setup().get();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        // The chooser carries the actual picker intent in EXTRA_INTENT.
        Intent picker = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("video/*", picker.getType());
        assertEquals(0x21, started.requestCode);
    }
}
