/*
 * Feeds hand-made install states to PlayStoreAppUpdateManager.onStateUpdate on a live
 * BaseActivity. After each one it idles the main looper and searches the window's view tree for
 * the prompt text. Only the status varies between calls; the other InstallState fields stay fixed
 * at zero and the app's package name.
 */
package com.app.dream11.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11.dream11.BaseActivity;
import com.google.android.play.core.install.InstallState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayStoreAppUpdateManagerTest {

    private static InstallState state(final int status) {
        return new InstallState() {
            public int installErrorCode() { return 0; }
            public int installStatus() { return status; }
            public long bytesDownloaded() { return 0; }
            public long totalBytesToDownload() { return 0; }
            public String packageName() { return "com.app.dream11Pro"; }
        };
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly, or null when none does.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void offersToInstallOnceAFlexibleUpdateHasDownloaded() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PlayStoreAppUpdateManager manager = new PlayStoreAppUpdateManager(activity, available -> { });
        View root = activity.getWindow().getDecorView();

        manager.onStateUpdate(state(2));  // still downloading: no prompt
        ShadowLooper.idleMainLooper();
        assertEquals(null, findText(root, "An update has just been downloaded."));

        // 11 is Play Core's InstallStatus.DOWNLOADED, the status that brings up the restart
        // prompt.
        manager.onStateUpdate(state(11));
        ShadowLooper.idleMainLooper();
        assertNotNull(findText(root, "An update has just been downloaded."));
        // The action text is matched exactly, capitals included.
        assertNotNull(findText(root, "RESTART"));
        // No update info has come from Play, so no flow is asked for.
        assertFalse(manager.isUpdateAvailable());
        assertFalse(manager.shouldStartImmediateUpdate());
    }
}
