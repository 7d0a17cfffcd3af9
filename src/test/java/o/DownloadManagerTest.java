/*
 * Drives the downloader made by DownloadManager.Factory on a Robolectric activity, using file:
 * URIs so that the transfer reads a local file instead of the network. Downloads finish off the
 * main thread, so waitFor polls a condition while idling the main looper, letting posted UI work
 * such as closing the dialog or starting the installer run. The tests cover four cases: a download
 * with a title and no listener, which shows a progress dialog, copies the file and starts an
 * install intent; a missing source; a listener in place of both the dialog and the installer; and
 * the dialog's cancel button stopping a transfer held open by a named pipe.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.garmeza.feature.downloader.DownloadState;
import com.garmeza.feature.downloader.FileType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private Activity activity;
    private File source;

    @Before
    public void setUp() throws Exception {
        // Android starts the manifest's process-lifecycle provider before the first activity.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        source = File.createTempFile("update", ".apk");
        source.deleteOnExit();
        // 20000 zero bytes; the saved copy is later compared byte for byte with this file.
        Files.write(source.toPath(), new byte[20000]);
    }

    /**
     * Up to 500 rounds of 10 ms, about 5 seconds. Each round idles the main looper so that work
     * the download thread posted there can run. If the condition is still false at the end, the
     * assertion fails with "timed out".
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void downloadShowsProgressThenHandsTheFileToTheInstaller() throws Exception {
        Downloader downloader = DownloadManager.Factory.create(activity);
        downloader.download(source.toURI().toString(), "APK", "update.apk", FileType.INSTALL, "Downloading", null, true);
        // Starting the installer is the last step of a download, so the test waits for it and then
        // checks everything else.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getLatestDialog still returns the dialog after it has been dismissed, which lets the
        // test check below that it closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(DownloadCompletionHandler.APK_MIME_TYPE, install.getType());
        // The install intent's data must use the downloads authority given here.
        assertEquals("com.app.dream11Pro.downloads", install.getData().getAuthority());
        assertFalse("the progress dialog closes on completion", dialog.isShowing());
        // The download is saved under the external files directory, in the folder named by the
        // second argument, with the name given as the third argument.
        File saved = new File(new File(activity.getExternalFilesDir(null), "APK"), "update.apk");
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void failedDownloadClosesTheDialogAndInstallsNothing() throws Exception {
        Downloader downloader = DownloadManager.Factory.create(activity);
        // The nanoTime suffix gives a file name that does not exist, so reading the source fails.
        File missing = new File(source.getParentFile(), "missing-" + System.nanoTime() + ".apk");
        downloader.download(missing.toURI().toString(), "APK", "broken.apk", FileType.INSTALL, null, null, true);
        // The main looper is idled first so that the dialog the download posts is shown before the
        // latest dialog is read. Even with a null title a dialog appears here, since the test
        // waits for it to close.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> !dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(new File(new File(activity.getExternalFilesDir(null), "APK"), "broken.apk").exists());
    }

    @Test
    public void aGivenListenerTakesThePlaceOfTheDialogAndInstaller() throws Exception {
        List<DownloadState> states = new ArrayList<>();
        List<String> progress = new ArrayList<>();
        Downloader downloader = DownloadManager.Factory.create(activity);
        // The listener gets each state with a string value; the values reported with PROGRESS end
        // at "100".
        downloader.download(source.toURI().toString(), "APK", "own.apk", FileType.INSTALL, null, (state, value) -> {
            states.add(state);
            if (state == DownloadState.PROGRESS) {
                progress.add(value);
            }
        }, true);
        waitFor(() -> states.contains(DownloadState.COMPLETE));
        assertEquals(DownloadState.START, states.get(0));
        assertEquals("100", progress.get(progress.size() - 1));
        // With a listener given, no dialog is ever shown and no installer is started, even after
        // COMPLETE.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cancelButtonStopsTheDownloadBeforeAnythingIsInstalled() throws Exception {
        // A pipe holds the transfer open until the test writes to it.
        File pipe = new File(source.getParentFile(), "pipe-" + System.nanoTime());
        // Uses the host's mkfifo command, which must exit with 0. Opening a FIFO for reading
        // blocks until a writer opens it, so the download stays open and can be cancelled midway.
        assertEquals(0, new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor());
        pipe.deleteOnExit();
        Downloader downloader = DownloadManager.Factory.create(activity);
        downloader.download(pipe.toURI().toString(), "APK", "cancelled.apk", FileType.INSTALL, "Downloading", null, true);
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // BUTTON_NEGATIVE is the dialog's cancel button; clicking it and idling must close the
        // dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Writing 4096 bytes releases the blocked read, so the download thread can act on the
        // cancel and finish.
        try (FileOutputStream writer = new FileOutputStream(pipe)) {
            writer.write(new byte[4096]);
        } catch (IOException closedByCancel) {
            // the cancelled download may already have closed its end of the pipe
        }
        File saved = new File(new File(activity.getExternalFilesDir(null), "APK"), "cancelled.apk");
        // The fixed sleep gives the released download thread time to act. Without it, the check
        // that no file exists could pass before a file had any chance to appear.
        Thread.sleep(300);
        waitFor(() -> !saved.exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
