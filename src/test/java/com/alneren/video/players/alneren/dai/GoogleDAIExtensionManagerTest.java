/*
 * Drives the DAI manager's ad callbacks by hand with stub events and errors, then reads what
 * reaches the player's event listeners. The manager is built with the player and a lambda
 * returning the ad view container. LOADED produces no event, while STARTED and COMPLETED each
 * produce one and switch ad playback on and off. An ad error becomes an adsLoadError event.
 */
package com.alneren.video.players.alneren.dai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.alneren.video.players.alneren.AlnerenPlayerView;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.VideoEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ad events and errors reach the player's listeners; ad start hides the ad view until the ad ends. */
@RunWith(RobolectricTestRunner.class)
public class GoogleDAIExtensionManagerTest {

    /**
     * Minimal AdEvent with a fixed ad id, so the test can see ad data copied into the forwarded
     * event as the adId param.
     */
    private static AdEvent event(AdEvent.AdEventType type) {
        return new AdEvent() {
            @Override
            public AdEventType getType() {
                return type;
            }

            @Override
            public java.util.Map<String, String> getAdData() {
                return Collections.singletonMap("adId", "a1");
            }
        };
    }

    @Test
    public void forwardsAdStartEndAndErrors() {
        AlnerenPlayerView player = new AlnerenPlayerView(RuntimeEnvironment.getApplication());
        FrameLayout adView = new FrameLayout(RuntimeEnvironment.getApplication());
        List<VideoEvent> events = new ArrayList<>();
        player.addEventListener(events::add);
        // The lambda always returns the same FrameLayout, so the visibility check below reads the
        // very view the manager changes.
        GoogleDAIExtensionManager manager = new GoogleDAIExtensionManager(
                RuntimeEnvironment.getApplication(), () -> adView, player, false, false);

        manager.onAdEvent(event(AdEvent.AdEventType.LOADED));
        manager.onAdEvent(event(AdEvent.AdEventType.STARTED));
        assertTrue(manager.isAdPlaybackActive());
        assertEquals(FrameLayout.GONE, adView.getVisibility());
        manager.onAdEvent(event(AdEvent.AdEventType.COMPLETED));
        assertFalse(manager.isAdPlaybackActive());
        // The AdError's code goes into the event unchanged, as an int errorCode.
        manager.onAdError(() -> new AdError(1005, "no fill"));

        // Three events: STARTED, COMPLETED and the error, with LOADED adding none, which is why
        // the error sits at index 2.
        assertEquals(3, events.size());
        assertEquals("onAd_STARTED", events.get(0).name());
        assertEquals("a1", events.get(0).param("adId"));
        assertEquals("adsLoadError", events.get(2).name());
        assertEquals(1005, events.get(2).param("errorCode"));
        player.release();
    }
}
