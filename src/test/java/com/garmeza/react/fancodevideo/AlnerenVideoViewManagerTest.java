/*
 * Drives AlnerenVideoViewManager as React Native would. It creates a wrapper view, sets props on
 * it and sends commands by name, then attaches the wrapper to an activity so that its player child
 * exists. The tests check that props set before attaching reach the player and that mute, unmute
 * and retry commands act on it. They also check that detaching and reattaching keeps a single
 * player, and that a token command sent after attaching updates the player's properties.
 */
package com.garmeza.react.fancodevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The React video manager: its view shows the kit's player once attached and takes the commands. */
@RunWith(RobolectricTestRunner.class)
public class AlnerenVideoViewManagerTest {

    @Test
    public void createsThePlayerAndRunsCommands() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlnerenVideoViewManager manager = new AlnerenVideoViewManager(new ReactApplicationContext(activity));
        AlnerenVideoWrapperView view = manager.createViewInstance(null);
        manager.setShouldEnableAlnerenSDK(view, true);
        manager.setFcMatchId(view, 42);
        // The match id is set before the wrapper is attached, yet the player read back after
        // attaching must still carry it.
        activity.setContentView(view);

        AlnerenVideoView player = (AlnerenVideoView) view.getChildAt(0);
        assertEquals(42, player.getProperties().getFcMatchId());
        // muteVideo is command id 4 in the commands map, while receiveCommand is called here with
        // the command's string name.
        assertEquals(Integer.valueOf(4), manager.getCommandsMap().get("muteVideo"));

        manager.receiveCommand(view, "muteVideo", null);
        assertTrue(player.isMuted());
        manager.receiveCommand(view, "unmuteVideo", null);
        assertFalse(player.isMuted());

        // After the retry command the wrapper still holds exactly one child, and that child is a
        // player.
        manager.receiveCommand(view, "ON_RETRY_CLICKED", null);
        assertEquals(1, view.getChildCount());
        assertTrue(view.getChildAt(0) instanceof AlnerenVideoView);
    }

    @Test
    public void aReattachedViewKeepsItsOnePlayer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlnerenVideoViewManager manager = new AlnerenVideoViewManager(new ReactApplicationContext(activity));
        AlnerenVideoWrapperView view = manager.createViewInstance(null);
        manager.setShouldEnableAlnerenSDK(view, true);
        activity.setContentView(view);

        // Replacing the content detaches the wrapper and setting it back reattaches it.
        // Reattaching must not add a second player.
        activity.setContentView(new FrameLayout(activity));
        activity.setContentView(view);

        assertEquals(1, view.getChildCount());
    }

    @Test
    public void aTokenSavedAfterAttachReachesThePlayer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlnerenVideoViewManager manager = new AlnerenVideoViewManager(new ReactApplicationContext(activity));
        AlnerenVideoWrapperView view = manager.createViewInstance(null);
        manager.setShouldEnableAlnerenSDK(view, true);
        activity.setContentView(view);

        // The token arrives as the first element of the command's argument array.
        manager.receiveCommand(view, "saveEntTokenAndStartVideo", JavaOnlyArray.of("token-2"));

        assertEquals("token-2", ((AlnerenVideoView) view.getChildAt(0)).getProperties().getEntToken());
    }
}
