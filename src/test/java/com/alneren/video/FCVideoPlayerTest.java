/*
 * Runs an FCVideoPlayer through one session. startVideoSession loads a source, requestStart makes
 * it the current session in VideoSessionManager and attaches its player view, setPlay(false)
 * pauses it and release finishes it. The manager's current session is shared state, so each test
 * ends with release, which clears it. The second test drives only the network callbacks that
 * NetworkUtil registers, and checks that a returning network does not resume a session paused
 * through setPlay.
 */
package com.alneren.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.alneren.video.base.VideoSource;
import com.alneren.video.network.NetworkUtil;
import com.alneren.video.session.VideoSessionState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import core.VideoSessionManager;
import o.VideoSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's session: a source loads, starts as the current session, pauses and stops. */
@RunWith(RobolectricTestRunner.class)
public class FCVideoPlayerTest {

    @Test
    public void startsPausesAndStopsASession() {
        FCVideoPlayer player = new FCVideoPlayer(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        // Records event names, which are checked below for sessionStarted.
        player.addEventListener(event -> events.add(event.name()));
        VideoSource source = new VideoSource();
        source.setUrl("http://localhost/live/index.m3u8");

        player.startVideoSession(source);
        // Loading alone does not make the session playable; requestStart does.
        assertFalse(player.isSessionPlayable());
        player.requestStart();

        VideoSession session = VideoSessionManager.currentSession();
        assertEquals(VideoSessionState.PLAYING, session.getState());
        // The session's player view is placed inside this player.
        assertSame(player, session.getPlayerView().getParent());
        assertTrue(player.isSessionPlayable());
        assertTrue(events.contains("sessionStarted"));

        player.setPlay(false);
        assertEquals(VideoSessionState.PAUSED, session.getState());
        assertFalse(player.isSessionPlayable());

        player.release();
        assertEquals(VideoSessionState.FINISHED, session.getState());
        // Release also clears the current session.
        assertEquals(null, VideoSessionManager.currentSession());
    }

    @Test
    public void aReturningNetworkLeavesTheUsersPauseAlone() {
        FCVideoPlayer player = new FCVideoPlayer(RuntimeEnvironment.getApplication());
        VideoSource source = new VideoSource();
        source.setUrl("http://localhost/live/index.m3u8");
        player.startVideoSession(source);
        player.requestStart();
        VideoSession session = VideoSessionManager.currentSession();
        player.setPlay(false);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Callbacks already registered are noted first, so only the ones added by register below
        // are driven.
        Set<ConnectivityManager.NetworkCallback> callbacks = new HashSet<>(shadowOf(connectivity).getNetworkCallbacks());
        NetworkUtil.getInstance().register(RuntimeEnvironment.getApplication());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            if (!callbacks.contains(callback)) {
                // A loss followed by a return simulates the network dropping and coming back.
                callback.onLost(null);
                callback.onAvailable(null);
            }
        }
        // Runs any work queued on the main looper, so a resume posted by the callbacks would have
        // happened before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(VideoSessionState.PAUSED, session.getState());
        player.release();
    }
}
