/*
 * Drives the server-side ad controller through a whole life: a loaded stream manager, one ad
 * event, release, then a late ad request. The stream manager and the callbacks only record what is
 * called on them. This lets the test check the order of calls and that nothing runs after release.
 * Ad events travel from the controller to the player view and come out at the player's own event
 * listeners.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.alneren.video.base.VideoSource;
import com.alneren.video.players.alneren.AlnerenPlayerView;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.StreamManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A loaded stream manager is listened to and started; its ad events reach the player; release destroys it. */
@RunWith(RobolectricTestRunner.class)
public class SsaiAdsControllerTest {

    @Test
    public void startsTheStreamManagerAndForwardsAdEvents() {
        AlnerenPlayerView player = new AlnerenPlayerView(RuntimeEnvironment.getApplication());
        FrameLayout adView = new FrameLayout(RuntimeEnvironment.getApplication());
        List<VideoEvent> events = new ArrayList<>();
        player.addEventListener(events::add);
        // The ad container is handed over through a supplier that always returns the same
        // FrameLayout.
        SsaiAdsController controller = new SsaiAdsController(RuntimeEnvironment.getApplication(), () -> adView, player, false);
        List<String> calls = new ArrayList<>();
        StreamManager streamManager = new StreamManager() {
            @Override
            public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
                calls.add("errorListener");
            }

            @Override
            public void addAdEventListener(AdEvent.AdEventListener listener) {
                calls.add("eventListener");
            }

            @Override
            public void init() {
                calls.add("init");
            }

            @Override
            public void destroy() {
                calls.add("destroy");
            }
        };

        // The order asserted below requires both listeners to be added before init is called.
        controller.onAdsManagerLoaded(() -> streamManager);
        // A STARTED event whose ad data holds adId must reach the player's listeners as
        // onAd_STARTED, carrying that id as a parameter.
        controller.onAdEvent(new AdEvent() {
            @Override
            public AdEventType getType() {
                return AdEventType.STARTED;
            }

            @Override
            public Map<String, String> getAdData() {
                return Collections.singletonMap("adId", "a1");
            }
        });
        // Release destroys the stream manager once, which makes destroy the last entry in the
        // recorded calls.
        controller.release();
        List<String> failures = new ArrayList<>();
        VideoSource source = new VideoSource();
        source.setAssetKey("asset-1");
        // Both callbacks write into the same list, so an empty list proves that neither fired for
        // a request made after release.
        controller.loadAds(source, new SsaiAdsController.StreamCallback() {
            @Override
            public void onAdFailed() {
                failures.add("failed");
            }

            @Override
            public void onStreamUrl(String str) {
                failures.add(str);
            }
        });

        assertEquals(List.of("errorListener", "eventListener", "init", "destroy"), calls);
        assertEquals("onAd_STARTED", events.get(events.size() - 1).name());
        assertEquals("a1", events.get(events.size() - 1).param("adId"));
        assertTrue(failures.isEmpty());
        player.release();
    }
}
