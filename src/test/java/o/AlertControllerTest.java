/*
 * Checks AlertController's static path helpers under Robolectric. toUri and getFilePath turn a
 * bare path into a file URI and leave a URL unchanged. copyToAppDir copies a URI's bytes into the
 * app data directory. getVideoRealPath returns that copy's file URI, or null when the source
 * cannot be read.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Path and URI helpers that the upload and video screens call. */
@RunWith(RobolectricTestRunner.class)
public class AlertControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pathsBecomeFileUrisAndUrlsStayAsTheyAre() {
        assertEquals("https://x.test/a.mp4", AlertController.toUri("https://x.test/a.mp4").toString());
        assertEquals("file:///sdcard/a.mp4", AlertController.toUri("/sdcard/a.mp4").toString());
        assertEquals("file:///sdcard/a.mp4", AlertController.getFilePath(context, "/sdcard/a.mp4"));
    }

    @Test
    public void contentIsCopiedToOneFixedFileInTheDataDirectory() throws Exception {
        File source = new File(context.getCacheDir(), "clip.bin");
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write(new byte[] {1, 2, 3});
        }
        File copy = AlertController.copyToAppDir(context, Uri.fromFile(source));
        // The destination is the fixed name appupload and is not derived from the source name, so
        // a later copy replaces an earlier one.
        assertEquals(new File(context.getApplicationInfo().dataDir, "appupload"), copy);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(copy.toPath()));
        assertEquals(Uri.fromFile(copy).toString(), AlertController.getVideoRealPath(context, Uri.fromFile(source).toString()));
        // A missing source gives null rather than an exception or an empty file.
        assertNull(AlertController.copyToAppDir(context, Uri.fromFile(new File(context.getCacheDir(), "missing"))));
    }

    @Test
    public void aVideoThatCannotBeCopiedGivesNoPath() {
        Uri missing = Uri.fromFile(new File(context.getCacheDir(), "missing"));
        // The same null passes through getVideoRealPath, which gives no path rather than a URI to
        // a file that does not exist.
        assertNull(AlertController.getVideoRealPath(context, missing.toString()));
    }
}
