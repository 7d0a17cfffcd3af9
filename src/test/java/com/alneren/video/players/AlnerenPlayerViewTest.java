/*
 * Feeds ExoPlayer PlaybackExceptions straight into the view's error handler and reads the events
 * its listeners receive. Each event is named onError and carries the error code's constant name
 * plus a retry type chosen from that code. A connection failure maps to NETWORK_RETRY and a
 * license acquisition failure maps to DRM_RETRY.
 */
package com.alneren.video.players;

import static org.junit.Assert.assertEquals;

import com.alneren.video.players.alneren.AlnerenPlayerView;
import com.google.android.exoplayer2.PlaybackException;

import java.util.ArrayList;
import java.util.List;

import o.VideoEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ExoPlayer view's error reports: each carries its code and the retry that suits it. */
@RunWith(RobolectricTestRunner.class)
public class AlnerenPlayerViewTest {

    @Test
    public void reportsPlayerErrorsWithTheirRetry() {
        AlnerenPlayerView view = new AlnerenPlayerView(RuntimeEnvironment.getApplication());
        List<VideoEvent> events = new ArrayList<>();
        view.addEventListener(events::add);

        // onPlayerError is called directly, so no media or real playback is needed to produce the
        // events.
        view.onPlayerError(new PlaybackException("lost", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED));
        view.onPlayerError(new PlaybackException("drm", null, PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED));

        // Events arrive in the order the errors were reported, so index 0 is the network failure
        // and index 1 the license failure.
        assertEquals("onError", events.get(0).name());
        assertEquals("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", events.get(0).param("errorCode"));
        assertEquals("NETWORK_RETRY", events.get(0).param("retryType"));
        assertEquals("DRM_RETRY", events.get(1).param("retryType"));
        view.release();
    }
}
